/*
 * Wires a UserAgreementPresenter into a UserAgreementActivity. builder() yields a builder that
 * takes the AppComponent and a ToastView; build() validates both and constructs the component,
 * whose constructor runs initialize once, and inject draws the presenter from the resulting
 * providers. The model provider is nested inside the presenter provider, the view is wrapped as an
 * instance, and the remaining inputs are AppComponent method references.
 */
package com.velvovan.wallpapermaster.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.ToastView;
import com.velvovan.wallpapermaster.di.UserAgreementComponent;
import com.velvovan.wallpapermaster.mvp.model.UserAgreementModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.UserAgreementPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.UserAgreementPresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.activity.UserAgreementActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the UserAgreementPresenter into a UserAgreementActivity. Its model and
 * presenter are created once per component instance; the app-wide bindings are read from the
 * AppComponent on each get().
 */
public final class DaggerUserAgreementComponent implements UserAgreementComponent {
  /**
   * Filled once by initialize; thanks to DoubleCheck, all inject calls on the same component get
   * one presenter, and only another build() creates a second.
   */
  private Provider<UserAgreementPresenter> presenterProvider;

  private DaggerUserAgreementComponent(AppComponent appComponent, ToastView view) {
    initialize(appComponent, view);
  }

  public static UserAgreementComponent.Builder builder() {
    return new DaggerUserAgreementComponentBuilder();
  }

  /**
   * Nothing is created here; DoubleCheck leaves the presenter's construction to the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final ToastView view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            UserAgreementPresenterFactory.create(
                (Provider) DoubleCheck.provider(
                    UserAgreementModel_Factory.create(
                        appComponent::repositoryManager,
                        appComponent::gson,
                        appComponent::application)),
                InstanceFactory.create(view),
                appComponent::rxErrorHandler,
                appComponent::application,
                appComponent::imageLoader,
                appComponent::appManager));
  }

  /**
   * The presenter is tied to the ToastView from the builder; this activity merely receives it.
   */
  @Override
  public void inject(UserAgreementActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  /**
   * The setters throw on null, and build() throws when either value was never supplied.
   */
  private static final class DaggerUserAgreementComponentBuilder
      implements UserAgreementComponent.Builder {
    private AppComponent appComponent;

    private ToastView view;

    @Override
    public DaggerUserAgreementComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Named view by the builder interface; calling it again replaces the earlier ToastView.
     */
    @Override
    public DaggerUserAgreementComponentBuilder view(ToastView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public UserAgreementComponent build() {
      // The AppComponent is checked first, so if both are unset the error names only it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ToastView.class);
      return new DaggerUserAgreementComponent(appComponent, view);
    }
  }
}

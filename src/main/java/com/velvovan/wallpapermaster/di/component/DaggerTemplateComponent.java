/*
 * Wires a TemplatePresenter into a TemplateActivity. The caller gets a builder from builder(),
 * sets the AppComponent and a TemplateView, and calls build(); the constructor runs initialize a
 * single time to assemble the providers, and inject draws the presenter from them. The model
 * provider is nested inside the presenter provider, the view is held as an instance provider, and
 * the other inputs are AppComponent method references.
 */
package com.velvovan.wallpapermaster.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.TemplateView;
import com.velvovan.wallpapermaster.di.TemplateComponent;
import com.velvovan.wallpapermaster.mvp.model.TemplateModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.TemplatePresenter;
import com.velvovan.wallpapermaster.mvp.presenter.TemplatePresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.activity.TemplateActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the TemplatePresenter into a TemplateActivity. Its model and presenter
 * are created once per component instance; the app-wide bindings are read from the AppComponent on
 * each get().
 */
public final class DaggerTemplateComponent implements TemplateComponent {
  /**
   * Set once in initialize and cached by DoubleCheck, so each component instance hands every
   * inject call the same presenter.
   */
  private Provider<TemplatePresenter> presenterProvider;

  private DaggerTemplateComponent(AppComponent appComponent, TemplateView view) {
    initialize(appComponent, view);
  }

  public static TemplateComponent.Builder builder() {
    return new DaggerTemplateComponentBuilder();
  }

  /**
   * Nothing is instantiated yet; DoubleCheck postpones the presenter until the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final TemplateView view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            TemplatePresenterFactory.create(
                (Provider) DoubleCheck.provider(
                    TemplateModel_Factory.create(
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
   * The presenter's view is the TemplateView from the builder, not this activity, which only
   * receives the presenter.
   */
  @Override
  public void inject(TemplateActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  /**
   * The setters throw on null, and build() throws when either value was never supplied.
   */
  private static final class DaggerTemplateComponentBuilder
      implements TemplateComponent.Builder {
    private AppComponent appComponent;

    private TemplateView view;

    @Override
    public DaggerTemplateComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Named activity by the builder interface, yet it takes the TemplateView; the last call wins.
     */
    @Override
    public DaggerTemplateComponentBuilder activity(TemplateView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TemplateComponent build() {
      // Checked before the view, so when neither was set the exception names AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, TemplateView.class);
      return new DaggerTemplateComponent(appComponent, view);
    }
  }
}

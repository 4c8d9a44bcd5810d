/*
 * Gives a PaymentActivity its PaymentPresenter through Dagger providers. The caller obtains a
 * builder, sets the AppComponent and a PageActivityView, and calls build(). The component
 * constructor then runs initialize, which connects the model factory, the view and the
 * AppComponent accessors into one presenter provider. inject must follow build(), and it reads
 * that provider to set the activity's presenter member.
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.PageActivityView;
import com.velvovan.wallpapermaster.mvp.model.PaymentModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.PaymentPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.PaymentPresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.activity.PaymentActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the PaymentPresenter into a PaymentActivity. Its model and presenter are
 * created once per component instance; the app-wide bindings are read from the AppComponent on
 * each get().
 */
public final class DaggerPaymentComponent implements PaymentComponent {
  /**
   * This provider is reused by every inject call, so one component yields one presenter.
   */
  private Provider<PaymentPresenter> presenterProvider;

  private DaggerPaymentComponent(AppComponent appComponent, PageActivityView view) {
    initialize(appComponent, view);
  }

  public static PaymentComponent.Builder builder() {
    return new DaggerPaymentComponentBuilder();
  }

  /**
   * Nothing is instantiated yet: DoubleCheck creates the model and presenter on the first get(),
   * and the AppComponent accessors run only when a factory calls them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final PageActivityView view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            PaymentPresenterFactory.create(
                (Provider) DoubleCheck.provider(
                    PaymentModel_Factory.create(
                        appComponent::repositoryManager,
                        appComponent::gson,
                        appComponent::application)),
                InstanceFactory.create(view),
                appComponent::rxErrorHandler,
                appComponent::application,
                appComponent::imageLoader,
                appComponent::appManager));
  }

  @Override
  public void inject(PaymentActivity activity) {
    // The first call builds the model and presenter; later calls reuse them.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  /**
   * The setters throw on null, and build() throws when either value was never supplied.
   */
  private static final class DaggerPaymentComponentBuilder
      implements PaymentComponent.Builder {
    /**
     * Null until appComponent(...) is called; a later call overwrites the earlier value.
     */
    private AppComponent appComponent;

    private PageActivityView view;

    @Override
    public DaggerPaymentComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerPaymentComponentBuilder view(PageActivityView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PaymentComponent build() {
      // AppComponent is checked first, so its absence is reported even when the view is also
      // missing.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, PageActivityView.class);
      return new DaggerPaymentComponent(appComponent, view);
    }
  }
}

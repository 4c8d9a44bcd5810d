/*
 * Wires the details screen's presenter from app-wide providers and the supplied view. Callers go
 * through builder(), supply the AppComponent and the view, and then call build(). build() checks
 * both, and the constructor sets up the provider chain once in initialize. Every inject call on
 * one component hands out the same presenter.
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.WebPageView;
import com.velvovan.wallpapermaster.mvp.model.CallVoiceDetailsModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.CallVoiceDetailsPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.CallVoiceDetailsPresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.activity.CallVoiceDetailsActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the CallVoiceDetailsPresenter into a CallVoiceDetailsActivity. Its model
 * and presenter are created once per component instance; the app-wide bindings are read from the
 * AppComponent on each get().
 */
public final class CallVoiceDetailsComponentImpl implements CallVoiceDetailsComponent {
  private Provider<CallVoiceDetailsPresenter> presenterProvider;

  private CallVoiceDetailsComponentImpl(AppComponent appComponent, WebPageView view) {
    initialize(appComponent, view);
  }

  public static CallVoiceDetailsComponent.Builder builder() {
    return new CallVoiceDetailsComponentImplBuilder();
  }

  /**
   * InstanceFactory wraps the view given to the builder so it can go where a Provider is expected,
   * and the model's DoubleCheck means the presenter factory always receives one shared model.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final WebPageView view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            CallVoiceDetailsPresenterFactory.create(
                (Provider) DoubleCheck.provider(
                    CallVoiceDetailsModel_Factory.create(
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
  public void inject(CallVoiceDetailsActivity activity) {
    // The presenter comes from the memoized provider, so two activities injected by one component
    // would share a presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  /**
   * The setters throw on null, and build() throws when either value was never supplied.
   */
  private static final class CallVoiceDetailsComponentImplBuilder
      implements CallVoiceDetailsComponent.Builder {
    private AppComponent appComponent;

    private WebPageView view;

    @Override
    public CallVoiceDetailsComponentImplBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CallVoiceDetailsComponentImplBuilder module(WebPageView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CallVoiceDetailsComponent build() {
      // The checks run in this order, so when both values are missing the error names
      // AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, WebPageView.class);
      // The constructor runs initialize, so the component can inject as soon as it is returned.
      return new CallVoiceDetailsComponentImpl(appComponent, view);
    }
  }
}

/*
 * Supplies the call-voice screen with its presenter. The builder gathers an AppComponent and a
 * RefreshActivityView, build() constructs the component, and initialize() links a once-only model
 * provider into a once-only presenter provider, with the view as a fixed instance and the other
 * arguments read from the AppComponent. inject() finishes the flow by assigning that presenter to
 * the activity.
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.RefreshActivityView;
import com.velvovan.wallpapermaster.mvp.model.CallVoiceModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.CallVoicePresenter;
import com.velvovan.wallpapermaster.mvp.presenter.CallVoicePresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.activity.CallVoiceActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the CallVoicePresenter into a CallVoiceActivity. Its model and presenter
 * are created once per component instance; the app-wide bindings are read from the AppComponent on
 * each get().
 */
public final class DaggerCallVoiceComponent implements CallVoiceActivityComponent {
  /**
   * Non-null from the end of construction onward, because initialize() runs inside the
   * constructor.
   */
  private Provider<CallVoicePresenter> presenterProvider;

  private DaggerCallVoiceComponent(AppComponent appComponent, RefreshActivityView view) {
    initialize(appComponent, view);
  }

  public static CallVoiceActivityComponent.CallVoiceActivityComponentBuilder builder() {
    return new DaggerCallVoiceComponentBuilder();
  }

  /**
   * Each appComponent method reference acts as a Provider that calls the AppComponent when asked.
   * The raw Provider cast is why this method needs the unchecked suppression.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final RefreshActivityView view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            CallVoicePresenterFactory.create(
                (Provider) DoubleCheck.provider(
                    CallVoiceModel_Factory.create(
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
  public void inject(CallVoiceActivity activity) {
    // The presenter is created on the first call here, not at build(), since DoubleCheck defers
    // the factory until get().
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  /**
   * The setters throw on null, and build() throws when either value was never supplied.
   */
  private static final class DaggerCallVoiceComponentBuilder
      implements CallVoiceActivityComponent.CallVoiceActivityComponentBuilder {
    private AppComponent appComponent;

    private RefreshActivityView view;

    @Override
    public DaggerCallVoiceComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      // Returning the builder itself allows appComponent(...).module(...).build() in one
      // expression.
      return this;
    }

    @Override
    public DaggerCallVoiceComponentBuilder module(RefreshActivityView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CallVoiceActivityComponent build() {
      // A builder whose build() is called twice yields two components with separate models and
      // presenters.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, RefreshActivityView.class);
      return new DaggerCallVoiceComponent(appComponent, view);
    }
  }
}

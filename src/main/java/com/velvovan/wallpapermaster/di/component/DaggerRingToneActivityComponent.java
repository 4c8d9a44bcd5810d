/*
 * Wires a RingTonePresenter into a RingToneActivity. The caller obtains a builder through
 * builder(), passes it the AppComponent and a BrowserView, and calls build(), whose constructor
 * runs initialize once to nest the providers; inject then draws the presenter from them. The model
 * provider is nested inside the presenter provider, the view is held as a fixed instance, and the
 * other presenter inputs come from AppComponent method references.
 */
package com.velvovan.wallpapermaster.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.BrowserView;
import com.velvovan.wallpapermaster.di.RingToneActivityComponent;
import com.velvovan.wallpapermaster.mvp.model.RingToneModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.RingTonePresenter;
import com.velvovan.wallpapermaster.mvp.presenter.RingTonePresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.activity.RingToneActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the RingTonePresenter into a RingToneActivity. Its model and presenter
 * are created once per component instance; the app-wide bindings are read from the AppComponent on
 * each get().
 */
public final class DaggerRingToneActivityComponent implements RingToneActivityComponent {
  /**
   * Set once in initialize; because it is a DoubleCheck provider, every inject on the same
   * component returns the identical presenter, and a component from another builder gets its own.
   */
  private Provider<RingTonePresenter> presenterProvider;

  private DaggerRingToneActivityComponent(AppComponent appComponent, BrowserView view) {
    initialize(appComponent, view);
  }

  public static RingToneActivityComponent.RingToneActivityComponentBuilder builder() {
    return new DaggerRingToneActivityComponentBuilder();
  }

  /**
   * Nothing is constructed here; DoubleCheck defers creating the presenter to the first get() of
   * this provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final BrowserView view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            RingTonePresenterFactory.create(
                (Provider) DoubleCheck.provider(
                    RingToneModel_Factory.create(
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
   * The activity passed here receives the presenter but does not become its view; that remains the
   * BrowserView given to the builder.
   */
  @Override
  public void inject(RingToneActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  /**
   * The setters throw on null, and build() throws when either value was never supplied.
   */
  private static final class DaggerRingToneActivityComponentBuilder
      implements RingToneActivityComponent.RingToneActivityComponentBuilder {
    private AppComponent appComponent;

    private BrowserView view;

    @Override
    public DaggerRingToneActivityComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Exposed under the name module, as the builder interface declares, yet it takes the
     * BrowserView itself; calling it twice keeps the last view.
     */
    @Override
    public DaggerRingToneActivityComponentBuilder module(BrowserView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RingToneActivityComponent build() {
      // Checks run in this order, so when both values are missing the exception names AppComponent
      // first.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, BrowserView.class);
      return new DaggerRingToneActivityComponent(appComponent, view);
    }
  }
}

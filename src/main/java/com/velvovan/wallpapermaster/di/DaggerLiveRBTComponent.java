/*
 * Produces the presenter for LiveRBTActivity and injects it. A builder holds the AppComponent and
 * RecyclerScreenView until build() checks both and calls the private constructor, whose
 * initialize() stacks the model factory inside the presenter factory behind DoubleCheck. inject()
 * afterwards retrieves that cached presenter and sets it on the activity.
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.RecyclerScreenView;
import com.velvovan.wallpapermaster.mvp.model.LiveRBTModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.LiveRBTPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.LiveRBTPresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.activity.LiveRBTActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the LiveRBTPresenter into a LiveRBTActivity. Its model and presenter are
 * created once per component instance; the app-wide bindings are read from the AppComponent on
 * each get().
 */
public final class DaggerLiveRBTComponent implements LiveRBTComponent {
  /**
   * Holds the only state kept after construction; inject() reads it without a null check because
   * initialize() sets it during construction.
   */
  private Provider<LiveRBTPresenter> presenterProvider;

  private DaggerLiveRBTComponent(AppComponent appComponent, RecyclerScreenView view) {
    initialize(appComponent, view);
  }

  /**
   * A fresh builder per call keeps separate components' inputs apart.
   */
  public static LiveRBTComponent.Builder builder() {
    return new DaggerLiveRBTComponentBuilder();
  }

  /**
   * The model gets the repository manager, Gson and application bindings; the presenter gets the
   * cached model, the view and four more AppComponent bindings. The unchecked suppression covers
   * the raw Provider cast.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final RecyclerScreenView view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            LiveRBTPresenterFactory.create(
                (Provider) DoubleCheck.provider(
                    LiveRBTModel_Factory.create(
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
  public void inject(LiveRBTActivity activity) {
    // Every call through this component yields the same presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  /**
   * The setters throw on null, and build() throws when either value was never supplied.
   */
  private static final class DaggerLiveRBTComponentBuilder
      implements LiveRBTComponent.Builder {
    private AppComponent appComponent;

    private RecyclerScreenView view;

    @Override
    public DaggerLiveRBTComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerLiveRBTComponentBuilder view(RecyclerScreenView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LiveRBTComponent build() {
      // AppComponent is validated before the view, so its IllegalStateException wins when both are
      // missing.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, RecyclerScreenView.class);
      return new DaggerLiveRBTComponent(appComponent, view);
    }
  }
}

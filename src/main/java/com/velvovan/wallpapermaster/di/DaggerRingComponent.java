/*
 * Builds the object graph for the ring screen and injects its presenter into a MyRingActivity.
 * Callers obtain the builder, provide the AppComponent and the ImageListView, and call build();
 * build() insists on both, then the constructor links the providers in initialize. The first
 * inject triggers creation of the model and then the presenter, and later injections reuse them.
 * Null input fails in the setters, and omitted input fails in build().
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.ImageListView;
import com.velvovan.wallpapermaster.mvp.model.MyRingModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.MyRingPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.MyRingPresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.activity.MyRingActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the MyRingPresenter into a MyRingActivity. Its model and presenter are
 * created once per component instance; the app-wide bindings are read from the AppComponent on
 * each get().
 */
public final class DaggerRingComponent implements RingComponent {
  /**
   * Assigned once during construction; the DoubleCheck wrapper makes every get() yield the same
   * presenter.
   */
  private Provider<MyRingPresenter> presenterProvider;

  private DaggerRingComponent(AppComponent appComponent, ImageListView view) {
    initialize(appComponent, view);
  }

  public static RingComponent.Builder builder() {
    return new DaggerRingComponentBuilder();
  }

  /**
   * InstanceFactory wraps the already checked view, so the presenter receives exactly the object
   * passed to the builder.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final ImageListView view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            MyRingPresenterFactory.create(
                (Provider) DoubleCheck.provider(
                    MyRingModel_Factory.create(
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
  public void inject(MyRingActivity activity) {
    // Repeated injection does not rebuild anything; every activity injected by this component
    // shares one presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class DaggerRingComponentBuilder
      implements RingComponent.Builder {
    private AppComponent appComponent;

    private ImageListView view;

    @Override
    public DaggerRingComponentBuilder appComponent(AppComponent appComponent) {
      // Null is rejected here with an exception rather than being stored.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerRingComponentBuilder view(ImageListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RingComponent build() {
      // Fails if appComponent(...) or view(...) was skipped, so the constructor never sees a null
      // input.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ImageListView.class);
      return new DaggerRingComponent(appComponent, view);
    }
  }
}

/*
 * Builds and injects the presenter for the dynamic wallpaper activity. The builder's
 * appComponent() and view() setters collect the two inputs, build() hands them to the private
 * constructor, and initialize() composes the model provider, a fixed-instance provider for the
 * SourceView and AppComponent method references into one cached presenter provider. inject() is
 * the only consumer of that provider.
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.SourceView;
import com.velvovan.wallpapermaster.mvp.model.MyDynamicWallpaperModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.MyDynamicWallpaperPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.MyDynamicWallpaperPresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.activity.MyDynamicWallpaperActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the MyDynamicWallpaperPresenter into a MyDynamicWallpaperActivity. Its
 * model and presenter are created once per component instance; the app-wide bindings are read from
 * the AppComponent on each get().
 */
public final class DaggerDynamicWallpaperComponent implements MyDynamicWallpaperComponent {
  private Provider<MyDynamicWallpaperPresenter> presenterProvider;

  /**
   * Unreachable except through build(), so both arguments are known to be non-null here.
   */
  private DaggerDynamicWallpaperComponent(AppComponent appComponent, SourceView view) {
    initialize(appComponent, view);
  }

  public static MyDynamicWallpaperComponent.Builder builder() {
    return new DaggerDynamicWallpaperComponentBuilder();
  }

  /**
   * Both the model and the presenter sit behind DoubleCheck, so one component yields one of each,
   * created on the first request. The unchecked suppression covers the raw Provider cast.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final SourceView view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            MyDynamicWallpaperPresenterFactory.create(
                (Provider) DoubleCheck.provider(
                    MyDynamicWallpaperModel_Factory.create(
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
  public void inject(MyDynamicWallpaperActivity activity) {
    // The activity receives the shared cached presenter; injecting through a new component is the
    // way to get a different one.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  /**
   * The setters throw on null, and build() throws when either value was never supplied.
   */
  private static final class DaggerDynamicWallpaperComponentBuilder
      implements MyDynamicWallpaperComponent.Builder {
    private AppComponent appComponent;

    private SourceView view;

    @Override
    public DaggerDynamicWallpaperComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Stores the SourceView that initialize() later wraps in an InstanceFactory; setting it again
     * replaces the earlier one.
     */
    @Override
    public DaggerDynamicWallpaperComponentBuilder view(SourceView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyDynamicWallpaperComponent build() {
      // Checks run AppComponent first, then SourceView, and each throws IllegalStateException when
      // its value is absent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, SourceView.class);
      return new DaggerDynamicWallpaperComponent(appComponent, view);
    }
  }
}

/*
 * Builds the object graph for the guide screen and hands its presenter to a GuideActivity. The
 * caller gets a builder, sets the AppComponent and the FragmentHostView, and calls build(), which
 * verifies both before the private constructor runs initialize. Because initialize only links
 * providers, no model or presenter exists until inject first calls get(). Null arguments fail in
 * the setters, and missing ones fail in build().
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.FragmentHostView;
import com.velvovan.wallpapermaster.mvp.model.GuideModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.GuidePresenter;
import com.velvovan.wallpapermaster.mvp.presenter.GuidePresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.activity.GuideActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the GuidePresenter into a GuideActivity. Its model and presenter are
 * created once per component instance; the app-wide bindings are read from the AppComponent on
 * each get().
 */
public final class DaggerGuideComponent implements GuideComponent {
  /**
   * Written only by initialize; later reads all go through the DoubleCheck cache, so one presenter
   * serves this component.
   */
  private Provider<GuidePresenter> presenterProvider;

  private DaggerGuideComponent(AppComponent appComponent, FragmentHostView view) {
    initialize(appComponent, view);
  }

  public static GuideComponent.Builder builder() {
    return new DaggerGuideComponentBuilder();
  }

  /**
   * GuideModel_Factory draws its three inputs from the AppComponent method references, and the
   * presenter factory draws the cached model plus the view and four app-wide bindings.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final FragmentHostView view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            GuidePresenterFactory.create(
                (Provider) DoubleCheck.provider(
                    GuideModel_Factory.create(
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
  public void inject(GuideActivity activity) {
    // Each call reuses the cached presenter, so injecting twice yields one presenter bound to the
    // view passed to build().
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class DaggerGuideComponentBuilder
      implements GuideComponent.Builder {
    private AppComponent appComponent;

    private FragmentHostView view;

    @Override
    public DaggerGuideComponentBuilder appComponent(AppComponent appComponent) {
      // A null AppComponent throws here, at the point of the mistake.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerGuideComponentBuilder view(FragmentHostView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GuideComponent build() {
      // Both requirements are checked in order, so with neither set the AppComponent failure is
      // reported first.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, FragmentHostView.class);
      return new DaggerGuideComponent(appComponent, view);
    }
  }
}

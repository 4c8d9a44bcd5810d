/*
 * Wires a WallpaperPresenter into a WallpaperFragment. The caller gets a builder from builder(),
 * sets the AppComponent and a RefreshView, and calls build(); the constructor runs initialize once
 * to assemble the providers, and inject draws the presenter from them. Unlike its sibling
 * components, it builds the presenter through WallpaperPresenter_Factory. The model provider is
 * nested inside the presenter provider, and the rest are AppComponent method references.
 */
package com.velvovan.wallpapermaster.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.RefreshView;
import com.velvovan.wallpapermaster.di.WallpaperFragmentComponent;
import com.velvovan.wallpapermaster.mvp.model.WallpaperModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.WallpaperPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.WallpaperPresenter_Factory;
import com.velvovan.wallpapermaster.mvp.ui.fragment.WallpaperFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the WallpaperPresenter into a WallpaperFragment. Its model and presenter
 * are created once per component instance; the app-wide bindings are read from the AppComponent on
 * each get().
 */
public final class DaggerWallpaperFragmentComponent implements WallpaperFragmentComponent {
  /**
   * Assigned once in initialize; DoubleCheck caches the first presenter, so every inject on this
   * component shares it while each new build() makes another.
   */
  private Provider<WallpaperPresenter> presenterProvider;

  private DaggerWallpaperFragmentComponent(AppComponent appComponent, RefreshView view) {
    initialize(appComponent, view);
  }

  public static WallpaperFragmentComponent.Builder builder() {
    return new DaggerWallpaperFragmentComponentBuilder();
  }

  /**
   * Only providers are built; DoubleCheck defers creating the presenter until the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final RefreshView view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            WallpaperPresenter_Factory.create(
                (Provider) DoubleCheck.provider(
                    WallpaperModel_Factory.create(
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
   * The presenter's view is the RefreshView from the builder; the fragment passed here only
   * receives the presenter.
   */
  @Override
  public void inject(WallpaperFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  /**
   * The setters throw on null, and build() throws when either value was never supplied.
   */
  private static final class DaggerWallpaperFragmentComponentBuilder
      implements WallpaperFragmentComponent.Builder {
    private AppComponent appComponent;

    private RefreshView view;

    @Override
    public DaggerWallpaperFragmentComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Named wallpaperFragmentModule by the builder interface, though it takes the view; the last
     * value set is the one build() uses.
     */
    @Override
    public DaggerWallpaperFragmentComponentBuilder wallpaperFragmentModule(RefreshView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public WallpaperFragmentComponent build() {
      // Checked before the view, so with both missing the exception names AppComponent alone.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, RefreshView.class);
      return new DaggerWallpaperFragmentComponent(appComponent, view);
    }
  }
}

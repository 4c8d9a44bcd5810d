/*
 * Builds a LocalWallpaperDetailsPresenter for a LocalWallpaperDetailsActivity from Dagger
 * providers. The nested builder collects the AppComponent and a PreviewView, and build() passes
 * them to the private constructor. The constructor's initialize call links the model factory, the
 * view and the AppComponent accessors into a single presenter provider. inject reads that provider
 * and stores the result in the activity's presenter member, so build() must come before any
 * inject.
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.PreviewView;
import com.velvovan.wallpapermaster.mvp.model.LocalWallpaperDetailsModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.LocalWallpaperDetailsPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.LocalWallpaperDetailsPresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.activity.LocalWallpaperDetailsActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the LocalWallpaperDetailsPresenter into a LocalWallpaperDetailsActivity.
 * Its model and presenter are created once per component instance; the app-wide bindings are read
 * from the AppComponent on each get().
 */
public final class DaggerLocalWallpaperDetailsComponent implements LocalWallpaperDetailsComponent {
  /**
   * This provider holds one presenter for the component's lifetime; a new component is needed to
   * get a fresh presenter.
   */
  private Provider<LocalWallpaperDetailsPresenter> presenterProvider;

  /**
   * The constructor is private, so components are only reachable through build(), which has
   * already rejected a missing value.
   */
  private DaggerLocalWallpaperDetailsComponent(AppComponent appComponent, PreviewView view) {
    initialize(appComponent, view);
  }

  public static LocalWallpaperDetailsComponent.Builder builder() {
    return new DaggerLocalWallpaperDetailsComponentBuilder();
  }

  /**
   * The model gets its own DoubleCheck, so at most one model exists per component even though the
   * presenter factory receives a provider rather than an instance.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final PreviewView view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            LocalWallpaperDetailsPresenterFactory.create(
                (Provider) DoubleCheck.provider(
                    LocalWallpaperDetailsModel_Factory.create(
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
  public void inject(LocalWallpaperDetailsActivity activity) {
    // On the first call the presenter and its model are created; repeat calls reassign the same
    // instance.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  /**
   * The setters throw on null, and build() throws when either value was never supplied.
   */
  private static final class DaggerLocalWallpaperDetailsComponentBuilder
      implements LocalWallpaperDetailsComponent.Builder {
    private AppComponent appComponent;

    private PreviewView view;

    @Override
    public DaggerLocalWallpaperDetailsComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerLocalWallpaperDetailsComponentBuilder view(PreviewView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LocalWallpaperDetailsComponent build() {
      // When both values are missing, AppComponent is the one reported, because it is checked
      // first.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, PreviewView.class);
      return new DaggerLocalWallpaperDetailsComponent(appComponent, view);
    }
  }
}

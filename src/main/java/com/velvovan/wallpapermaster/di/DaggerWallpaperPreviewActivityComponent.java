/*
 * Provides a WallpaperPreviewActivity with its WallpaperPreviewPresenter. setAppComponent and
 * setWallpaperPreviewModule fill a builder, whose build() refuses missing values before
 * constructing the component. initialize then creates forwarding providers over AppComponent,
 * wraps the EmptyView, and chains them into a memoized model provider and a memoized presenter
 * provider. inject pulls the presenter from that chain and gives it to the activity.
 */
package com.velvovan.wallpapermaster.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.wallpapermaster.contract.EmptyView;
import com.velvovan.wallpapermaster.mvp.model.WallpaperPreviewModel;
import com.velvovan.wallpapermaster.mvp.model.WallpaperPreviewModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.WallpaperPreviewPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.WallpaperPreviewPresenter_Factory;
import com.velvovan.wallpapermaster.mvp.ui.activity.WallpaperPreviewActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component keeps only providers, each set once in initialize; no field changes after
 * construction.
 */
public final class DaggerWallpaperPreviewActivityComponent
    implements WallpaperPreviewActivityComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Single-instance per component via DoubleCheck: the first get() builds the
   * WallpaperPreviewModel from the repository manager, Gson and Application providers, and later
   * calls return it unchanged.
   */
  private Provider<WallpaperPreviewModel> wallpaperPreviewModelProvider;

  /**
   * Holds the EmptyView given to setWallpaperPreviewModule; get() returns that same object to the
   * presenter factory.
   */
  private Provider<EmptyView> moduleInstance;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached like the model, so injecting more than one activity through the same component shares
   * the presenter; building a new component is the way to get another.
   */
  private Provider<WallpaperPreviewPresenter> presenterProvider;

  /**
   * Only the builder calls this, after confirming both arguments were supplied.
   */
  private DaggerWallpaperPreviewActivityComponent(
      AppComponent appComponent, EmptyView wallpaperPreviewModule) {
    initialize(appComponent, wallpaperPreviewModule);
  }

  public static Builder builder() {
    return new WallpaperPreviewActivityComponentBuilder();
  }

  /**
   * Presenter construction is deferred until here, on the first inject, rather than happening at
   * build(). The activity is returned for chaining; inject ignores the value.
   */
  private WallpaperPreviewActivity injectPresenter(WallpaperPreviewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Step order matters because each factory receives provider fields by value. For example,
   * swapping the wallpaperPreviewModelProvider and applicationProvider assignments would hand
   * WallpaperPreviewModel_Factory a null application provider. The raw (Provider) cast on the
   * model provider is what the unchecked suppression is for.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final EmptyView wallpaperPreviewModule) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.wallpaperPreviewModelProvider =
        DoubleCheck.provider(
            WallpaperPreviewModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.moduleInstance = InstanceFactory.create(wallpaperPreviewModule);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            WallpaperPreviewPresenter_Factory.create(
                (Provider) wallpaperPreviewModelProvider,
                moduleInstance,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The component's public use: gives the activity its presenter through
   * BaseActivity_MembersInjector.
   */
  @Override
  public void inject(WallpaperPreviewActivity activity) {
    injectPresenter(activity);
  }

  /**
   * Either setter may come first or be repeated, with the latest value kept. Each build() yields a
   * separate component with its own cached objects.
   */
  private static final class WallpaperPreviewActivityComponentBuilder implements Builder {
    private AppComponent appComponent;

    private EmptyView wallpaperPreviewModule;

    @Override
    public WallpaperPreviewActivityComponent build() {
      // An unset value throws IllegalStateException naming the type. The EmptyView is checked
      // ahead of AppComponent, so it is the one reported when both are missing.
      Preconditions.checkBuilderRequirement(wallpaperPreviewModule, EmptyView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWallpaperPreviewActivityComponent(appComponent, wallpaperPreviewModule);
    }

    @Override
    public WallpaperPreviewActivityComponentBuilder setWallpaperPreviewModule(EmptyView module) {
      // A null view fails immediately with NullPointerException, before build() is called.
      this.wallpaperPreviewModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public WallpaperPreviewActivityComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns AppComponent.repositoryManager() into a Provider without caching, calling the accessor
   * on every get().
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    @SuppressWarnings("all")
    public IRepositoryManager get() {
      // Null from AppComponent is converted to a NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies Gson from AppComponent, only to the model factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    @SuppressWarnings("all")
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed by initialize to both the model and the presenter factory, as the one Application
   * source.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    @SuppressWarnings("all")
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the presenter factory, as are the image loader and app manager providers after
   * it.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    @SuppressWarnings("all")
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    @SuppressWarnings("all")
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    @SuppressWarnings("all")
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

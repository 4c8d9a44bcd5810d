/*
 * Assembles what a WallpaperDetailsActivity needs to receive its WallpaperDetailsPresenter.
 * Callers configure a builder with the AppComponent and a DetailView through appComponent() and
 * view(), then call build(), which checks both and constructs the component. Construction links
 * app-wide services from AppComponent, exposed through six forwarding providers, with the view
 * instance into a memoized model and a memoized presenter. inject finally passes the presenter to
 * the activity through the base activity injector.
 */
package com.velvovan.wallpapermaster.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.wallpapermaster.contract.DetailView;
import com.velvovan.wallpapermaster.mvp.model.WallpaperDetailsModel;
import com.velvovan.wallpapermaster.mvp.model.WallpaperDetailsModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.WallpaperDetailsPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.WallpaperDetailsPresenter_Factory;
import com.velvovan.wallpapermaster.mvp.ui.activity.WallpaperDetailsActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The fields form a fixed graph set up once by initialize; nothing reassigns them after
 * construction.
 */
public final class DaggerWallpaperDetailsActivityComponent implements WallpaperDetailsComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Lazily created and then cached by DoubleCheck: one WallpaperDetailsModel per component, built
   * from the repository manager, Gson and Application on first request.
   */
  private Provider<WallpaperDetailsModel> wallpaperDetailsModelProvider;

  /**
   * Wraps the DetailView passed to view(); get() always yields that same instance for the
   * presenter.
   */
  private Provider<DetailView> moduleInstance;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized as well, so every inject on one component supplies the same presenter object.
   */
  private Provider<WallpaperDetailsPresenter> presenterProvider;

  /**
   * Private, so callers must go through builder(), which guarantees neither argument is null.
   */
  private DaggerWallpaperDetailsActivityComponent(
      AppComponent appComponent, DetailView wallpaperDetailsModule) {
    initialize(appComponent, wallpaperDetailsModule);
  }

  public static Builder builder() {
    return new WallpaperDetailsComponentBuilder();
  }

  /**
   * The presenter, and whatever the factory pulls from its inputs, is first built when this runs,
   * not when the component is created. The returned activity allows chaining, but inject discards
   * it.
   */
  private WallpaperDetailsActivity injectPresenter(WallpaperDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * The order is required, not cosmetic: each factory captures the provider fields as they are at
   * that moment. The three AppComponent providers come before the model provider, and the six
   * presenter inputs before presenterProvider; reordering would hand a factory a null provider.
   * The unchecked suppression is for the raw cast of the model provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final DetailView wallpaperDetailsModule) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.wallpaperDetailsModelProvider =
        DoubleCheck.provider(
            WallpaperDetailsModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.moduleInstance = InstanceFactory.create(wallpaperDetailsModule);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            WallpaperDetailsPresenter_Factory.create(
                (Provider) wallpaperDetailsModelProvider,
                moduleInstance,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Public injection point; sets the activity's presenter via BaseActivity_MembersInjector.
   */
  @Override
  public void inject(WallpaperDetailsActivity activity) {
    injectPresenter(activity);
  }

  /**
   * Setter order is free, and a repeated call overwrites the earlier value. Every build() returns
   * a separate component, so cached model and presenter instances are not shared between builds.
   */
  private static final class WallpaperDetailsComponentBuilder implements Builder {
    private AppComponent appComponent;

    private DetailView wallpaperDetailsModule;

    @Override
    public WallpaperDetailsComponent build() {
      // Missing setters surface as IllegalStateException naming the type; the view is checked
      // first, so it is reported when both are absent.
      Preconditions.checkBuilderRequirement(wallpaperDetailsModule, DetailView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWallpaperDetailsActivityComponent(appComponent, wallpaperDetailsModule);
    }

    @Override
    public WallpaperDetailsComponentBuilder view(DetailView module) {
      // Null is refused on the spot with NullPointerException rather than deferred to build().
      this.wallpaperDetailsModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public WallpaperDetailsComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent.repositoryManager() to Provider; it stores no result, so each get() asks
   * AppComponent again.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    @SuppressWarnings("all")
    public IRepositoryManager get() {
      // A null from AppComponent becomes a NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.gson(); only the model factory uses it.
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
   * The single Application provider that initialize feeds to both factories.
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
   * Needed only by the presenter factory; the same holds for the image loader and app manager
   * providers below.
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

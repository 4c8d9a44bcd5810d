/*
 * Wires the dependencies that give a MainActivity its MainPresenter. The builder collects the
 * AppComponent and an ActivityBaseView, and build() fails if either was never set. The constructor
 * then runs initialize, which links providers that forward to AppComponent, the view wrapper, and
 * memoized model and presenter providers. inject is the call sites' only use of the component: it
 * fetches the cached presenter and hands it to the activity.
 */
package com.velvovan.wallpapermaster.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.wallpapermaster.contract.ActivityBaseView;
import com.velvovan.wallpapermaster.mvp.model.MainModel;
import com.velvovan.wallpapermaster.mvp.model.MainModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.MainPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.MainPresenter_Factory;
import com.velvovan.wallpapermaster.mvp.ui.activity.MainActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All provider fields are filled once by initialize during construction and never reassigned
 * afterwards.
 */
public final class DaggerMainActivityComponent implements MainActivityComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck makes this lazy and single-instance per component: MainModel is built on the first
   * get() from the three AppComponent-backed providers above, then reused.
   */
  private Provider<MainModel> mainModelProvider;

  /**
   * Holds the ActivityBaseView from setMainActivityModule; every get() returns that same object.
   */
  private Provider<ActivityBaseView> moduleInstance;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached like the model, so repeated injection through one component reuses one MainPresenter,
   * while separate components each create their own.
   */
  private Provider<MainPresenter> presenterProvider;

  /**
   * Reached only through the builder, so both arguments have passed the builder's null and
   * presence checks.
   */
  private DaggerMainActivityComponent(AppComponent appComponent, ActivityBaseView mainModule) {
    initialize(appComponent, mainModule);
  }

  public static Builder builder() {
    return new MainActivityComponentBuilder();
  }

  /**
   * The first call triggers presenter creation through MainPresenter_Factory; later calls receive
   * the cached instance. The returned activity is unused by inject.
   */
  private MainActivity injectPresenter(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Assignments must stay in this order, because the factory calls receive the provider fields as
   * values. Moving, for example, mainModelProvider above gsonProvider would pass null into
   * MainModel_Factory. The raw (Provider) cast on the model provider is what the unchecked
   * suppression covers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final ActivityBaseView mainModule) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.mainModelProvider =
        DoubleCheck.provider(
            MainModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.moduleInstance = InstanceFactory.create(mainModule);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            MainPresenter_Factory.create(
                (Provider) mainModelProvider,
                moduleInstance,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Delegates to injectPresenter; this is the only way the presenter reaches a MainActivity.
   */
  @Override
  public void inject(MainActivity activity) {
    injectPresenter(activity);
  }

  /**
   * Both setters return this for chaining and may be called repeatedly, with the last value kept.
   * Calling build() twice yields two unrelated components.
   */
  private static final class MainActivityComponentBuilder implements Builder {
    private AppComponent appComponent;

    private ActivityBaseView mainModule;

    @Override
    public MainActivityComponent build() {
      // An unset field causes IllegalStateException naming its type; mainModule is checked before
      // appComponent.
      Preconditions.checkBuilderRequirement(mainModule, ActivityBaseView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainActivityComponent(appComponent, mainModule);
    }

    @Override
    public MainActivityComponentBuilder setMainActivityModule(ActivityBaseView module) {
      // Null throws NullPointerException here, before build() is ever reached.
      this.mainModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public MainActivityComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() afresh on each get(); any reuse of the returned object
   * depends on AppComponent, not on this wrapper.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    @SuppressWarnings("all")
    public IRepositoryManager get() {
      // Turns a null accessor result into a NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.gson() for MainModel_Factory.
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
   * Shared by both factories: initialize passes this one instance to the model and the presenter.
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
   * Consumed only by the presenter factory, as are the image loader and app manager providers that
   * follow.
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

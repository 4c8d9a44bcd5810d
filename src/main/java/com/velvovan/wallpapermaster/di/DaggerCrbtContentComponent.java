/*
 * Wires the CRBT-content screen. Its builder takes an AppComponent and a ProgressView;
 * initialize() then links adapters that read app-wide services from the AppComponent on each
 * request with a model and presenter that are each cached once per component. inject() gives the
 * activity that cached presenter through BaseActivity's member injector, so the first inject()
 * call is what actually creates the model and presenter. build() fails unless both inputs were
 * set.
 */
package com.velvovan.wallpapermaster.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.wallpapermaster.contract.ProgressView;
import com.velvovan.wallpapermaster.mvp.model.CrbtContentModel;
import com.velvovan.wallpapermaster.mvp.model.CrbtContentModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.CrbtContentPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.CrbtContentPresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.activity.CrbtContentActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance per screen keeps one presenter; building a second component yields a second,
 * independent model and presenter.
 */
public final class DaggerCrbtContentComponent implements CrbtContentComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CrbtContentModel> crbtContentModelProvider;

  /**
   * Wraps the ProgressView from the builder; every get() returns that exact object, which the
   * presenter factory receives as its view.
   */
  private Provider<ProgressView> crbtContentModule;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CrbtContentPresenter> crbtContentPresenterProvider;

  /**
   * Reachable only through Builder.build(), so both arguments are already known to be non-null
   * here.
   */
  private DaggerCrbtContentComponent(AppComponent appComponentParam, ProgressView crbtContentModuleParam) {
    initialize(appComponentParam, crbtContentModuleParam);
  }

  public static CrbtContentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order of these assignments is required: factories keep the provider fields passed to them,
   * so creating the model before its three inputs, or the presenter before the model and module,
   * would hand them null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ProgressView crbtContentModuleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes this provider return the first model it builds on every later get().
    this.crbtContentModelProvider = DoubleCheck.provider(CrbtContentModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.crbtContentModule = InstanceFactory.create(crbtContentModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The first get() builds and stores the presenter; later calls, including repeated inject()
    // calls, return that one instance.
    this.crbtContentPresenterProvider = DoubleCheck.provider(CrbtContentPresenterFactory.create((Provider) crbtContentModelProvider, crbtContentModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CrbtContentActivity activity) {
    // Repeated calls, even for different activities, hand out the same presenter from this
    // component.
    injectCrbtContentActivity(activity);
  }

  private CrbtContentActivity injectCrbtContentActivity(CrbtContentActivity instance) {
    // Model creation happens lazily here, inside the presenter's first construction, not during
    // initialize().
    BaseActivity_MembersInjector.injectMPresenter(instance, crbtContentPresenterProvider.get());
    return instance;
  }

  /**
   * A setter given null throws NullPointerException immediately; a second call to the same setter
   * overwrites the first value.
   */
  private static final class Builder implements CrbtContentComponent.Builder {
    private ProgressView crbtContentModule;

    private AppComponent appComponent;

    @Override
    public CrbtContentComponent.Builder setCrbtContentModule(ProgressView module) {
      this.crbtContentModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public CrbtContentComponent.Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CrbtContentComponent build() {
      // Either check throws IllegalStateException naming the missing type when its setter was
      // skipped.
      Preconditions.checkBuilderRequirement(crbtContentModule, ProgressView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCrbtContentComponent(appComponent, crbtContentModule);
    }
  }

  /**
   * Like its siblings below, this adapter calls the AppComponent on every get() and turns a null
   * result into a NullPointerException carrying the given message.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull((IRepositoryManager) (appComponent.repositoryManager()), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed by the model factory only.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull((Gson) (appComponent.gson()), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull((Application) (appComponent.application()), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed by the presenter factory only, as are the two adapters that follow.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull((RxErrorHandler) (appComponent.rxErrorHandler()), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull((ImageLoader) (appComponent.imageLoader()), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Last of the AppComponent adapters; nothing is cached here, so each get() asks the AppComponent
   * again.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull((AppManager) (appComponent.appManager()), "Cannot return null from a non-@Nullable component method");
    }
  }
}

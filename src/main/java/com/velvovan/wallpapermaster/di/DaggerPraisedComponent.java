/*
 * Wires the praised-items screen. Its builder gathers an AppComponent and a ListView, and
 * initialize() chains uncached adapters over the AppComponent into a cached model and a cached
 * presenter. inject() stores that presenter into the activity through BaseActivity's member
 * injector. Builder setters must run before build(), and the presenter and model are only created
 * on the first inject().
 */
package com.velvovan.wallpapermaster.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.wallpapermaster.contract.ListView;
import com.velvovan.wallpapermaster.mvp.model.PraisedModel;
import com.velvovan.wallpapermaster.mvp.model.PraisedModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.PraisedPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.PraisedPresenter_Factory;
import com.velvovan.wallpapermaster.mvp.ui.activity.PraisedActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements PraisedActivityComponent; every inject() on one instance shares one presenter, while
 * another built instance has its own.
 */
public final class DaggerPraisedComponent implements PraisedActivityComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PraisedModel> praisedModelProvider;

  /**
   * The ListView passed to the builder, returned unchanged on each get() and given to the
   * presenter as its view.
   */
  private Provider<ListView> praisedModule;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PraisedPresenter> praisedPresenterProvider;

  /**
   * Only Builder.build() calls this, after checking both arguments are present.
   */
  private DaggerPraisedComponent(AppComponent appComponentParam, ListView praisedModuleParam) {
    initialize(appComponentParam, praisedModuleParam);
  }

  public static PraisedActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order because each factory keeps the provider objects handed to it;
   * swapping the model or presenter line above its inputs would pass null into that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ListView praisedModuleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Cached by DoubleCheck, so the repository, Gson and Application providers are consulted only
    // when this model is first built.
    this.praisedModelProvider = DoubleCheck.provider(PraisedModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.praisedModule = InstanceFactory.create(praisedModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Cached likewise; after the first get() the same presenter is returned for the life of this
    // component.
    this.praisedPresenterProvider = DoubleCheck.provider(PraisedPresenter_Factory.create((Provider) praisedModelProvider, praisedModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PraisedActivity activity) {
    // Injecting a second activity from this component gives it the same presenter as the first.
    injectPraisedActivity(activity);
  }

  private PraisedActivity injectPraisedActivity(PraisedActivity instance) {
    // The first get() here builds the model, then the presenter around it.
    BaseActivity_MembersInjector.injectMPresenter(instance, praisedPresenterProvider.get());
    return instance;
  }

  /**
   * Setters throw NullPointerException on null at once; calling one twice keeps the later value.
   */
  private static final class Builder implements PraisedActivityComponent.Builder {
    private ListView praisedModule;

    private AppComponent appComponent;

    @Override
    public PraisedActivityComponent.Builder setPraisedModule(ListView module) {
      this.praisedModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PraisedActivityComponent.Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PraisedActivityComponent build() {
      // IllegalStateException results if either value was never set.
      Preconditions.checkBuilderRequirement(praisedModule, ListView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPraisedComponent(appComponent, praisedModule);
    }
  }

  /**
   * Every adapter in this group asks the AppComponent on each get() and fails with
   * NullPointerException and the given message if it returns null.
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
   * Used only by the model factory.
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
   * Used only by the presenter factory, like the image-loader and app-manager adapters below.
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

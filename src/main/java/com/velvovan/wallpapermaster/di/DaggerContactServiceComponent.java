/*
 * Wires the contact-service screen. A builder collects an AppComponent and a TipView, then
 * initialize() builds a provider graph in which app-wide services are read from the AppComponent
 * on demand, while the model and presenter are cached per component instance. inject() hands the
 * activity this component's single presenter through BaseActivity's member injector. Both builder
 * setters must be called before build(), and providers exist only once the constructor has run
 * initialize().
 */
package com.velvovan.wallpapermaster.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.wallpapermaster.contract.TipView;
import com.velvovan.wallpapermaster.mvp.model.ContactServiceModel;
import com.velvovan.wallpapermaster.mvp.model.ContactServiceModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.ContactServicePresenter;
import com.velvovan.wallpapermaster.mvp.presenter.ContactServicePresenter_Factory;
import com.velvovan.wallpapermaster.mvp.ui.activity.ContactServiceActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance keeps its own cached model and presenter, so activities injected from one
 * component share a presenter, while a separately built component creates a new one.
 */
public final class DaggerContactServiceComponent implements ContactServiceComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ContactServiceModel> contactServiceModelProvider;

  /**
   * Holds the TipView given to the builder; InstanceFactory returns that same object on every
   * get(), and it becomes the presenter's view argument.
   */
  private Provider<TipView> contactServiceModule;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ContactServicePresenter> contactServicePresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * TipView or AppComponent.
   */
  private DaggerContactServiceComponent(AppComponent appComponentParam, TipView contactServiceModuleParam) {
    initialize(appComponentParam, contactServiceModuleParam);
  }

  public static ContactServiceComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory keeps the provider objects it is handed at creation, so
   * the model factory must come after the repository, Gson and Application providers, and the
   * presenter factory after the model and module, or a factory would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final TipView contactServiceModuleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck caches the first model built, so every later lookup within this component reuses
    // it.
    this.contactServiceModelProvider = DoubleCheck.provider(ContactServiceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contactServiceModule = InstanceFactory.create(contactServiceModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Also cached: the first get() builds the presenter from the model, view and app services, and
    // every later get() returns that same instance.
    this.contactServicePresenterProvider = DoubleCheck.provider(ContactServicePresenter_Factory.create((Provider) contactServiceModelProvider, contactServiceModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Calling this twice on one activity assigns the same cached presenter again.
   */
  @Override
  public void inject(ContactServiceActivity activity) {
    injectContactServiceActivity(activity);
  }

  private ContactServiceActivity injectContactServiceActivity(ContactServiceActivity instance) {
    // The first call here triggers creation of the model and then the presenter, fetching app-wide
    // services from the AppComponent at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, contactServicePresenterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once with a NullPointerException; calling a setter again replaces
   * the earlier value.
   */
  private static final class Builder implements ContactServiceComponent.Builder {
    private TipView contactServiceModule;

    private AppComponent appComponent;

    @Override
    public ContactServiceComponent.Builder setContactServiceModule(TipView module) {
      this.contactServiceModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public ContactServiceComponent.Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ContactServiceComponent build() {
      // Throws IllegalStateException if either setter was never called, so a half-configured
      // component cannot be constructed.
      Preconditions.checkBuilderRequirement(contactServiceModule, TipView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerContactServiceComponent(appComponent, contactServiceModule);
    }
  }

  /**
   * Each of these adapters forwards get() to the matching AppComponent method without caching, and
   * throws NullPointerException with the given message if that method returns null.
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
   * Passed only to the model factory, together with the repository and application providers.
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
   * Handed only to the presenter factory, as are the image-loader and app-manager adapters below.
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

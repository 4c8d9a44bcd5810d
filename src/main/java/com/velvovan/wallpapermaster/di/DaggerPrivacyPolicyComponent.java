/*
 * Wires the privacy-policy screen. A builder supplies an AppComponent and a MessageView;
 * initialize() then connects pass-through adapters over the AppComponent to a model and presenter
 * that are each cached per component instance. inject() places that single presenter into the
 * activity through BaseActivity's member injector, and it is on the first such call that the model
 * and presenter are created. build() refuses to run unless both inputs were given.
 */
package com.velvovan.wallpapermaster.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.wallpapermaster.contract.MessageView;
import com.velvovan.wallpapermaster.mvp.model.PrivacyPolicyModel;
import com.velvovan.wallpapermaster.mvp.model.PrivacyPolicyModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.PrivacyPolicyPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.PrivacyPolicyPresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.activity.PrivacyPolicyActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One component holds one presenter; activities injected from separately built components get
 * separate presenters.
 */
public final class DaggerPrivacyPolicyComponent implements PrivacyPolicyActivityComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PrivacyPolicyModel> privacyPolicyModelProvider;

  /**
   * Carries the MessageView from the builder; each get() yields the same object, used by the
   * presenter factory as its view.
   */
  private Provider<MessageView> privacyPolicyModule;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PrivacyPolicyPresenter> privacyPolicyPresenterProvider;

  /**
   * Private constructor, so every instance passes through Builder.build() and its presence checks
   * first.
   */
  private DaggerPrivacyPolicyComponent(AppComponent appComponentParam, MessageView privacyPolicyModuleParam) {
    initialize(appComponentParam, privacyPolicyModuleParam);
  }

  public static PrivacyPolicyActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is required: each factory keeps the provider objects it is passed at
   * creation, so the model needs its three inputs assigned first and the presenter needs the model
   * and module, otherwise null would be captured.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final MessageView privacyPolicyModuleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck returns the first model built on every later get(), so it is created at most
    // once per component.
    this.privacyPolicyModelProvider = DoubleCheck.provider(PrivacyPolicyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.privacyPolicyModule = InstanceFactory.create(privacyPolicyModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter is built on first get() and reused afterwards, which is what makes repeated
    // inject() calls share it.
    this.privacyPolicyPresenterProvider = DoubleCheck.provider(PrivacyPolicyPresenterFactory.create((Provider) privacyPolicyModelProvider, privacyPolicyModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PrivacyPolicyActivity activity) {
    // Safe to call repeatedly; each call writes the same cached presenter.
    injectPrivacyPolicyActivity(activity);
  }

  private PrivacyPolicyActivity injectPrivacyPolicyActivity(PrivacyPolicyActivity instance) {
    // This get() is where lazy construction starts: the model is built first, then the presenter
    // that wraps it.
    BaseActivity_MembersInjector.injectMPresenter(instance, privacyPolicyPresenterProvider.get());
    return instance;
  }

  /**
   * Null passed to a setter throws NullPointerException straight away; setting a value twice keeps
   * the later one.
   */
  private static final class Builder implements PrivacyPolicyActivityComponent.Builder {
    private MessageView privacyPolicyModule;

    private AppComponent appComponent;

    @Override
    public PrivacyPolicyActivityComponent.Builder setPrivacyPolicyModule(MessageView module) {
      this.privacyPolicyModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PrivacyPolicyActivityComponent.Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PrivacyPolicyActivityComponent build() {
      // Throws IllegalStateException when either setter was skipped, before any constructor work
      // happens.
      Preconditions.checkBuilderRequirement(privacyPolicyModule, MessageView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPrivacyPolicyComponent(appComponent, privacyPolicyModule);
    }
  }

  /**
   * These adapters forward each get() to the AppComponent with no caching and raise
   * NullPointerException with the given message on a null result.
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
   * Given to the model factory only.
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
   * Given to the presenter factory only, as are the next two adapters.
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
   * Final adapter; like the others, it reads the AppComponent anew on each get().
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

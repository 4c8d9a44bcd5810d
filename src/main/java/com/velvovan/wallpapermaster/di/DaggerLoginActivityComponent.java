/*
 * Builds the object graph that gives a LoginActivity its LoginPresenter. A caller gets a builder,
 * supplies the shared AppComponent and a ContextView, and calls build(), which refuses to continue
 * if either is missing; the constructor then wires every provider once in initialize. Six small
 * nested providers forward to AppComponent accessors. The model and presenter providers are
 * memoized per component, and inject passes the presenter to the activity through the base
 * activity's member injector.
 */
package com.velvovan.wallpapermaster.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.wallpapermaster.contract.ContextView;
import com.velvovan.wallpapermaster.mvp.model.LoginModel;
import com.velvovan.wallpapermaster.mvp.model.LoginModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.LoginPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.LoginPresenter_Factory;
import com.velvovan.wallpapermaster.mvp.ui.activity.LoginActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * initialize is called only from the constructor and assigns all nine fields, so a built component
 * holds no null provider.
 */
public final class DaggerLoginActivityComponent implements LoginComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized with DoubleCheck: the first get() builds one LoginModel from the repository manager,
   * Gson and Application, and every later get() on this component returns that same object.
   */
  private Provider<LoginModel> loginModelProvider;

  /**
   * Wraps the ContextView handed to the builder; get() returns that exact instance, so the
   * presenter receives the view the component was built for.
   */
  private Provider<ContextView> moduleInstance;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Also memoized, so two inject calls on one component give both activities the same presenter; a
   * newly built component gives a new presenter.
   */
  private Provider<LoginPresenter> presenterProvider;

  /**
   * Private, so instances come only from the builder, which has already checked both arguments.
   */
  private DaggerLoginActivityComponent(AppComponent appComponent, ContextView loginModule) {
    initialize(appComponent, loginModule);
  }

  public static Builder builder() {
    return new LoginComponentBuilder();
  }

  /**
   * The presenter is first created here on the first call, not in initialize, so building the
   * component alone constructs no presenter. The activity is returned for chaining, but inject
   * ignores it.
   */
  private LoginActivity injectPresenter(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Order matters: providers are passed as objects into the factories below. The repository, Gson
   * and Application providers must therefore be assigned before loginModelProvider, and all six
   * presenter inputs before presenterProvider, or the factories would capture null. The unchecked
   * warning comes from the raw Provider cast on the model provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final ContextView loginModule) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.loginModelProvider =
        DoubleCheck.provider(
            LoginModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.moduleInstance = InstanceFactory.create(loginModule);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                (Provider) loginModelProvider,
                moduleInstance,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The only public entry point; each call sets the activity's presenter through
   * BaseActivity_MembersInjector.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectPresenter(activity);
  }

  /**
   * Setters may be called in any order and repeated, and the last value wins. Each build() makes
   * an independent component with its own cached model and presenter.
   */
  private static final class LoginComponentBuilder implements Builder {
    private AppComponent appComponent;

    private ContextView loginModule;

    @Override
    public LoginComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type when its
      // setter was never called. The view is checked first, so when both are missing the error
      // names ContextView.
      Preconditions.checkBuilderRequirement(loginModule, ContextView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginActivityComponent(appComponent, loginModule);
    }

    @Override
    public LoginComponentBuilder loginModule(ContextView module) {
      // Null is rejected here with NullPointerException, so the failure surfaces at the setter
      // rather than later at build().
      this.loginModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public LoginComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to a Provider so factories can fetch it on demand; it caches
   * nothing and calls repositoryManager() on every get().
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    @SuppressWarnings("all")
    public IRepositoryManager get() {
      // A null from the accessor raises NullPointerException with this message instead of flowing
      // into the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern for Gson, used only by the model factory.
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
   * The one AppComponent-backed provider that initialize hands to both the model factory and the
   * presenter factory.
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
   * Used only by the presenter factory, like the image loader and app manager providers below.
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

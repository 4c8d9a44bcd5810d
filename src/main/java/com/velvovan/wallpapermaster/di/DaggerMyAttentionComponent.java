/*
 * Builds the dependency graph for MyAttentionActivity. The builder takes a ScrollListView through
 * module and an AppComponent, then build validates both and calls the private constructor.
 * initialize wraps AppComponent services as providers, memoizes a MyAttentionModel built from
 * three of them, and memoizes a MyAttentionPresenter built from that model, the view and three
 * more services. inject sets the activity's presenter via
 * BaseActivity_MembersInjector.injectMPresenter, which triggers creation of the model and
 * presenter on first use and reuses them afterwards.
 */
package com.velvovan.wallpapermaster.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.wallpapermaster.contract.ScrollListView;
import com.velvovan.wallpapermaster.mvp.model.MyAttentionModel;
import com.velvovan.wallpapermaster.mvp.model.MyAttentionModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.MyAttentionPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.MyAttentionPresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.activity.MyAttentionActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMyAttentionComponent implements MyAttentionComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // DoubleCheck caches the first MyAttentionModel so the factory is not re-run for this component.
  private Provider<MyAttentionModel> myAttentionModelProvider;

  // InstanceFactory around the ScrollListView from the builder, returning that exact object on
  // each get.
  private Provider<ScrollListView> myAttentionModule;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Cached presenter: repeated injects through one component share a single MyAttentionPresenter.
  private Provider<MyAttentionPresenter> myAttentionPresenterProvider;

  // Only reachable from the nested builder after its null and presence checks have passed.
  private DaggerMyAttentionComponent(AppComponent appComponentParam,
      ScrollListView myAttentionModuleParam) {
    initialize(appComponentParam, myAttentionModuleParam);

  }

  // A new builder per call; components built from separate builders share nothing but the
  // AppComponent they were given.
  public static MyAttentionComponent.MyAttentionComponentBuilder builder() {
    return new DaggerMyAttentionComponentBuilder();
  }

  // Providers are assigned in dependency order, because each factory keeps the provider references
  // it is given at create time. Moving the model line above the wrappers it uses would hand it
  // null providers.
  private void initialize(final AppComponent appComponentParam,
      final ScrollListView myAttentionModuleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.myAttentionModelProvider = DoubleCheck.provider(MyAttentionModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.myAttentionModule = InstanceFactory.create(myAttentionModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The model provider goes in through a raw cast, which the class-level warning suppression
    // covers. The argument order must match MyAttentionPresenterFactory.create.
    this.myAttentionPresenterProvider = DoubleCheck.provider(MyAttentionPresenterFactory.create((Provider) myAttentionModelProvider, myAttentionModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MyAttentionActivity myAttentionActivity) {
    // Delegates to the private helper and ignores its returned instance.
    injectMyAttentionActivity(myAttentionActivity);
  }

  private MyAttentionActivity injectMyAttentionActivity(MyAttentionActivity instance) {
    // Calling get here is what first instantiates the model and presenter. If any AppComponent
    // method returns null at that point, the NullPointerException surfaces from inject.
    BaseActivity_MembersInjector.injectMPresenter(instance, myAttentionPresenterProvider.get());
    return instance;
  }

  // Holds state until build. A second module or appComponent call overwrites the first, and build
  // can be invoked more than once.
  private static final class DaggerMyAttentionComponentBuilder implements MyAttentionComponent.MyAttentionComponentBuilder {
    private ScrollListView myAttentionModule;

    private AppComponent appComponent;

    @Override
    public DaggerMyAttentionComponentBuilder module(ScrollListView module) {
      // Null fails immediately with NullPointerException rather than being deferred to build.
      this.myAttentionModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DaggerMyAttentionComponentBuilder appComponent(AppComponent appComponent) {
      // The AppComponent gets the same eager null check.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyAttentionComponent build() {
      // A missing view or AppComponent throws IllegalStateException naming the type.
      // ScrollListView is checked first, so it is reported when both are absent.
      Preconditions.checkBuilderRequirement(myAttentionModule, ScrollListView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyAttentionComponent(appComponent, myAttentionModule);
    }
  }

  // Forwards to the AppComponent's appManager on every get without caching, throwing
  // NullPointerException with the fixed message on null.
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same uncached forwarding for the ImageLoader consumed by the presenter factory.
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Uncached forwarding for the RxErrorHandler, an input only to the presenter factory.
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Forwards the Application, which both the model and the presenter factories receive.
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Forwards Gson, which only the model factory uses.
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Forwards the IRepositoryManager used only by the model factory.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

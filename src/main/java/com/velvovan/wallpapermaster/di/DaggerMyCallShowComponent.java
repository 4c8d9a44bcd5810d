/*
 * Assembles the object graph behind MyCallShowActivity and implements CallShowComponent. The
 * builder gathers a SelectableListView through view and an AppComponent, and build verifies both.
 * initialize then links AppComponent-backed providers into a memoized MyCallShowModel and a
 * memoized MyCallShowPresenter that also takes the view. inject passes that presenter to the
 * activity through BaseActivity_MembersInjector.injectMPresenter, creating the model and presenter
 * at the first call and reusing them for every later call on the same component.
 */
package com.velvovan.wallpapermaster.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.wallpapermaster.contract.SelectableListView;
import com.velvovan.wallpapermaster.mvp.model.MyCallShowModel;
import com.velvovan.wallpapermaster.mvp.model.MyCallShowModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.MyCallShowPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.MyCallShowPresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.activity.MyCallShowActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMyCallShowComponent implements CallShowComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // DoubleCheck-wrapped, so MyCallShowModel_Factory produces at most one model per component.
  private Provider<MyCallShowModel> myCallShowModelProvider;

  // Wraps the SelectableListView supplied via the builder's view method, and each get yields that
  // same object.
  private Provider<SelectableListView> myCallShowModule;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Also DoubleCheck-wrapped, so every activity injected by this component gets one shared
  // presenter.
  private Provider<MyCallShowPresenter> myCallShowPresenterProvider;

  // The private constructor means only the nested builder creates components, after it has
  // validated both inputs.
  private DaggerMyCallShowComponent(AppComponent appComponentParam,
      SelectableListView myCallShowModuleParam) {
    initialize(appComponentParam, myCallShowModuleParam);

  }

  // Returns a fresh builder each time, so separate builds yield separate model and presenter
  // instances.
  public static CallShowComponent.MyCallShowComponentBuilder builder() {
    return new DaggerMyCallShowComponentBuilder();
  }

  // Each provider is assigned before any factory that takes it, because the factories capture the
  // references passed in. Reordering would leave a factory holding null and fail only when inject
  // first runs.
  private void initialize(final AppComponent appComponentParam,
      final SelectableListView myCallShowModuleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.myCallShowModelProvider = DoubleCheck.provider(MyCallShowModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.myCallShowModule = InstanceFactory.create(myCallShowModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The raw cast on the model provider depends on the class-level suppression. The six providers
    // are passed in the order MyCallShowPresenterFactory.create expects.
    this.myCallShowPresenterProvider = DoubleCheck.provider(MyCallShowPresenterFactory.create((Provider) myCallShowModelProvider, myCallShowModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MyCallShowActivity myCallShowActivity) {
    // Forwards to the helper, and the activity returned by the helper is unused.
    injectMyCallShowActivity(myCallShowActivity);
  }

  private MyCallShowActivity injectMyCallShowActivity(MyCallShowActivity instance) {
    // This get builds the model and presenter on the first call. A null from any AppComponent
    // method at that moment surfaces here as NullPointerException.
    BaseActivity_MembersInjector.injectMPresenter(instance, myCallShowPresenterProvider.get());
    return instance;
  }

  // Stores values until build. Repeated setter calls overwrite earlier ones, and each build call
  // makes a new component.
  private static final class DaggerMyCallShowComponentBuilder implements CallShowComponent.MyCallShowComponentBuilder {
    private SelectableListView myCallShowModule;

    private AppComponent appComponent;

    @Override
    public DaggerMyCallShowComponentBuilder view(SelectableListView module) {
      // Rejects a null view at once with NullPointerException.
      this.myCallShowModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DaggerMyCallShowComponentBuilder appComponent(AppComponent appComponent) {
      // Rejects a null AppComponent at once in the same way.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CallShowComponent build() {
      // Throws IllegalStateException naming SelectableListView if view was not called before
      // build.
      Preconditions.checkBuilderRequirement(myCallShowModule, SelectableListView.class);
      // The AppComponent is checked second, so when both are missing the reported type is
      // SelectableListView.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyCallShowComponent(appComponent, myCallShowModule);
    }
  }

  // Calls appManager on the AppComponent at each get with no caching, and a null result throws
  // with the fixed message.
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

  // Same uncached lookup for the ImageLoader that the presenter factory takes.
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

  // Uncached lookup for the RxErrorHandler, which only the presenter factory takes.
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

  // Uncached lookup for the Application, which is passed to both the model and the presenter
  // factories.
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

  // Uncached lookup for Gson, an input only to the model factory.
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

  // Uncached lookup for IRepositoryManager, an input only to the model factory.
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

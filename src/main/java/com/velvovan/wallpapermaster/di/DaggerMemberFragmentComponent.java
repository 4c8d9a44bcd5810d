/*
 * Wires the object graph for MemberFragment. A builder collects a TextListView and an
 * AppComponent, and build checks that both were set before constructing the component. Its
 * initialize chains providers: wrappers over AppComponent methods feed a memoized MemberModel, and
 * that model, the view and further AppComponent services feed a memoized MemberPresenter. inject
 * hands the presenter to the fragment through BaseFragment_MembersInjector.injectMPresenter. The
 * model and presenter are created lazily on the first inject, and one component instance reuses
 * them afterwards.
 */
package com.velvovan.wallpapermaster.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.wallpapermaster.contract.TextListView;
import com.velvovan.wallpapermaster.mvp.model.MemberModel;
import com.velvovan.wallpapermaster.mvp.model.MemberModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.MemberPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.MemberPresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.fragment.MemberFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMemberFragmentComponent implements MemberFragmentComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Wrapped in DoubleCheck, so the model factory runs at most once per component and later get
  // calls return the cached MemberModel.
  private Provider<MemberModel> memberModelProvider;

  // Holds the TextListView given to the builder, wrapped so that every get returns that same
  // instance.
  private Provider<TextListView> memberModule;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Memoized like the model, so every inject on this component receives the same MemberPresenter.
  private Provider<MemberPresenter> memberPresenterProvider;

  // Private, so instances come only from the builder, which has already rejected null arguments.
  private DaggerMemberFragmentComponent(AppComponent appComponentParam, TextListView memberModuleParam) {
    initialize(appComponentParam, memberModuleParam);

  }

  // Each call returns a fresh builder, and each build produces an independent component with its
  // own model and presenter.
  public static MemberFragmentComponent.Builder builder() {
    return new DaggerMemberFragmentComponentBuilder();
  }

  // Order matters here. Each provider must be assigned before it is passed to a factory, or that
  // factory would capture null. The AppComponent wrappers come first, then the model, then the
  // view, and last the presenter that depends on all of them.
  private void initialize(final AppComponent appComponentParam,
      final TextListView memberModuleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.memberModelProvider = DoubleCheck.provider(MemberModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.memberModule = InstanceFactory.create(memberModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The raw Provider cast relies on the class-level rawtypes and unchecked suppression. The
    // presenter factory receives the model, view, error handler, Application, image loader and
    // AppManager providers in that order.
    this.memberPresenterProvider = DoubleCheck.provider(MemberPresenterFactory.create((Provider) memberModelProvider, memberModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MemberFragment memberFragment) {
    // The instance returned by the helper is discarded, because the fragment is changed in place.
    injectMemberFragment(memberFragment);
  }

  // The first call makes DoubleCheck build the model and then the presenter. Later calls reuse
  // both, so two fragments injected from one component share one presenter.
  private MemberFragment injectMemberFragment(MemberFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, memberPresenterProvider.get());
    return instance;
  }

  // Mutable and not reset by build. Calling a setter again replaces the stored value, and build
  // may be called repeatedly.
  private static final class DaggerMemberFragmentComponentBuilder implements MemberFragmentComponent.Builder {
    private TextListView memberModule;

    private AppComponent appComponent;

    @Override
    public DaggerMemberFragmentComponentBuilder setMemberFragmentModule(
        TextListView memberModule) {
      // A null view fails here with NullPointerException instead of at build.
      this.memberModule = Preconditions.checkNotNull(memberModule);
      return this;
    }

    @Override
    public DaggerMemberFragmentComponentBuilder setAppComponent(AppComponent appComponent) {
      // Same immediate null rejection for the app-level component.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MemberFragmentComponent build() {
      // An unset field makes checkBuilderRequirement throw IllegalStateException naming the
      // missing type. The view is checked first, so if both are missing the error names
      // TextListView.
      Preconditions.checkBuilderRequirement(memberModule, TextListView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMemberFragmentComponent(appComponent, memberModule);
    }
  }

  // Asks the AppComponent again on every get instead of caching. A null result throws
  // NullPointerException with the fixed message.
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

  // Same pass-through pattern for the ImageLoader, which only the presenter factory consumes.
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

  // Pass-through for the RxErrorHandler, used only by the presenter factory.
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

  // Pass-through for the Application, shared by both the model factory and the presenter factory.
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

  // Pass-through for Gson, consumed only by the model factory.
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

  // Pass-through for IRepositoryManager, the model factory's other AppComponent input.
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

/*
 * Provides a MyWallpaperPresenter to a MyWallpaperActivity through Dagger providers. builder()
 * returns a fresh builder that takes the AppComponent and an ImageGridView. build() validates both
 * values and constructs the component. The constructor's initialize call links the model factory,
 * the view and the AppComponent accessors into one presenter provider, which inject later reads to
 * fill the activity's presenter member.
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.ImageGridView;
import com.velvovan.wallpapermaster.mvp.model.MyWallpaperModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.MyWallpaperPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.MyWallpaperPresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.activity.MyWallpaperActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the MyWallpaperPresenter into a MyWallpaperActivity. Its model and
 * presenter are created once per component instance; the app-wide bindings are read from the
 * AppComponent on each get().
 */
public final class DaggerMyWallpaperComponent implements MyWallpaperComponent {
  /**
   * Every inject on this component reads this one provider, so each injected activity gets the
   * same presenter.
   */
  private Provider<MyWallpaperPresenter> presenterProvider;

  private DaggerMyWallpaperComponent(AppComponent appComponent, ImageGridView view) {
    initialize(appComponent, view);
  }

  /**
   * A new, empty builder per call, so separate build chains never share state.
   */
  public static MyWallpaperComponent.Builder builder() {
    return new DaggerMyWallpaperComponentBuilder();
  }

  /**
   * The DoubleCheck wrappers postpone creation until the first get(), and the method references
   * postpone each AppComponent lookup until a factory needs it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final ImageGridView view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            MyWallpaperPresenterFactory.create(
                (Provider) DoubleCheck.provider(
                    MyWallpaperModel_Factory.create(
                        appComponent::repositoryManager,
                        appComponent::gson,
                        appComponent::application)),
                InstanceFactory.create(view),
                appComponent::rxErrorHandler,
                appComponent::application,
                appComponent::imageLoader,
                appComponent::appManager));
  }

  @Override
  public void inject(MyWallpaperActivity activity) {
    // The first call builds the model and presenter; later calls return the stored presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  /**
   * The setters throw on null, and build() throws when either value was never supplied.
   */
  private static final class DaggerMyWallpaperComponentBuilder
      implements MyWallpaperComponent.Builder {
    private AppComponent appComponent;

    private ImageGridView view;

    @Override
    public DaggerMyWallpaperComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerMyWallpaperComponentBuilder view(ImageGridView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyWallpaperComponent build() {
      // The checks run in order, so when both values are absent the AppComponent failure is raised
      // first.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ImageGridView.class);
      return new DaggerMyWallpaperComponent(appComponent, view);
    }
  }
}

/*
 * Creates and injects the presenter for the about-us screen. builder() returns a new builder,
 * whose build() passes an AppComponent and a ScreenView to the private constructor. initialize()
 * nests the model factory inside the presenter factory, passing the view as a fixed instance and
 * the remaining arguments as method references on the AppComponent. inject() reads the cached
 * presenter and assigns it to the activity.
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.ScreenView;
import com.velvovan.wallpapermaster.mvp.model.AboutUsModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.AboutUsPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.AboutUsPresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.activity.AboutUsActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the AboutUsPresenter into a AboutUsActivity. Its model and presenter are
 * created once per component instance; the app-wide bindings are read from the AppComponent on
 * each get().
 */
public final class DaggerAboutUsActivityComponent implements AboutUsActivityComponent {
  private Provider<AboutUsPresenter> presenterProvider;

  /**
   * Only build() reaches this constructor, after both arguments passed their null checks.
   */
  private DaggerAboutUsActivityComponent(AppComponent appComponent, ScreenView view) {
    initialize(appComponent, view);
  }

  public static AboutUsActivityComponent.AboutUsActivityComponentBuilder builder() {
    return new DaggerAboutUsActivityComponentBuilder();
  }

  /**
   * The factory arguments follow the presenter factory's parameters in order: model, view, error
   * handler, application, image loader, app manager. The application binding is read twice, once
   * for the model and once for the presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final ScreenView view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            AboutUsPresenterFactory.create(
                (Provider) DoubleCheck.provider(
                    AboutUsModel_Factory.create(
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
  public void inject(AboutUsActivity activity) {
    // The DoubleCheck wrapper means every inject call on this component gets the one presenter
    // built on the first call.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  /**
   * The setters throw on null, and build() throws when either value was never supplied.
   */
  private static final class DaggerAboutUsActivityComponentBuilder
      implements AboutUsActivityComponent.AboutUsActivityComponentBuilder {
    private AppComponent appComponent;

    private ScreenView view;

    @Override
    public DaggerAboutUsActivityComponentBuilder appComponent(AppComponent appComponent) {
      // A second call replaces the earlier value; returning this lets the setters be chained
      // before build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerAboutUsActivityComponentBuilder module(ScreenView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AboutUsActivityComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ScreenView.class);
      return new DaggerAboutUsActivityComponent(appComponent, view);
    }
  }
}

/*
 * Builds a LocalVideoDetailsPresenter for a LocalVideoDetailsActivity from Dagger providers. A
 * caller takes a builder from builder(), supplies the AppComponent and an ActivityView, then calls
 * build(). The constructor runs initialize, which chains the model factory, the view and the
 * AppComponent accessors into one presenter provider. inject then hands that provider's presenter
 * to the activity.
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.ActivityView;
import com.velvovan.wallpapermaster.mvp.model.LocalVideoDetailsModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.LocalVideoDetailsPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.LocalVideoDetailsPresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.activity.LocalVideoDetailsActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the LocalVideoDetailsPresenter into a LocalVideoDetailsActivity. Its
 * model and presenter are created once per component instance; the app-wide bindings are read from
 * the AppComponent on each get().
 */
public final class DaggerLocalVideoDetailsComponent implements LocalVideoDetailsComponent {
  /**
   * Every inject call on this component shares this provider, so activities injected through one
   * component receive the same presenter.
   */
  private Provider<LocalVideoDetailsPresenter> presenterProvider;

  private DaggerLocalVideoDetailsComponent(AppComponent appComponent, ActivityView view) {
    initialize(appComponent, view);
  }

  public static LocalVideoDetailsComponent.Builder builder() {
    return new DaggerLocalVideoDetailsComponentBuilder();
  }

  /**
   * Nothing is built here: the DoubleCheck wrappers create the model and presenter on their first
   * get(), and the method references defer each AppComponent lookup until a factory asks for it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final ActivityView view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            LocalVideoDetailsPresenterFactory.create(
                (Provider) DoubleCheck.provider(
                    LocalVideoDetailsModel_Factory.create(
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
  public void inject(LocalVideoDetailsActivity activity) {
    // The first call triggers construction of the model and then the presenter; later calls return
    // that same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  /**
   * The setters throw on null, and build() throws when either value was never supplied.
   */
  private static final class DaggerLocalVideoDetailsComponentBuilder
      implements LocalVideoDetailsComponent.Builder {
    private AppComponent appComponent;

    private ActivityView view;

    @Override
    public DaggerLocalVideoDetailsComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerLocalVideoDetailsComponentBuilder view(ActivityView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LocalVideoDetailsComponent build() {
      // The checks run in this order, so when both values are missing the exception names
      // AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ActivityView.class);
      // Each build() makes a new component, so repeated calls give independent presenters that
      // share one view.
      return new DaggerLocalVideoDetailsComponent(appComponent, view);
    }
  }
}

/*
 * Injects a SpecialDetailsPresenter into a SpecialDetailsActivity using Dagger providers. The
 * builder collects the AppComponent and a ListScreenView; the view setter is named activity.
 * build() checks both values and creates the component. The component's initialize step chains the
 * model factory, the view and the AppComponent accessors into one presenter provider, which inject
 * reads to fill the activity's presenter member.
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.ListScreenView;
import com.velvovan.wallpapermaster.mvp.model.SpecialDetailsModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.SpecialDetailsPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.SpecialDetailsPresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.activity.SpecialDetailsActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the SpecialDetailsPresenter into a SpecialDetailsActivity. Its model and
 * presenter are created once per component instance; the app-wide bindings are read from the
 * AppComponent on each get().
 */
public final class DaggerSpecialDetailsComponent implements SpecialDetailsComponent {
  /**
   * Shared by every inject call, so activities injected through one component hold the same
   * presenter.
   */
  private Provider<SpecialDetailsPresenter> presenterProvider;

  private DaggerSpecialDetailsComponent(AppComponent appComponent, ListScreenView view) {
    initialize(appComponent, view);
  }

  public static SpecialDetailsComponent.Builder builder() {
    return new DaggerSpecialDetailsComponentBuilder();
  }

  /**
   * The DoubleCheck wrappers create the model and presenter on first get(), not here, and the
   * method references fetch each AppComponent binding only when asked.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final ListScreenView view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            SpecialDetailsPresenterFactory.create(
                (Provider) DoubleCheck.provider(
                    SpecialDetailsModel_Factory.create(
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
  public void inject(SpecialDetailsActivity activity) {
    // The first call creates the model, then the presenter; later calls return that presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  /**
   * The setters throw on null, and build() throws when either value was never supplied.
   */
  private static final class DaggerSpecialDetailsComponentBuilder
      implements SpecialDetailsComponent.Builder {
    private AppComponent appComponent;

    private ListScreenView view;

    @Override
    public DaggerSpecialDetailsComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Stores the ListScreenView that reaches the presenter through InstanceFactory; a second call
     * replaces it.
     */
    @Override
    public DaggerSpecialDetailsComponentBuilder activity(ListScreenView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SpecialDetailsComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ListScreenView.class);
      // Each build() creates a new component, so presenters from repeated calls are independent.
      return new DaggerSpecialDetailsComponent(appComponent, view);
    }
  }
}

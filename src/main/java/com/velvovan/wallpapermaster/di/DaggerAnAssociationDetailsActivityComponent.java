/*
 * Produces the presenter for the association details screen and places it in the activity.
 * Construction is only possible through the builder: build() confirms the AppComponent and
 * AssociationView were supplied, and the constructor's initialize() chains the model factory,
 * itself fed from the AppComponent, into the presenter factory together with the view. After that
 * the component keeps just the presenter provider, which inject() reads.
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.AssociationView;
import com.velvovan.wallpapermaster.mvp.model.AnAssociationDetailsModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.AnAssociationDetailsPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.AnAssociationDetailsPresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.activity.AnAssociationDetailsActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the AnAssociationDetailsPresenter into a AnAssociationDetailsActivity.
 * Its model and presenter are created once per component instance; the app-wide bindings are read
 * from the AppComponent on each get().
 */
public final class DaggerAnAssociationDetailsActivityComponent implements AnAssociationDetailsActivityComponent {
  /**
   * Holds the double-checked presenter provider; it is written once in initialize() and read by
   * inject().
   */
  private Provider<AnAssociationDetailsPresenter> presenterProvider;

  private DaggerAnAssociationDetailsActivityComponent(AppComponent appComponent, AssociationView view) {
    initialize(appComponent, view);
  }

  /**
   * Each call returns a separate builder, so values set on one never leak into another.
   */
  public static AnAssociationDetailsActivityComponent.AnAssociationDetailsActivityComponentBuilder builder() {
    return new DaggerAnAssociationDetailsActivityComponentBuilder();
  }

  /**
   * InstanceFactory wraps the view so the presenter factory receives it as a provider that returns
   * that same view on every get(). The model is wrapped in DoubleCheck as well, so a single model
   * backs the component's presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final AssociationView view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            AnAssociationDetailsPresenterFactory.create(
                (Provider) DoubleCheck.provider(
                    AnAssociationDetailsModel_Factory.create(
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
  public void inject(AnAssociationDetailsActivity activity) {
    // Because presenterProvider caches, injecting a second activity through this component shares
    // the first presenter rather than building another.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  /**
   * The setters throw on null, and build() throws when either value was never supplied.
   */
  private static final class DaggerAnAssociationDetailsActivityComponentBuilder
      implements AnAssociationDetailsActivityComponent.AnAssociationDetailsActivityComponentBuilder {
    private AppComponent appComponent;

    private AssociationView view;

    @Override
    public DaggerAnAssociationDetailsActivityComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerAnAssociationDetailsActivityComponentBuilder module(AssociationView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AnAssociationDetailsActivityComponent build() {
      // checkBuilderRequirement throws IllegalStateException; with both values missing, only the
      // AppComponent failure is reported because it is checked first.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, AssociationView.class);
      return new DaggerAnAssociationDetailsActivityComponent(appComponent, view);
    }
  }
}

/*
 * Wires a DynamicDetilailsPresenter into a DynamicDetilailsActivity from Dagger providers. The
 * nested builder implements DynamicDetailsActivityComponentBuilder and takes the AppComponent and
 * a UrlView through its appComponent and module setters. build() validates both and constructs
 * this class. The constructor's initialize call links the model factory, the view and the
 * AppComponent accessors into one presenter provider. inject reads that provider to set the
 * activity's presenter.
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.UrlView;
import com.velvovan.wallpapermaster.mvp.model.DynamicDetilailsModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.DynamicDetilailsPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.DynamicDetailsPresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.activity.DynamicDetilailsActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the DynamicDetilailsPresenter into a DynamicDetilailsActivity. Its model
 * and presenter are created once per component instance; the app-wide bindings are read from the
 * AppComponent on each get().
 */
public final class DynamicDetilailsComponentFactory implements DynamicDetailsActivityComponent {
  /**
   * Every inject call reads this provider, so one component always supplies the same presenter.
   */
  private Provider<DynamicDetilailsPresenter> presenterProvider;

  private DynamicDetilailsComponentFactory(AppComponent appComponent, UrlView view) {
    initialize(appComponent, view);
  }

  /**
   * Returns a fresh builder each time, so separate build chains produce unrelated components.
   */
  public static DynamicDetailsActivityComponent.DynamicDetailsActivityComponentBuilder builder() {
    return new DynamicDetilailsComponentFactoryBuilder();
  }

  /**
   * The model and presenter are not created here; DoubleCheck builds each on its first get(), and
   * each AppComponent accessor runs only when a factory calls it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final UrlView view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            DynamicDetailsPresenterFactory.create(
                (Provider) DoubleCheck.provider(
                    DynamicDetilailsModel_Factory.create(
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
  public void inject(DynamicDetilailsActivity activity) {
    // The first call builds the model and presenter; later calls reassign the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  /**
   * The setters throw on null, and build() throws when either value was never supplied.
   */
  private static final class DynamicDetilailsComponentFactoryBuilder
      implements DynamicDetailsActivityComponent.DynamicDetailsActivityComponentBuilder {
    private AppComponent appComponent;

    private UrlView view;

    @Override
    public DynamicDetilailsComponentFactoryBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Sets the UrlView that the presenter receives through InstanceFactory; calling it again
     * overwrites the earlier view.
     */
    @Override
    public DynamicDetilailsComponentFactoryBuilder module(UrlView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DynamicDetailsActivityComponent build() {
      // AppComponent is checked before the view, so it is the one reported when both are missing.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, UrlView.class);
      return new DynamicDetilailsComponentFactory(appComponent, view);
    }
  }
}

/*
 * Assembles the presenter for a DynamicwallpaperActivity from an AppComponent and a
 * ListRefreshView. A caller gets a builder, supplies both values, calls build() and then inject().
 * The constructor composes a chain of providers: the model provider is fed the repository manager,
 * Gson and application, and the presenter provider is fed that model provider, the view and four
 * more app bindings. No presenter exists until inject() first calls get().
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.ListRefreshView;
import com.velvovan.wallpapermaster.mvp.model.DynamicwallpaperModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.DynamicwallpaperPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.DynamicwallpaperPresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.activity.DynamicwallpaperActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the DynamicwallpaperPresenter into a DynamicwallpaperActivity. Its model
 * and presenter are created once per component instance; the app-wide bindings are read from the
 * AppComponent on each get().
 */
public final class DynamicwallpaperComponentFactory implements DynamicwallpaperComponent {
  /**
   * Assigned once by initialize() and never reassigned; because it is wrapped in DoubleCheck,
   * every get() on this component returns the same presenter.
   */
  private Provider<DynamicwallpaperPresenter> presenterProvider;

  /**
   * Private, so the builder, which validates both values, is the only way to create this
   * component.
   */
  private DynamicwallpaperComponentFactory(AppComponent appComponent, ListRefreshView view) {
    initialize(appComponent, view);
  }

  /**
   * Each call returns a fresh builder with no values set, so builders are never shared between
   * components.
   */
  public static DynamicwallpaperComponent.DynamicwallpaperComponentBuilder builder() {
    return new DynamicwallpaperComponentFactoryBuilder();
  }

  /**
   * Only composes providers: the method references defer each AppComponent call until a factory
   * asks for it, so this constructs no model or presenter before returning.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final ListRefreshView view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            DynamicwallpaperPresenterFactory.create(
                (Provider) DoubleCheck.provider(
                    DynamicwallpaperModel_Factory.create(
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
  public void inject(DynamicwallpaperActivity activity) {
    // The first inject triggers construction of the presenter; a later inject on the same
    // component, even into another activity, receives that same presenter object.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  /**
   * The setters throw on null, and build() throws when either value was never supplied.
   */
  private static final class DynamicwallpaperComponentFactoryBuilder
      implements DynamicwallpaperComponent.DynamicwallpaperComponentBuilder {
    /**
     * Stays null until appComponent() is called; build() rejects it then.
     */
    private AppComponent appComponent;

    private ListRefreshView view;

    @Override
    public DynamicwallpaperComponentFactoryBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DynamicwallpaperComponentFactoryBuilder view(ListRefreshView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DynamicwallpaperComponent build() {
      // appComponent is checked before view, so when both are missing the error names
      // AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ListRefreshView.class);
      // Each build() makes a separate component with its own once-only providers, so two builds
      // yield two distinct presenters.
      return new DynamicwallpaperComponentFactory(appComponent, view);
    }
  }
}

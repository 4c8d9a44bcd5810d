/*
 * Wires a DynamicPresenter into a DynamicFragment. A caller takes a builder from builder(), gives
 * it the AppComponent and the DynamicView, and calls build(); the constructor runs initialize once
 * to assemble the provider graph, and inject later draws the presenter from it. The model provider
 * sits inside the presenter provider, the view is held as a fixed instance, and the remaining
 * presenter inputs are method references on the AppComponent.
 */
package com.velvovan.wallpapermaster.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.DynamicView;
import com.velvovan.wallpapermaster.di.DynamicFragmentComponent;
import com.velvovan.wallpapermaster.mvp.model.DynamicModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.DynamicPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.DynamicPresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.fragment.DynamicFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the DynamicPresenter into a DynamicFragment. Its model and presenter are
 * created once per component instance; the app-wide bindings are read from the AppComponent on
 * each get().
 */
public final class DaggerDynamicFragmentComponent implements DynamicFragmentComponent {
  /**
   * Assigned once in initialize and wrapped by DoubleCheck, so repeated inject calls on one
   * component hand out the same presenter, while each newly built component yields a new one.
   */
  private Provider<DynamicPresenter> presenterProvider;

  private DaggerDynamicFragmentComponent(AppComponent appComponent, DynamicView view) {
    initialize(appComponent, view);
  }

  public static DynamicFragmentComponent.DynamicFragmentComponentBuilder builder() {
    return new DaggerDynamicFragmentComponentBuilder();
  }

  /**
   * Only providers are assembled here; DoubleCheck postpones constructing the presenter until the
   * first get(), so a component that never injects never builds one.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final DynamicView view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            DynamicPresenterFactory.create(
                (Provider) DoubleCheck.provider(
                    DynamicModel_Factory.create(
                        appComponent::repositoryManager,
                        appComponent::gson,
                        appComponent::application)),
                InstanceFactory.create(view),
                appComponent::rxErrorHandler,
                appComponent::application,
                appComponent::imageLoader,
                appComponent::appManager));
  }

  /**
   * The presenter is bound to the DynamicView given to the builder, not to the fragment passed
   * here; the fragment only receives the presenter.
   */
  @Override
  public void inject(DynamicFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  /**
   * The setters throw on null, and build() throws when either value was never supplied.
   */
  private static final class DaggerDynamicFragmentComponentBuilder
      implements DynamicFragmentComponent.DynamicFragmentComponentBuilder {
    private AppComponent appComponent;

    private DynamicView view;

    @Override
    public DaggerDynamicFragmentComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Named module by the builder interface, though it takes the view itself; a second call
     * replaces the first view.
     */
    @Override
    public DaggerDynamicFragmentComponentBuilder module(DynamicView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DynamicFragmentComponent build() {
      // checkBuilderRequirement names the missing class in its exception, so a failure points to
      // AppComponent or DynamicView.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, DynamicView.class);
      return new DaggerDynamicFragmentComponent(appComponent, view);
    }
  }
}

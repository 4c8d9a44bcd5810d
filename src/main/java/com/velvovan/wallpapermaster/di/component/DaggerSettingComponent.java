/*
 * Wires a SettingPresenter into a SettingActivity. builder() returns a new builder that takes the
 * AppComponent and an EmptyView2; build() checks both and constructs the component, which runs
 * initialize once, and inject later supplies the presenter. The model provider sits inside the
 * presenter provider, the view is a fixed instance, and the rest come from AppComponent method
 * references.
 */
package com.velvovan.wallpapermaster.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.EmptyView2;
import com.velvovan.wallpapermaster.di.SettingComponent;
import com.velvovan.wallpapermaster.mvp.model.SettingModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.SettingPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.SettingPresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.activity.SettingActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the SettingPresenter into a SettingActivity. Its model and presenter are
 * created once per component instance; the app-wide bindings are read from the AppComponent on
 * each get().
 */
public final class DaggerSettingComponent implements SettingComponent {
  /**
   * Assigned only in initialize; the DoubleCheck wrapper keeps one presenter per component,
   * however many times inject runs.
   */
  private Provider<SettingPresenter> presenterProvider;

  private DaggerSettingComponent(AppComponent appComponent, EmptyView2 view) {
    initialize(appComponent, view);
  }

  public static SettingComponent.Builder builder() {
    return new DaggerSettingComponentBuilder();
  }

  /**
   * Sets up providers only; DoubleCheck creates the presenter lazily on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final EmptyView2 view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            SettingPresenterFactory.create(
                (Provider) DoubleCheck.provider(
                    SettingModel_Factory.create(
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
   * The presenter keeps the EmptyView2 from the builder as its view; the activity passed here only
   * receives the presenter.
   */
  @Override
  public void inject(SettingActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  /**
   * The setters throw on null, and build() throws when either value was never supplied.
   */
  private static final class DaggerSettingComponentBuilder
      implements SettingComponent.Builder {
    private AppComponent appComponent;

    private EmptyView2 view;

    @Override
    public DaggerSettingComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Unlike some sibling builders, this setter is named view; a second call replaces the stored
     * view.
     */
    @Override
    public DaggerSettingComponentBuilder view(EmptyView2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SettingComponent build() {
      // The AppComponent is checked first, so with both missing the error names it alone.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, EmptyView2.class);
      return new DaggerSettingComponent(appComponent, view);
    }
  }
}

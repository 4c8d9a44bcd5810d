/*
 * Builds the object graph for the special screen and hands its presenter to a SpecialActivity. A
 * caller takes builder(), passes the AppComponent and the ListView2 through appComponent(...) and
 * activity(...), then calls build(), which checks both and constructs the component. initialize
 * only chains providers, so the model and presenter are made on the first inject. Null arguments
 * fail in the setters, missing ones fail in build().
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.ListView2;
import com.velvovan.wallpapermaster.mvp.model.SpecialModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.SpecialPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.SpecialPresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.activity.SpecialActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the SpecialPresenter into a SpecialActivity. Its model and presenter are
 * created once per component instance; the app-wide bindings are read from the AppComponent on
 * each get().
 */
public final class DaggerSpecialComponent implements SpecialComponent {
  /**
   * Only initialize writes this field; every get() after the first returns the cached presenter.
   */
  private Provider<SpecialPresenter> presenterProvider;

  private DaggerSpecialComponent(AppComponent appComponent, ListView2 view) {
    initialize(appComponent, view);
  }

  public static SpecialComponent.Builder builder() {
    return new DaggerSpecialComponentBuilder();
  }

  /**
   * The model provider is itself cached, so even if the presenter factory asked for the model
   * again, one model would serve this component.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final ListView2 view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            SpecialPresenterFactory.create(
                (Provider) DoubleCheck.provider(
                    SpecialModel_Factory.create(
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
  public void inject(SpecialActivity activity) {
    // A second inject through this component reuses the presenter tied to the ListView2 given at
    // build time.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class DaggerSpecialComponentBuilder
      implements SpecialComponent.Builder {
    private AppComponent appComponent;

    private ListView2 view;

    @Override
    public DaggerSpecialComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerSpecialComponentBuilder activity(ListView2 view) {
      // Despite the method name, this stores the ListView2 view; null throws immediately.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SpecialComponent build() {
      // Each check throws if its setter was never called, keeping null out of initialize.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ListView2.class);
      return new DaggerSpecialComponent(appComponent, view);
    }
  }
}

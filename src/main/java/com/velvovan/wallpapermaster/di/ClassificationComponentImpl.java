/*
 * Assembles the dependencies for the classification screen: the builder collects an AppComponent
 * and a MainListView, build() passes them to the private constructor, and initialize() wires a
 * cached model into a cached presenter. inject() then stores that presenter in the activity
 * through the base activity injector, so the presenter provider is the only state kept after
 * construction.
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.MainListView;
import com.velvovan.wallpapermaster.mvp.model.ClassificationModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.ClassificationPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.ClassificationPresenter_Factory;
import com.velvovan.wallpapermaster.mvp.ui.activity.ClassificationActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the ClassificationPresenter into a ClassificationActivity. Its model and
 * presenter are created once per component instance; the app-wide bindings are read from the
 * AppComponent on each get().
 */
public final class ClassificationComponentImpl implements ClassificationComponent {
  /**
   * Set once by initialize() during construction and never reassigned, so inject() never sees it
   * null.
   */
  private Provider<ClassificationPresenter> presenterProvider;

  private ClassificationComponentImpl(AppComponent appComponent, MainListView view) {
    initialize(appComponent, view);
  }

  public static ClassificationComponent.Builder builder() {
    return new ClassificationComponentImplBuilder();
  }

  /**
   * The suppression covers the unchecked conversion from the raw Provider cast below. DoubleCheck
   * makes the first get() build the object and return that same instance on later calls, including
   * concurrent ones.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final MainListView view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            ClassificationPresenter_Factory.create(
                (Provider) DoubleCheck.provider(
                    ClassificationModel_Factory.create(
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
  public void inject(ClassificationActivity activity) {
    // Repeated calls on one component, for example for a recreated activity, hand over the same
    // cached presenter; a fresh presenter takes a fresh component from build().
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  /**
   * The setters throw on null, and build() throws when either value was never supplied.
   */
  private static final class ClassificationComponentImplBuilder
      implements ClassificationComponent.Builder {
    private AppComponent appComponent;

    private MainListView view;

    @Override
    public ClassificationComponentImplBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ClassificationComponentImplBuilder module(MainListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ClassificationComponent build() {
      // AppComponent is checked first, so with neither value set the IllegalStateException names
      // AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, MainListView.class);
      return new ClassificationComponentImpl(appComponent, view);
    }
  }
}

/*
 * Wires a SearchPresenter into a SearchActivity. builder() returns a fresh builder; once it has
 * the AppComponent and a FollowListView, build() creates the component, whose constructor runs
 * initialize a single time to lay out the providers, and inject hands the resulting presenter to
 * the activity. The model provider is nested inside the presenter provider, the view is wrapped as
 * an instance provider, and the rest are AppComponent method references.
 */
package com.velvovan.wallpapermaster.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.FollowListView;
import com.velvovan.wallpapermaster.di.SearchActivityComponent;
import com.velvovan.wallpapermaster.mvp.model.SearchModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.SearchPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.SearchPresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.activity.SearchActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the SearchPresenter into a SearchActivity. Its model and presenter are
 * created once per component instance; the app-wide bindings are read from the AppComponent on
 * each get().
 */
public final class DaggerSearchActivityComponent implements SearchActivityComponent {
  /**
   * Filled only by initialize; the DoubleCheck wrapper means all inject calls on this component
   * share one presenter, whereas every build() produces a separate one.
   */
  private Provider<SearchPresenter> presenterProvider;

  private DaggerSearchActivityComponent(AppComponent appComponent, FollowListView view) {
    initialize(appComponent, view);
  }

  public static SearchActivityComponent.SearchActivityComponentBuilder builder() {
    return new DaggerSearchActivityComponentBuilder();
  }

  /**
   * Builds the provider graph without building the presenter; DoubleCheck leaves that to the first
   * get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final FollowListView view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            SearchPresenterFactory.create(
                (Provider) DoubleCheck.provider(
                    SearchModel_Factory.create(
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
   * The presenter talks to the FollowListView captured by the builder; the activity passed here
   * only receives the presenter.
   */
  @Override
  public void inject(SearchActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  /**
   * The setters throw on null, and build() throws when either value was never supplied.
   */
  private static final class DaggerSearchActivityComponentBuilder
      implements SearchActivityComponent.SearchActivityComponentBuilder {
    private AppComponent appComponent;

    private FollowListView view;

    @Override
    public DaggerSearchActivityComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The interface names this setter module, but it stores the view; a later call overwrites an
     * earlier one.
     */
    @Override
    public DaggerSearchActivityComponentBuilder module(FollowListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SearchActivityComponent build() {
      // Missing values are reported in this order, so with both unset only AppComponent is named.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, FollowListView.class);
      return new DaggerSearchActivityComponent(appComponent, view);
    }
  }
}

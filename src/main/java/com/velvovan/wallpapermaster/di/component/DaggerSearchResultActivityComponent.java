/*
 * Wires a SearchResultPresenter into a SearchResultActivity. A caller starts with builder(),
 * supplies the AppComponent and a RefreshListView2, then calls build(); the private constructor
 * hands both to initialize, which assembles the providers once, and inject pulls the presenter
 * from them. The model provider is nested inside the presenter provider, the view is held as a
 * fixed instance, and the remaining inputs are method references on the AppComponent.
 */
package com.velvovan.wallpapermaster.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.RefreshListView2;
import com.velvovan.wallpapermaster.di.SearchResultActivityComponent;
import com.velvovan.wallpapermaster.mvp.model.SearchResultModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.SearchResultPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.SearchResultPresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.activity.SearchResultActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the SearchResultPresenter into a SearchResultActivity. Its model and
 * presenter are created once per component instance; the app-wide bindings are read from the
 * AppComponent on each get().
 */
public final class DaggerSearchResultActivityComponent implements SearchResultActivityComponent {
  /**
   * Written once during construction; DoubleCheck caches the first presenter it creates, so
   * injecting the same component twice gives one presenter, and only a new build() gives another.
   */
  private Provider<SearchResultPresenter> presenterProvider;

  private DaggerSearchResultActivityComponent(AppComponent appComponent, RefreshListView2 view) {
    initialize(appComponent, view);
  }

  public static SearchResultActivityComponent.SearchResultActivityComponentBuilder builder() {
    return new DaggerSearchResultActivityComponentBuilder();
  }

  /**
   * No presenter or model is created here; DoubleCheck defers the presenter until the first get(),
   * so building a component is cheap.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final RefreshListView2 view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            SearchResultPresenterFactory.create(
                (Provider) DoubleCheck.provider(
                    SearchResultModel_Factory.create(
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
   * Uses the RefreshListView2 from the builder as the presenter's view; the activity passed here
   * just has the presenter set on it.
   */
  @Override
  public void inject(SearchResultActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  /**
   * The setters throw on null, and build() throws when either value was never supplied.
   */
  private static final class DaggerSearchResultActivityComponentBuilder
      implements SearchResultActivityComponent.SearchResultActivityComponentBuilder {
    private AppComponent appComponent;

    private RefreshListView2 view;

    @Override
    public DaggerSearchResultActivityComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Declared as module by the builder interface, though its argument is the view; the last value
     * given is the one build() uses.
     */
    @Override
    public DaggerSearchResultActivityComponentBuilder module(RefreshListView2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SearchResultActivityComponent build() {
      // Checked before the view, so when both are missing only the AppComponent is reported.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, RefreshListView2.class);
      return new DaggerSearchResultActivityComponent(appComponent, view);
    }
  }
}

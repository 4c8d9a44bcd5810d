/*
 * Connects the feedback screen to its presenter. Callers obtain a builder, set the AppComponent
 * and a SearchInputView, and call build(); the constructor's initialize() then composes the model
 * factory and presenter factory into one cached presenter provider, which inject() later reads to
 * fill the activity's presenter.
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.SearchInputView;
import com.velvovan.wallpapermaster.mvp.model.FeedBackModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.FeedBackPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.FeedBackPresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.activity.FeedBackActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the FeedBackPresenter into a FeedBackActivity. Its model and presenter
 * are created once per component instance; the app-wide bindings are read from the AppComponent on
 * each get().
 */
public final class DaggerFeedBackComponent implements FeedBackComponent {
  /**
   * Written only by initialize(), so its value is fixed for the component's lifetime.
   */
  private Provider<FeedBackPresenter> presenterProvider;

  private DaggerFeedBackComponent(AppComponent appComponent, SearchInputView view) {
    initialize(appComponent, view);
  }

  public static FeedBackComponent.Builder builder() {
    return new DaggerFeedBackComponentBuilder();
  }

  /**
   * The SearchInputView enters the graph as an InstanceFactory, so every presenter request sees
   * the same view; the remaining presenter arguments are error handler, application, image loader
   * and app manager, in that order.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final SearchInputView view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            FeedBackPresenterFactory.create(
                (Provider) DoubleCheck.provider(
                    FeedBackModel_Factory.create(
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
  public void inject(FeedBackActivity activity) {
    // The first call triggers construction of the model and the presenter; later calls reuse both.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  /**
   * The setters throw on null, and build() throws when either value was never supplied.
   */
  private static final class DaggerFeedBackComponentBuilder
      implements FeedBackComponent.Builder {
    private AppComponent appComponent;

    private SearchInputView view;

    @Override
    public DaggerFeedBackComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerFeedBackComponentBuilder view(SearchInputView view) {
      // Null is rejected here with a NullPointerException, before build() is reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FeedBackComponent build() {
      // With a setter skipped, build() throws IllegalStateException and no component is created.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, SearchInputView.class);
      return new DaggerFeedBackComponent(appComponent, view);
    }
  }
}

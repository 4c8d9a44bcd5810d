/*
 * Injects an OriginalHallPresenter into an OriginalHallActivity using Dagger providers. The
 * builder takes the AppComponent and a RefreshListView, and build() creates the component. During
 * construction, initialize ties the model factory, the view and the AppComponent accessors into
 * one presenter provider. inject pulls the presenter from it and assigns it to the activity
 * through the activity base class injector.
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.RefreshListView;
import com.velvovan.wallpapermaster.mvp.model.OriginalHallModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.OriginalHallPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.OriginalHallPresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.activity.OriginalHallActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the OriginalHallPresenter into a OriginalHallActivity. Its model and
 * presenter are created once per component instance; the app-wide bindings are read from the
 * AppComponent on each get().
 */
public final class DaggerOriginalHallComponent implements OriginalHallComponent {
  /**
   * One provider per component, so a second activity injected by the same component receives the
   * existing presenter.
   */
  private Provider<OriginalHallPresenter> presenterProvider;

  private DaggerOriginalHallComponent(AppComponent appComponent, RefreshListView view) {
    initialize(appComponent, view);
  }

  public static OriginalHallComponent.Builder builder() {
    return new DaggerOriginalHallComponentBuilder();
  }

  /**
   * Construction is deferred: DoubleCheck builds each value on its first get(), and the method
   * references query the AppComponent only at that point.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final RefreshListView view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            OriginalHallPresenterFactory.create(
                (Provider) DoubleCheck.provider(
                    OriginalHallModel_Factory.create(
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
  public void inject(OriginalHallActivity activity) {
    // The first call creates the model and then the presenter; repeat calls hand back the same
    // one.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  /**
   * The setters throw on null, and build() throws when either value was never supplied.
   */
  private static final class DaggerOriginalHallComponentBuilder
      implements OriginalHallComponent.Builder {
    private AppComponent appComponent;

    /**
     * Null until view(...) is called; build() refuses to proceed while it is null.
     */
    private RefreshListView view;

    @Override
    public DaggerOriginalHallComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerOriginalHallComponentBuilder view(RefreshListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OriginalHallComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, RefreshListView.class);
      // Every build() call produces a separate component, and therefore a separate presenter.
      return new DaggerOriginalHallComponent(appComponent, view);
    }
  }
}

/*
 * Builds the object graph for the fans screen and injects its presenter into the activity. A
 * caller takes builder(), passes in the AppComponent and the view, then calls build(), which
 * checks that both were set before constructing the component. The constructor wires the provider
 * chain once in initialize, and inject later pulls the presenter from that chain. Setters reject
 * null at once, while a setter that was never called is only caught in build().
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.RecyclerListView;
import com.velvovan.wallpapermaster.mvp.model.MyFansModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.MyFansPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.MyFansPresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.activity.MyFansActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the MyFansPresenter into a MyFansActivity. Its model and presenter are
 * created once per component instance; the app-wide bindings are read from the AppComponent on
 * each get().
 */
public final class DaggerFansComponent implements FansComponent {
  /**
   * Set once in initialize and only read afterwards; the DoubleCheck wrapper makes every get()
   * return the first presenter it built.
   */
  private Provider<MyFansPresenter> presenterProvider;

  private DaggerFansComponent(AppComponent appComponent, RecyclerListView view) {
    initialize(appComponent, view);
  }

  public static FansComponent.Builder builder() {
    return new DaggerFansComponentBuilder();
  }

  /**
   * The model provider feeds the presenter factory, so nothing is built here; the model is first
   * made when the presenter is first requested.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final RecyclerListView view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            MyFansPresenterFactory.create(
                (Provider) DoubleCheck.provider(
                    MyFansModel_Factory.create(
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
  public void inject(MyFansActivity activity) {
    // The provider caches its presenter, so a second activity injected through the same component
    // gets the same presenter, still tied to the view given to build().
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class DaggerFansComponentBuilder
      implements FansComponent.Builder {
    private AppComponent appComponent;

    private RecyclerListView view;

    @Override
    public DaggerFansComponentBuilder appComponent(AppComponent appComponent) {
      // checkNotNull throws at once on null, so a bad argument fails here rather than later in
      // build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerFansComponentBuilder view(RecyclerListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FansComponent build() {
      // A setter that was never called leaves its field null, and this check then throws before
      // any graph is wired.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, RecyclerListView.class);
      return new DaggerFansComponent(appComponent, view);
    }
  }
}

/*
 * Wires the dubbing details screen to its presenter. A new builder from builder() must receive an
 * AppComponent and a MediaPreviewView before build(); the constructor then runs initialize(),
 * which puts the model factory, the view and several AppComponent bindings into the presenter
 * factory, each stage behind DoubleCheck. inject() takes the resulting presenter and stores it in
 * the activity via the base activity injector.
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.MediaPreviewView;
import com.velvovan.wallpapermaster.mvp.model.DubbingDetailsModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.DubbingDetailsPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.DubbingDetailsPresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.activity.DubbingDetailsActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the DubbingDetailsPresenter into a DubbingDetailsActivity. Its model and
 * presenter are created once per component instance; the app-wide bindings are read from the
 * AppComponent on each get().
 */
public final class DaggerDubbingDetailsActivityComponent implements DubbingDetailsActivityComponent {
  /**
   * The one piece of state the component keeps; inject() depends on initialize() having set it.
   */
  private Provider<DubbingDetailsPresenter> presenterProvider;

  private DaggerDubbingDetailsActivityComponent(AppComponent appComponent, MediaPreviewView view) {
    initialize(appComponent, view);
  }

  public static DubbingDetailsActivityComponent.DubbingDetailsActivityComponentBuilder builder() {
    return new DaggerDubbingDetailsActivityComponentBuilder();
  }

  /**
   * Creation is lazy: nothing here calls get(), so neither model nor presenter exists until the
   * first inject(). Model construction receives the repository manager, Gson and application from
   * the AppComponent.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final MediaPreviewView view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            DubbingDetailsPresenterFactory.create(
                (Provider) DoubleCheck.provider(
                    DubbingDetailsModel_Factory.create(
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
  public void inject(DubbingDetailsActivity activity) {
    // Later calls reuse the presenter cached by the first.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  /**
   * The setters throw on null, and build() throws when either value was never supplied.
   */
  private static final class DaggerDubbingDetailsActivityComponentBuilder
      implements DubbingDetailsActivityComponent.DubbingDetailsActivityComponentBuilder {
    private AppComponent appComponent;

    private MediaPreviewView view;

    @Override
    public DaggerDubbingDetailsActivityComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerDubbingDetailsActivityComponentBuilder module(MediaPreviewView view) {
      // Rejects null immediately with a NullPointerException instead of letting it surface later
      // inside the presenter factory.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DubbingDetailsActivityComponent build() {
      // Both requirements are verified before construction, so the component never starts wiring
      // with a missing dependency.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, MediaPreviewView.class);
      return new DaggerDubbingDetailsActivityComponent(appComponent, view);
    }
  }
}

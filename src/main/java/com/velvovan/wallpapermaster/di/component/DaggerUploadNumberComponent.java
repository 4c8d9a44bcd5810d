/*
 * Wires an UploadNumberPresenter into an UploadNumberActivity. A caller takes a builder from
 * builder(), passes the AppComponent and a DialogView, and calls build(); the constructor runs
 * initialize once to assemble the provider graph, and inject then obtains the presenter from it.
 * The model provider sits inside the presenter provider, the view is held as a fixed instance, and
 * the rest are AppComponent method references.
 */
package com.velvovan.wallpapermaster.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.DialogView;
import com.velvovan.wallpapermaster.di.UploadNumberComponent;
import com.velvovan.wallpapermaster.mvp.model.UploadNumberModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.UploadNumberPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.UploadNumberPresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.activity.UploadNumberActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the UploadNumberPresenter into a UploadNumberActivity. Its model and
 * presenter are created once per component instance; the app-wide bindings are read from the
 * AppComponent on each get().
 */
public final class DaggerUploadNumberComponent implements UploadNumberComponent {
  /**
   * Assigned only during construction; DoubleCheck caches the first presenter, so repeated injects
   * on one component share it and each new build() gives a separate one.
   */
  private Provider<UploadNumberPresenter> presenterProvider;

  private DaggerUploadNumberComponent(AppComponent appComponent, DialogView view) {
    initialize(appComponent, view);
  }

  public static UploadNumberComponent.Builder builder() {
    return new DaggerUploadNumberComponentBuilder();
  }

  /**
   * Providers only; DoubleCheck delays creating the presenter until the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final DialogView view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            UploadNumberPresenterFactory.create(
                (Provider) DoubleCheck.provider(
                    UploadNumberModel_Factory.create(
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
   * The presenter works with the DialogView captured by the builder; the activity passed here only
   * gets the presenter.
   */
  @Override
  public void inject(UploadNumberActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  /**
   * The setters throw on null, and build() throws when either value was never supplied.
   */
  private static final class DaggerUploadNumberComponentBuilder
      implements UploadNumberComponent.Builder {
    private AppComponent appComponent;

    private DialogView view;

    @Override
    public DaggerUploadNumberComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Declared as activity by the builder interface, though its argument is the DialogView; a
     * later call overwrites the stored view.
     */
    @Override
    public DaggerUploadNumberComponentBuilder activity(DialogView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public UploadNumberComponent build() {
      // Runs before the view check, so with both missing only AppComponent is reported.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, DialogView.class);
      return new DaggerUploadNumberComponent(appComponent, view);
    }
  }
}

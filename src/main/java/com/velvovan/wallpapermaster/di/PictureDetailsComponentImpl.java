/*
 * Wires a PictureDetailsActivity to its presenter using an AppComponent and a TitleView. Callers
 * must go through builder(), set both values, call build() and only then inject(). The presenter
 * provider is composed from a once-only model provider, which takes the repository manager, Gson
 * and application, plus the view and four more AppComponent bindings. Until inject() calls get(),
 * no presenter has been made.
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.TitleView;
import com.velvovan.wallpapermaster.mvp.model.PictureDetailsModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.PictureDetailsPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.PictureDetailsPresenter_Factory;
import com.velvovan.wallpapermaster.mvp.ui.activity.PictureDetailsActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the PictureDetailsPresenter into a PictureDetailsActivity. Its model and
 * presenter are created once per component instance; the app-wide bindings are read from the
 * AppComponent on each get().
 */
public final class PictureDetailsComponentImpl implements PictureDetailsComponent {
  /**
   * Assigned exactly once by initialize(); thanks to DoubleCheck, each get() here yields the same
   * presenter.
   */
  private Provider<PictureDetailsPresenter> presenterProvider;

  /**
   * Kept private so construction always passes through the builder's requirement checks.
   */
  private PictureDetailsComponentImpl(AppComponent appComponent, TitleView view) {
    initialize(appComponent, view);
  }

  /**
   * Hands out a fresh builder with nothing set on each call.
   */
  public static PictureDetailsComponent.Builder builder() {
    return new PictureDetailsComponentImplBuilder();
  }

  /**
   * Sets up providers only; no AppComponent method is called until some provider is asked for a
   * value.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final TitleView view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            PictureDetailsPresenter_Factory.create(
                (Provider) DoubleCheck.provider(
                    PictureDetailsModel_Factory.create(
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
  public void inject(PictureDetailsActivity activity) {
    // Only the first inject causes the presenter to be constructed; after that this component
    // keeps injecting the same object.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  /**
   * The setters throw on null, and build() throws when either value was never supplied.
   */
  private static final class PictureDetailsComponentImplBuilder
      implements PictureDetailsComponent.Builder {
    private AppComponent appComponent;

    /**
     * Null until view() is invoked, which build() checks.
     */
    private TitleView view;

    @Override
    public PictureDetailsComponentImplBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PictureDetailsComponentImplBuilder view(TitleView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PictureDetailsComponent build() {
      // Checking appComponent before view means a builder with neither value reports AppComponent
      // as missing.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, TitleView.class);
      // Separate build() calls give separate components, each with its own presenter.
      return new PictureDetailsComponentImpl(appComponent, view);
    }
  }
}

/*
 * Creates and injects the presenter of a PersonalNewsActivity from an AppComponent and a
 * PersonalNewsView. Use is builder(), then appComponent() and view(), then build(), then inject().
 * The component holds one presenter provider whose factory draws on a once-only model provider, on
 * the view and on four AppComponent bindings; the model provider itself uses the repository
 * manager, Gson and application. Objects are created lazily on the first inject().
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.PersonalNewsView;
import com.velvovan.wallpapermaster.mvp.model.PersonalNewsModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.PersonalNewsPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.PersonalNewsPresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.activity.PersonalNewsActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the PersonalNewsPresenter into a PersonalNewsActivity. Its model and
 * presenter are created once per component instance; the app-wide bindings are read from the
 * AppComponent on each get().
 */
public final class PersonalNewsComponentImpl implements PersonalNewsComponent {
  /**
   * Written once in initialize(); DoubleCheck makes it return one presenter per component however
   * often get() runs.
   */
  private Provider<PersonalNewsPresenter> presenterProvider;

  /**
   * Private so that only a validated builder can construct the component.
   */
  private PersonalNewsComponentImpl(AppComponent appComponent, PersonalNewsView view) {
    initialize(appComponent, view);
  }

  /**
   * A new builder each time; values set on one builder never leak into another.
   */
  public static PersonalNewsComponent.Builder builder() {
    return new PersonalNewsComponentImplBuilder();
  }

  /**
   * Creates no objects beyond providers: the method references postpone every AppComponent lookup
   * until a provider's get() runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final PersonalNewsView view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            PersonalNewsPresenterFactory.create(
                (Provider) DoubleCheck.provider(
                    PersonalNewsModel_Factory.create(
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
  public void inject(PersonalNewsActivity activity) {
    // The presenter is created on the first call here; every later inject through this component
    // passes the identical instance.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  /**
   * The setters throw on null, and build() throws when either value was never supplied.
   */
  private static final class PersonalNewsComponentImplBuilder
      implements PersonalNewsComponent.Builder {
    private AppComponent appComponent;

    /**
     * Left null until view() runs, which build() then detects.
     */
    private PersonalNewsView view;

    @Override
    public PersonalNewsComponentImplBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PersonalNewsComponentImplBuilder view(PersonalNewsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PersonalNewsComponent build() {
      // appComponent is validated first, so with both absent the reported type is AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, PersonalNewsView.class);
      // Every build() produces an independent component and therefore a different presenter.
      return new PersonalNewsComponentImpl(appComponent, view);
    }
  }
}

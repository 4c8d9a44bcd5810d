/*
 * Supplies an EditingMaterialsActivity with its presenter, built from an AppComponent and a
 * DateView. The required call order is builder(), both setters in either order, build(), then
 * inject(). initialize() nests a once-only model provider, fed the repository manager, Gson and
 * application, inside a once-only presenter provider that also receives the view and four further
 * app bindings. Construction is deferred until the first inject().
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.DateView;
import com.velvovan.wallpapermaster.mvp.model.EditingMaterialsModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.EditingMaterialsPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.EditingMaterialsPresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.activity.EditingMaterialsActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the EditingMaterialsPresenter into a EditingMaterialsActivity. Its model
 * and presenter are created once per component instance; the app-wide bindings are read from the
 * AppComponent on each get().
 */
public final class EditingMaterialsComponentFactory implements EditingMaterialsComponent {
  /**
   * Set only inside initialize(); the DoubleCheck wrapper means repeated get() calls hand back one
   * cached presenter.
   */
  private Provider<EditingMaterialsPresenter> presenterProvider;

  /**
   * Private constructor: creation goes through the builder so the null checks in build() always
   * run first.
   */
  private EditingMaterialsComponentFactory(AppComponent appComponent, DateView view) {
    initialize(appComponent, view);
  }

  /**
   * Returns a new, empty builder on every call.
   */
  public static EditingMaterialsComponent.EditingMaterialsComponentBuilder builder() {
    return new EditingMaterialsComponentFactoryBuilder();
  }

  /**
   * Builds only the provider graph; each appComponent method reference is a provider that calls
   * the AppComponent when asked, not at this point.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final DateView view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            EditingMaterialsPresenterFactory.create(
                (Provider) DoubleCheck.provider(
                    EditingMaterialsModel_Factory.create(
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
  public void inject(EditingMaterialsActivity activity) {
    // Calling inject twice on this component injects the same presenter instance both times, since
    // the provider caches it after the first get().
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  /**
   * The setters throw on null, and build() throws when either value was never supplied.
   */
  private static final class EditingMaterialsComponentFactoryBuilder
      implements EditingMaterialsComponent.EditingMaterialsComponentBuilder {
    private AppComponent appComponent;

    /**
     * Null until view() is called; build() fails if it is still unset.
     */
    private DateView view;

    @Override
    public EditingMaterialsComponentFactoryBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public EditingMaterialsComponentFactoryBuilder view(DateView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EditingMaterialsComponent build() {
      // The order of these checks decides which missing value is reported when neither was
      // supplied: AppComponent wins.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, DateView.class);
      // A new component per build(), so presenters are not shared across separately built
      // components.
      return new EditingMaterialsComponentFactory(appComponent, view);
    }
  }
}

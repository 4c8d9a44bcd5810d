/*
 * Supplies a MyFragment with a MyPresenter built from Dagger providers. The builder gathers the
 * AppComponent and a PersonalNewsView2; the view setter is named myFragmentModule. build() hands
 * both values to the constructor, whose initialize call ties the model factory, the view and the
 * AppComponent accessors into one presenter provider. inject stores that presenter through the
 * fragment base class injector rather than the activity one.
 */
package com.velvovan.wallpapermaster.di;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.wallpapermaster.contract.PersonalNewsView2;
import com.velvovan.wallpapermaster.mvp.model.MyModel_Factory;
import com.velvovan.wallpapermaster.mvp.presenter.MyPresenter;
import com.velvovan.wallpapermaster.mvp.presenter.MyPresenterFactory;
import com.velvovan.wallpapermaster.mvp.ui.fragment.MyFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component that injects the MyPresenter into a MyFragment. Its model and presenter are created
 * once per component instance; the app-wide bindings are read from the AppComponent on each get().
 */
public final class DaggerMyFragmentComponent implements MyFragmentComponent {
  /**
   * Shared across inject calls, so fragments injected through one component get the same presenter
   * and the same view.
   */
  private Provider<MyPresenter> presenterProvider;

  private DaggerMyFragmentComponent(AppComponent appComponent, PersonalNewsView2 view) {
    initialize(appComponent, view);
  }

  public static MyFragmentComponent.Builder builder() {
    return new DaggerMyFragmentComponentBuilder();
  }

  /**
   * No object is created here: the DoubleCheck wrappers build on first get(), and each method
   * reference reads the AppComponent only when called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final PersonalNewsView2 view) {
    // The raw cast matches the model provider to the factory parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            MyPresenterFactory.create(
                (Provider) DoubleCheck.provider(
                    MyModel_Factory.create(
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
  public void inject(MyFragment fragment) {
    // The first call creates the model and presenter; later calls reuse them.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  /**
   * The setters throw on null, and build() throws when either value was never supplied.
   */
  private static final class DaggerMyFragmentComponentBuilder
      implements MyFragmentComponent.Builder {
    private AppComponent appComponent;

    private PersonalNewsView2 view;

    @Override
    public DaggerMyFragmentComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Sets the PersonalNewsView2 that the presenter receives through InstanceFactory; calling it
     * again replaces the earlier view.
     */
    @Override
    public DaggerMyFragmentComponentBuilder myFragmentModule(PersonalNewsView2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyFragmentComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, PersonalNewsView2.class);
      // A new component per build() means a new presenter per call, even on the same builder.
      return new DaggerMyFragmentComponent(appComponent, view);
    }
  }
}

package com.anchorfree.vpnintouch;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.anchorfree.androidcore.ContextModule_CommonHandler$android_core_releaseFactory;
import com.anchorfree.architecture.enforcers.ConnectionRestrictionEnforcer_AssistedOptionalModule;
import com.anchorfree.architecture.modules.ActionLauncherModuleHilt;
import com.anchorfree.architecture.modules.DeviceInfoModule;
import com.anchorfree.architecture.repositories.DeviceUiTypesSource_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.FireshieldToolsStorage_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.GooglePlayServicesRepository;
import com.anchorfree.architecture.repositories.GooglePlayServicesRepositoryOptionalModule_PangoInstalledUseCaseFactory;
import com.anchorfree.architecture.repositories.ProductRepository;
import com.anchorfree.architecture.repositories.TrustedWifiNetworksRepository;
import com.anchorfree.architecture.usecase.MarketingConsentUseCase_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.ProductOrderUseCase;
import com.anchorfree.architecture.usecase.ProductOrderUseCase_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.ProductOrderUseCase_AssistedOptionalModule_ProvideImplementationFactory;
import com.anchorfree.architecture.usecase.RateEnforcerUseCase_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.SkipAdUseCase_AssistedOptionalModule;
import com.anchorfree.citylevelselect.CityLevelViewModule;
import com.anchorfree.firebase.FirebaseAuthModule;
import com.anchorfree.firebase.FirebaseWithSignUpModule;
import com.anchorfree.firebase.core.FirebaseAppModule;
import com.anchorfree.firebase.locationimageloader.FirebaseLocationImageLoaderModule;
import com.anchorfree.firebase.migration.FirebaseAuthMigratorModule;
import com.anchorfree.firebaseauth.FirebaseUserAccountRepositoryModule;
import com.anchorfree.googleplayservicesrepository.GooglePlayServicesRepositoryModule_ProvideGoogleApiAvailability$google_play_services_repository_releaseFactory;
import com.anchorfree.googleplayservicesrepository.GooglePlayServicesRepositoryModule_ProvideGooglePlayServicesRepository$google_play_services_repository_releaseFactory;
import com.anchorfree.hssanimationstatemachinev1.AnimationStateMachineModule;
import com.anchorfree.notifications.NotificationSystemServiceModule;
import com.anchorfree.purchasableproduct.PurchasableProductUseCaseCommon;
import com.anchorfree.purchasableproduct.PurchasableProductUseCaseModule_PurchasableProductUseCase$purchasable_product_releaseFactory;
import com.anchorfree.ucrtracking.Ucr;
import com.anchorfree.vpnintouch.dependencies.AppModule;
import com.anchorfree.vpnintouch.dependencies.GoogleBillingModule;
import com.anchorfree.vpnintouch.dependencies.PartnerKrakenModule;
import com.anchorfree.vpnintouch.dependencies.TouchVpnBillingModule;
import com.anchorfree.vpnintouch.dependencies.TouchVpnHiltInteractorsFactoryModule;
import com.anchorfree.vpnintouch.screens.aboutus.AboutUsView;
import com.anchorfree.vpnintouch.screens.barchart.BarChartView;
import com.anchorfree.vpnintouch.screens.dashboard.DashboardView;
import com.anchorfree.vpnintouch.screens.help.HelpTipsView;
import com.anchorfree.vpnintouch.screens.home.HomeView;
import com.anchorfree.vpnintouch.screens.launch.AppLaunchView;
import com.anchorfree.vpnintouch.screens.locations.LocationsView;
import com.anchorfree.vpnintouch.screens.login.LoginEmailView;
import com.anchorfree.vpnintouch.screens.login.LoginEmptyAnonymous;
import com.anchorfree.vpnintouch.screens.login.LoginView;
import com.anchorfree.vpnintouch.screens.optin.OptinView;
import com.anchorfree.vpnintouch.screens.profile.ProfileView;
import com.anchorfree.vpnintouch.screens.profile.ProfileView_MembersInjector;
import com.anchorfree.vpnintouch.screens.purchase.PurchaseView;
import com.anchorfree.vpnintouch.screens.purchase.PurchaseView_MembersInjector;
import com.anchorfree.vpnintouch.screens.purchase.adapter.PurchaseItemFactory;
import com.anchorfree.vpnintouch.screens.rateus.RateView;
import com.anchorfree.vpnintouch.screens.rateus.RateView_MembersInjector;
import com.anchorfree.vpnintouch.screens.settings.SettingsView;
import com.anchorfree.vpnintouch.screens.settings.protocols.ProtocolsView;
import com.anchorfree.vpnintouch.screens.welcome.WelcomeView;
import com.anchorfree.vpnintouch.screens.welcome.WelcomeView_MembersInjector;
import com.google.common.base.Optional;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerVITApplication_HiltComponents_SingletonC extends VITApplication_HiltComponents.SingletonC {
  private Provider<TrustedWifiNetworksRepository> provideImplementationProvider;

  /**
   * Self reference under the same name the nested components use for their parent, so the same
   * lookups work from every level.
   */
  private final DaggerVITApplication_HiltComponents_SingletonC singletonC = this;

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private AppModule appModule;

    private CityLevelViewModule cityLevelViewModule;

    private GoogleBillingModule googleBillingModule;

    private DeviceInfoModule deviceInfoModule;

    private FirebaseWithSignUpModule firebaseWithSignUpModule;

    private FirebaseAppModule firebaseAppModule;

    private FirebaseAuthModule firebaseAuthModule;

    private FirebaseAuthMigratorModule firebaseAuthMigratorModule;

    private ConnectionRestrictionEnforcer_AssistedOptionalModule connectionRestrictionEnforcer_AssistedOptionalModule;

    private SkipAdUseCase_AssistedOptionalModule skipAdUseCase_AssistedOptionalModule;

    private RateEnforcerUseCase_AssistedOptionalModule rateEnforcerUseCase_AssistedOptionalModule;

    private ProductOrderUseCase_AssistedOptionalModule productOrderUseCase_AssistedOptionalModule;

    private MarketingConsentUseCase_AssistedOptionalModule marketingConsentUseCase_AssistedOptionalModule;

    private DeviceUiTypesSource_AssistedOptionalModule deviceUiTypesSource_AssistedOptionalModule;

    private FireshieldToolsStorage_AssistedOptionalModule fireshieldToolsStorage_AssistedOptionalModule;

    private FirebaseUserAccountRepositoryModule firebaseUserAccountRepositoryModule;

    private ActionLauncherModuleHilt actionLauncherModuleHilt;

    private PartnerKrakenModule partnerKrakenModule;

    private FirebaseLocationImageLoaderModule firebaseLocationImageLoaderModule;

    private NotificationSystemServiceModule notificationSystemServiceModule;
  }

  /**
   * Fragment-level component. It keeps references to the singleton, retained-activity and activity
   * components so bindings from any enclosing level can be resolved.
   */
  public static final class FragmentCImpl extends VITApplication_HiltComponents.FragmentC {
    private final FragmentCImpl fragmentCImpl = this;

    private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Provider<ProductOrderUseCase> provideImplementationProvider;

    private Provider<GooglePlayServicesRepository> pangoInstalledUseCaseProvider;

    /**
     * Ancestor components are stored before initialize runs, because providers created there may
     * reach singletonC or activityCImpl as soon as they are used.
     */
    private FragmentCImpl(DaggerVITApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;

      initialize(fragmentParam);
    }

    /**
     * Fragments reuse the activity's ViewModel factory, so a fragment and its host activity
     * resolve ViewModels through the same factory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component down, so views attached to a fragment can see fragment-level
     * bindings as well as all outer ones. A new builder is returned on each call.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each public inject method forwards to a private helper that returns the instance. The helper
     * can then be chained, and callers may ignore its return value.
     */
    @Override
    public void injectAboutUsView(AboutUsView aboutUsView) {
      injectAboutUsView2(aboutUsView);
    }

    @Override
    public void injectDashboardView(DashboardView dashboardView) {
      injectDashboardView2(dashboardView);
    }

    @Override
    public void injectHomeView(HomeView homeView) {
      injectHomeView2(homeView);
    }

    @Override
    public void injectLoginEmailView(LoginEmailView loginEmailView) {
      injectLoginEmailView2(loginEmailView);
    }

    @Override
    public void injectLoginEmptyAnonymous(LoginEmptyAnonymous loginEmptyAnonymous) {
      injectLoginEmptyAnonymous2(loginEmptyAnonymous);
    }

    @Override
    public void injectLoginView(LoginView loginView) {
      injectLoginView2(loginView);
    }

    @Override
    public void injectOptinView(OptinView optinView) {
      injectOptinView2(optinView);
    }

    @Override
    public void injectProfileView(ProfileView profileView) {
      injectProfileView2(profileView);
    }

    @Override
    public void injectPurchaseView(PurchaseView purchaseView) {
      injectPurchaseView2(purchaseView);
    }

    @Override
    public void injectRateView(RateView rateView) {
      injectRateView2(rateView);
    }

    @Override
    public void injectWelcomeView(WelcomeView welcomeView) {
      injectWelcomeView2(welcomeView);
    }

    /**
     * These views have nothing to inject, so the call is a deliberate no-op. The method stays
     * because the FragmentC contract declares it.
     */
    @Override
    public void injectAppLaunchView(AppLaunchView appLaunchView) {
    }

    @Override
    public void injectBarChartView(BarChartView barChartView) {
    }

    @Override
    public void injectHelpTipsView(HelpTipsView helpTipsView) {
    }

    @Override
    public void injectLocationsView(LocationsView locationsView) {
    }

    @Override
    public void injectProtocolsView(ProtocolsView protocolsView) {
    }

    @Override
    public void injectSettingsView(SettingsView settingsView) {
    }

    /**
     * Ucr comes from the singleton, while the billing use case and OAuth provider map come from
     * the activity component. Views in the same activity get whatever that component hands out.
     */
    @CanIgnoreReturnValue
    private ProfileView injectProfileView2(ProfileView instance) {
      ProfileView_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
      ProfileView_MembersInjector.injectBillingUseCase(instance, activityCImpl.billingUseCase());
      ProfileView_MembersInjector.injectOAuthProvidersMap(instance, activityCImpl.oAuthProvidersMap());
      return instance;
    }

    /**
     * PurchaseItemFactory is built new for each injected view. The product repository comes from
     * the singleton-level provider.
     */
    @CanIgnoreReturnValue
    private PurchaseView injectPurchaseView2(PurchaseView instance) {
      PurchaseView_MembersInjector.injectBillingUseCase(instance, activityCImpl.billingUseCase());
      PurchaseView_MembersInjector.injectPurchasesFactory(instance, purchaseItemFactory());
      PurchaseView_MembersInjector.injectProductRepository(instance, (ProductRepository) singletonC.provideVITProductRepositoryProvider.get());
      return instance;
    }

    /**
     * The handler comes from a static factory call rather than a stored provider. Rate conditions
     * and Ucr are read from singleton providers at injection time.
     */
    @CanIgnoreReturnValue
    private RateView injectRateView2(RateView instance) {
      RateView_MembersInjector.injectHandler(instance, ContextModule_CommonHandler$android_core_releaseFactory.commonHandler$android_core_release());
      RateView_MembersInjector.injectFeedbackRouter(instance, feedBackRouter());
      RateView_MembersInjector.injectRateConditions(instance, (RateConditionsStorage) singletonC.provideRateConditionsProvider.get());
      RateView_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WelcomeView injectWelcomeView2(WelcomeView instance) {
      WelcomeView_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
      return instance;
    }

    /**
     * Builds a new PurchasableProductUseCaseCommon on every call and pulls a fresh get() from each
     * of its three providers. Nothing here caches the result.
     */
    private PurchasableProductUseCaseCommon purchasableProductUseCaseCommon() {
      return new PurchasableProductUseCaseCommon((ProductRepository) singletonC.provideVITProductRepositoryProvider.get(), provideImplementationProvider.get(), pangoInstalledUseCaseProvider.get());
    }

    /**
     * Constructs a new factory on every call, around the singleton's resource repository.
     */
    private PurchaseItemFactory purchaseItemFactory() {
      return new PurchaseItemFactory(singletonC.androidResourceRepository());
    }

    /**
     * Holds every enclosing component, so a case can resolve bindings from the singleton, activity
     * or fragment level without extra wiring.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      /**
       * Picks the branch taken in get(). It must match one of the cases there.
       */
      private final int id;

      public SwitchingProvider(DaggerVITApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      /**
       * Dispatches on id, so one class can stand in for several bindings. Ids 0 to 4 are the only
       * ones handled; any other id throws AssertionError on first get(), not when the provider is
       * built.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // Id 0 calls back into fragmentCImpl, which reads provideImplementationProvider and
          // pangoInstalledUseCaseProvider. Both fields must be assigned before this provider's
          // get() runs, or the call throws NullPointerException.
          case 0:
          return (T) PurchasableProductUseCaseModule_PurchasableProductUseCase$purchasable_product_releaseFactory.purchasableProductUseCase$purchasable_product_release(fragmentCImpl.purchasableProductUseCaseCommon());

          // The implementation is always offered as Optional.absent(), so the module call decides
          // what ProductOrderUseCase this binding yields.
          case 1:
          return (T) ProductOrderUseCase_AssistedOptionalModule_ProvideImplementationFactory.provideImplementation(singletonC.productOrderUseCase_AssistedOptionalModule, Optional.<ProductOrderUseCase>absent());

          // Wraps the repository in Optional.of, so this optional is always present. A null from
          // the repository provider would throw here instead of becoming absent.
          case 2:
          return (T) GooglePlayServicesRepositoryOptionalModule_PangoInstalledUseCaseFactory.pangoInstalledUseCase(Optional.of((GooglePlayServicesRepository) fragmentCImpl.provideGooglePlayServicesRepository$google_play_services_repository_releaseProvider.get()));

          case 3:
          return (T) GooglePlayServicesRepositoryModule_ProvideGooglePlayServicesRepository$google_play_services_repository_releaseFactory.provideGooglePlayServicesRepository$google_play_services_repository_release(fragmentCImpl.googlePlayServicesRepositoryImpl());

          case 4:
          return (T) GooglePlayServicesRepositoryModule_ProvideGoogleApiAvailability$google_play_services_repository_releaseFactory.provideGoogleApiAvailability$google_play_services_repository_release();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the one required input, a View, before a fragment-bound view component can be
   * created.
   */
  public static final class ViewWithFragmentCBuilder implements VITApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerVITApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Rejects null at once through checkNotNull, instead of failing later in build().
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws if view() was never called. A builder can build again, but each build yields a new
     * component for the last view set.
     */
    @Override
    public VITApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * View component nested under a fragment. It holds all four ancestors so lookups can climb
   * through every enclosing level.
   */
  public static final class ViewWithFragmentCImpl extends VITApplication_HiltComponents.ViewWithFragmentC {
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private ViewWithFragmentCImpl(DaggerVITApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Requires a non-null Service. build() throws if service() was never called, and each build
   * returns a new ServiceCImpl.
   */
  public static final class ServiceCBuilder implements VITApplication_HiltComponents.ServiceC.Builder {
    private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerVITApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public VITApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * The ViewModel component needs a SavedStateHandle and sits under the retained-activity
   * component, not the activity one.
   */
  public static final class ViewModelCBuilder implements VITApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerVITApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Creates new AnimationStateMachineModule and TouchVpnHiltInteractorsFactoryModule instances
     * for each ViewModel component, so any state in them is never shared between ViewModels.
     */
    @Override
    public VITApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, new AnimationStateMachineModule(), new TouchVpnHiltInteractorsFactoryModule(), savedStateHandle);
    }
  }

  /**
   * View component bound to an activity rather than a fragment. It only has access to
   * activity-level and outer bindings.
   */
  public static final class ViewCBuilder implements VITApplication_HiltComponents.ViewC.Builder {
    private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerVITApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public VITApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Fragment components hang off both the retained-activity and the activity component. The
   * fragment itself is required before build().
   */
  public static final class FragmentCBuilder implements VITApplication_HiltComponents.FragmentC.Builder {
    private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerVITApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public VITApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Requires a non-null Activity. Null is rejected by the setter, and a missing call is rejected
   * by build().
   */
  public static final class ActivityCBuilder implements VITApplication_HiltComponents.ActivityC.Builder {
    private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerVITApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Each activity component gets its own new TouchVpnBillingModule. Module state is therefore
     * per activity and not shared across activities.
     */
    @Override
    public VITApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, new TouchVpnBillingModule(), activity);
    }
  }

  /**
   * Needs no input beyond the singleton. Each build() returns a new retained-activity component,
   * so the caller must keep the one it wants retained.
   */
  public static final class ActivityRetainedCBuilder implements VITApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerVITApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public VITApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }
}

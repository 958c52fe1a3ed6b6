package com.anchorfree.vpnintouch;

import android.app.Service;
import androidx.lifecycle.SavedStateHandle;
import com.anchorfree.applaunchsimple.AppLaunchViewModelPortable;
import com.anchorfree.architecture.enforcers.VersionEnforcer;
import com.anchorfree.architecture.interactors.AppLaunchInteractor;
import com.anchorfree.architecture.interactors.BillingProductsInteractorHiltFactory;
import com.anchorfree.architecture.interactors.ConnectionInteractor;
import com.anchorfree.architecture.interactors.CountryLocationsInteractor;
import com.anchorfree.architecture.interactors.CurrentLocationInteractor;
import com.anchorfree.architecture.interactors.DeviceInfoInteractor;
import com.anchorfree.architecture.interactors.GeneralSettingsInteractor;
import com.anchorfree.architecture.interactors.OnlineInteractor;
import com.anchorfree.architecture.interactors.ProtocolsInteractor;
import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel_MembersInjector;
import com.anchorfree.architecture.repositories.DeviceInfoSource;
import com.anchorfree.architecture.repositories.GooglePlayServicesRepository;
import com.anchorfree.architecture.repositories.LogOutUseCase;
import com.anchorfree.architecture.repositories.OnlineRepository;
import com.anchorfree.architecture.repositories.SmartVpnRepository;
import com.anchorfree.architecture.repositories.TrustedWifiNetworkObserver;
import com.anchorfree.architecture.repositories.TrustedWifiNetworksRepository;
import com.anchorfree.architecture.repositories.VpnConnectionStateRepository;
import com.anchorfree.architecture.repositories.VpnStartByAppLaunchRepository;
import com.anchorfree.architecture.storage.ConnectionStorage;
import com.anchorfree.architecture.storage.TransportStorage;
import com.anchorfree.architecture.usecase.ProductOrderUseCase;
import com.anchorfree.architecture.usecase.PurchasableProductUseCase;
import com.anchorfree.architecture.usecase.RateEnforcerUseCase;
import com.anchorfree.architecture.usecase.SkipAdUseCase;
import com.anchorfree.architecture.usecase.TimerUseCase;
import com.anchorfree.architecture.usecase.TrafficUseCase;
import com.anchorfree.architecture.usecase.VpnConnectionToggleUseCase;
import com.anchorfree.architecture.usecase.VpnStartOnBootTriggerUseCase;
import com.anchorfree.architecture.vpn.VpnSettingsStorage;
import com.anchorfree.authflowrepository.LogOutUseCaseImpl;
import com.anchorfree.autoconnectonboothilt.AutoConnectOnBootServiceHilt;
import com.anchorfree.autoconnectonboothilt.AutoConnectOnBootServiceHilt_MembersInjector;
import com.anchorfree.googleplayservicesrepository.GooglePlayServicesRepositoryImpl;
import com.anchorfree.hssanimationstatemachinev1.AnimationStateMachineModule;
import com.anchorfree.hssanimationstatemachinev1.AnimationStateMachineModule_AnimationStateMachineFactory;
import com.anchorfree.locations.LocationsViewModel;
import com.anchorfree.mvvmviewmodels.AboutViewModel;
import com.anchorfree.mvvmviewmodels.LoginAnonymousViewModel;
import com.anchorfree.mvvmviewmodels.SettingsViewModel;
import com.anchorfree.profile.ProfileViewModel;
import com.anchorfree.subscriptions.PurchaseViewModel;
import com.anchorfree.textformatters.HoursMinutesSecondsTimerFormatter;
import com.anchorfree.textformatters.TimerFormatter;
import com.anchorfree.ucrtracking.Ucr;
import com.anchorfree.vpnconnection.VpnConnectionTimeRepository;
import com.anchorfree.vpnconnection.VpnConnectionTimeRepositoryImpl;
import com.anchorfree.vpnconnection.VpnConnectionToggleUseCaseImpl;
import com.anchorfree.vpnintouch.dependencies.TouchVpnHiltInteractorsFactoryModule;
import com.anchorfree.vpnintouch.dependencies.TouchVpnHiltInteractorsFactoryModule_BillingProductsInteractorFactory;
import com.anchorfree.vpnintouch.screens.barchart.BarChartViewModel;
import com.anchorfree.vpnintouch.screens.dashboard.VitDashboardViewModel;
import com.anchorfree.vpnintouch.screens.help.HelpTipViewModel;
import com.anchorfree.vpnintouch.screens.home.VitHomeViewModel;
import com.anchorfree.vpnintouch.screens.settings.protocols.ProtocolsViewModel;
import com.anchorfree.vpntimerusecase.VpnTimerUseCase;
import com.anchorfree.vpntrafficusecase.VpnTrafficUseCase;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Root component for the application. Nested components hold a reference to this instance and pull
 * shared bindings through it, so this SingletonC must outlive every ServiceCImpl,
 * ActivityRetainedCImpl and ViewModelCImpl built from it.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerVITApplication_HiltComponents_SingletonC extends VITApplication_HiltComponents.SingletonC {

  private Provider<TrustedWifiNetworksRepository> provideImplementationProvider;

  private Provider<TrustedWifiNetworkObserver> provideImplementationProvider2;

  private Provider<SmartVpnRepository> provideImplementationProvider3;

  private Provider<VpnStartByAppLaunchRepository> provideImplementationProvider4;

  private Provider<VersionEnforcer> provideImplementationProvider5;

  // Self reference handed to nested components and switching providers so they all resolve shared
  // bindings against this same root.
  private final DaggerVITApplication_HiltComponents_SingletonC singletonC = this;

  // Component for Android services. Its only state is the root reference, so every binding it
  // injects comes from the root's providers.
  public static final class ServiceCImpl extends VITApplication_HiltComponents.ServiceC {

    private final ServiceCImpl serviceCImpl = this;

    private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

    private ServiceCImpl(
        DaggerVITApplication_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;

    }

    /**
     * Sets the boot-trigger use case on a service that is already constructed. It returns the same
     * instance so callers can chain the call or ignore the result.
     */
    @CanIgnoreReturnValue
    private AutoConnectOnBootServiceHilt injectAutoConnectOnBootServiceHilt2(
        AutoConnectOnBootServiceHilt instance) {
      // The use case comes from a root provider, so every service instance gets whatever sharing
      // that provider gives. No service-level copy is made here.
      AutoConnectOnBootServiceHilt_MembersInjector.injectVpnStartTriggerUseCase(instance, (VpnStartOnBootTriggerUseCase) singletonC.startVpnOnBootUseCaseProvider.get());
      return instance;
    }

    @Override
    public void injectAutoConnectOnBootServiceHilt(AutoConnectOnBootServiceHilt autoConnect) {
      injectAutoConnectOnBootServiceHilt2(autoConnect);
    }
  }

  // Component tied to an activity's retained state. Each one owns its own lifecycle object.
  public static final class ActivityRetainedCImpl extends VITApplication_HiltComponents.ActivityRetainedC {

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider lifecycleProvider;

    private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCImpl(
        DaggerVITApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes the lifecycle lazy and locked. The first get() builds it, and every
      // later call from any thread returns that same object. Without the wrapper, each
      // getActivityRetainedLifecycle() call would hand back a fresh lifecycle, and listeners added
      // to one would never see another.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new builder on each call. Every activity component built from it shares this
      // retained component and its lifecycle.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return ((ActivityRetainedLifecycle) lifecycleProvider.get());
    }

    /**
     * Routes get() to one binding chosen by id, so one class serves many providers. Only id 0 is
     * served here.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {

      private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(DaggerVITApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // An unknown id means a provider was wired to a binding this switch does not serve.
          // Failing loudly keeps it from quietly returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component for one ViewModel's lifetime. Fields holding a plain SwitchingProvider give a new
  // object on each get(). Fields wrapped in SingleCheck keep the first object for this component
  // only, so two ViewModelCImpl instances never share those objects. SingleCheck takes no lock:
  // two threads calling get() for the first time at once may each build an object, and only one of
  // them is kept.
  public static final class ViewModelCImpl extends VITApplication_HiltComponents.ViewModelC {

    private final TouchVpnHiltInteractorsFactoryModule touchVpnHiltInteractorsFactoryModule;

    private final AnimationStateMachineModule animationStateMachineModule;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AboutViewModel> aboutViewModelProvider;

    private Provider<AppLaunchViewModelPortable> appLaunchViewModelPortableProvider;

    private Provider<BarChartViewModel> barChartViewModelProvider;

    private Provider<TimerUseCase> bindTimerUseCaseProvider;

    private Provider<TrafficUseCase> bindTrafficUseCaseProvider;

    private Provider<HelpTipViewModel> helpTipViewModelProvider;

    private Provider<HoursMinutesSecondsTimerFormatter> hoursMinutesSecondsTimerFormatterProvider;

    private Provider<LocationsViewModel> locationsViewModelProvider;

    private Provider<LogOutUseCaseImpl> logOutUseCaseImplProvider;

    private Provider<LoginAnonymousViewModel> loginAnonymousViewModelProvider;

    private Provider<LogOutUseCase> logoutUseCase$auth_flow_repository_releaseProvider;

    private Provider<GooglePlayServicesRepository> pangoInstalledUseCaseProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<ProtocolsViewModel> protocolsViewModelProvider;

    private Provider<GoogleApiAvailability> provideGoogleApiAvailability$google_play_services_repository_releaseProvider;

    private Provider<GooglePlayServicesRepository> provideGooglePlayServicesRepository$google_play_services_repository_releaseProvider;

    private Provider<TrafficUseCase> provideImplementationProvider;

    private Provider<ProductOrderUseCase> provideImplementationProvider2;

    private Provider<SkipAdUseCase> provideImplementationProvider3;

    private Provider<TimerUseCase> provideImplementationProvider4;

    private Provider<RateEnforcerUseCase> provideImplementationProvider5;

    private Provider<PurchasableProductUseCase> purchasableProductUseCase$purchasable_product_releaseProvider;

    private Provider<PurchaseViewModel> purchaseViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<TimerFormatter> timerFormatter$text_formatters_releaseProvider;

    private Provider<VitDashboardViewModel> vitDashboardViewModelProvider;

    private Provider<VitHomeViewModel> vitHomeViewModelProvider;

    private Provider<VpnConnectionTimeRepository> vpnConnectionTimeRepository$vpn_connection_releaseProvider;

    private Provider<VpnConnectionTimeRepositoryImpl> vpnConnectionTimeRepositoryImplProvider;

    private Provider<VpnConnectionToggleUseCase> vpnConnectionToggleUseCase$vpn_connection_releaseProvider;

    private Provider<VpnConnectionToggleUseCaseImpl> vpnConnectionToggleUseCaseImplProvider;

    private Provider<VpnTimerUseCase> vpnTimerUseCaseProvider;

    private Provider<VpnTrafficUseCase> vpnTrafficUseCaseProvider;

    private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Interactor factories like this one build a new interactor on every call. Nothing is cached
     * at this level.
     */
    private AppLaunchInteractor appLaunchInteractor() {
      return new AppLaunchInteractor(singletonC.actionLauncher());
    }

    private BillingProductsInteractorHiltFactory billingProductsInteractorHiltFactory() {
      // The purchasable-product provider is SingleCheck-wrapped, so every billing factory built in
      // one ViewModelCImpl shares the same use case.
      return TouchVpnHiltInteractorsFactoryModule_BillingProductsInteractorFactory.billingProductsInteractor(touchVpnHiltInteractorsFactoryModule, purchasableProductUseCase$purchasable_product_releaseProvider.get());
    }

    private ConnectionInteractor connectionInteractor() {
      // The module builds a new animation state machine on each call. The storage and
      // connection-state repository come from root providers instead.
      return new ConnectionInteractor(AnimationStateMachineModule_AnimationStateMachineFactory.animationStateMachine(animationStateMachineModule), (ConnectionStorage) singletonC.provideConnectionPreferences$connection_preferences_releaseProvider.get(), (VpnConnectionStateRepository) singletonC.vpnConnectionStateRepositoryImplProvider.get(), vpnConnectionToggleUseCase$vpn_connection_releaseProvider.get());
    }

    private CountryLocationsInteractor countryLocationsInteractor() {
      return new CountryLocationsInteractor(singletonC.groupCountryCodeLocationsUseCase(), singletonC.storageCurrentLocationRepository(), (ConnectionStorage) singletonC.provideConnectionPreferences$connection_preferences_releaseProvider.get());
    }

    private CurrentLocationInteractor currentLocationInteractor() {
      return new CurrentLocationInteractor(singletonC.storageCurrentLocationRepository());
    }

    private DeviceInfoInteractor deviceInfoInteractor() {
      return new DeviceInfoInteractor((DeviceInfoSource) singletonC.deviceInfoRepository$architecture_releaseProvider.get());
    }

    private GeneralSettingsInteractor generalSettingsInteractor() {
      return new GeneralSettingsInteractor((VpnSettingsStorage) singletonC.vpnSettingsStorage$vpn_settings_preferences_releaseProvider.get());
    }

    private GooglePlayServicesRepositoryImpl googlePlayServicesRepositoryImpl() {
      return new GooglePlayServicesRepositoryImpl(singletonC.context(), provideGoogleApiAvailability$google_play_services_repository_releaseProvider.get());
    }

    /**
     * Assignment order matters. Each SingleCheck wrapper must come after the provider it wraps has
     * been assigned, or it would capture null. For example, bindTrafficUseCaseProvider wraps
     * vpnTrafficUseCaseProvider (id 4), so that assignment must stay above it. The ids are not in
     * field order; only the id picks the binding, so renumbering one changes what a field yields.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AnimationStateMachineModule animationStateMachineModuleParam,
        final TouchVpnHiltInteractorsFactoryModule touchVpnHiltInteractorsFactoryModuleParam,
        final SavedStateHandle savedStateHandleParam) {
      this.aboutViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.appLaunchViewModelPortableProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.vpnTrafficUseCaseProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      // The raw Provider cast lets a provider of a concrete type fill a field typed by its
      // interface. The same pattern repeats for the log-out, toggle, connection-time, formatter
      // and timer wrappers below.
      this.bindTrafficUseCaseProvider = SingleCheck.provider((Provider) vpnTrafficUseCaseProvider);
      // This cache is separate from bindTrafficUseCaseProvider. Ids 3 and 4 are cached
      // independently and may hold distinct objects.
      this.provideImplementationProvider = SingleCheck.provider(new SwitchingProvider<TrafficUseCase>(singletonC, activityRetainedCImpl, viewModelCImpl, 3));
      this.barChartViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.helpTipViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.locationsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.logOutUseCaseImplProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.logoutUseCase$auth_flow_repository_releaseProvider = SingleCheck.provider((Provider) logOutUseCaseImplProvider);
      this.loginAnonymousViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.provideImplementationProvider2 = SingleCheck.provider(new SwitchingProvider<ProductOrderUseCase>(singletonC, activityRetainedCImpl, viewModelCImpl, 11));
      this.provideGoogleApiAvailability$google_play_services_repository_releaseProvider = SingleCheck.provider(new SwitchingProvider<GoogleApiAvailability>(singletonC, activityRetainedCImpl, viewModelCImpl, 14));
      this.provideGooglePlayServicesRepository$google_play_services_repository_releaseProvider = SingleCheck.provider(new SwitchingProvider<GooglePlayServicesRepository>(singletonC, activityRetainedCImpl, viewModelCImpl, 13));
      // This field has the same type as the one above, but it is a separate binding (id 12 vs id
      // 13) with its own cache.
      this.pangoInstalledUseCaseProvider = SingleCheck.provider(new SwitchingProvider<GooglePlayServicesRepository>(singletonC, activityRetainedCImpl, viewModelCImpl, 12));
      this.purchasableProductUseCase$purchasable_product_releaseProvider = SingleCheck.provider(new SwitchingProvider<PurchasableProductUseCase>(singletonC, activityRetainedCImpl, viewModelCImpl, 10));
      this.profileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.protocolsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.purchaseViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.provideImplementationProvider3 = SingleCheck.provider(new SwitchingProvider<SkipAdUseCase>(singletonC, activityRetainedCImpl, viewModelCImpl, 19));
      this.vpnConnectionToggleUseCaseImplProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      // connectionInteractor() reads the toggle use case through this wrapper. Every connection
      // interactor built in one ViewModelCImpl therefore shares one toggle instance, although each
      // interactor is new.
      this.vpnConnectionToggleUseCase$vpn_connection_releaseProvider = SingleCheck.provider((Provider) vpnConnectionToggleUseCaseImplProvider);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.vpnConnectionTimeRepositoryImplProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.vpnConnectionTimeRepository$vpn_connection_releaseProvider = SingleCheck.provider((Provider) vpnConnectionTimeRepositoryImplProvider);
      this.hoursMinutesSecondsTimerFormatterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.timerFormatter$text_formatters_releaseProvider = SingleCheck.provider((Provider) hoursMinutesSecondsTimerFormatterProvider);
      this.vpnTimerUseCaseProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      // Two cached timer providers exist: this one over id 22 and provideImplementationProvider4
      // at id 21. They cache separately. For example, two get() calls on this field return one
      // object, while one get() on each field may return two.
      this.bindTimerUseCaseProvider = SingleCheck.provider((Provider) vpnTimerUseCaseProvider);
      this.provideImplementationProvider4 = SingleCheck.provider(new SwitchingProvider<TimerUseCase>(singletonC, activityRetainedCImpl, viewModelCImpl, 21));
      this.vitDashboardViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.provideImplementationProvider5 = SingleCheck.provider(new SwitchingProvider<RateEnforcerUseCase>(singletonC, activityRetainedCImpl, viewModelCImpl, 26));
      // This field is unwrapped, so two get() calls produce two home view models.
      // provideImplementationProvider5 above returns the same rate enforcer on every call within
      // this component.
      this.vitHomeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
    }

    /**
     * Members injection runs after construction. It sets the Ucr field from the root on the given
     * instance and returns that same instance. Every inject*ViewModel method below does the same
     * for its own type, so each of them must be called before the view model uses Ucr.
     */
    @CanIgnoreReturnValue
    private AboutViewModel injectAboutViewModel(AboutViewModel instance) {
      BaseViewModel_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AppLaunchViewModelPortable injectAppLaunchViewModelPortable(AppLaunchViewModelPortable instance) {
      BaseViewModel_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BarChartViewModel injectBarChartViewModel(BarChartViewModel instance) {
      BaseViewModel_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HelpTipViewModel injectHelpTipViewModel(HelpTipViewModel instance) {
      BaseViewModel_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LocationsViewModel injectLocationsViewModel(LocationsViewModel instance) {
      BaseViewModel_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginAnonymousViewModel injectLoginAnonymousViewModel(LoginAnonymousViewModel instance) {
      BaseViewModel_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfileViewModel injectProfileViewModel(ProfileViewModel instance) {
      BaseViewModel_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProtocolsViewModel injectProtocolsViewModel(ProtocolsViewModel instance) {
      BaseViewModel_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PurchaseViewModel injectPurchaseViewModel(PurchaseViewModel instance) {
      BaseViewModel_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingsViewModel injectSettingsViewModel(SettingsViewModel instance) {
      BaseViewModel_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VitDashboardViewModel injectVitDashboardViewModel(VitDashboardViewModel instance) {
      BaseViewModel_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VitHomeViewModel injectVitHomeViewModel(VitHomeViewModel instance) {
      BaseViewModel_MembersInjector.injectUcr(instance, (Ucr) singletonC.ucrProvider.get());
      return instance;
    }

    /**
     * Builds a new interactor on each call, wrapping the root's online repository.
     */
    private OnlineInteractor onlineInteractor() {
      return new OnlineInteractor((OnlineRepository) singletonC.isOnlineRepository$network_info_observer_releaseProvider.get());
    }

    /**
     * Builds a new interactor on each call, wrapping the root's transport storage.
     */
    private ProtocolsInteractor protocolsInteractor() {
      return new ProtocolsInteractor((TransportStorage) singletonC.provideTransportStorageProvider.get());
    }
  }
}

package com.anchorfree.vpnintouch;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.anchorfree.applaunchsimple.AppLaunchViewModelPortable;
import com.anchorfree.architecture.enforcers.VersionEnforcer;
import com.anchorfree.architecture.interactors.PurchaseInteractor;
import com.anchorfree.architecture.interactors.RateDialogInteractor;
import com.anchorfree.architecture.interactors.SigningInteractorHiltFactory;
import com.anchorfree.architecture.interactors.ThemeInteractor;
import com.anchorfree.architecture.interactors.TimerInteractor;
import com.anchorfree.architecture.interactors.TrafficInteractor;
import com.anchorfree.architecture.interactors.UserDataInteractor;
import com.anchorfree.architecture.interactors.VpnRealConnectionStatusInteractor;
import com.anchorfree.architecture.repositories.GooglePlayServicesRepository;
import com.anchorfree.architecture.repositories.LogOutUseCase;
import com.anchorfree.architecture.repositories.ProductRepository;
import com.anchorfree.architecture.repositories.PurchaseRepository;
import com.anchorfree.architecture.repositories.ThemeRepository;
import com.anchorfree.architecture.repositories.TrafficHistoryRepository;
import com.anchorfree.architecture.repositories.TrustedWifiNetworkObserver;
import com.anchorfree.architecture.repositories.TrustedWifiNetworksRepository;
import com.anchorfree.architecture.repositories.UserAccountRepository;
import com.anchorfree.architecture.repositories.VpnStartByAppLaunchRepository;
import com.anchorfree.architecture.usecase.MarketingConsentUseCase;
import com.anchorfree.architecture.usecase.ProductOrderUseCase;
import com.anchorfree.architecture.usecase.PurchasableProductUseCase;
import com.anchorfree.architecture.usecase.RateEnforcerUseCase;
import com.anchorfree.architecture.usecase.TimerUseCase;
import com.anchorfree.architecture.usecase.TrafficUseCase;
import com.anchorfree.architecture.validator.NewPasswordValidator;
import com.anchorfree.architecture.vpn.VpnSettingsStorage;
import com.anchorfree.hssanimationstatemachinev1.AnimationStateMachineModule;
import com.anchorfree.kraken.vpn.Vpn;
import com.anchorfree.locations.LocationsViewModel;
import com.anchorfree.mvvmviewmodels.AboutViewModel;
import com.anchorfree.mvvmviewmodels.LoginAnonymousViewModel;
import com.anchorfree.mvvmviewmodels.SettingsViewModel;
import com.anchorfree.profile.ProfileViewModel;
import com.anchorfree.purchasableproduct.PurchasableProductUseCaseCommon;
import com.anchorfree.subscriptions.PurchaseViewModel;
import com.anchorfree.vpnintouch.dependencies.TouchVpnHiltInteractorsFactoryModule;
import com.anchorfree.vpnintouch.dependencies.TouchVpnHiltInteractorsFactoryModule_SignInteractorFactory;
import com.anchorfree.vpnintouch.screens.barchart.BarChartViewModel;
import com.anchorfree.vpnintouch.screens.dashboard.VitDashboardViewModel;
import com.anchorfree.vpnintouch.screens.help.HelpTipViewModel;
import com.anchorfree.vpnintouch.screens.home.VitHomeViewModel;
import com.anchorfree.vpnintouch.screens.settings.protocols.ProtocolsViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.internal.DaggerGenerated;
import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerVITApplication_HiltComponents_SingletonC extends VITApplication_HiltComponents.SingletonC {
  private Provider<TrustedWifiNetworksRepository> provideImplementationProvider;

  private Provider<TrustedWifiNetworkObserver> provideImplementationProvider2;

  private Provider<VpnStartByAppLaunchRepository> provideImplementationProvider4;

  private Provider<VersionEnforcer> provideImplementationProvider5;

  /**
   * Self-reference so nested components and providers can be handed the singleton component
   * through the same field name they use themselves.
   */
  private final DaggerVITApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * View-model-level component: holds the providers for every view model in the map below, plus
   * the use cases they share. It keeps references to the singleton and activity-retained
   * components so its bindings can draw on the longer-lived ones.
   */
  public static final class ViewModelCImpl extends VITApplication_HiltComponents.ViewModelC {
    private Provider<AboutViewModel> aboutViewModelProvider;

    private Provider<AppLaunchViewModelPortable> appLaunchViewModelPortableProvider;

    private Provider<BarChartViewModel> barChartViewModelProvider;

    private Provider<HelpTipViewModel> helpTipViewModelProvider;

    private Provider<LocationsViewModel> locationsViewModelProvider;

    private Provider<LoginAnonymousViewModel> loginAnonymousViewModelProvider;

    private Provider<LogOutUseCase> logoutUseCase$auth_flow_repository_releaseProvider;

    private Provider<GooglePlayServicesRepository> pangoInstalledUseCaseProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<ProtocolsViewModel> protocolsViewModelProvider;

    /**
     * Provider fields are not final because they are assigned in initialize, after the constructor
     * has stored the parent components.
     */
    private Provider<TrafficUseCase> provideImplementationProvider;

    private Provider<ProductOrderUseCase> provideImplementationProvider2;

    private Provider<TimerUseCase> provideImplementationProvider4;

    private Provider<RateEnforcerUseCase> provideImplementationProvider5;

    private Provider<PurchasableProductUseCase> purchasableProductUseCase$purchasable_product_releaseProvider;

    private Provider<PurchaseViewModel> purchaseViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<VitDashboardViewModel> vitDashboardViewModelProvider;

    private Provider<VitHomeViewModel> vitHomeViewModelProvider;

    /**
     * Same self-reference pattern as singletonC, passed to SwitchingProvider instances created for
     * this component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final TouchVpnHiltInteractorsFactoryModule touchVpnHiltInteractorsFactoryModule;

    private final AnimationStateMachineModule animationStateMachineModule;

    private ViewModelCImpl(DaggerVITApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl,
        AnimationStateMachineModule animationStateMachineModuleParam,
        TouchVpnHiltInteractorsFactoryModule touchVpnHiltInteractorsFactoryModuleParam,
        SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.touchVpnHiltInteractorsFactoryModule = touchVpnHiltInteractorsFactoryModuleParam;
      this.animationStateMachineModule = animationStateMachineModuleParam;
      // Components and modules are stored before initialize runs, so any provider built there can
      // reach them. The helper methods below read singletonC and
      // touchVpnHiltInteractorsFactoryModule, so both must be set before any provider's get is
      // called.
      initialize(animationStateMachineModuleParam, touchVpnHiltInteractorsFactoryModuleParam, savedStateHandleParam);

    }

    /**
     * Each helper constructs a new object on every call; nothing here caches the result. Any
     * sharing comes only from the providers it reads.
     */
    private PurchasableProductUseCaseCommon purchasableProductUseCaseCommon() {
      // The casts narrow the parent component's providers to the constructor's parameter types.
      // They fail at run time if those bindings change type.
      return new PurchasableProductUseCaseCommon((ProductRepository) singletonC.provideVITProductRepositoryProvider.get(), provideImplementationProvider2.get(), pangoInstalledUseCaseProvider.get());
    }

    private PurchaseInteractor purchaseInteractor() {
      return new PurchaseInteractor((PurchaseRepository) singletonC.backendPurchaseRepositoryProvider.get(), purchasableProductUseCase$purchasable_product_releaseProvider.get());
    }

    private RateDialogInteractor rateDialogInteractor() {
      return new RateDialogInteractor(provideImplementationProvider5.get(), (Vpn) singletonC.vpnProvider.get());
    }

    private SigningInteractorHiltFactory signingInteractorHiltFactory() {
      // authorizationShowUseCaseImpl() is invoked twice, once for each parameter slot. Whether
      // both calls yield the same instance depends on singletonC, not on this method. A fresh
      // NewPasswordValidator is built on every call.
      return TouchVpnHiltInteractorsFactoryModule_SignInteractorFactory.signInteractor(touchVpnHiltInteractorsFactoryModule, logoutUseCase$auth_flow_repository_releaseProvider.get(), singletonC.validatedLoginUseCase(), singletonC.validatedSignUpUseCase(), singletonC.authorizationShowUseCaseImpl(), singletonC.validatedResetPasswordUseCase(), singletonC.asyncAuthValidationUseCase(), new NewPasswordValidator(), (MarketingConsentUseCase) singletonC.provideImplementationProvider13.get(), (UserAccountRepository) singletonC.userAccountRepository$firebase_auth_releaseProvider.get(), (VpnSettingsStorage) singletonC.vpnSettingsStorage$vpn_settings_preferences_releaseProvider.get(), singletonC.authorizationShowUseCaseImpl());
    }

    private ThemeInteractor themeInteractor() {
      return new ThemeInteractor((ThemeRepository) singletonC.themRepositoryProvider.get());
    }

    private TimerInteractor timerInteractor() {
      return new TimerInteractor(provideImplementationProvider4.get());
    }

    private TrafficInteractor trafficInteractor() {
      return new TrafficInteractor((TrafficHistoryRepository) singletonC.provideTrafficHistoryProvider.get(), provideImplementationProvider.get());
    }

    private UserDataInteractor userDataInteractor() {
      return new UserDataInteractor((UserAccountRepository) singletonC.userAccountRepository$firebase_auth_releaseProvider.get(), singletonC.userAccountPremiumUseCase());
    }

    private VpnRealConnectionStatusInteractor vpnRealConnectionStatusInteractor() {
      return new VpnRealConnectionStatusInteractor((Vpn) singletonC.vpnProvider.get());
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified view model class names and must match the class being requested
      // exactly. The raw Provider casts let each typed provider sit under Provider<ViewModel>. The
      // expected size of 12 matches the twelve entries. The Guava builder throws on a duplicate
      // key or a null provider, so this must only be called after initialize has assigned every
      // field.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(12).put("com.anchorfree.mvvmviewmodels.AboutViewModel", ((Provider) aboutViewModelProvider)).put("com.anchorfree.applaunchsimple.AppLaunchViewModelPortable", ((Provider) appLaunchViewModelPortableProvider)).put("com.anchorfree.vpnintouch.screens.barchart.BarChartViewModel", ((Provider) barChartViewModelProvider)).put("com.anchorfree.vpnintouch.screens.help.HelpTipViewModel", ((Provider) helpTipViewModelProvider)).put("com.anchorfree.locations.LocationsViewModel", ((Provider) locationsViewModelProvider)).put("com.anchorfree.mvvmviewmodels.LoginAnonymousViewModel", ((Provider) loginAnonymousViewModelProvider)).put("com.anchorfree.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.anchorfree.vpnintouch.screens.settings.protocols.ProtocolsViewModel", ((Provider) protocolsViewModelProvider)).put("com.anchorfree.subscriptions.PurchaseViewModel", ((Provider) purchaseViewModelProvider)).put("com.anchorfree.mvvmviewmodels.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("com.anchorfree.vpnintouch.screens.dashboard.VitDashboardViewModel", ((Provider) vitDashboardViewModelProvider)).put("com.anchorfree.vpnintouch.screens.home.VitHomeViewModel", ((Provider) vitHomeViewModelProvider)).build();
    }

    /**
     * One provider class serves many bindings. Behaviour is chosen by id rather than by a separate
     * class per binding, so the same id must keep meaning the same binding.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerVITApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects which binding get() produces; fixed for the life of this provider.
       */
      private final int id;

      public SwitchingProvider(DaggerVITApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

    }
  }
}

/*
 * Declares, as abstract Dagger components, which modules and which injectors belong to each Hilt
 * scope. Parent and child links are set by the nested builder modules: a component that installs
 * one of them gains the named subcomponent as a child and exposes that child's builder under
 * Hilt's generic builder type. The scope annotations tie each component's scoped bindings to its
 * lifetime. The entry-point interfaces each class implements decide what Hilt's managers can fetch
 * from it, such as child builders or view model factories.
 */
package com.anchorfree.vpnintouch;

import com.anchorfree.applaunchsimple.AppLaunchViewModelPortable_HiltModules;
import com.anchorfree.autoconnectonboothilt.AutoConnectOnBootServiceHilt_GeneratedInjector;
import com.anchorfree.citylevelselect.CityLevelSelectView_GeneratedInjector;
import com.anchorfree.locations.LocationsViewModel_HiltModules;
import com.anchorfree.mvvmviewmodels.AboutViewModel_HiltModules;
import com.anchorfree.mvvmviewmodels.LoginAnonymousViewModel_HiltModules;
import com.anchorfree.mvvmviewmodels.SettingsViewModel_HiltModules;
import com.anchorfree.profile.ProfileViewModel_HiltModules;
import com.anchorfree.subscriptions.PurchaseViewModel_HiltModules;
import com.anchorfree.vpnintouch.dependencies.AppModule;
import com.anchorfree.vpnintouch.dependencies.ConnectionInteractorModule;
import com.anchorfree.vpnintouch.dependencies.GoogleBillingModule;
import com.anchorfree.vpnintouch.dependencies.OAuthProviderModule;
import com.anchorfree.vpnintouch.dependencies.PartnerKrakenModule;
import com.anchorfree.vpnintouch.dependencies.SigningInteractorModule;
import com.anchorfree.vpnintouch.dependencies.TimerAndTrafficModule;
import com.anchorfree.vpnintouch.dependencies.TouchVpnBillingModule;
import com.anchorfree.vpnintouch.dependencies.TouchVpnHiltInteractorsFactoryModule;
import com.anchorfree.vpnintouch.dependencies.UserIdSourceModule;
import com.anchorfree.vpnintouch.dependencies.VpnInTouchDaemonsModule;
import com.anchorfree.vpnintouch.dependencies.VpnInTouchDataSourceModule;
import com.anchorfree.vpnintouch.dependencies.VpnInTouchRepositoriesModule;
import com.anchorfree.vpnintouch.dependencies.VpnInTouchUiModules;
import com.anchorfree.vpnintouch.dependencies.VpnInTouchUseCaseModule;
import com.anchorfree.vpnintouch.screens.aboutus.AboutUsView_GeneratedInjector;
import com.anchorfree.vpnintouch.screens.barchart.BarChartViewModel_HiltModules;
import com.anchorfree.vpnintouch.screens.barchart.BarChartView_GeneratedInjector;
import com.anchorfree.vpnintouch.screens.dashboard.DashboardView_GeneratedInjector;
import com.anchorfree.vpnintouch.screens.dashboard.VitDashboardViewModel_HiltModules;
import com.anchorfree.vpnintouch.screens.help.HelpTipViewModel_HiltModules;
import com.anchorfree.vpnintouch.screens.help.HelpTipsView_GeneratedInjector;
import com.anchorfree.vpnintouch.screens.home.HomeView_GeneratedInjector;
import com.anchorfree.vpnintouch.screens.home.VitHomeViewModel_HiltModules;
import com.anchorfree.vpnintouch.screens.launch.AppLaunchView_GeneratedInjector;
import com.anchorfree.vpnintouch.screens.locations.LocationsView_GeneratedInjector;
import com.anchorfree.vpnintouch.screens.login.LoginEmailView_GeneratedInjector;
import com.anchorfree.vpnintouch.screens.login.LoginEmptyAnonymous_GeneratedInjector;
import com.anchorfree.vpnintouch.screens.login.LoginView_GeneratedInjector;
import com.anchorfree.vpnintouch.screens.optin.OptinView_GeneratedInjector;
import com.anchorfree.vpnintouch.screens.profile.ProfileView_GeneratedInjector;
import com.anchorfree.vpnintouch.screens.purchase.PurchaseView_GeneratedInjector;
import com.anchorfree.vpnintouch.screens.rateus.RateView_GeneratedInjector;
import com.anchorfree.vpnintouch.screens.settings.SettingsView_GeneratedInjector;
import com.anchorfree.vpnintouch.screens.settings.protocols.ProtocolsViewModel_HiltModules;
import com.anchorfree.vpnintouch.screens.settings.protocols.ProtocolsView_GeneratedInjector;
import com.anchorfree.vpnintouch.screens.welcome.WelcomeView_GeneratedInjector;
import com.anchorfree.vpnintouch.transport.TransportsDispatcherModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Hilt's component tree for VITApplication: SingletonC at the root, then ActivityRetainedC (with
 * ViewModelC), ActivityC, FragmentC and the view components, and ServiceC. Each nested class lists
 * the modules installed in it and the entry points it serves; Dagger implements them in
 * DaggerVITApplication_HiltComponents_SingletonC.
 */
public final class VITApplication_HiltComponents {
  /**
   * Only holds the nested declarations, so it is never instantiated.
   */
  private VITApplication_HiltComponents() {
  }

  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  abstract interface ServiceCBuilderModule {
    /**
     * Lets ServiceComponentManager ask for the generic ServiceComponentBuilder and get ServiceC's
     * builder, reached through the entry point SingletonC implements.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, so the activity-retained component sits directly under the singleton
   * root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Handed to Hilt through the ActivityRetainedComponentBuilder entry point that SingletonC
     * implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not SingletonC, so each activity component is a child of a
   * retained component and can see its bindings.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  abstract interface ActivityCBuilderModule {
    /**
     * Reached through the ActivityComponentBuilderEntryPoint that ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes view model components siblings of the
   * activity component; because of that, view models cannot inject activity-scoped objects.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  abstract interface ViewModelCBuilderModule {
    /**
     * The builder type that Hilt's view model factory uses to open a ViewModelC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so views that are not inside a fragment get the activity component as
   * their parent.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  abstract interface ViewCBuilderModule {
    /**
     * Served to ViewComponentManager through the entry point that ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so fragment components are children of the activity component and can
   * inject activity-scoped objects.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  abstract interface FragmentCBuilderModule {
    /**
     * Reached through the FragmentComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so views inside fragments see fragment bindings as well as activity
   * bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Reached through the ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          GoogleBillingModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          PartnerKrakenModule.class,
          ServiceCBuilderModule.class,
          SigningInteractorModule.class,
          TimerAndTrafficModule.class,
          TransportsDispatcherModule.class,
          UserIdSourceModule.class,
          VpnInTouchDaemonsModule.class,
          VpnInTouchDataSourceModule.class,
          VpnInTouchRepositoriesModule.class,
          VpnInTouchUiModules.class,
          VpnInTouchUseCaseModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      VITApplication_GeneratedInjector {
  }

  /**
   * Installs no modules of its own, so services see only singleton bindings;
   * AutoConnectOnBootServiceHilt is the only service injector it declares.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent,
      AutoConnectOnBootServiceHilt_GeneratedInjector {
    /**
     * ServiceComponentManager takes this builder to open a ServiceC for a service.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Holds the KeyModule of each Hilt view model, twelve here, and their matching BindsModules sit
   * in ViewModelC. Adding a Hilt view model means adding both of its modules. Bindings scoped here
   * outlive configuration changes of the activity, because this component spans recreated
   * activities.
   */
  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          AppLaunchViewModelPortable_HiltModules.KeyModule.class,
          BarChartViewModel_HiltModules.KeyModule.class,
          HelpTipViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LocationsViewModel_HiltModules.KeyModule.class,
          LoginAnonymousViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          ProtocolsViewModel_HiltModules.KeyModule.class,
          PurchaseViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          ViewModelCBuilderModule.class,
          VitDashboardViewModel_HiltModules.KeyModule.class,
          VitHomeViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Opened through the entry point on SingletonC, so each retained component is a child of the
    // single root.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * OAuthProviderModule and TouchVpnBillingModule are installed at activity level, so their
   * bindings reach the activity, its fragments and its views, but not the root or the view models.
   * MainActivity is the only activity injector declared.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          OAuthProviderModule.class,
          TouchVpnBillingModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Obtained by ActivityComponentManager through the entry point on ActivityRetainedC.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * ConnectionInteractorModule and TouchVpnHiltInteractorsFactoryModule are installed here, so
   * their bindings reach view models but not activities or fragments. ViewModelFactoriesEntryPoint
   * is how Hilt's factory fetches view model providers from this component.
   */
  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.BindsModule.class,
          AppLaunchViewModelPortable_HiltModules.BindsModule.class,
          BarChartViewModel_HiltModules.BindsModule.class,
          ConnectionInteractorModule.class,
          HelpTipViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LocationsViewModel_HiltModules.BindsModule.class,
          LoginAnonymousViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          ProtocolsViewModel_HiltModules.BindsModule.class,
          PurchaseViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          TouchVpnHiltInteractorsFactoryModule.class,
          VitDashboardViewModel_HiltModules.BindsModule.class,
          VitHomeViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // The builder Hilt's factory uses to open this component with the retained parent's bindings
    // in view.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityC with no modules; CityLevelSelectView is the only view injector it declares.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements CityLevelSelectView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    /**
     * Obtained through ViewComponentManager's entry point on ActivityC.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Declares seventeen fragment injectors, one per screen class listed. FragmentEntryPoint lets
   * these fragments get Hilt's view model factory, and the last entry point lets their views open
   * ViewWithFragmentC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements AboutUsView_GeneratedInjector,
      AppLaunchView_GeneratedInjector,
      BarChartView_GeneratedInjector,
      DashboardView_GeneratedInjector,
      HelpTipsView_GeneratedInjector,
      HomeView_GeneratedInjector,
      LocationsView_GeneratedInjector,
      LoginEmailView_GeneratedInjector,
      LoginEmptyAnonymous_GeneratedInjector,
      LoginView_GeneratedInjector,
      OptinView_GeneratedInjector,
      ProfileView_GeneratedInjector,
      PurchaseView_GeneratedInjector,
      RateView_GeneratedInjector,
      SettingsView_GeneratedInjector,
      ProtocolsView_GeneratedInjector,
      WelcomeView_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Obtained through FragmentComponentManager's entry point on ActivityC.
     */
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Obtained through the ViewWithFragmentComponentBuilderEntryPoint on FragmentC.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}

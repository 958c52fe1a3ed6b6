package com.anchorfree.vpnintouch;

import android.content.Context;
import android.net.ConnectivityManager;
import com.anchorfree.androidcore.ContextModule_ContextFactory;
import com.anchorfree.androidcore.DynamicNameAndroidResourceFactory;
import com.anchorfree.androidcore.SystemServiceModule_ProvideConnectivityManagerFactory;
import com.anchorfree.architecture.loaders.LocationImageLoader;
import com.anchorfree.architecture.repositories.AppInfoRepository;
import com.anchorfree.architecture.repositories.UserAccountRepository;
import com.anchorfree.architecture.storage.Storage;
import com.anchorfree.authflowrepository.AuthorizationShowUseCaseImpl;
import com.anchorfree.citylevelselect.CityLevelLocationItemFactory;
import com.anchorfree.connectionpreferences.ConnectionPreferences;
import com.anchorfree.countrylocations.GroupCountryCodeLocationsUseCase;
import com.anchorfree.firebase.migration.AuthMigration;
import com.anchorfree.firebase.migration.FirebaseAuthMigratorModule;
import com.anchorfree.firebase.migration.FirebaseAuthMigratorModule_ProvideAuthMigratorWrapperFactory;
import com.anchorfree.firebaseauth.FirebaseGracePeriod;
import com.anchorfree.networkinfoobserver.ConnectivityChangeCompatObserver;
import com.anchorfree.notifications.DefaultNotificationConfigParser;
import com.anchorfree.notifications.DefaultNotificationParserConfig;
import com.anchorfree.textformatters.BytesFormatter;
import com.anchorfree.vpnintouch.dependencies.AppModule;
import com.anchorfree.vpnintouch.dependencies.AppModule_ProvideByteFormatterFactory;
import com.google.firebase.FirebaseApp;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Singleton-level Hilt component that combines its module instances and Provider fields into the
 * objects built by the private methods below.
 */
@DaggerGenerated
public final class DaggerVITApplication_HiltComponents_SingletonC extends VITApplication_HiltComponents.SingletonC {
  private final FirebaseAuthMigratorModule firebaseAuthMigratorModule;

  private final ApplicationContextModule applicationContextModule;

  private final AppModule appModule;

  /**
   * These Provider fields are not final and start out null. Each must be assigned before any
   * method that reads it runs, or that call throws NullPointerException.
   */
  private Provider<Storage> storageProvider;

  private Provider<FirebaseApp> firebaseAppProvider;

  private Provider<AppInfoRepository> provideAppFlags$common_preferences_releaseProvider;

  private Provider<UserAccountRepository> userAccountRepository$firebase_auth_releaseProvider;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<DefaultNotificationParserConfig> notificationParserConfigProvider;

  private Provider<LocationImageLoader> provideFirebaseLocaitonImageLoaderProvider;

  /**
   * Every private factory method builds a new object on each call. Only what the Providers hand
   * back can be shared between callers.
   */
  private AuthMigration authMigration() {
    return FirebaseAuthMigratorModule_ProvideAuthMigratorWrapperFactory.provideAuthMigratorWrapper(firebaseAuthMigratorModule, firebaseAppProvider.get(), storageProvider.get());
  }

  private AuthorizationShowUseCaseImpl authorizationShowUseCaseImpl() {
    return new AuthorizationShowUseCaseImpl(provideAppFlags$common_preferences_releaseProvider.get(), userAccountRepository$firebase_auth_releaseProvider.get());
  }

  public static Builder builder() {
    return new Builder();
  }

  private BytesFormatter bytesFormatter() {
    return AppModule_ProvideByteFormatterFactory.provideByteFormatter(appModule, context());
  }

  private CityLevelLocationItemFactory cityLevelLocationItemFactory() {
    return new CityLevelLocationItemFactory(resources(), provideFirebaseLocaitonImageLoaderProvider.get());
  }

  private ConnectionPreferences connectionPreferences() {
    return new ConnectionPreferences(storageProvider.get(), provideMoshiProvider.get());
  }

  private ConnectivityChangeCompatObserver connectivityChangeCompatObserver() {
    return new ConnectivityChangeCompatObserver(connectivityManager());
  }

  /**
   * The manager is looked up again from the application context on every call. Each
   * ConnectivityChangeCompatObserver triggers its own lookup.
   */
  private ConnectivityManager connectivityManager() {
    return SystemServiceModule_ProvideConnectivityManagerFactory.provideConnectivityManager(context());
  }

  /**
   * The Context always comes from the application held by applicationContextModule. Objects built
   * here therefore get the application context, never an activity one.
   */
  private Context context() {
    return ContextModule_ContextFactory.context(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private DefaultNotificationConfigParser defaultNotificationConfigParser() {
    return new DefaultNotificationConfigParser(notificationParserConfigProvider.get());
  }

  /**
   * resources() and context() are taken separately, so both come from the component rather than
   * one being derived from the other here.
   */
  private DynamicNameAndroidResourceFactory dynamicNameAndroidResourceFactory() {
    return new DynamicNameAndroidResourceFactory(resources(), context());
  }

  private FirebaseGracePeriod firebaseGracePeriod() {
    return new FirebaseGracePeriod(storageProvider.get());
  }

  private GroupCountryCodeLocationsUseCase groupCountryCodeLocationsUseCase() {
    return new GroupCountryCodeLocationsUseCase(localizedLocationsUseCase());
  }
}

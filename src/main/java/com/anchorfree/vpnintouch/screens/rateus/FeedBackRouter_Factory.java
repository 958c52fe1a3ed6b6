/*
 * Creates FeedBackRouter objects from two providers, a ClientApi and an Android TelephonyManager.
 * get() asks both providers for a value on each call and passes them to newInstance, which invokes
 * the FeedBackRouter constructor. create wraps the providers, and newInstance lets callers build a
 * router from values they already hold.
 */
package com.anchorfree.vpnintouch.screens.rateus;

import android.telephony.TelephonyManager;

import com.anchorfree.kraken.client.ClientApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FeedBackRouter_Factory implements Factory<FeedBackRouter> {
  private final Provider<ClientApi> clientApiProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  public FeedBackRouter_Factory(Provider<ClientApi> clientApiProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    this.clientApiProvider = clientApiProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
  }

  @Override
  public FeedBackRouter get() {
    // The argument order must match the FeedBackRouter constructor: the client API first, then the
    // telephony manager.
    return newInstance(clientApiProvider.get(), telephonyManagerProvider.get());
  }

  public static FeedBackRouter_Factory create(Provider<ClientApi> clientApiProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    return new FeedBackRouter_Factory(clientApiProvider, telephonyManagerProvider);
  }

  public static FeedBackRouter newInstance(ClientApi clientApi,
      TelephonyManager telephonyManager) {
    return new FeedBackRouter(clientApi, telephonyManager);
  }
}

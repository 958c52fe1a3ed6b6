/*
 * Sets the single injected field, a Ucr, on an already constructed ProtocolsViewModel by calling
 * the BaseViewModel setter.
 */
package com.anchorfree.vpnintouch.screens.settings.protocols;

import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel_MembersInjector;
import com.anchorfree.ucrtracking.Ucr;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ProtocolsViewModel_MembersInjector implements MembersInjector<ProtocolsViewModel> {
  private final Provider<Ucr> ucrProvider;

  public ProtocolsViewModel_MembersInjector(Provider<Ucr> ucrProvider) {
    this.ucrProvider = ucrProvider;
  }

  public static MembersInjector<ProtocolsViewModel> create(Provider<Ucr> ucrProvider) {
    return new ProtocolsViewModel_MembersInjector(ucrProvider);
  }

  @Override
  public void injectMembers(ProtocolsViewModel instance) {
    // A value is fetched from the provider on each call; this is the same step
    // ProtocolsViewModel_Factory.get performs after construction.
    BaseViewModel_MembersInjector.injectUcr(instance, ucrProvider.get());
  }
}

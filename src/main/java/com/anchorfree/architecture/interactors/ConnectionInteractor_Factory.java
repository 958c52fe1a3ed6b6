/*
 * Dagger factory that builds a ConnectionInteractor from four dependencies: an animation state
 * machine, connection storage, the VPN connection state repository and the connection toggle use
 * case. Every get call reads each provider once and forwards the values to newInstance, which
 * calls the constructor. The static create method wraps the providers for a generated component.
 */
package com.anchorfree.architecture.interactors;

import com.anchorfree.architecture.interactors.animation.AnimationStateMachine;
import com.anchorfree.architecture.repositories.VpnConnectionStateRepository;
import com.anchorfree.architecture.storage.ConnectionStorage;
import com.anchorfree.architecture.usecase.VpnConnectionToggleUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConnectionInteractor_Factory implements Factory<ConnectionInteractor> {
  /**
   * The field is named as a prototype. Each get call pulls a state machine from this provider, so
   * whether each interactor gets its own copy depends on how that binding is scoped.
   */
  private final Provider<AnimationStateMachine> animationStateMachinePrototypeProvider;

  private final Provider<ConnectionStorage> connectionStorageProvider;

  private final Provider<VpnConnectionStateRepository> vpnConnectionStateRepositoryProvider;

  private final Provider<VpnConnectionToggleUseCase> vpnConnectionToggleUseCaseProvider;

  public ConnectionInteractor_Factory(
      Provider<AnimationStateMachine> animationStateMachinePrototypeProvider,
      Provider<ConnectionStorage> connectionStorageProvider,
      Provider<VpnConnectionStateRepository> vpnConnectionStateRepositoryProvider,
      Provider<VpnConnectionToggleUseCase> vpnConnectionToggleUseCaseProvider) {
    this.animationStateMachinePrototypeProvider = animationStateMachinePrototypeProvider;
    this.connectionStorageProvider = connectionStorageProvider;
    this.vpnConnectionStateRepositoryProvider = vpnConnectionStateRepositoryProvider;
    this.vpnConnectionToggleUseCaseProvider = vpnConnectionToggleUseCaseProvider;
  }

  @Override
  public ConnectionInteractor get() {
    // Argument order mirrors the constructor. All four types are distinct, so swapping two
    // providers would fail at compile time rather than at run time.
    return newInstance(animationStateMachinePrototypeProvider.get(), connectionStorageProvider.get(), vpnConnectionStateRepositoryProvider.get(), vpnConnectionToggleUseCaseProvider.get());
  }

  public static ConnectionInteractor_Factory create(
      Provider<AnimationStateMachine> animationStateMachinePrototypeProvider,
      Provider<ConnectionStorage> connectionStorageProvider,
      Provider<VpnConnectionStateRepository> vpnConnectionStateRepositoryProvider,
      Provider<VpnConnectionToggleUseCase> vpnConnectionToggleUseCaseProvider) {
    return new ConnectionInteractor_Factory(animationStateMachinePrototypeProvider, connectionStorageProvider, vpnConnectionStateRepositoryProvider, vpnConnectionToggleUseCaseProvider);
  }

  public static ConnectionInteractor newInstance(
      AnimationStateMachine animationStateMachinePrototype, ConnectionStorage connectionStorage,
      VpnConnectionStateRepository vpnConnectionStateRepository,
      VpnConnectionToggleUseCase vpnConnectionToggleUseCase) {
    // No null checks are made here; whatever the providers yielded goes straight into the
    // constructor.
    return new ConnectionInteractor(animationStateMachinePrototype, connectionStorage, vpnConnectionStateRepository, vpnConnectionToggleUseCase);
  }
}

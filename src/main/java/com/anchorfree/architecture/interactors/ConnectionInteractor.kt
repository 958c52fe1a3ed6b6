/*
 * Builds the connection screen's data by combining VPN state, error messages and animation frames
 * into ConnectionUiData. Toggle, connect, disconnect and auto-start events run through
 * VpnConnectionToggleUseCase or ConnectionStorage, and a failed action becomes an ErrorContainer.
 * Animation-finished events and VPN state changes feed an AnimationStateMachine made with copy().
 * Transport changes skip the streams and are written straight to ConnectionStorage. The stream
 * chains are built at construction and run only while connectionData() or observeTransport is
 * subscribed.
 */
package com.anchorfree.architecture.interactors

import com.anchorfree.architecture.data.VpnParamsData
import com.anchorfree.architecture.data.VpnParamsDataInfo
import com.anchorfree.architecture.interactors.animation.AnimationStateMachine
import com.anchorfree.architecture.interactors.animation.StateMachineInputEvent
import com.anchorfree.architecture.interactors.events.ConnectionInterEvent
import com.anchorfree.architecture.interactors.uievents.AnimationData
import com.anchorfree.architecture.interactors.uievents.ChangeTransportUiEvent
import com.anchorfree.architecture.interactors.uievents.ConnectionUiData
import com.anchorfree.architecture.repositories.VpnConnectionStateRepository
import com.anchorfree.architecture.storage.ConnectionStorage
import com.anchorfree.architecture.usecase.VpnConnectionToggleUseCase
import com.anchorfree.kraken.vpn.VpnState
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import timber.log.Timber

class ConnectionInteractor @Inject constructor(
    private val animationStateMachinePrototype: AnimationStateMachine,
    private val connectionStorage: ConnectionStorage,
    private val vpnConnectionStateRepository: VpnConnectionStateRepository,
    private val vpnConnectionToggleUseCase: VpnConnectionToggleUseCase
) {

    private val upstream: PublishRelay<ConnectionInterEvent> = PublishRelay.create()
    private val errorMessagesStream: Observable<ErrorContainer> = upstream.errors()
        .doOnNext { Timber.d("On error $it") }
    private val animationDataStream = upstream.animations()
        .doOnNext { Timber.d("On animation $it") }
    private val stateStream: Observable<VpnState> = vpnConnectionStateRepository
        .vpnConnectionStateStream(VpnParamsData.VpnType.ANY)
        .doOnNext { Timber.d("On vpnConStateStream $it")}
    /**
     * Kotlin initializes properties in declaration order, so this list must stay below the three
     * streams or it would hold nulls; its order must match the indexes that connectionData casts.
     */
    private val observables: List<Observable<*>> = listOf<Observable<*>>(
        stateStream, errorMessagesStream, animationDataStream
    )

    val observeTransport: Observable<String> =
        connectionStorage.observeTransport()

    /**
     * animations() runs once, from the property initializer, so each interactor gets one copy of
     * the machine and leaves the injected prototype unused.
     */
    private fun Observable<ConnectionInterEvent>.animations(): Observable<AnimationData> {
        val machine = animationStateMachinePrototype.copy()

        val feedback = filter { it == ConnectionInterEvent.AnimationFinishedInter }
            .map { StateMachineInputEvent.AnimationFinishedEvent }

        // stateChangesToAnimationStream opens its own subscription to the repository, separate
        // from stateStream.
        return Observable.merge(feedback, stateChangesToAnimationStream())
            .compose(machine.transform())
    }

    private fun Observable<ConnectionInterEvent>.errors(): Observable<ErrorContainer> {

        // The starting null lets combineLatest emit before any error; share() makes one dismissal
        // clear the user-action side and the VPN side together.
        val errorDismissed = filter { it == ConnectionInterEvent.ErrorMessageDismissedInter }
            .map { ErrorContainer(null) }
            .startWithItem(ErrorContainer(null))
            .share()

        // A Completable that succeeds emits no items, so a successful action adds nothing, and a
        // failed one adds one ErrorContainer.
        val userInitiatedErrors = errorDismissed.mergeWith(flatMap { vpnActions(it) })
        val vpnErrors = errorDismissed.mergeWith(vpnConnectionStateRepository
            .vpnConnectionErrorStream(VpnParamsData.VpnType.ANY)
            .map { ErrorContainer(it.orNull()) }
        )

        // A user-action error takes priority: if both sides carry a message the user-action error
        // is shown, and after a dismissal both are null and the result is ErrorContainer(null);
        // repeats, judged by ErrorContainer's equals, are dropped.
        return Observable.combineLatest(userInitiatedErrors, vpnErrors)
        { ui, vpn ->
            if (ui.message != null) {
                ui
            } else if (vpn.message != null) {
                vpn
            } else {
                ErrorContainer(null)
            }
        }
            .distinctUntilChanged()
    }

    private fun stateChangesToAnimationStream(): Observable<StateMachineInputEvent.VpnStateChangedEvent> {
        return vpnConnectionStateRepository.vpnConnectionStateStream(VpnParamsData.VpnType.ANY)
            .doOnNext { Timber.i("#ANIMATION vpn state: $it") }
            .map { StateMachineInputEvent.VpnStateChangedEvent(it) }
    }

    private fun vpnActions(event: ConnectionInterEvent): Observable<ErrorContainer> {
        val action = when (event) {
            is ConnectionInterEvent.ToggleVpnClickedInterEvent -> {
                vpnConnectionToggleUseCase.toggleVpn("m_ui")
            }
            is ConnectionInterEvent.TryConnectVpnClickedInterEvent -> {
                vpnConnectionToggleUseCase.tryConnectVpn("m_ui")
            }
            is ConnectionInterEvent.ConnectVpnClickedInterEvent -> if (!connectionStorage.isVpnToggleOn) {
                vpnConnectionToggleUseCase.tryConnectVpn("m_ui")
            } else {
                Completable.complete()
            }
            is ConnectionInterEvent.DisconnectVpnClickedInterEvent -> if (connectionStorage.isVpnToggleOn) {
                vpnConnectionToggleUseCase.tryDisconnectVpn("m_ui")
            } else {
                Completable.complete()
            }
            is ConnectionInterEvent.AutoStartInterEvent -> vpnConnectionStateRepository
                .vpnConnectionStateStream()
                .filter { it == VpnState.IDLE }
                .firstOrError()
                .doOnSuccess { connectionStorage.setVpnState(true, VpnParamsDataInfo("a_other")) }
                .ignoreElement()
            is ConnectionInterEvent.StopSmartVpnClickInterEvent -> vpnConnectionToggleUseCase.tryDisconnectVpn("m_ui")
            else -> Completable.complete()
        }

        return action
            .toObservable<ErrorContainer>()
            .onErrorReturn { ErrorContainer(it) }
    }

    fun accept(value: ConnectionInterEvent) {
        upstream.accept(value)
    }

    /**
     * combineLatest emits only after all three streams have emitted once, and each call builds a
     * new subscription.
     */
    fun connectionData(): Observable<ConnectionUiData> {
        return Observable.combineLatest(observables) {
            val state = it[0] as VpnState
            val message = (it[1] as ErrorContainer).message
            val data = it[2] as AnimationData
            ConnectionUiData(state, message, data)
        }.doOnNext { Timber.d("On connectionData() $it") }
    }

    /**
     * The transport name is only stored; observeTransport reports it from storage.
     */
    fun accept(value: ChangeTransportUiEvent) {
        connectionStorage.setTransportName(value.transport)
    }
}

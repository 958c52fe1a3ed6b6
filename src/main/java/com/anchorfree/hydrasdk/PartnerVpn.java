/*
 * Drives the partner SDK's VPN through the Vpn interface using RxJava. Start and restart use
 * createSessionBuilder to turn a location string and a Bundle of extras into a SessionConfig. They
 * then call the wrapped partner Vpn with a callback that ends the Completable. The status, traffic
 * and VPN callback streams attach listeners to the UnifiedSdk statics when subscribed. The
 * connection status stream starts from the current VPN state, then follows listener events and
 * attaches a freshly fetched connection status to each one.
 */
package com.anchorfree.hydrasdk;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.anchorfree.hydrasdk.maps.StateMap;
import com.anchorfree.hydrasdk.rx.RxCompletableCallback;
import com.anchorfree.hydrasdk.rx.RxMapCallback;
import com.anchorfree.hydrasdk.rx.RxTrafficListener;
import com.anchorfree.kraken.vpn.Status;
import com.anchorfree.kraken.vpn.TrafficStats;
import com.anchorfree.kraken.vpn.Vpn;
import com.anchorfree.kraken.vpn.VpnState;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import unified.vpn.sdk.AppPolicy;
import unified.vpn.sdk.Callback;
import unified.vpn.sdk.CompletableCallback;
import unified.vpn.sdk.ConnectionStatus;
import unified.vpn.sdk.FireshieldConfig;
import unified.vpn.sdk.SessionConfig;
import unified.vpn.sdk.TrackingConstants;
import unified.vpn.sdk.TypedVpnCallback;
import unified.vpn.sdk.UnifiedSdk;
import unified.vpn.sdk.VpnException;
import unified.vpn.sdk.VpnPermissions;
import unified.vpn.sdk.VpnStateListener;

public class PartnerVpn implements Vpn {

    /**
     * These are the Bundle keys read by createSessionBuilder and updateConfig. Any String-valued
     * entry, including those under these keys, is also copied into the session extras.
     */
    @NonNull
    public static final String KEY_TRANSPORT = "transport";
    @NonNull
    public static final String KEY_TRANSPORT_FALLBACK = "transport_fallback";
    @NonNull
    public static final String KEY_KEEP_SERVICE = "keep-service";
    @NonNull
    public static final String KEY_APPS_LIST = "apps:list";
    @NonNull
    public static final String KEY_PRIVATE_GROUP = "private_group";
    @NonNull
    public static final String KEY_FIRESHIELD = "fireshield";

    @NonNull
    private final unified.vpn.sdk.Vpn partnerVPN;

    public PartnerVpn(@NonNull unified.vpn.sdk.Vpn partnerVPN) {
        this.partnerVPN = partnerVPN;
    }

    @NotNull
    private SessionConfig.Builder createSessionBuilder(@NonNull @TrackingConstants.GprReason String reason,
                                                       @NonNull String location,
                                                       @NonNull Bundle extras) {
        // A Fireshield config is applied only when the bundle holds one under this key. Otherwise
        // none is set on the builder.
        final FireshieldConfig fireshieldConfig = extras.getParcelable(KEY_FIRESHIELD);
        ArrayList<String> transportFallback = extras.getStringArrayList(KEY_TRANSPORT_FALLBACK);
        // A missing fallback list becomes an empty list, so the builder never receives null.
        if (transportFallback == null) {
            transportFallback = new ArrayList<>();
        }
        // When their keys are absent, transport defaults to an empty string and keep-service to
        // false.
        final SessionConfig.Builder builder = new SessionConfig.Builder()
                .withReason(reason)
                .withTransport(extras.getString(KEY_TRANSPORT, ""))
                .withTransportFallback(transportFallback)
                .keepVpnOnReconnect(extras.getBoolean(KEY_KEEP_SERVICE, false));

        AppPolicy appPolicy = extras.getParcelable(KEY_APPS_LIST);
        if (appPolicy != null) {
            builder.withPolicy(appPolicy);
        }
        // Values containing a dash are treated as locations, the rest as country codes
        if (location.contains("-")) {
            builder.withLocation(location);
        } else {
            // With no dash, as in "de", the whole value is taken as a country code, while "a-b"
            // would have gone to withLocation above.
            builder.withCountry(location);
        }
        // The private group is always set, as an empty string when the key is absent.
        builder.withPrivateGroup(extras.getString(KEY_PRIVATE_GROUP, ""));
        if (fireshieldConfig != null) {
            builder.withFireshieldConfig(fireshieldConfig);
        }
        // Every String value in the bundle is copied as a session extra under its own key. The
        // transport and private_group entries therefore appear both in their own fields and as
        // extras. Non-String values such as the fallback list or parcelables are skipped.
        for (String key : extras.keySet()) {
            Object val = extras.get(key);
            if (val instanceof String) {
                builder.addExtra(key, (String) val);
            }
        }
        return builder;
    }

    @NonNull
    private Single<ConnectionStatus> getConnectionStatusSingle() {
        // This wraps the SDK's callback-based status lookup, and results are dropped once the
        // Single is disposed.
        return Single.create(emitter ->
                UnifiedSdk.getConnectionStatus(new Callback<ConnectionStatus>() {
                    @Override
                    public void success(@NonNull ConnectionStatus connectionStatus) {
                        if (!emitter.isDisposed()) {
                            emitter.onSuccess(connectionStatus);
                        }
                    }

                    @Override
                    public void failure(@NonNull VpnException error) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(error);
                        }
                    }
                })
        );
    }

    @NonNull
    private Single<VpnState> getCurrentVpnState() {
        return Single.create(emitter ->
                UnifiedSdk.getVpnState(new RxMapCallback<>(emitter, new StateMap()))
        );
    }

    @NonNull
    @Override
    public Observable<Status> observeConnectionStatus() {
        // This Single does not run until the Observable below is subscribed, and it supplies the
        // first emission.
        Single<Status.Builder> state = getCurrentVpnState()
                .map(s -> Status.newBuilder()
                        .state(s));

        // Each state is enriched with a fresh connection status. concatMapSingle keeps the states
        // in the order they came.
        return Observable.<Status.Builder>create(emitter -> {
            // Listener events become Status builders. A VPN error is reported as an ERROR state
            // carrying the exception, not as a stream error, so the Observable keeps emitting.
            VpnStateListener listener = new VpnStateListener() {
                @Override
                public void vpnStateChanged(@NonNull unified.vpn.sdk.VpnState state) {
                    emitter.onNext(Status.newBuilder()
                            .state(Compat.state(state)));
                }

                @Override
                public void vpnError(@NonNull VpnException error) {
                    emitter.onNext(Status.newBuilder()
                            .state(VpnState.ERROR)
                            .vpnException(error));
                }
            };

            // The listener is registered for each subscription and removed when that subscription
            // is disposed.
            UnifiedSdk.addVpnStateListener(listener);
            emitter.setDisposable(
                    Disposable.fromRunnable(() -> UnifiedSdk.removeVpnStateListener(listener))
            );
        })
                .startWith(state.toObservable())
                .concatMapSingle(statusBuilder ->
                        getConnectionStatusSingle()
                                .onErrorReturn(t -> ConnectionStatus.empty())
                                .map(connectionStatus -> {
                                    // Bundle.getBoolean returns false when the key is absent. An
                                    // empty ConnectionStatus from a failed lookup therefore reads
                                    // as not connected by always-on VPN.
                                    boolean connectedBecauseOfAlwaysOnVpn = connectionStatus.getExtras().getBoolean("extra:always-on");
                                    return statusBuilder
                                            .connectionAttemptId(Compat.convert(connectionStatus))
                                            .sessionId(connectionStatus.getSessionId())
                                            .protocol(connectionStatus.getProtocol())
                                            .connectionByAlwaysOn(connectedBecauseOfAlwaysOnVpn)
                                            .build();
                                })
                );
    }

    @NonNull
    @Override
    public Observable<TrafficStats> observeTraffic() {
        // Each subscription registers a new RxTrafficListener that pushes traffic stats through
        // its emitter.
        return Observable.create(
                emitter -> UnifiedSdk.addTrafficListener(new RxTrafficListener(emitter))
        );
    }

    @NonNull
    @Override
    public <T extends Parcelable> Observable<T> observeVpnCallbacks(@NonNull Class<T> aClass) {
        return Observable.create(emitter -> {
            TypedVpnCallback<T> callback = new TypedVpnCallback<T>(aClass) {
                @Override
                public void onVpnCall(@NonNull T type) {
                    emitter.onNext(type);
                }
            };
            // The cancellable is registered before the listener is added, so disposing the
            // subscription removes this callback from the SDK.
            emitter.setCancellable(() -> UnifiedSdk.removeVpnCallListener(callback));
            UnifiedSdk.addVpnCallListener(callback);
        });
    }

    @NonNull
    @Override
    public Single<Boolean> requestVpnPermission() {
        return Single.create(emitter -> {
            // When permission is already granted, the Single succeeds at once without a request.
            // Otherwise it succeeds with true when the request completes, so it never emits false.
            if (VpnPermissions.granted()) {
                emitter.onSuccess(true);
            } else {
                VpnPermissions.request(new CompletableCallback() {
                    @Override
                    public void complete() {
                        emitter.onSuccess(true);
                    }

                    @Override
                    public void error(@NonNull VpnException error) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(error);
                        }
                    }
                });
            }
        });
    }

    @NonNull
    @Override
    public Completable restartVpn(@NonNull @TrackingConstants.GprReason String reason,
                                  @NonNull String location,
                                  @NonNull com.anchorfree.kraken.vpn.AppPolicy policy,
                                  @NonNull Bundle extras) {
        return Completable.create(emitter -> {
            // The session config is built at subscription, so the bundle is read then. Any
            // exception while building arrives as onError.
            SessionConfig.Builder builder = createSessionBuilder(reason, location, extras);
            partnerVPN.restart(builder.build(), new RxCompletableCallback(emitter));
        });
    }

    @NotNull
    @Override
    public Completable startPtm(@NotNull String host, @NotNull String transport) {
        return Completable.create(emitter -> {
            CompletableCallback callback = new CompletableCallback() {
                @Override
                public void complete() {
                    emitter.onComplete();
                }

                @Override
                public void error(@NonNull VpnException error) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(error);
                    }
                }
            };
            // Runs the partner performance test against the given host and transport, and its
            // callback ends the Completable.
            partnerVPN.startPerformanceTest(host, transport, callback);
        });
    }

    @NonNull
    @Override
    public Completable startVpn(@NonNull @TrackingConstants.GprReason String reason,
                                @NonNull String location,
                                @NonNull com.anchorfree.kraken.vpn.AppPolicy policy,
                                @NonNull Bundle extras) {
        return Completable.create(emitter -> {
            // Config building is the same as in restartVpn, but the result is passed to start
            // instead of restart.
            SessionConfig.Builder builder = createSessionBuilder(reason, location, extras);
            partnerVPN.start(builder.build(), new RxCompletableCallback(emitter));
        });
    }

    @NonNull
    @Override
    public Completable stopVpn(@NonNull @TrackingConstants.GprReason String reason) {
        return Completable.create(emitter -> {
            // The reason string is passed straight through to the partner stop call.
            partnerVPN.stop(reason, new RxCompletableCallback(emitter));
        });
    }

    @NonNull
    @Override
    public Completable updateConfig(@NonNull String countryCode, @NonNull @TrackingConstants.GprReason String reason, @NonNull Bundle extras) {
        // The Fireshield config is read from the bundle when this method is called, while the rest
        // of the config is built at subscription.
        FireshieldConfig config = extras.getParcelable(KEY_FIRESHIELD);
        return Completable.create(emitter -> {
            // Unlike in createSessionBuilder, the country code goes in as a virtual location
            // without the dash check, and no transport or other extras are applied.
            SessionConfig.Builder builder = new SessionConfig.Builder()
                    .withVirtualLocation(countryCode)
                    .withReason(reason);
            if (config != null) {
                builder.withFireshieldConfig(config);
            }
            partnerVPN.updateConfig(builder.build(), new RxCompletableCallback(emitter));
        });
    }
}

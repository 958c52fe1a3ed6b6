/*
 * Forwards every Vpn method unchanged to a replaceable delegate. One Vpn reference can then be
 * handed out while the implementation behind it is swapped. Each call reads the delegate at that
 * moment, and streams already returned keep the delegate they came from.
 */
package com.anchorfree.hydrasdk;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.anchorfree.kraken.vpn.AppPolicy;
import com.anchorfree.kraken.vpn.Status;
import com.anchorfree.kraken.vpn.TrafficStats;
import com.anchorfree.kraken.vpn.Vpn;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public class VpnProxy implements Vpn {

    /**
     * This field is null until setDelegate runs, so any Vpn method called before then throws
     * NullPointerException.
     */
    @NonNull
    private Vpn delegate;

    /**
     * This may be called again at any time. Later calls use the new delegate, and earlier ones are
     * unaffected.
     */
    public void setDelegate(@NonNull Vpn vpn) {
        this.delegate = vpn;
    }

    @NonNull
    @Override
    public Observable<Status> observeConnectionStatus() {
        return delegate.observeConnectionStatus();
    }

    @NonNull
    @Override
    public Observable<TrafficStats> observeTraffic() {
        return delegate.observeTraffic();
    }

    @NonNull
    @Override
    public <T extends Parcelable> Observable<T> observeVpnCallbacks(@NonNull Class<T> aClass) {
        return delegate.observeVpnCallbacks(aClass);
    }

    @NonNull
    @Override
    public Single<Boolean> requestVpnPermission() {
        return delegate.requestVpnPermission();
    }

    @NonNull
    @Override
    public Completable restartVpn(@NonNull String reason, @NonNull String virtualLocation, @NonNull AppPolicy appPolicy, @NonNull Bundle extra) {
        return delegate.restartVpn(reason, virtualLocation, appPolicy, extra);
    }

    @NotNull
    @Override
    public Completable startPtm(@NotNull String ip, @NotNull String config) {
        return delegate.startPtm(ip, config);
    }

    @NonNull
    @Override
    public Completable startVpn(@NonNull String reason, @NonNull String virtualLocation, @NonNull AppPolicy appPolicy, @NonNull Bundle extra) {
        return delegate.startVpn(reason, virtualLocation, appPolicy, extra);
    }

    @NonNull
    @Override
    public Completable stopVpn(@NonNull String reason) {
        return delegate.stopVpn(reason);
    }

    @NonNull
    @Override
    public Completable updateConfig(@NonNull String location, @NonNull String reason, @NonNull Bundle extras) {
        return delegate.updateConfig(location, reason, extras);
    }
}

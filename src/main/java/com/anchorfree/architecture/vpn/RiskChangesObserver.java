package com.anchorfree.architecture.vpn;

import android.content.Intent;

import io.reactivex.rxjava3.core.Observable;

import org.jetbrains.annotations.NotNull;

/**
 * Reports the networks the device joins by risk: each item is the intent that told of it.
 */
public interface RiskChangesObserver {

    @NotNull
    Observable<Intent> getHighRiskObservable();

    @NotNull
    Observable<Intent> getLowRiskObservable();
}

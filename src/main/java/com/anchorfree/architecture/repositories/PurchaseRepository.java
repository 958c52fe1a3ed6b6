/*
 * Contract for making purchases and observing their completion. purchase returns a Completable
 * that finishes or fails without a value.
 */
package com.anchorfree.architecture.repositories;

import com.anchorfree.architecture.data.Purchase;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface PurchaseRepository {

    @kotlin.Deprecated(message = "obsolete method. it has to be supported until all apps which are using PurchasePresenter will be updated to GoogleBillingV3")
    @NotNull
    Observable<Unit> observePurchaseCompleted();

    @NotNull
    Completable purchase(@NotNull Purchase purchase);
}

/*
 * Generic store for scan results of any model or entity type. It saves a result and streams the
 * latest and second-latest results, wrapped in Guava Optional so a missing result needs no null.
 */
package com.anchorfree.architecture.dao;

import com.google.common.base.Optional;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import org.jetbrains.annotations.NotNull;

public interface ScanResultDao<ModelOrEntity> {

    @NotNull
    Observable<Optional<ModelOrEntity>> lastScanResult();

    @NotNull
    Completable storeScanResult(ModelOrEntity scanResult);

    @NotNull
    Observable<Optional<ModelOrEntity>> secondLastScanResult();
}

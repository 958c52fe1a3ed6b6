/*
 * Contract that takes a ScanResult and emits a processed ScanResult through an RxJava Single.
 */
package com.anchorfree.architecture.usecase.av;

import com.anchorfree.architecture.data.av.ScanResult;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface ScanResultUseCase {

    @NotNull
    Single<ScanResult> processResult(@NotNull ScanResult result);
}

/*
 * Contract for a source that emits VpnParamsDataInfo values through an RxJava Observable returned
 * by shouldStartVpnStream.
 */
package com.anchorfree.architecture.usecase;

import com.anchorfree.architecture.data.VpnParamsDataInfo;

import io.reactivex.rxjava3.core.Observable;

import org.jetbrains.annotations.NotNull;

public interface VpnStartTriggerUseCase {

    @NotNull
    Observable<VpnParamsDataInfo> shouldStartVpnStream();
}

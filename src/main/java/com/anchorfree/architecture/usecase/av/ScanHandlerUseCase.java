/*
 * Contract for running a scan as a Completable tagged with a tracking reason. It takes one
 * callback for when permissions are needed and one error handler that returns a Boolean to the
 * implementation.
 */
package com.anchorfree.architecture.usecase.av;

import com.anchorfree.ucrtracking.TrackingConstants;

import io.reactivex.rxjava3.core.Completable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface ScanHandlerUseCase {

    @NotNull
    Completable scanStream(
            @NotNull TrackingConstants.AntivirusOperationReason reason,
            @NotNull Function0<Unit> onPermissionNeeded,
            @NotNull Function1<? super Throwable, Boolean> onError);
}

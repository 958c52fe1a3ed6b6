/*
 * Antivirus scan contract that combines initialization, reset and progress reporting with a
 * permission check and a scan that emits one ScanResult. Its Companion keeps two process-wide
 * debug flags in static fields, which are reached only through accessor methods.
 */
package com.anchorfree.architecture.usecase.av;

import com.anchorfree.architecture.Initializable;
import com.anchorfree.architecture.Resettable;
import com.anchorfree.architecture.data.av.ScanResult;
import com.anchorfree.ucrtracking.TrackingConstants;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface ScanUseCase extends Initializable, Resettable, ScanProgressUseCase {

    /**
     * Interface fields are implicitly static and final, so this one always refers to the single
     * Companion instance.
     */
    @NotNull Companion Companion = ScanUseCase.Companion.INSTANCE;

    @NotNull Completable checkNeededPermissions();

    @NotNull Single<ScanResult> startScan(@NotNull TrackingConstants.AntivirusOperationReason reason);

    final class Companion {

        public static final Companion INSTANCE = new Companion();

        /**
         * Both flags are static, so they are shared across the whole process and start as false;
         * the accessors below only read and write them.
         */
        private static boolean currentFastScan = false;
        private static boolean nextFailScan = false;

        private Companion() { }

        public final boolean getDEBUG_FAIL_NEXT_SCAN() {
            return nextFailScan;
        }

        public final void setDEBUG_FAIL_NEXT_SCAN(boolean value) {
            nextFailScan = value;
        }

        public final boolean getDEBUG_FAST_SCAN() {
            return currentFastScan;
        }

        public final void setDEBUG_FAST_SCAN(boolean value) {
            currentFastScan = value;
        }
    }
}

/*
 * Exposes the result of the most recent threat scan as a stream, a stream of whether such a result
 * is available, and a call that marks the result as shown.
 */
package com.anchorfree.architecture.usecase.av

import androidx.annotation.IntRange
import com.anchorfree.architecture.data.InstalledApp
import com.anchorfree.architecture.data.av.Threat
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.time.LocalDateTime

interface LastScanUseCase {

    /**
     * Both counts are annotated as non-negative, and initiallyFoundThreatsCount is stored apart
     * from discoveredThreats, so the two can differ.
     */
    data class LastScanResult(
        val discoveredThreats: List<Threat>,
        val scannedApps: List<InstalledApp>,
        @IntRange(from = 0) val totalFilesScanned: Int,
        @IntRange(from = 0) val initiallyFoundThreatsCount: Int,
        val scanCompletionTime: LocalDateTime
    )

    fun setLastScanAsShown(): Completable

    fun lastScanResultStream(): Observable<LastScanResult>

    fun isLastScanAvailableStream(): Observable<Boolean>
}

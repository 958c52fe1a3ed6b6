/*
 * Declares starting and stopping a scan as Completables, plus the states a scan passes through.
 * The interface also extends Resettable.
 */
package com.anchorfree.architecture.usecase.av

import android.net.Uri
import androidx.annotation.IntRange
import com.anchorfree.architecture.Resettable
import com.anchorfree.architecture.data.av.ScannableItem
import io.reactivex.rxjava3.core.Completable

interface ScanToggleUseCase : Resettable {

    fun startScan(): Completable
    fun stopScan(): Completable

    sealed class ScanState {
        /**
         * False for Idle, Finished and Failed, and true for every other state, such as
         * Initializing, Updating and InProgress.
         */
        val isScanning: Boolean get() = this !is Idle && this !is Finished && this !is Failed

        object Idle : ScanState()
        object Initializing : ScanState()
        object Updating : ScanState()
        data class InProgress(
            @IntRange(from = 0, to = 99) val percent: Int,
            val item: ScannableItem
        ) : ScanState(), ScannableItem by item
        object Finished : ScanState()
        data class Failed(val error: Throwable) : ScanState()
    }
}

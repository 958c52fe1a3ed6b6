/*
 * Holds the outcome of one scan: counts, completion time, the infected files found and the apps
 * scanned.
 */
package com.anchorfree.architecture.data.av

import androidx.annotation.IntRange
import com.anchorfree.architecture.data.InstalledApp
import java.time.LocalDateTime

data class ScanResult(
    val scanId: String,
    @IntRange(from = 0) val scannedFileCount: Int,
    @IntRange(from = 0) val initiallyFoundThreatsCount: Int,
    val scanCompletionTime: LocalDateTime,
    val foundInfections: Set<FileScanResult.Infected>,
    val scannedApps: Set<InstalledApp>,
) {
    /**
     * Counts malware entries only in infections not marked ignored, computed on first access and
     * then cached; e.g. an ignored infection with 3 entries plus another with 2 gives 2.
     */
    val foundNotIgnoredThreat: Int by lazy { foundInfections.filter { !it.isIgnored }.sumOf { it.malwareList.size } }

    companion object {
        /**
         * The completion time is stamped with the current local time.
         */
        fun getEmpty(scanId: String): ScanResult = ScanResult(
            scanId = scanId,
            scannedFileCount = 0,
            initiallyFoundThreatsCount = 0,
            scanCompletionTime = LocalDateTime.now(),
            foundInfections = emptySet(),
            scannedApps = emptySet(),
        )
    }
}

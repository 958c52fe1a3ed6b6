/*
 * Antivirus settings whose defaults are three scan threads, a 300 update-server timeout and
 * general scan mode.
 */
package com.anchorfree.architecture.data.av

data class AntivirusConfig(
    val maxScanThreads: Int = 3,
    val connectToUpdateServerTimeout: Long = 300,
    val scanMode: ScanMode = ScanMode.GENERAL
)

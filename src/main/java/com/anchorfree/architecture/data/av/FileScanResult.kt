package com.anchorfree.architecture.data.av

/**
 * What the scan of one file or app found.
 */
sealed class FileScanResult {
    abstract val scannableItem: ScannableItem

    data class Clean(
        override val scannableItem: ScannableItem
    ) : FileScanResult()

    /**
     * An ignored infection stays recorded but no longer counts as a threat.
     */
    data class Infected(
        override val scannableItem: ScannableItem,
        val malwareList: List<Malware>,
        val isIgnored: Boolean = false
    ) : FileScanResult()

    data class Malware(
        val type: String,
        val name: String
    )
}

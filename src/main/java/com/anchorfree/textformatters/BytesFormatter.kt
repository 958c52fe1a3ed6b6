package com.anchorfree.textformatters

/**
 * Turns a byte count into a value and a unit to show, e.g. 1536 gives "1.5" and the kilobyte unit.
 */
interface BytesFormatter {

    fun formatBytes(bytes: Long, shorter: Boolean = false): HumanReadableBytes

    /**
     * [flags] combines HumanReadableBytes.FLAG_SHORTER and HumanReadableBytes.FLAG_CALCULATE_ROUNDED.
     */
    fun formatBytes(bytes: Long, flags: Int): HumanReadableBytes
}

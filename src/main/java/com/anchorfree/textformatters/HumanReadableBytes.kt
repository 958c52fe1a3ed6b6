package com.anchorfree.textformatters

/**
 * Helper class which represents bytes in human readable format. eg: 2.0 Gb.
 */
data class HumanReadableBytes(
    val value: String,
    val unit: String,
    val roundedBytes: Long = 0
) {

    val bytesWithUnits: String
        get() = "$value $unit"

    companion object {

        /**
         * These are bit flags and can be combined with or.
         */
        val FLAG_SHORTER = 0x1
        /**
         * Bit 1, so it does not overlap FLAG_SHORTER.
         */
        val FLAG_CALCULATE_ROUNDED = 0x1 shl 1
    }
}

/*
 * Scales a byte count by powers of 1024 into a number string and a localized unit, and can report
 * the gap between the shown amount and the exact count. The boolean overload only maps its
 * argument to a flag and delegates to the flag-based overload. That overload picks the unit from
 * the magnitude, formats it and puts the sign back.
 */
package com.anchorfree.textformatters

import android.content.Context

import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToLong

/**
 * BytesFormatter implementation which represents [Long] bytes as powers of 2.
 */
class BinaryBytesFormatter(private val context: Context) : BytesFormatter {

    override fun formatBytes(bytes: Long, shorter: Boolean): HumanReadableBytes {
        return formatBytes(bytes, if (shorter) HumanReadableBytes.FLAG_SHORTER else 0)
    }

    override fun formatBytes(bytes: Long, flags: Int): HumanReadableBytes {
        var value: Double
        var divider = 1.0
        val unit: String
        val negative = bytes < 0
        // abs of Long.MIN_VALUE overflows back to a negative number, so that value is clamped to
        // Long.MAX_VALUE instead.
        val absBytes = if (bytes == Long.MIN_VALUE) Long.MAX_VALUE else abs(bytes)

        // Bounds are checked from smallest to largest, so the first one the count fits under picks
        // the unit and divider; counts above every bound fall to exabytes.
        when {
            absBytes < 1024 -> {
                value = absBytes.toDouble()
                unit = context.getString(R.string.byteShort)
            }
            absBytes <= 0xfffccccccccccccL shr 40 -> {
                divider = 2.0.pow(10.0)
                value = absBytes / divider
                unit = context.getString(R.string.kilobyte)
            }
            absBytes <= 0xfffccccccccccccL shr 30 -> {
                divider = 2.0.pow(20.0)
                value = absBytes / divider
                unit = context.getString(R.string.megabyte)
            }
            absBytes <= 0xfffccccccccccccL shr 20 -> {
                divider = 2.0.pow(30.0)
                value = absBytes / divider
                unit = context.getString(R.string.gigabyte)
            }
            absBytes <= 0xfffccccccccccccL shr 10 -> {
                divider = 2.0.pow(40.0)
                value = absBytes / divider
                unit = context.getString(R.string.terabyte)
            }
            absBytes <= 0xfffccccccccccccL -> {
                divider = 2.0.pow(50.0)
                value = absBytes / divider
                unit = context.getString(R.string.petabyte)
            }
            else -> {
                divider = 2.0.pow(60.0)
                value = absBytes / divider
                unit = context.getString(R.string.exabyte)
            }
        }
        val signString = if (negative) "-" else ""
        // Plain bytes show no fraction and larger units show one digit: 1,500 bytes gives
        // 1500/1024 ≈ 1.46, printed rounded to one digit with the kilobyte unit.
        val format = if (divider.toLong() == 1L) "%s%.0f" else "%s%.1f"
        val str = String.format(format, signString, value)
        var roundedBytes = 0L
        // Stays 0 unless FLAG_CALCULATE_ROUNDED is set; the sign is put back on value so the
        // product is taken from the signed original count.
        if (flags and HumanReadableBytes.FLAG_CALCULATE_ROUNDED != 0) {
            roundedBytes = bytes - ((if (negative) -value else value) * divider).roundToLong()
        }
        return HumanReadableBytes(str, unit, roundedBytes)
    }
}

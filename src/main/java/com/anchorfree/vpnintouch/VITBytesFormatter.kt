/*
 * Wraps BinaryBytesFormatter as a BytesFormatter, clamping negative byte counts to zero before
 * delegating. Both overloads share one formatter built from the given context.
 */
package com.anchorfree.vpnintouch

import android.content.Context

import com.anchorfree.textformatters.BinaryBytesFormatter
import com.anchorfree.textformatters.BytesFormatter
import com.anchorfree.textformatters.HumanReadableBytes

class VITBytesFormatter(context: Context) : BytesFormatter {

    private val binaryBytesFormatter = BinaryBytesFormatter(context)

    override fun formatBytes(bytes: Long, escapeFractionalPart: Boolean): HumanReadableBytes {
        // For example, both -5 and 0 are passed on as 0.
        return binaryBytesFormatter.formatBytes(if (bytes <= 0) 0 else bytes, escapeFractionalPart)
    }

    override fun formatBytes(bytes: Long, format: Int): HumanReadableBytes {
        return binaryBytesFormatter.formatBytes(if (bytes <= 0) 0 else bytes, format)
    }
}

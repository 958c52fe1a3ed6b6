/*
 * Event whose tracking Bundle is built from the params map with bundleOf, one entry per map pair.
 */
package unified.vpn.sdk

import android.os.Bundle
import androidx.core.os.bundleOf

class CustomReportEvent(
        name: String,
        val params: Map<String, Any>
) : EventBase(name) {
    override fun getTrackingBundle(): Bundle {
        return bundleOf(*params.map { it.key to it.value }.toTypedArray())
    }
}

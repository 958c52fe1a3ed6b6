/*
 * Event named ptm_report whose Bundle is a copy of keys plus the report string; a "report" entry
 * in keys is replaced.
 */
package unified.vpn.sdk

import android.os.Bundle

class PtmReportEvent(private val data: String?, private val keys: Bundle) : EventBase("ptm_report") {

    override fun getTrackingBundle(): Bundle {
        return Bundle().run {
            putAll(keys)
            putString("report", data)
            this
        }
    }
}

package unified.vpn.sdk

import android.os.Bundle

/**
 * Wraps values in events and passes them to Tracker.INSTANCE.track.
 */
object TrackerEx {

    fun trackCustom(
            eventName: String,
            params: Map<String, Any>
    ) {
        Tracker.INSTANCE.track(CustomReportEvent(eventName, params))
    }

    fun trackPtm(data: String?, keys: Bundle) {
        Tracker.INSTANCE.track(PtmReportEvent(data, keys))
    }

}

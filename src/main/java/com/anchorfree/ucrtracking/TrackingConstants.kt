package com.anchorfree.ucrtracking

/**
 * Values and markers shared by the tracking events.
 */
object TrackingConstants {

    /**
     * Why an antivirus operation (scan, database update, threat handling) was started; sent as
     * the event's "reason".
     */
    enum class AntivirusOperationReason(val reasonString: String) {
        USER("m_ui"),
        AUTO("a_other")
    }

    object ScreenNames {

        /**
         * Marks a String that names a screen in tracking events (placement).
         */
        @Retention(AnnotationRetention.SOURCE)
        @Target(
            AnnotationTarget.VALUE_PARAMETER,
            AnnotationTarget.PROPERTY,
            AnnotationTarget.FUNCTION,
            AnnotationTarget.PROPERTY_GETTER,
            AnnotationTarget.FIELD
        )
        annotation class ScreenName
    }
}

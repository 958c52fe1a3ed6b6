/*
 * Holds one bundled app's listing data for the PangoApp contract; ctaUrl defaults to an empty
 * string and isNewApp to false.
 */
package com.anchorfree.architecture.data

data class PangoBundleApp(
    override val id: String,
    override val appName: String,
    override val appDescription: String,
    override val appPrice: String,
    override val ctaUrl: String = "",
    override val isNewApp: Boolean = false,
    override val infoPage: InfoPage,
    override val nextStep: NextStep
) : PangoApp {
    /**
     * Title and text shown as the step following this app.
     */
    data class NextStep(
        val title: String,
        val text: String
    )
}

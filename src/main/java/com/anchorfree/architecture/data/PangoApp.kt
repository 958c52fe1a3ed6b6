/*
 * An app listing: name, description, price, CTA URL, novelty flag, info page and next step.
 */
package com.anchorfree.architecture.data

interface PangoApp {
    val id: String
    val appName: String
    val appDescription: String
    val appPrice: String
    val ctaUrl: String
    val isNewApp: Boolean
    val infoPage: InfoPage
    val nextStep: PangoBundleApp.NextStep
}

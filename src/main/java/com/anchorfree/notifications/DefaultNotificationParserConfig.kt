/*
 * Holds the content intent used when a notification config supplies none.
 */
package com.anchorfree.notifications

import android.content.Intent

data class DefaultNotificationParserConfig(
    val defaultContentIntent: Intent?
)

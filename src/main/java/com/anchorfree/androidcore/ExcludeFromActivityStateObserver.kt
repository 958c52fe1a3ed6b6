package com.anchorfree.androidcore

/**
 * Marks an Activity that [ActivityStateObserver] does not report as the last resumed one.
 */
interface ExcludeFromActivityStateObserver

package com.anchorfree.architecture.usecase.safebrowsing;

import android.view.accessibility.AccessibilityNodeInfo;

import java.net.URL;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Detect URL visited by browsers supported by safe browsing
 */
public interface BrowserURLDetector {

    /**
     * Returns null when no URL can be read from the node, so callers must check.
     */
    @Nullable
    URL obtainURL(@NotNull AccessibilityNodeInfo nodeInfo);

    @NotNull
    String getPackageName();
}

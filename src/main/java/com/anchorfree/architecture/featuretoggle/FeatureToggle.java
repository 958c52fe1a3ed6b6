/*
 * Answers whether a given feature is available, one boolean per query.
 */
package com.anchorfree.architecture.featuretoggle;

import org.jetbrains.annotations.NotNull;

public interface FeatureToggle {
    boolean isAvailable(@NotNull Feature feature);
}

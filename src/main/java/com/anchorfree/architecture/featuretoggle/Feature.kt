package com.anchorfree.architecture.featuretoggle

/**
 * Marks the data of a feature that can be switched on or off.
 */
interface Feature

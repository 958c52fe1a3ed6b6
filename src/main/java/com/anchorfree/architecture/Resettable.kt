package com.anchorfree.architecture

/**
 * Marks a component whose state can be reset.
 */
interface Resettable

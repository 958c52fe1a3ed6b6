package com.anchorfree.architecture.system

/**
 * The packages installed on the device.
 */
interface Packages

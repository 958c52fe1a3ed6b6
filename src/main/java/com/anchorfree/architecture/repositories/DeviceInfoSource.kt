package com.anchorfree.architecture.repositories

interface DeviceInfoSource {
    /**
     * Width of the screen in pixels.
     */
    val screenWidth: Int
}

package com.anchorfree.architecture.loaders

import android.view.MenuItem
import android.widget.ImageView
import com.anchorfree.architecture.data.ServerLocation

/**
 * Loads the flag image of a location.
 */
interface LocationImageLoader {
    fun loadImageForLocation(virtualLocation: ServerLocation, imageView: ImageView)

    fun loadImageForLocation(country: String, imageView: ImageView)

    fun loadImageForLocation(virtualLocation: ServerLocation, menuItem: MenuItem)

    /**
     * Fetches the images of these country codes ahead of use.
     */
    fun preload(locations: List<String>)
}

package com.anchorfree.androidcore

import android.content.Context
import java.io.File

/**
 * The app's private file locations.
 */
class Files(private val context: Context) {

    /**
     * A file of that name in the app's cache directory; it is not created.
     */
    fun fileInCacheDir(name: String): File = File(context.cacheDir, name)
}

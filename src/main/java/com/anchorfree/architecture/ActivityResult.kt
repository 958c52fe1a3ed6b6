package com.anchorfree.architecture

import android.content.Intent

/**
 * stores Activity.onActivityResult() results here
 */
data class ActivityResult(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?
)

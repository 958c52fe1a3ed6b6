package com.anchorfree.architecture.intent

import android.os.Parcelable

/**
 * A message sent to a service; id becomes the android.os.Message's what.
 */
interface Message : Parcelable {
    val id: Int
}

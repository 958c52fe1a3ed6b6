package com.anchorfree.firebase.facade

import com.google.firebase.database.ValueEventListener

/**
 * Realtime Database of one app.
 */
interface FDatabase {
    fun addListenerForSingleValueEvent(childs: Array<String>, singleValueEventListener: ValueEventListener)
}

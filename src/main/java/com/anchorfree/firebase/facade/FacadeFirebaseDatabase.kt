/*
 * Issues one-time reads against the Realtime Database of a named app. The child names are walked
 * in order from the root, so ["a", "b"] reads path a/b, and an empty array reads the root itself.
 */
package com.anchorfree.firebase.facade

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class FacadeFirebaseDatabase(firebaseApp: FApp) : FDatabase {

    val firebaseDataBase: FirebaseDatabase = FirebaseDatabase.getInstance(firebaseApp.instance())

    override fun addListenerForSingleValueEvent(childs: Array<String>, singleValueEventListener: ValueEventListener) {
        var reference = firebaseDataBase.reference

        childs.forEach {
            reference = reference.child(it)
        }

        reference.addListenerForSingleValueEvent(singleValueEventListener)
    }
}

/*
 * Reads the help node of the Firebase database as a Single and picks the branch for the device
 * language. It then maps that branch's children to HelpTip objects, dropping nulls, and keeps only
 * those with android set to true.
 */
package com.anchorfree.vpnintouch.screens.help

import com.pritenor.rxfirebase3.database.RxFirebaseDatabase
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import javax.inject.Inject

class HelpTipsRepository @Inject constructor() {

    private val db: FirebaseDatabase = FirebaseDatabase.getInstance()

    fun loadTips(): Single<List<HelpTip>> {
        return RxFirebaseDatabase.data(db.reference.child("help"))
                .map { data: DataSnapshot ->
                    val currentLocale = Locale.getDefault().language
                    // Falls back to the en branch when no child matches the language code; for
                    // example, a device set to de with no de child reads en.
                    data.child(
                            if (data.hasChild(currentLocale)) currentLocale
                            else "en"
                    )
                }
                .map { data ->
                    data.children.mapNotNull { it.getValue(HelpTip::class.java) }
                }
                .map { tips ->
                    tips.filter { it.android }
                }
    }
}

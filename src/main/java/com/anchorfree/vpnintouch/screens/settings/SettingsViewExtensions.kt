/*
 * Makes a toolbar the activity's action bar, with an up button and a blank title, and sends taps
 * on it to a callback.
 */
@file:JvmName("SettingsViewKt")

package com.anchorfree.vpnintouch.screens.settings

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

fun Fragment.showCloseBtnAndHideTitle(toolbar: Toolbar, backClick: () -> Unit) {
    (activity as AppCompatActivity).apply {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }
    }
    // Set after setSupportActionBar, so this listener wins.
    toolbar.setNavigationOnClickListener {
        backClick()
    }
}

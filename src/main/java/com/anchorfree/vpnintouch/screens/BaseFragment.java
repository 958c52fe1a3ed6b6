/*
 * Gives app fragments a single Snackbar slot on top of the view-binding base, so a subclass can
 * store the bar it shows and dismiss it later.
 */
package com.anchorfree.vpnintouch.screens;

import androidx.viewbinding.ViewBinding;

import com.anchorfree.architecture.BindingFragment;
import com.google.android.material.snackbar.Snackbar;

import org.jetbrains.annotations.Nullable;

/**
 * Base class for Fragments in App.
 */
public abstract class BaseFragment<T extends ViewBinding> extends BindingFragment<T> {

    @Nullable private Snackbar snackbar;

    @Nullable
    public final Snackbar getSnackbar() {
        return snackbar;
    }

    public void hideSnackbar() {
        // Dismissing leaves the field set, so getSnackbar() still returns the dismissed bar until
        // setSnackbar(null) is called.
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }


    public final void setSnackbar(@Nullable Snackbar snackbar) {
        this.snackbar = snackbar;
    }
}

/*
 * Injects Dagger members into each subclass activity before the parent onCreate runs, so injected
 * fields are ready during its setup.
 */
package com.anchorfree.architecture;

import android.os.Bundle;

import dagger.android.AndroidInjection;

import org.jetbrains.annotations.Nullable;

public abstract class BaseActivity extends CommonBaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}

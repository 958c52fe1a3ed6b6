/*
 * Contract for loading an image from a URL into an ImageView.
 */
package com.anchorfree.architecture.loaders;

import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;

public interface ImageLoader {

    void loadImage(@NotNull ImageView image, @NotNull String url);

}

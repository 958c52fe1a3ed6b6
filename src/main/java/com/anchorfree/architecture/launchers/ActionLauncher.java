/*
 * Declares the operations a screen uses to hand work to other apps: choosing or opening an email
 * app, opening a store page for a package, a web URL, a share chooser or any given intent.
 */
package com.anchorfree.architecture.launchers;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public interface ActionLauncher {

    void launchEmailChooser(@NotNull String emailAddress, @NotNull String subject,
                            @NotNull String text, @NotNull String chooserTitle);

    /**
     * Launch only an email application.
     */
    void launchEmailApp();

    void launchGooglePlayForPackage(@NotNull String packageName);

    void launchActivityIntent(@NotNull Intent intent);

    void launchShareChooser(@NotNull String subject, @NotNull String text, @NotNull String chooserTitle);

    void launchWebUrl(@NotNull String url);

}

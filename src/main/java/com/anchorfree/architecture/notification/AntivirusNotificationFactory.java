/*
 * Builds the Android notifications for each stage of an antivirus scan: prompting a first or
 * weekly scan, progress, failure and completion.
 */
package com.anchorfree.architecture.notification;

import android.app.Notification;

import androidx.annotation.IntRange;

import com.anchorfree.architecture.data.av.ScannableItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AntivirusNotificationFactory {

    @NotNull
    Notification createStartFirstScanNotification();

    @NotNull
    Notification createStartWeeklyScanNotification();

    /**
     * item is nullable, so implementations must build a progress notification without it.
     */
    @NotNull
    Notification createScanningNotification(int progress, @Nullable ScannableItem item);

    @NotNull
    Notification createFailureNotification(@NotNull Throwable throwable);

    /**
     * The count is annotated to be zero or more.
     */
    @NotNull
    Notification createScanCompletedNotification(@IntRange(from = 0) int numberOfThreats);
}

/*
 * Contract for supplying the auto-connect notification, delivered asynchronously as a single
 * value.
 */
package com.anchorfree.autoconnectappmonitor;

import android.app.Notification;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface AutoConnectNotificationProvider {
    @NotNull
    Single<Notification> autoConnectNotification();
}

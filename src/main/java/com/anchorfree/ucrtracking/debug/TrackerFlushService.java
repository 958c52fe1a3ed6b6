/*
 * Android Service whose start writes a debug log line and then calls Ucr.Companion.flushEvents();
 * binding is not supported.
 */
package com.anchorfree.ucrtracking.debug;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.anchorfree.ucrtracking.Ucr;

import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

public final class TrackerFlushService extends Service {

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {

        Timber.d("TrackerFlushService: on start command");
        Ucr.Companion.flushEvents();
        // START_NOT_STICKY tells Android not to recreate the service after its process is killed
        // unless new start intents arrive.
        return START_NOT_STICKY;
    }

    @Override
    @Nullable
    public IBinder onBind(@Nullable Intent intent) {

        return null;
    }
}

/*
 * Asks the user for VPN permission through an invisible activity and shares one pending request
 * among all callers. start() returns at once when VpnService.prepare reports the permission is
 * already granted. Otherwise the first caller creates the shared pending source and launches the
 * activity, and every caller gets its own task mirrored from that source and counted in waiting.
 * onCreate shows the system dialog, and onActivityResult resolves the shared source through
 * finishRequest. When waiting drops to zero through cancellations, release stops the activity; all
 * static state is guarded by the class lock.
 */
package unified.vpn.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bolts.CancellationToken;
import bolts.Task;
import bolts.TaskCompletionSource;

/**
 * Invisible activity that asks the user for the VPN permission (the system dialog of
 * VpnService.prepare). start() answers with a task that completes once the permission is there
 * and fails with VpnPermissionDeniedException when the user refuses.
 */
public class StartVPNServiceShadowActivity extends Activity {

    private static final int REQUEST_VPN = 1;

    @Nullable
    private static TaskCompletionSource<Void> pending;
    @Nullable
    private static StartVPNServiceShadowActivity current;
    /**
     * Counts the start() callers still attached to the current pending source; it is reset to zero
     * when a new request begins.
     */
    private static int waiting;

    @NonNull
    public static synchronized Task<Void> start(@NonNull Context context, @NonNull CancellationToken cancellationToken) {
        if (VpnService.prepare(context) == null) {
            return Task.forResult(null);
        }
        if (pending == null) {
            pending = new TaskCompletionSource<>();
            waiting = 0;
            Intent intent = new Intent(context, StartVPNServiceShadowActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        // Captured locally so that release later compares against the request this caller joined,
        // not one started after it was resolved.
        TaskCompletionSource<Void> source = pending;
        TaskCompletionSource<Void> mine = new TaskCompletionSource<>();
        // Mirrors the shared result into this caller's own source, so one caller cancelling its
        // task leaves the other callers' tasks open.
        source.getTask().continueWith(t -> {
            if (t.isCancelled()) {
                mine.trySetCancelled();
            } else if (t.isFaulted()) {
                mine.trySetError(t.getError());
            } else {
                mine.trySetResult(null);
            }
            return null;
        });
        waiting++;
        // trySetCancelled succeeds only while this caller's task is still open, so a cancel that
        // arrives after the result does not decrement waiting.
        cancellationToken.register(() -> {
            if (mine.trySetCancelled()) {
                release(context, source);
            }
        });
        return mine.getTask();
    }

    private static synchronized void release(@NonNull Context context, @NonNull TaskCompletionSource<Void> source) {
        // The identity check ignores cancellations that belong to an earlier request already
        // resolved or replaced. stop runs only when the last attached caller leaves.
        if (pending == source && --waiting == 0) {
            stop(context);
        }
    }

    public static synchronized void stop(@NonNull Context context) {
        if (current != null) {
            current.finish();
            current = null;
        }
        if (pending != null) {
            // Cancelling the shared source cancels every caller's mirrored task through the
            // continuation set up in start().
            pending.trySetCancelled();
            pending = null;
        }
    }

    /**
     * Resolves the shared request and clears it, so the next start() that still lacks permission
     * launches a new activity.
     */
    private static synchronized void finishRequest(boolean granted) {
        if (pending != null) {
            if (granted) {
                pending.trySetResult(null);
            } else {
                pending.trySetError(new VpnPermissionDeniedException());
            }
            pending = null;
        }
        current = null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        synchronized (StartVPNServiceShadowActivity.class) {
            current = this;
        }
        Intent prepare = VpnService.prepare(this);
        // The permission may have been granted between start() and this activity starting; in that
        // case the request succeeds without showing the dialog.
        if (prepare == null) {
            finishRequest(true);
            finish();
        } else if (savedInstanceState == null) {
            startActivityForResult(prepare, REQUEST_VPN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_VPN) {
            // RESULT_OK means the user accepted. Any other result, including backing out of the
            // dialog, fails the request with VpnPermissionDeniedException.
            finishRequest(resultCode == RESULT_OK);
            finish();
        }
    }
}

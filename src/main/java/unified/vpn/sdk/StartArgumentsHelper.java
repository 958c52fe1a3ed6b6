/*
 * Persists and rebuilds VPN start arguments through a content provider, and chooses the parent
 * connection-attempt id stored under "parent_caid" in their extras. A manual start begins a new
 * chain at the current attempt id. Any other start reuses the parent id saved with the last stored
 * arguments, so automatic restarts stay linked to the attempt a user began.
 */
package unified.vpn.sdk;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bolts.Task;

public class StartArgumentsHelper {

    @NonNull
    private final Context context;

    public StartArgumentsHelper(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Only these four reason codes count as user-initiated; any other reason, including an
     * unrecognised one, is treated as automatic.
     */
    private boolean isReasonManual(@NonNull @TrackingConstants.GprReason String gprReason) {
        return "m_ui".equals(gprReason)
                || "m_tray".equals(gprReason)
                || "m_system".equals(gprReason)
                || "m_other".equals(gprReason);
    }


    @NonNull
    public VpnStartArguments buildVpnStartArguments(
            @NonNull String virtualLocation,
            @NonNull @TrackingConstants.GprReason String reason,
            @NonNull AppPolicy policy,
            @NonNull Bundle extra,
            @NonNull ConnectionAttemptId connectionAttemptId) {
        VpnStartArguments lastArguments;
        // Copying leaves the caller's bundle unchanged; a parent_caid already present in extra
        // survives unless a manual reason overwrites it.
        Bundle startArgumentsExtra = new Bundle(extra);
        if (isReasonManual(reason)) {
            startArgumentsExtra.putString("parent_caid", connectionAttemptId.getId());
        } else {
            // Blocking provider call. For example, a non-manual reason with stored extras holding
            // parent_caid "A" yields "A", whatever the current attempt id is.
            lastArguments = loadStartArguments();
            if (lastArguments != null) {
                Bundle lastArgumentsExtra = lastArguments.getExtra();
                if (lastArgumentsExtra.containsKey("parent_caid")) {
                    startArgumentsExtra.putString("parent_caid", lastArgumentsExtra.getString("parent_caid"));
                }
            }
        }
        // Fallback for when neither a manual reason nor the stored arguments supplied a parent id,
        // so the result always carries one.
        if (!startArgumentsExtra.containsKey("parent_caid")) {
            startArgumentsExtra.putString("parent_caid", connectionAttemptId.getId());
        }
        return VpnStartArguments.newBuilder()
                .setVirtualLocation(virtualLocation)
                .setReason(reason)
                .setAppPolicy(policy)
                .setExtra(startArgumentsExtra)
                .build();
    }

    @Nullable
    public VpnStartArguments loadStartArguments() {
        Bundle request = new Bundle();
        Bundle response = context.getContentResolver().call(
                CredentialsContentProvider.getContentProviderUri(context), "load_start_params", null, request
        );
        if (response == null) {
            return null;
        }
        // Without the app's class loader the bundle cannot unmarshal the VpnStartArguments
        // parcelable.
        response.setClassLoader(getClass().getClassLoader());
        return response.getParcelable("response");
    }

    @NonNull
    public Task<VpnStartArguments> loadStartArgumentsTask() {
        // Runs the blocking provider call on a background thread.
        return Task.callInBackground(this::loadStartArguments);
    }

    public void storeStartArguments(@Nullable VpnStartArguments vpnStartArguments) {
        // Null arguments are ignored rather than clearing what is stored.
        if (vpnStartArguments != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("start_params", vpnStartArguments);

            context.getContentResolver().call(
                    CredentialsContentProvider.getContentProviderUri(context),
                    "store_start_params",
                    null,
                    bundle
            );
        }
    }
}

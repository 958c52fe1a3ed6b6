/*
 * Stores reconnect state in the private "ReconnectManager" shared preferences: the time and
 * version of the last VPN connection and whether a reconnection is scheduled. Reads fall back to 0
 * or false when a key was never written. Writes use apply, so they are queued asynchronously
 * rather than blocking the caller.
 */
package unified.vpn.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class ReconnectionPrefsImpl implements ReconnectionPrefs {

    @NonNull
    public static final String RECONNECT_MANAGER_PREF_NAME = "ReconnectManager";
    @NonNull
    private static final String VPN_CONNECTED_PREF_KEY = "vpn_connected_pref";
    @NonNull
    private static final String VPN_CONNECTED_VERSION_PREF_KEY = "vpn_connected_pref_version";
    @NonNull
    public static final String RECONNECTION_SCHEDULED_PREF_KEY = "reconnection_scheduled";
    @NonNull
    private final SharedPreferences preferences;

    public ReconnectionPrefsImpl(@NonNull Context context) {
        preferences = context.getSharedPreferences(
                RECONNECT_MANAGER_PREF_NAME,
                Context.MODE_PRIVATE
        );
    }

    @Override
    public long getConnectTs() {
        // Returns 0 until updateConnect has been called at least once.
        return preferences.getLong(VPN_CONNECTED_PREF_KEY, 0);
    }

    @Override
    public long getConnectVersion() {
        return preferences.getLong(VPN_CONNECTED_VERSION_PREF_KEY, 0L);
    }

    @Override
    public boolean isScheduled() {
        return preferences.getBoolean(RECONNECTION_SCHEDULED_PREF_KEY, false);
    }

    @Override
    public void setScheduled(boolean isScheduled) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(RECONNECTION_SCHEDULED_PREF_KEY, isScheduled);
        // apply returns before the write reaches disk, although a following read in this process
        // sees the new value.
        editor.apply();
    }

    @Override
    public void updateConnect(long time, long version) {
        // Time and version go through a single editor, so they are applied together and cannot be
        // seen half-updated.
        preferences.edit()
                .putLong(VPN_CONNECTED_PREF_KEY, time)
                .putLong(VPN_CONNECTED_VERSION_PREF_KEY, version)
                .apply();
    }
}

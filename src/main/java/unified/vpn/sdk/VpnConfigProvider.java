/*
 * Exposes the VPN service config through ContentProvider.call rather than through queries. The
 * config is cached in current and loaded lazily from the app's meta-data the first time it is
 * requested. A reset reloads it and notifies observers of the provider URI so they fetch it again.
 * query, insert, delete, update and getType all answer null or 0.
 */
package unified.vpn.sdk;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

/**
 * Serves the VPN service's config (get_vpn_config, answering "vpn_config") and puts the default
 * back (reset_to_default_vpn_config); a change is announced on the provider's URI. The default is
 * the app's meta-data "unified.sdk.config.vpn" (a raw JSON resource).
 */
public class VpnConfigProvider extends ContentProvider {

    static final String METADATA_KEY = "unified.sdk.config.vpn";

    @Nullable
    private VpnServiceConfig current;

    @NonNull
    public static Uri getContentProviderUri(@NonNull Context context) {
        // The authority is the package name plus ".vpnconfig", which is the same URI that the
        // reset notifies on.
        return Uri.parse("content://" + context.getPackageName() + ".vpnconfig");
    }

    @Nullable
    public static VpnServiceConfig getDefaultVpnConfig(@NonNull Context context) {
        String json = new ResourceReader(context).readMetadataConfig(METADATA_KEY);
        // Any parse failure, including a thrown error, yields null instead of failing the caller.
        try {
            return new Gson().fromJson(json, VpnServiceConfig.class);
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public boolean onCreate() {
        // Nothing is loaded here; the config is read on the first call instead.
        return true;
    }

    @Nullable
    @Override
    public synchronized Bundle call(@NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        switch (method) {
            case "get_vpn_config": {
                // If the default could not be parsed, current stays null, the bundle carries a
                // null config, and the next call tries loading again.
                if (current == null) {
                    current = getDefaultVpnConfig(context);
                }
                Bundle result = new Bundle();
                result.putParcelable("vpn_config", current);
                return result;
            }
            case "reset_to_default_vpn_config":
                current = getDefaultVpnConfig(context);
                // Observers of the provider URI are told after the reload, so a re-fetch sees the
                // new default.
                context.getContentResolver().notifyChange(getContentProviderUri(context), null);
                return new Bundle();
            default:
                return null;
        }
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        return 0;
    }
}

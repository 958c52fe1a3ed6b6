/*
 * ContentProvider used only for start-up and a handshake, not for data. Android creates it when
 * the app process starts, and onCreate then configures UnifiedSdkDeps and publishes a
 * UnifiedSdkGlobal through the static global field. Callers can invoke the init method on it and
 * get a bundle with done set to true. All the query, insert, update and delete operations are
 * no-ops.
 */
package unified.vpn.sdk;

import android.annotation.SuppressLint;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anchorfree.toolkit.utils.ObjectHelper;

public class SdkInitProvider extends ContentProvider {

    /**
     * Null until onCreate runs; it is replaced each time the provider is created in a process.
     */
    @SuppressLint("StaticFieldLeak")
    @Nullable
    public static UnifiedSdkGlobal global;

    @NonNull
    private static final Logger LOGGER = Logger.create("UnifiedSDKInitProvider");

    @Nullable
    @Override
    public Bundle call(@NonNull String authority, @NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
        // The framework's default forwards to the three-argument call below, so the init method
        // also answers here.
        return super.call(authority, method, arg, extras);
    }

    @Override
    public boolean onCreate() {
        LOGGER.debug("onCreate");
        final Context context = ObjectHelper.requireNonNull(getContext());
        // Dependencies are configured before UnifiedSdkGlobal is constructed with the same
        // context.
        UnifiedSdkDeps.configure(context);
        global = new UnifiedSdkGlobal(context);
        return true;
    }

    @Nullable
    @Override
    public Bundle call(@NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
        // Any other method name falls through to the framework's default handling.
        if ("init".equals(method)) {
            Bundle b = new Bundle();
            b.putBoolean("done", true);
            return b;
        }
        return super.call(method, arg, extras);
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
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

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

}

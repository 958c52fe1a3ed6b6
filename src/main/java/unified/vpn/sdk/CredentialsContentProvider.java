/*
 * Exposes a process-global SwitchableCredentialsSource to other processes through
 * ContentProvider.call. The caller names a method and passes a Bundle, and the answer comes back
 * in a Bundle. setCredentialsSource must run before calls arrive, because until then every call
 * returns null. The query, insert, update, delete and getType side returns only null or zero.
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

/**
 * Serves the VPN service's credentials and start arguments through call(), in the process the
 * SDK registered the credentials source in: get_credentials (always fresh), load_credentials (a
 * preloaded answer may serve), preload_credentials, cancel_credentials, reporting_params,
 * load_start_params and store_start_params. Answers carry "response", or "exception" when loading
 * failed.
 */
public class CredentialsContentProvider extends ContentProvider {

    /**
     * Volatile so a source set on one thread is seen by the binder threads that run call.
     */
    @Nullable
    private static volatile SwitchableCredentialsSource credentialsSource;

    public static void setCredentialsSource(@NonNull SwitchableCredentialsSource source) {
        credentialsSource = source;
    }

    @NonNull
    public static Uri getContentProviderUri(@NonNull Context context) {
        return Uri.parse("content://" + context.getPackageName() + ".credentials");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Nullable
    @Override
    public Bundle call(@NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
        // Read once into a local so that one call uses a single source even if another thread
        // replaces it meanwhile.
        SwitchableCredentialsSource source = credentialsSource;
        if (source == null) {
            // No SDK in this process: ServiceCredentials reports NoCredsSourceException.
            return null;
        }
        // A missing extras becomes an empty Bundle, so the lookups below fall back to their
        // defaults instead of failing on null.
        Bundle request = extras == null ? new Bundle() : extras;
        // Setting the class loader lets Parcelables in the incoming Bundle, such as
        // ConnectionAttemptId or the start arguments, be unparceled.
        request.setClassLoader(getClass().getClassLoader());
        Bundle result = new Bundle();
        switch (method) {
            case "get_credentials":
            case "load_credentials": {
                String virtualLocation = request.getString("virtualLocation", "");
                ConnectionAttemptId attemptId = request.getParcelable("connectionAttemptId");
                try {
                    // A missing attempt id becomes ConnectionAttemptId.NULL. The last argument is
                    // true only for "get_credentials" and false for "load_credentials".
                    result.putParcelable("response", source.load(virtualLocation,
                            attemptId == null ? ConnectionAttemptId.NULL : attemptId, request,
                            "get_credentials".equals(method)));
                } catch (Exception e) {
                    // A failed load is returned under "exception" instead of being thrown across
                    // the process boundary. This works because every Throwable is Serializable.
                    result.putSerializable("exception", e);
                }
                break;
            }
            case "preload_credentials":
                // Preloading yields no answer, so the caller receives an empty result Bundle.
                source.preload(request.getString("virtualLocation", ""), request);
                break;
            case "cancel_credentials":
                source.cancel();
                break;
            case "reporting_params":
                // Reporting params are copied into the top level of the result, not placed under
                // "response".
                result.putAll(source.reportingParams());
                break;
            case "load_start_params":
                VpnStartArguments arguments = source.loadStartArguments();
                // Absent start arguments give a null Bundle, the same answer as an unknown method.
                if (arguments == null) {
                    return null;
                }
                result.putParcelable("response", arguments);
                break;
            case "store_start_params":
                // If "start_params" is missing, null is passed to storeStartArguments.
                source.storeStartArguments(request.getParcelable("start_params"));
                break;
            default:
                return null;
        }
        return result;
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

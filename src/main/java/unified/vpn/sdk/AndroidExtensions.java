package unified.vpn.sdk;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

/**
 * Small helpers over Android APIs.
 */
public final class AndroidExtensions {

    private AndroidExtensions() {
    }

    /**
     * The app's versionName, or "" when the package cannot be read.
     */
    @NonNull
    public static String getAppVersion(@NonNull Context context) {
        try {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return version == null ? "" : version;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

package unified.vpn.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;

import com.anchorfree.toolkit.io.FileIO;

import java.io.IOException;
import java.io.InputStream;

import unified.vpn.sdk.service.config.R;

/**
 * Class that loads config files from raw directory or from meta-data part of manifest
 * In meta-data part init value should be number of raw resource
 */
public class ConfigReader {

    @NonNull
    private static final Logger LOGGER = Logger.create("VpnConfigProvider");

    /**
     * @param ctx            Context
     * @param metadataKey    Key to look up in meta-data
     * @param defaultRawRes  id of default raw resource
     * @return Integer resource id of raw resource
     */
    public static int getVpnConfigRawResId(@NonNull Context ctx, @NonNull String metadataKey, @RawRes int defaultRawRes) {
        PackageManager pm = ctx.getPackageManager();
        String packageName = ctx.getPackageName();
        ApplicationInfo ai = null;
        // Kept so it can be attached as the cause of the final exception instead of being thrown
        // at once.
        PackageManager.NameNotFoundException uncaught = null;
        try {
            ai = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            uncaught = e;
        }
        Bundle bundle = ai != null ? ai.metaData : null;
        int vpnConfig;
        if (bundle != null && bundle.containsKey(metadataKey)) {
            vpnConfig = bundle.getInt(metadataKey);
        } else {
            // Zero is never a valid resource id, so a missing key and an explicit 0 are treated
            // alike.
            vpnConfig = 0;
        }
        if (vpnConfig != 0) {
            return vpnConfig;
        } else {
            String res = null;
            try {
                final InputStream rawResource = ctx.getResources().openRawResource(defaultRawRes);
                res = FileIO.readTextStream(rawResource);
            } catch (IOException e) {
                LOGGER.error(e);
            }
            // If reading the default resource failed, res is still null and the message ends in
            // the text "null".
            throw new RuntimeException(ctx.getString(R.string.missing_vpn_config_error, metadataKey) + res, uncaught);
        }
    }

}

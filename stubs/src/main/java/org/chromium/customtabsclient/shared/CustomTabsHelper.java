// Small working replacement for the Custom Tabs sample helper
// (org.chromium.customtabsclient.shared, not served by any registry): picks the browser to open
// a Custom Tab in, asking the package manager which installed browsers offer the Custom Tabs
// service.
package org.chromium.customtabsclient.shared;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class CustomTabsHelper {

    private static final String ACTION_CUSTOM_TABS_CONNECTION =
        "android.support.customtabs.action.CustomTabsService";

    private CustomTabsHelper() {
    }

    /**
     * The default browser when it offers Custom Tabs, else the first browser that does, else null.
     */
    public static String getPackageNameToUse(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        ResolveInfo defaultHandler = pm.resolveActivity(browse, 0);
        String defaultPackage = defaultHandler != null && defaultHandler.activityInfo != null
            ? defaultHandler.activityInfo.packageName : null;

        List<String> supporting = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(browse, 0)) {
            Intent service = new Intent(ACTION_CUSTOM_TABS_CONNECTION)
                .setPackage(info.activityInfo.packageName);
            if (pm.resolveService(service, 0) != null) {
                supporting.add(info.activityInfo.packageName);
            }
        }
        if (defaultPackage != null && supporting.contains(defaultPackage)) {
            return defaultPackage;
        }
        return supporting.isEmpty() ? null : supporting.get(0);
    }
}

/*
 * Compares the current process name with the package name to tell the main process from the VPN
 * process. A process with any other name, or one whose name cannot be found, counts as neither.
 */
package unified.vpn.sdk;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Tells which of the app's processes runs the code: the main one (named as the package) or the
 * VPN one (the package name plus ":vpn").
 */
public final class ProcessUtils {

    @NonNull
    static final String VPN_PROCESS_SUFFIX = ":vpn";

    private ProcessUtils() {
    }

    public static boolean isMainProcess(@NonNull Context context) {
        return context.getPackageName().equals(getProcessName(context));
    }

    public static boolean isVpnProcess(@NonNull Context context) {
        return (context.getPackageName() + VPN_PROCESS_SUFFIX).equals(getProcessName(context));
    }

    @Nullable
    static String getProcessName(@NonNull Context context) {
        // From Android P on, the platform reports the name directly. Earlier versions scan the
        // running processes for this pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            if (processes != null) {
                int pid = Process.myPid();
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        return info.processName;
                    }
                }
            }
        }
        // Null when the service or the list is missing or no entry matches. Both checks above then
        // return false, because equals with a null argument is false.
        return null;
    }
}

/*
 * Tells whether the code runs in the app's main process by finding the current pid's process name
 * and comparing it with the package name.
 */
package com.anchorfree.architecture

import android.app.ActivityManager
import android.content.Context
import android.os.Process

fun Context.isMainProcess(): Boolean {
    val currentProcess = currentProcessName(this)
    return packageName == currentProcess
}

private fun currentProcessName(context: Context): String {
    val pid = Process.myPid()
    // A missing service, process list or matching pid yields an empty name instead of throwing.
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        ?: return ""
    val processes: List<ActivityManager.RunningAppProcessInfo>? = activityManager.runningAppProcesses

    return if (processes != null) {
        processes.firstOrNull { it.pid == pid }?.processName ?: ""
    } else {
        ""
    }
}

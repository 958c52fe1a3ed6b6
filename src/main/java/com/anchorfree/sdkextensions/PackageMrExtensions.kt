package com.anchorfree.sdkextensions

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.annotation.WorkerThread

/**
 * Returns installed apps that pass installedAppsFilter and have a launcher intent, with duplicates
 * removed; call it off the main thread.
 */
@WorkerThread
fun PackageManager.getInstalledAppsPackages(): List<ApplicationInfo> {
	return getInstalledApplications(0)
		.asSequence()
		.filter(installedAppsFilter)
		.filter { getLaunchIntentForPackage(it.packageName) != null }
		.distinct()
		.toList()
}

/**
 * getPackageInfo throws for an unknown package, so a successful call means the package is
 * installed.
 */
@WorkerThread
fun PackageManager.isPackageInstalled(appName: String) =
	runCatching { getPackageInfo(appName, 0) }.isSuccess

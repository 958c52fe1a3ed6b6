/*
 * Context extension functions that read device and locale details, load app icons, fonts and
 * resources, and launch browsers, app stores, settings screens and other apps through intents.
 * Browser opening goes through openBrowser, which first tries a custom tab in the package chosen
 * by CustomTabsHelper and falls back to a plain ACTION_VIEW intent in a new task when that throws.
 * The IgnoreException variants wrap this in runCatching so callers never see the failure. Store
 * intents prefer a market-scheme URI and fall back to an https web URL when no activity resolves
 * it, and launchApp reuses that fallback when a package has no launch intent. observeBroadcast
 * ties a receiver's registration to the lifetime of an Observable subscription.
 */
package com.anchorfree.sdkextensions

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.anchorfree.errors.PermissionNotGrantedException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import java.util.concurrent.TimeUnit
import org.chromium.customtabsclient.shared.CustomTabsHelper
import timber.log.Timber

/**
 * Reads the country of the first configured locale; this is an empty string when that locale has
 * no country part.
 */
@Suppress("DEPRECATION")
fun Context.getUserCountryFromLocale(): String = resources.configuration.localesCompat[0]!!.country

/**
 * Logs and returns null when the package manager cannot find the package.
 */
fun Context.loadAppIcon(packageName: String): Drawable? {
    return try {
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).loadIcon(packageManager)
    } catch (ex: PackageManager.NameNotFoundException) {
        Timber.e(ex)
        null
    }
}

fun Context.appBitmap(packageName: String): Bitmap? {
    val drawable = loadAppIcon(packageName)
    // Only icons backed by a BitmapDrawable yield a bitmap; adaptive or vector icons give null
    // rather than being rendered.
    return if (drawable is BitmapDrawable) drawable.bitmap else null
}

@DrawableRes
fun Context.getDrawableIdentifier(name: String, defaultId: Int = 0): Int {
    // getIdentifier returns 0 when this app's package has no drawable with that name, and that 0
    // selects the fallback; for example a missing name with defaultId 0 yields 0.
    val identifier = resources.getIdentifier(name, "drawable", packageName)
    return if (identifier != 0) {
        identifier
    } else defaultId
}

/**
 * Unwraps ContextWrapper layers recursively until an Activity is found, so a wrapper around an
 * Activity still resolves; a chain that ends without an Activity throws IllegalStateException.
 */
fun Context.asActivityContext(): Activity {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.asActivityContext()
        else -> throw IllegalStateException("Cannot cast $this to Activity")
    }
}

/**
 * Uses the platform status_bar_height dimension when its resource id is positive; otherwise
 * DEFAULT_STATUS_BAR_HEIGHT_DP is passed through dpToPx.
 */
fun Context.getStatusBarHeight(): Int =
    resources.getIdentifier("status_bar_height", "dimen", "android").takeIf { it > 0 }?.let { height ->
        resources.getDimensionPixelSize(height)
    } ?: dpToPx(DEFAULT_STATUS_BAR_HEIGHT_DP)

fun Context.openBrowserIgnoreException(uri: Uri) {
    // Discards any exception from openBrowser, so nothing is reported when neither a custom tab
    // nor an ACTION_VIEW handler can open the URI.
    kotlin.runCatching { openBrowser(uri) }
}

fun Context.openBrowserIgnoreException(@StringRes resId: Int) {
    openBrowserIgnoreException(getString(resId))
}

private fun Context.openCustomTabs(uri: Uri) {

    Timber.v("openCustomTabs :: $uri")
    // A null package means no suitable custom tab host; the exception thrown below for that case
    // makes openBrowser fall back to a plain intent.
    val packageNameToUse = CustomTabsHelper.getPackageNameToUse(this)

    // The toolbar color comes from the theme's colorPrimary; if that lookup throws, openBrowser
    // treats it like any other custom tab failure.
    packageNameToUse?.let { pkg ->

        val intent: CustomTabsIntent = CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(getThemeColorOrThrow(R.attr.colorPrimary))
                    .build()
            )
            .setShowTitle(true)
            .build()
        // Restricting the intent to the chosen package makes the tab open in that browser instead
        // of resolving through a chooser.
        intent.intent.setPackage(pkg)
        intent.launchUrl(this, uri)
    } ?: kotlin.run {
        throw UnsupportedOperationException("No custom tabs or default ACTION_VIEW handler")
    }
}

@Throws(ActivityNotFoundException::class, NullPointerException::class)
fun Context.openBrowser(url: String?) {
    // Uri.parse throws NullPointerException for a null url, which is why that exception is
    // declared here.
    openBrowser(Uri.parse(url))
}

@Throws(ActivityNotFoundException::class)
fun Context.openBrowser(uri: Uri) {
    try {
        // Any exception from the custom tab path triggers the fallback, not only a missing
        // package. FLAG_ACTIVITY_NEW_TASK lets the fallback start from a non-activity context, and
        // an ActivityNotFoundException from it propagates.
        openCustomTabs(uri)
    } catch (e: Exception) {
        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}

fun Context.openBrowserIgnoreException(url: String?) {
    kotlin.runCatching { openBrowser(Uri.parse(url)) }
}

fun Context.getTelephonyCountry(): String {
    // The as? cast gives null when no telephony service is available, and both that case and a
    // null country end up as an empty string.
    val manager = getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    var country = ""
    if (manager != null) {
        country = manager.getTelephonyCountry() ?: ""
    }
    return country
}

/**
 * Formats the string resource with the args first and only then parses the result as HTML, so
 * markup inside args is interpreted too.
 */
fun Context.getText(@StringRes resId: Int, vararg args: Any): CharSequence = HtmlCompat.fromHtml(
    String.format(getString(resId), *args),
    HtmlCompat.FROM_HTML_MODE_COMPACT
)

fun Context.getHuaweiAppGalleryIntent(packageId: String = packageName): Intent {

    // Tries the store app's own URI scheme first; takeIf drops the intent when no installed
    // activity resolves it.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=$packageId"))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .takeIf {
            it.resolveActivity(packageManager) != null
        }

    // Without a handler for the app scheme, the web listing URL is returned, with the package id
    // placed after a literal C in the path.
    return intent ?: Intent(
        Intent.ACTION_VIEW,
        Uri.parse("https://appgallery.cloud.huawei.com/marketshare/app/C$packageId")
    )
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}

fun Context.getGooglePlayIntent(packageId: String = packageName): Intent {

    // Same pattern as the other store: the market scheme is used only if something resolves it,
    // otherwise the https listing is returned.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageId"))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .takeIf {
            it.resolveActivity(packageManager) != null
        }

    return intent ?: Intent(
        Intent.ACTION_VIEW,
        Uri.parse("https://play.google.com/store/apps/details?id=$packageId")
    )
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}

fun Context.openGooglePlayIgnoreException(packageId: String = packageName) {
    // Only ActivityNotFoundException is caught, so other failures such as a SecurityException
    // still reach the caller.
    try {
        startActivity(getGooglePlayIntent(packageId))
    } catch (e: ActivityNotFoundException) {
    }
}

fun Context.openHuaweiStoreIgnoreException(packageId: String = packageName) {
    try {
        startActivity(getHuaweiAppGalleryIntent(packageId))
    } catch (e: ActivityNotFoundException) {
    }
}

/**
 * getExternalFilesDir returns null when shared storage is not currently available.
 */
fun Context.debugStorage(): File? = getExternalFilesDir(null)

/**
 * runCatching turns any exception from the package manager into null, the same result as a package
 * with no launcher activity.
 */
fun Context.getLaunchIntent(packageName: String) =
    runCatching { packageManager.getLaunchIntentForPackage(packageName) }
        .getOrNull()

fun Context.launchApp(appPackage: String, bundle: Bundle? = null) {

    // The launch intent's flags are replaced with FLAG_ACTIVITY_NEW_TASK rather than added to.
    // Only a missing launch intent reaches the elvis, which opens the store listing for that
    // package, and that startActivity can still throw.
    getLaunchIntent(appPackage)?.apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (bundle != null) {
            putExtras(bundle)
        }
    }?.also { intent ->
        startActivity(intent)
    }
        ?: startActivity(getGooglePlayIntent(appPackage))
}

fun Context.isPackageInstalled(packageName: String): Boolean =
    packageManager.isPackageInstalled(packageName)

/**
 * Return true if the app has PACKAGE_USAGE_STATS permission granted
 */
fun Context.isSecurityAllowed(): Boolean {
    return try {
        // Only MODE_ALLOWED counts, so MODE_DEFAULT reads as false. A null manager makes the
        // comparison null == MODE_ALLOWED, which is also false.
        val manager = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
        manager?.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            Process.myUid(),
            packageName
        ) == AppOpsManager.MODE_ALLOWED
    } catch (exception: Exception) {
        false
    }
}

/**
 * Each subscription registers its own receiver and unregisters it on dispose, so the receiver
 * lives exactly as long as the subscription; the Observable never completes on its own.
 */
fun Context.observeBroadcast(intentFilter: IntentFilter): Observable<Intent> =
    Observable.create { emitter ->
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                emitter.onNext(intent)
            }
        }
        registerReceiver(receiver, intentFilter)
        emitter.setDisposable(Disposable.fromRunnable { unregisterReceiver(receiver) })
    }

fun Context.startForegroundServiceCompat(intent: Intent) {
    ContextCompat.startForegroundService(this, intent)
}

fun Context.isPermissionGranted(permission: String) =
    ContextCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED

/**
 * Throws PermissionNotGrantedException carrying the permission name, for call sites that must not
 * continue without it.
 */
fun Context.isPermissionGrantedOrThrow(permission: String) {
    if (!isPermissionGranted(permission)) {
        throw PermissionNotGrantedException(permission)
    }
}

fun Context.openAccessibilitySettings() {
    startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

fun Context.openDateAndTimeSettings() {
    openSettings(Settings.ACTION_DATE_SETTINGS)
}

fun Context.openAddAccountSettings() {
    openSettings(Settings.ACTION_ADD_ACCOUNT)
}

fun Context.openAppSettings() {
    val intent = Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package-scheme URI points the details screen at this app.
        data = Uri.fromParts("package", applicationContext?.packageName, null)
    }
    startActivity(intent)
}

fun Context.openSettings(settingsConstant: String) {
    // Any failure, such as no activity for the action, is discarded.
    runCatching { startActivity(Intent(settingsConstant)) }
}

fun Context.getFontOrThrow(@FontRes fontId: Int): Typeface {
    // A null from ResourcesCompat.getFont becomes an IllegalStateException through error().
    return ResourcesCompat.getFont(this, fontId)
        ?: error("font $fontId have not found!")
}

fun Context.getFontCompat(@FontRes fontId: Int): Typeface? {
    return ResourcesCompat.getFont(this, fontId)
}

/**
 * Builds a plain-text ACTION_SEND intent carrying this app's store listing URL; it has no
 * FLAG_ACTIVITY_NEW_TASK.
 */
fun Context.shareAppIntent(): Intent {
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
    intent.type = "text/plain"
    return intent
}

fun Context.openEmailApp() {
    val intent = Intent(Intent.ACTION_MAIN)
    // ACTION_MAIN with the email app category opens the default mail app at its main screen; any
    // failure is dropped.
    runCatching {
        intent.addCategory(Intent.CATEGORY_APP_EMAIL)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}

fun Context.openAppUsagePermissionSettings() {
    startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

fun Context.getAppVersionCode(): Int = getVersionCodeForPackage(packageName)

/**
 * versionCode is the deprecated int form. getPackageInfo throws NameNotFoundException for an
 * unknown package, and it is not caught here.
 */
@Suppress("DEPRECATION")
fun Context.getVersionCodeForPackage(packageName: String): Int =
    packageManager.getPackageInfo(packageName, 0).versionCode

/**
 * Any null along the chain, such as no connectivity service or no active network, yields false.
 */
@SuppressLint("MissingPermission")
fun Context.isNetworkAvailable(): Boolean =
    (getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo?.isConnected
        ?: false

fun Context.getActivePackageName() = getActivePackageNameEnhanced()

@TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
private fun Context.getActivePackageNameEnhanced(): String? {
    var currentApp: String? = null

    // Queries usage stats over the last ten minutes, for example from T minus 600000 ms up to T.
    // Without usage access or recent activity the list is empty and the result is null.
    val usm = getSystemService("usagestats") as UsageStatsManager?
    val time = System.currentTimeMillis()
    if (usm != null) {
        val appList: List<UsageStats> = usm.queryUsageStats(
            UsageStatsManager.INTERVAL_DAILY,
            time - TimeUnit.MINUTES.toMillis(10),
            time
        )
        // the most recently used app wins
        currentApp = appList.maxByOrNull { it.lastTimeUsed }?.packageName
    }
    return currentApp
}

@Suppress("DEPRECATION")
private fun Context.getActivePackageNameCompat(): String? {
    // getRunningTasks(1) returns at most one task; an empty list makes get(0) throw, and the catch
    // turns that into null.
    return try {
        (getSystemService("activity") as? ActivityManager)?.getRunningTasks(1)?.get(0)?.baseActivity?.packageName
    } catch (ignore: Exception) {
        null
    }
}

fun Context.openGooglePlayPaymentMethods(): Boolean {
    // Returns whether startActivity succeeded; NO_HISTORY keeps the launched activity out of the
    // history stack once the user leaves it.
    return kotlin.runCatching {
        val uri = Uri.parse("https://play.google.com/store/paymentmethods")
        val intent = Intent(
            Intent.ACTION_VIEW,
            uri
        )
            .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            .addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        startActivity(intent)
    }.isSuccess
}

/**
 * Status bar height in dp that getStatusBarHeight uses when the platform dimension is missing.
 */
private const val DEFAULT_STATUS_BAR_HEIGHT_DP = 25f

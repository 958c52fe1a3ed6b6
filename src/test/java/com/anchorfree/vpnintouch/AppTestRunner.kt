package com.anchorfree.vpnintouch

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Robolectric, with the manifest's content providers created before Application.onCreate as on a
 * device: the SDK's SdkInitProvider sets the SDK up there, and VITApplication reads it. Services
 * bind to the real service (the SDK's AFVpnService). Each test starts a new application, so the
 * Firebase apps, the SDK's service locator, per-carrier instances and trackers, the last click
 * time (the clock restarts) and the crash handler of the one before are dropped first.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    private companion object {
        val defaultHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
    }

    init {
        System.setProperty("robolectric.bindRealServices", "true")
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        sandbox.robolectricClassLoader.loadClass("com.google.firebase.FirebaseApp")
            .getMethod("clearInstancesForTest").invoke(null)
        staticField(sandbox, "unified.vpn.sdk.UnifiedSdk", "SDK_MAP").let { (it.get(null) as MutableMap<*, *>).clear() }
        staticField(sandbox, "unified.vpn.sdk.DepsLocator", "instance").set(null, null)
        staticField(sandbox, "unified.vpn.sdk.UcrTracker", "instances").let { (it.get(null) as MutableMap<*, *>).clear() }
        staticField(sandbox, "com.anchorfree.sdkextensions.SmartClickListener", "lastClickTime").setLong(null, 0L)
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    private fun staticField(sandbox: Sandbox, className: String, name: String): Field =
        sandbox.robolectricClassLoader.loadClass(className).getDeclaredField(name).apply { isAccessible = true }
}

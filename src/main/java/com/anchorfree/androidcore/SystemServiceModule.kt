package com.anchorfree.androidcore

import android.app.NotificationManager
import android.app.UiModeManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import dagger.Module
import dagger.Provides

@Module
object SystemServiceModule {

    @Provides
    fun provideTelephonyManager(context: Context): TelephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    /**
     * The plain system service, apart from the app's wrapper that creates its channels.
     */
    @JvmStatic
    @Provides
    @AndroidCore
    fun provideNotificationManager(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @JvmStatic
    @Provides
    fun provideConnectivityManager(context: Context): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @JvmStatic
    @Provides
    fun provideUiModeManager(context: Context): UiModeManager =
        context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager

    /**
     * Taken from the application context, as WifiManager held by an Activity context leaks it.
     */
    @JvmStatic
    @Provides
    fun provideWiFiManager(context: Context): WifiManager =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
}

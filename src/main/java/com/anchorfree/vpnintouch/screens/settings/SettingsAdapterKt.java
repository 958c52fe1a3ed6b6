/*
 * Holds the single view-type code, zero, used for switch rows in settings.
 */
package com.anchorfree.vpnintouch.screens.settings;

public final class SettingsAdapterKt {
  public static final int TYPE_SETTINGS_SWITCH = 0;
}

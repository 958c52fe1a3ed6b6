/*
 * Holder for switch rows, narrowing binding to the switch layout's binding so items can reach its
 * views.
 */
package com.anchorfree.vpnintouch.screens.settings

import android.view.View
import com.anchorfree.vpnintouch.databinding.ViewSettingsItemSwitchBinding

class SettingsSwitchVH(view: View, override val binding: ViewSettingsItemSwitchBinding):
    SettingsVH(view, binding)

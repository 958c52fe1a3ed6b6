/*
 * One settings row showing a labelled switch for a SettingsUiState entry. The row is identified by
 * the state's name and counts as changed only when its boolean flips. Binding sets the title and
 * optional description from the name, shows the current value, and reports each toggle to onclick
 * as a copy of the state with the new value.
 */
package com.anchorfree.vpnintouch.screens.settings

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.anchorfree.architecture.data.settings.SettingsUiState
import com.anchorfree.sdkextensions.setSmartClickListener
import com.anchorfree.vpnintouch.R

class SettingsSwitchItem(val state: SettingsUiState, val onclick: (SettingsUiState) ->Unit) : AdapterItem(SettingsAdapterKt.TYPE_SETTINGS_SWITCH) {
    override fun areItemsTheSame(other: AdapterItem): Boolean {
        // Identity is the setting key, so the same setting keeps its row across updates even when
        // its value changes.
        return this === other || other is SettingsSwitchItem && other.state.name == state.name
    }

    override fun areContentsTheSame(other: AdapterItem): Boolean {
        return other is SettingsSwitchItem && other.state.state == state.state
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // Assumes the adapter created a SettingsSwitchVH for this view type; any other holder
        // fails the cast.
        val vh = viewHolder as SettingsSwitchVH
        val context = vh.itemView.context
        vh.binding.itemTitleSwitch.text = mapKeyToRes(context, state.name)
        // Clearing the old listener first stops setting isChecked on a recycled holder from firing
        // a previous item's callback.
        vh.binding.itemSwitch.setOnCheckedChangeListener(null)
        vh.binding.itemSwitch.isChecked = state.state
        // A tap anywhere on the row toggles the switch, which then goes through the checked
        // listener below. For example, with state false, a tap checks the switch and onclick gets
        // a copy with state true; this item keeps false until setData brings a new one.
        vh.binding.root.setSmartClickListener {
            vh.binding.itemSwitch.toggle()
        }
        vh.binding.itemSwitch.setOnCheckedChangeListener { _, checked ->
            onclick(state.copy(state = checked))
        }
        val text = mapKeyToDescriptionRes(vh.itemView.context, state.name)
        vh.binding.itemDescriptionSwitch.text = text
        // An empty or whitespace description hides the description view, so it takes no space.
        vh.binding.itemDescriptionSwitch.visibility = if (text.isBlank()) View.GONE else View.VISIBLE
    }

    /**
     * Any key besides the two listed throws IllegalArgumentException, so a new setting needs
     * entries here and in the description mapping.
     */
    private fun mapKeyToRes(context: Context, key: String): String {
        return when (key) {
            "com.anchorfree.notifications.NotificationProvider.show_notifications" -> context.getString(R.string.pref_notifications_on_networks)
            "com.anchorfree.vpnautoconnect.VpnAutoSwitcherImpl.turn_off_while_sleep" -> context.getString(R.string.pref_pause_on_sleep)
            else -> throw IllegalArgumentException()
        }
    }

    private fun mapKeyToDescriptionRes(context: Context, key: String): String {
        return when (key) {
            "com.anchorfree.vpnautoconnect.VpnAutoSwitcherImpl.turn_off_while_sleep" -> context.getString(R.string.pref_pause_on_sleep_summary)
            "com.anchorfree.notifications.NotificationProvider.show_notifications" -> context.getString(R.string.pref_notifications_on_networks_summary)
            else -> throw IllegalArgumentException()
        }
    }
}

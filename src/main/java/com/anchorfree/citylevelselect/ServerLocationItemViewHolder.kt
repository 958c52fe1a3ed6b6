/*
 * Binds each kind of location-list entry (country, city-level location, default location, divider)
 * into its own inflated view binding for a RecyclerView. The sealed base fixes which item type
 * goes with which binding type, so an adapter creates the matching subclass for each row and the
 * shared bindItem contract fills it in. Each bind resets text, colors, lock state and the click
 * handler, because recycled holders would otherwise keep the previous row's values.
 */
package com.anchorfree.citylevelselect

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.anchorfree.citylevelselect.LocationScreenItem.DefaultLocationScreenItem
import com.anchorfree.citylevelselect.LocationScreenItem.DividerLocationScreenItem
import com.anchorfree.citylevelselect.LocationScreenItem.ServerCountryScreenItem
import com.anchorfree.citylevelselect.LocationScreenItem.ServerLocationScreenItem
import com.anchorfree.citylevelselect.databinding.CountriesListDividerBinding
import com.anchorfree.citylevelselect.databinding.CountryItemBinding
import com.anchorfree.citylevelselect.databinding.DefaultLocationItemBinding
import com.anchorfree.citylevelselect.databinding.LocationItemBinding
import com.anchorfree.recyclerview.BindViewBindingHolder
import com.anchorfree.sdkextensions.setSmartClickListener

sealed class ServerLocationItemViewHolder<T : LocationScreenItem, VB : ViewBinding>(
    override val binding: VB
) : RecyclerView.ViewHolder(binding.root), BindViewBindingHolder<T, VB> {

    /**
     * Read from the root view, so it is the context the binding was inflated with.
     */
    val context: Context
        get() = binding.root.context

    class ServerCountryViewHolder private constructor(binding: CountryItemBinding) :
        ServerLocationItemViewHolder<ServerCountryScreenItem, CountryItemBinding>(binding) {

        /**
         * Inflates with attachToRoot false because RecyclerView attaches the row itself; the
         * private constructor makes inflation the only way to build the holder.
         */
        constructor(inflater: LayoutInflater, parent: ViewGroup) :
                this(CountryItemBinding.inflate(inflater, parent, false))

        override fun CountryItemBinding.bindItem(item: ServerCountryScreenItem) {
            countryItemName.text = item.title
            // The loader gets the first two characters of the location description as its key, and
            // it fills the flag image view.
            item.locationImageLoader.loadImageForLocation(item.location.description.subSequence(0, 2).toString(), flag)
            lockIcon.isVisible = item.isItemLocked
            // SRC_ATOP paints the color only over the icon's opaque pixels, so the icon keeps its
            // shape.
            lockIcon.colorFilter =
                PorterDuffColorFilter(item.lockColorFilterColor, PorterDuff.Mode.SRC_ATOP)
            // onClick is nullable here, so a tap does nothing when no handler is set.
            root.setSmartClickListener { item.onClick?.invoke(item.location) }
            countryItemName.setTextColor(item.textColor)
        }
    }

    class ServerLocationViewHolder private constructor(binding: LocationItemBinding) :
        ServerLocationItemViewHolder<ServerLocationScreenItem, LocationItemBinding>(binding) {

        constructor(inflater: LayoutInflater, parent: ViewGroup) :
                this(LocationItemBinding.inflate(inflater, parent, false))

        override fun LocationItemBinding.bindItem(item: ServerLocationScreenItem) {
            countryItemName.text = item.title
            lockIcon.isVisible = item.isItemLocked
            lockIcon.colorFilter =
                PorterDuffColorFilter(item.lockColorFilterColor, PorterDuff.Mode.SRC_ATOP)
            countryItemName.setTextColor(item.textColor)
            // Unlike the country row, the handler is invoked without a null check.
            root.setSmartClickListener { item.onClick.invoke(item.location) }
        }
    }

    class DefaultLocationViewHolder private constructor(binding: DefaultLocationItemBinding) :
        ServerLocationItemViewHolder<DefaultLocationScreenItem, DefaultLocationItemBinding>(binding) {

        constructor(inflater: LayoutInflater, parent: ViewGroup) :
                this(DefaultLocationItemBinding.inflate(inflater, parent, false))

        override fun DefaultLocationItemBinding.bindItem(item: DefaultLocationScreenItem) {
            // Here the flag is tinted with a single color instead of having an image loaded into
            // it.
            flag.colorFilter =
                PorterDuffColorFilter(item.flagColor, PorterDuff.Mode.SRC_ATOP)
            countryItemName.text = item.title
            countryItemName.setTextColor(item.textColor)
            root.setSmartClickListener { item.onClick.invoke(item.location) }
        }
    }

    class DividerLocationViewHolder private constructor(binding: CountriesListDividerBinding) :
        ServerLocationItemViewHolder<DividerLocationScreenItem, CountriesListDividerBinding>(binding) {

        /**
         * No bindItem override is declared, so this holder only inflates the divider layout.
         */
        constructor(inflater: LayoutInflater, parent: ViewGroup) :
                this(CountriesListDividerBinding.inflate(inflater, parent, false))
    }
}

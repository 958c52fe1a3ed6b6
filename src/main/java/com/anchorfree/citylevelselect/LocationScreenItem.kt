/*
 * Models the rows of a location picker list as a sealed hierarchy, each supplying the integer id
 * that EquatableItem requires. The three location rows wrap a ServerLocation, and their click
 * callback can only be set through a secondary constructor. An instance built by the primary
 * constructor or by copy() therefore keeps the callback's default. The divider row holds only a
 * background color.
 */
package com.anchorfree.citylevelselect

import com.anchorfree.architecture.data.ServerLocation
import com.anchorfree.architecture.loaders.LocationImageLoader
import com.anchorfree.recyclerview.EquatableItem

sealed class LocationScreenItem : EquatableItem {

    abstract override val id: Int

    data class DefaultLocationScreenItem(
        val location: ServerLocation,
        val title: String,
        val textColor: Int,
        val flagColor: Int
    ) : LocationScreenItem() {

        /**
         * Defaults to a no-op, so a row created without a handler, including any copy() result,
         * ignores clicks instead of failing.
         */
        var onClick: (ServerLocation) -> Unit = {}
            private set

        // The click handler is kept out of equals, hashCode and copy
        constructor(
            location: ServerLocation,
            title: String,
            textColor: Int,
            flagColor: Int,
            onClick: (ServerLocation) -> Unit
        ) : this(location, title, textColor, flagColor) {
            this.onClick = onClick
        }

        /**
         * The id is derived from the title alone, so two default rows with the same title report
         * the same id.
         */
        override val id: Int
            get() = title.hashCode()
    }

    /**
     * isItemLocked is a var and takes part in equals, so changing it in place changes how this row
     * compares.
     */
    data class ServerLocationScreenItem(
        val location: ServerLocation,
        var isItemLocked: Boolean,
        val title: String,
        val lockColorFilterColor: Int,
        val textColor: Int,
        val locationImageLoader: LocationImageLoader
    ) : LocationScreenItem() {

        var onClick: (ServerLocation) -> Unit = {}
            private set

        constructor(
            location: ServerLocation,
            isItemLocked: Boolean,
            title: String,
            lockColorFilterColor: Int,
            textColor: Int,
            locationImageLoader: LocationImageLoader,
            onClick: (ServerLocation) -> Unit
        ) : this(location, isItemLocked, title, lockColorFilterColor, textColor, locationImageLoader) {
            this.onClick = onClick
        }

        /**
         * Reads straight through to the wrapped location on every access.
         */
        val countryCode: String
            get() = location.countryCode

        /**
         * Two rows whose locations share a country code get equal ids, even if their titles
         * differ.
         */
        override val id: Int
            get() = countryCode.hashCode()
    }

    data class ServerCountryScreenItem(
        val location: ServerLocation,
        val title: String,
        val textColor: Int,
        val lockColorFilterColor: Int,
        val isItemLocked: Boolean,
        val locationImageLoader: LocationImageLoader
    ) : LocationScreenItem() {

        /**
         * Unlike the other rows, this callback is nullable and defaults to null, so callers must
         * check for it before invoking.
         */
        var onClick: ((ServerLocation) -> Unit)? = null
            private set

        constructor(
            location: ServerLocation,
            title: String,
            textColor: Int,
            lockColorFilterColor: Int,
            isItemLocked: Boolean,
            locationImageLoader: LocationImageLoader,
            onClick: ((ServerLocation) -> Unit)?
        ) : this(location, title, textColor, lockColorFilterColor, isItemLocked, locationImageLoader) {
            this.onClick = onClick
        }

        override val id: Int
            get() = title.hashCode()
    }

    data class DividerLocationScreenItem(
        val bgColor: Int,
    ) : LocationScreenItem() {

        /**
         * The color value doubles as the id, so dividers with the same color share an id.
         */
        override val id: Int
            get() = bgColor
    }
}

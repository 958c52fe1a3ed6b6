/*
 * Screen arguments are parcelled into a Bundle under one fixed key. create builds a SimpleExtras,
 * and fromBundle reads the value back.
 */
package com.anchorfree.conductor.args

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

abstract class Extras : Parcelable {

    abstract var sourcePlacement: String
    abstract var sourceAction: String

    fun toBundle(bundle: Bundle? = null): Bundle {
        // A supplied bundle is written to and returned, so other entries in it are kept.
        val newBundle = bundle ?: Bundle()
        newBundle.putParcelable(KEY_ARGS, this)
        return newBundle
    }

    companion object {

        private const val KEY_ARGS = "key_args"

        fun create(
            sourcePlacement: String,
            sourceAction: String = "auto"
        ): Extras = SimpleExtras(sourcePlacement, sourceAction)

        fun empty(): Extras = create("", "")

        /**
         * The type T is inferred from the call site; a missing key throws NullPointerException
         * instead of returning null.
         */
        fun <T : Extras> fromBundle(bundle: Bundle): T = bundle.run {
            getParcelable(KEY_ARGS)
                ?: throw NullPointerException("Please, if you want args, provide them")
        }
    }

    /**
     * Parcelize generates the Parcelable code for this subclass.
     */
    @Parcelize
    internal data class SimpleExtras(
        override var sourcePlacement: String,
        override var sourceAction: String
    ) : Extras()
}

/*
 * Carries a Throwable as a parcelable Message tagged with an integer id.
 */
package com.anchorfree.architecture.data.message

import com.anchorfree.architecture.intent.Message
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExceptionMessage(
    override val id: Int,
    val exception: Throwable
) : Message

/*
 * Describes one detected threat and its file; Parcelize lets it travel between Android components
 * as a Parcelable.
 */
package com.anchorfree.architecture.data.av

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Threat(
    val id: Long,
    val scanId: String,
    val threatType: String,
    val malwareName: String,
    val description: String,
    val filePath: String,
    val fileName: String,
    val fileIcon: Uri?,
    val fileSizeBytes: Long,
    val packageName: String?,
) : Parcelable {
    /**
     * Only whether a package name is present matters; its content is not checked.
     */
    val isApp: Boolean
        get() = packageName != null
}

/*
 * Builds the JSON notes string for a scan-end event. createNotes maps a ScanResult into this
 * Moshi-annotated class, with one ScanEndNotesThreat per found infection, then serializes it with
 * the generated adapter. The @Json names fix the output keys, so renaming the properties leaves
 * the JSON unchanged.
 */
package com.anchorfree.architecture.data.events

import com.anchorfree.architecture.data.av.ScanResult
import com.anchorfree.sdkextensions.md5
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

@JsonClass(generateAdapter = true)
data class ScanEndNotes(
    @Json(name = SCANNED_TOTAL) internal val totalFilesScannedCount: Int,
    @Json(name = FOUND_THREATS) internal val foundThreatsCount: Int,
    @Json(name = THREATS) internal val threats: List<ScanEndNotesThreat>
) {
    @JsonClass(generateAdapter = true)
    data class ScanEndNotesThreat(
        @Json(name = "type") val type: String,
        @Json(name = "name") val malwareName: String,
        @Json(name = "file") val fileNameOrAppNameHash: String
    )

    companion object {
        const val SCANNED_TOTAL = "scanned_total"
        const val FOUND_THREATS = "found_threats"
        const val THREATS = "threats"

        fun createNotes(scanResults: ScanResult, moshi: Moshi): String {
            val notes = ScanEndNotes(
                totalFilesScannedCount = scanResults.scannedFileCount,
                foundThreatsCount = scanResults.foundInfections.size,
                threats = scanResults.foundInfections.map {
                    // Only the first malware entry of each infection is reported, and first()
                    // throws if an infection's malwareList is empty. The item title is sent only
                    // as its md5 hash.
                    ScanEndNotesThreat(
                        type = it.malwareList.first().type,
                        malwareName = it.malwareList.first().name,
                        fileNameOrAppNameHash = it.scannableItem.title.md5()
                    )
                }
            )
            return ScanEndNotesJsonAdapter(moshi).toJson(notes)
        }
    }
}

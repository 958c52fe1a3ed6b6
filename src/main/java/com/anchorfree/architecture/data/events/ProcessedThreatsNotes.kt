/*
 * Serializes a list of threat operation results into a JSON string through the Moshi adapter
 * generated for this class. createNotes splits the results by isSuccess to get the two counts. It
 * maps every result to a ProcessedThreats entry whose file field holds an md5 hash of the file
 * name, not the name itself. It then wraps the counts and entries in a ProcessedThreatsNotes.
 */
package com.anchorfree.architecture.data.events

import com.anchorfree.architecture.data.av.ThreatOperationResult
import com.anchorfree.sdkextensions.md5
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

@JsonClass(generateAdapter = true)
public data class ProcessedThreatsNotes(
    @Json(name = PROCESSED_THREATS) val processedThreatsCount: Int,
    @Json(name = NOT_PROCESSED_THREATS) val notProcessedThreatsCount: Int,
    @Json(name = THREATS) internal val threats: List<ProcessedThreats>
) {

    /**
     * One JSON object per result. createNotes always passes isProcessed and error, so these
     * defaults matter only when an entry is built without them.
     */
    @JsonClass(generateAdapter = true)
    public data class ProcessedThreats(
        @Json(name = "type") val type: String,
        @Json(name = "name") val malwareName: String,
        @Json(name = "file") val fileNameOrAppNameHash: String,
        @Json(name = "is_processed") val isProcessed: Boolean = true,
        @Json(name = "error") val error: String? = null
    )

    public companion object {
        public const val PROCESSED_THREATS = "processed_threats"
        public const val NOT_PROCESSED_THREATS = "not_processed_threats"
        public const val THREATS = "threats"

        public fun createNotes(
            results: List<ThreatOperationResult>,
            moshi: Moshi
        ): String {
            // The two counts always add up to results.size. For example, three successes and one
            // failure give 3 and 1, with four entries in threats.
            val processed = results.filter { it.isSuccess }
            val notProcessed = results.filter { !it.isSuccess }
            val processedThreatsCount = processed.size
            val notProcessedThreatsCount = notProcessed.size
            val threats =
                results.map {
                    // error keeps only the exception's message, and is null when the result has no
                    // error.
                    ProcessedThreats(
                            type = it.threat.threatType,
                            malwareName = it.threat.malwareName,
                            fileNameOrAppNameHash = it.threat.fileName.md5(),
                        isProcessed = it.isSuccess,
                        error = it.error?.message
                    )
                }
            val notes = ProcessedThreatsNotes(
                processedThreatsCount,
                notProcessedThreatsCount,
                threats
            )

            return ProcessedThreatsNotesJsonAdapter(moshi).toJson(notes)
        }
    }
}

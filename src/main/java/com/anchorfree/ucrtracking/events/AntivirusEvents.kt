/*
 * Builds the antivirus tracking events: start and end of scans and virus database updates, plus
 * delete, ignore and restore actions on threats. Each builder puts its arguments into a map under
 * fixed parameter names and hands it to the UcrEvent map constructor, which drops null values and
 * adds a time entry. The scan id always goes under caid, so the events of one operation can be
 * matched.
 */
package com.anchorfree.ucrtracking.events

import com.anchorfree.ucrtracking.TrackingConstants

//region - Scans
fun buildScanStartEvent(scanId: String, reason: TrackingConstants.AntivirusOperationReason) = UcrEvent(
    "scan_start",
    mapOf(
        "caid" to scanId,
        "reason" to reason.reasonString
    )
)

/**
 * With the defaults, a successful scan drops the error and notes keys because they are null; a
 * 1500 ms scan then carries caid, duration 1500, error_code 0 and time.
 */
fun buildScanEndEvent(
    scanId: String,
    durationMs: Long,
    errorCode: Int = 0,
    error: String? = null,
    notes: String? = null
): UcrEvent = UcrEvent(
    "scan_end",
    mapOf(
        "caid" to scanId,
        "duration" to durationMs,
        "error_code" to errorCode,
        "error" to error,
        "notes" to notes
    )
)

//endregion

//region - Update virus DB
fun buildUpdateVirusesDBStartEvent(scanId: String, reason: TrackingConstants.AntivirusOperationReason): UcrEvent =
    UcrEvent(
        "update_db_start",
        mapOf(
            "caid" to scanId,
            "reason" to reason.reasonString
        )
    )

/**
 * This has the same shape as the scan end event, but there is no notes parameter.
 */
fun buildUpdateVirusesDBEndEvent(
    scanId: String,
    durationMs: Long,
    errorCode: Int = 0,
    error: String? = null
): UcrEvent = UcrEvent(
    "update_db_end",
    mapOf(
        "caid" to scanId,
        "duration" to durationMs,
        "error_code" to errorCode,
        "error" to error
    )
)
//endregion

//region - Threat delete/restore

fun buildDeleteThreatsEvent(
    scanId: String,
    reason: TrackingConstants.AntivirusOperationReason,
    processedThreatsNotes: String
): UcrEvent = UcrEvent(
    "threat_delete",
    mapOf(
        "caid" to scanId,
        "reason" to reason.reasonString,
        "notes" to processedThreatsNotes
    )
)

fun buildIgnoreThreatsEvent(
    scanId: String,
    reason: TrackingConstants.AntivirusOperationReason,
    processedThreatsNotes: String
): UcrEvent = UcrEvent(
    "threat_ignore",
    mapOf(
        "caid" to scanId,
        "reason" to reason.reasonString,
        "notes" to processedThreatsNotes
    )
)

/**
 * Un-ignoring is reported as threat_restore, and the three threat builders differ only in event
 * name.
 */
fun buildUnIgnoreThreatsEvent(
    scanId: String,
    reason: TrackingConstants.AntivirusOperationReason,
    processedThreatsNotes: String
): UcrEvent = UcrEvent(
    "threat_restore",
    mapOf(
        "caid" to scanId,
        "reason" to reason.reasonString,
        "notes" to processedThreatsNotes
    )
)

//endregion

/*
 * Builds analytics events: each public function turns typed arguments into a UcrEvent made of a
 * fixed event name and a map from string keys to values. The Google, PayPal, Elite and credit-card
 * purchase builders all go through two private builders, one for purchase_request and one for
 * purchase_response, which set source and purchase_type; some then extend the result through
 * addParam or addParams. Several builders share the names "other_report" or "android_report" and
 * are told apart by their "action" or "action_name" value. Each call builds a new map and no state
 * is shared, so calls need no particular order.
 */
package com.anchorfree.ucrtracking.events

import android.os.Bundle
import com.anchorfree.sdkextensions.filterNotNullValues
import com.anchorfree.ucrtracking.TrackingConstants
import java.util.LinkedHashMap
import java.util.UUID

/**
 * firstRun is sent as a number, so true becomes "first"=1 and false becomes 0; when appBuild is
 * omitted the map still holds the "app_build" key, with a null value.
 */
fun buildAppStartEvent(
    firstRun: Boolean,
    installationTime: Long,
    googleAdId: String,
    notes: String,
    appBuild: String? = null
): UcrEvent =
    UcrEvent(
        "app_start",
        mapOf(
            "first" to if (firstRun) 1 else 0,
            "android_gaid" to googleAdId,
            "installation_time" to installationTime,
            "notes" to notes,
            "app_build" to appBuild
        )
    )

/**
 * Fixes source to "Google" and purchase_type to "PlayStore"; restored keeps its default of false,
 * so action_detail is always "Purchase" here.
 */
fun buildGooglePurchaseRequestEvent(
    purchaseId: String,
    sku: String,
    sourcePlacement: String,
    sourceAction: String,
    notes: String = ""
): UcrEvent =
    buildPurchaseRequestEvent(
        purchaseId,
        sku,
        source = "Google",
        purchaseType = "PlayStore",
        sourcePlacement = sourcePlacement,
        sourceAction = sourceAction,
        notes = notes
    )

/**
 * The transaction id is passed to addParam on the built response, because the shared response
 * builder has no transaction_id key.
 */
fun buildGooglePurchaseResponseEvent(
    purchaseId: String,
    sku: String,
    transactionId: String
): UcrEvent =
    buildPurchaseResponseEvent(
        purchaseId,
        sku,
        source = "Google",
        purchaseType = "PlayStore"
    ).addParam("transaction_id", transactionId)

/**
 * Builds on the three-argument overload, so the result carries its purchase keys and
 * transaction_id plus notes, error and error_code from addParams.
 */
fun buildGooglePurchaseResponseEvent(
    purchaseId: String,
    sku: String,
    transactionId: String,
    notes: String,
    error: String,
    errorCode: Int
): UcrEvent =
    buildGooglePurchaseResponseEvent(purchaseId, sku, transactionId).addParams(
        "notes" to notes,
        "error" to error,
        "error_code" to errorCode
    )

/**
 * The notification text is stored under "notes" and stays null when omitted; source defaults to
 * "local".
 */
fun buildNotificationReceivedEvent(
    action: String,
    reason: String,
    source: String = "local",
    notification: String? = null
): UcrEvent =
    UcrEvent(
        "notification_receive",
        mapOf(
            "action" to action,
            "source" to source,
            "reason" to reason,
            "notes" to notification
        )
    )

/**
 * Uses the same keys as buildNotificationReceivedEvent under the event name notification_click, so
 * a key change in one does not reach the other.
 */
fun buildNotificationClickedEvent(
    action: String,
    reason: String,
    source: String = "local",
    notification: String? = null
): UcrEvent =
    UcrEvent(
        "notification_click",
        mapOf(
            "action" to action,
            "source" to source,
            "reason" to reason,
            "notes" to notification
        )
    )

/**
 * reportName goes under "action", and notes defaults to an empty string rather than being left out
 * of the map.
 */
fun buildReportEvent(reportName: String, notes: String = ""): UcrEvent =
    UcrEvent(
        "other_report",
        mapOf(
            "action" to reportName,
            "notes" to notes
        )
    )

fun buildSettingsEvent(reason: String, details: String): UcrEvent =
    UcrEvent(
        "settings",
        mapOf(
            "reason" to reason,
            "details" to details
        )
    )

/**
 * Every optional field defaults to an empty string, so all four keys are always present; placement
 * carries the ScreenName annotation.
 */
fun buildUiViewEvent(
    @TrackingConstants.ScreenNames.ScreenName placement: String,
    sourcePlacement: String = "",
    sourceAction: String = "",
    notes: String = ""
): UcrEvent =
    UcrEvent(
        "ui_view",
        mapOf(
            "notes" to notes,
            "placement" to placement,
            "source_action" to sourceAction,
            "source_placement" to sourcePlacement
        )
    )

/**
 * params becomes the event's map as passed, with no keys added or renamed.
 */
fun buildCustomEvent(eventName: String, params: Map<String, Any>): UcrEvent =
    UcrEvent(
        eventName,
        params
    )

fun buildEventFromBundle(eventName: String, params: Bundle): UcrEvent {
    // LinkedHashMap keeps entries in the order keySet yields them.
    val map = LinkedHashMap<String, Any>()
    for (key in params.keySet()) {
        // entries with null values are skipped
        val value = params.get(key) ?: continue
        map[key] = value
    }
    return UcrEvent(eventName, map)
}

/**
 * A null packageId is sent as "unknown", so "package_id" never holds null.
 */
fun buildAppForegroundEvent(packageId: String?): UcrEvent =
    UcrEvent(
        "android_report",
        mapOf(
            "action_name" to "afg_report",
            "package_id" to (packageId ?: "unknown")
        )
    )

/**
 * Unlike the Google response, no transaction_id is added, and both source and purchase_type are
 * "PayPal".
 */
fun buildPayPalPurchaseResponseEvent(
    purchaseId: String,
    sku: String
): UcrEvent =
    buildPurchaseResponseEvent(
        purchaseId,
        sku,
        source = "PayPal",
        purchaseType = "PayPal"
    )

fun buildPayPalPurchaseRequestEvent(
    purchaseId: String,
    sku: String,
    sourcePlacement: String,
    sourceAction: String,
    notes: String = ""
): UcrEvent =
    buildPurchaseRequestEvent(
        purchaseId,
        sku,
        source = "PayPal",
        purchaseType = "PayPal",
        sourcePlacement = sourcePlacement,
        sourceAction = sourceAction,
        notes = notes
    )

/**
 * The mode is sent only under "notes"; the event has no other key.
 */
fun buildSelectModeEvent(mode: String): UcrEvent =
    UcrEvent(
        "slc_mode",
        mapOf(
            "notes" to mode
        )
    )

/**
 * All optional arguments default to empty strings, so each event carries all seven keys even when
 * only placement and action are given.
 */
fun buildUiClickEvent(
    placement: String,
    action: String,
    notes: String = "",
    sku: String = "",
    actionCategory: String = "",
    actionDetail: String = "",
    details: String = ""
): UcrEvent =
    UcrEvent(
        "ui_click",
        mapOf(
            "placement" to placement,
            "action" to action,
            "notes" to notes,
            "sku" to sku,
            "action_category" to actionCategory,
            "action_detail" to actionDetail,
            "details" to details
        )
    )

/**
 * Shares the "other_report" name with buildReportEvent but adds reason, and its optional error,
 * notes and error_code are nullable; the map is passed through filterNotNullValues before it
 * reaches UcrEvent.
 */
fun buildReasonableReportEvent(
    reportName: String,
    reason: String,
    error: String? = null,
    errorCode: Int? = null,
    notes: String? = null
): UcrEvent =
    UcrEvent(
        "other_report",
        mapOf(
            "action" to reportName,
            "reason" to reason,
            "error" to error,
            "notes" to notes,
            "error_code" to errorCode
        ).filterNotNullValues()
    )

fun buildAppAttributionEvent(
    source: String,
    params: String
): UcrEvent =
    UcrEvent(
        "app_attribution",
        mapOf(
            "source" to source,
            "notes" to params
        )
    )

/**
 * Same shape as buildCustomEvent: the request parameters become the event map as given.
 */
fun buildAdEvent(
    eventName: String,
    adRequestParams: Map<String, Any>
): UcrEvent =
    UcrEvent(
        eventName,
        adRequestParams
    )

/**
 * Several arguments are renamed on the way into the map: virtualLocation becomes "to_country",
 * received becomes "rx" and sent becomes "tx"; durationMs and userDuration stay separate keys.
 */
fun buildConnectionRateSurveyReport(
    notes: String,
    virtualLocation: String,
    caid: String,
    sessionId: String,
    serverIp: String,
    durationMs: Long,
    userDuration: Long,
    received: Long,
    sent: Long
): UcrEvent =
    UcrEvent(
        "other_report",
        mapOf(
            "action" to "connection_rate_survey_results",
            "notes" to notes,
            "duration_ms" to durationMs,
            "to_country" to virtualLocation,
            "caid" to caid,
            "session_id" to sessionId,
            "server_ip" to serverIp,
            "user_duration" to userDuration,
            "rx" to received,
            "tx" to sent
        )
    )

/**
 * joinToString uses its default ", " separator, so ["a", "b"] gives "a, b" and an empty list gives
 * an empty string.
 */
fun buildUiElementsIntersectionEvent(intersectionsList: List<String>): UcrEvent =
    UcrEvent(
        "other_report",
        mapOf(
            "action_name" to "ui_elements_intersection",
            "notes" to intersectionsList.joinToString()
        )
    )

/**
 * When apiId is not passed, the default expression runs on every call, so each event gets a new
 * random UUID. apiMethodName is stored under "reason", and errorDesc stays null unless given.
 */
fun buildApiResponseEvent(
    source: String,
    apiMethodName: String,
    apiContent: String,
    serverDomain: String,
    duration: Long,
    errorDesc: String? = null,
    errorCode: Int = 0,
    apiId: String = UUID.randomUUID().toString(),
    notes: String = ""
): UcrEvent =
    UcrEvent(
        "api_response",
        mapOf(
            "reason" to apiMethodName,
            "api_content" to apiContent,
            "api_id" to apiId,
            "duration" to duration,
            "error" to errorDesc,
            "error_code" to errorCode,
            "notes" to notes,
            "server_domain" to serverDomain,
            "source" to source
        )
    )

/**
 * restored selects action_detail: true gives "Restore" and false gives "Purchase". In this code
 * only the Elite request passes a value other than false.
 */
private fun buildPurchaseRequestEvent(
    purchaseId: String,
    sku: String,
    source: String,
    purchaseType: String,
    sourcePlacement: String,
    sourceAction: String,
    notes: String,
    restored: Boolean = false
): UcrEvent =
    UcrEvent(
        "purchase_request",
        mapOf(
            "purchase_id" to purchaseId,
            "purchase_type" to purchaseType,
            "action_detail" to if (restored) "Restore" else "Purchase",
            "sku" to sku,
            "source" to source,
            "source_action" to sourceAction,
            "source_placement" to sourcePlacement,
            "notes" to notes
        )
    )

/**
 * Holds no transaction, error or notes keys; callers that need them add them afterwards through
 * addParam or addParams.
 */
private fun buildPurchaseResponseEvent(
    purchaseId: String,
    sku: String,
    source: String,
    purchaseType: String,
    restored: Boolean = false
): UcrEvent =
    UcrEvent(
        "purchase_response",
        mapOf(
            "purchase_id" to purchaseId,
            "purchase_type" to purchaseType,
            "action_detail" to if (restored) "Restore" else "Purchase",
            "sku" to sku,
            "source" to source
        )
    )

/**
 * The seconds are written into the notes text, so 300 becomes "timewall seconds added: 300".
 */
fun buildTimeAddedReport(addedTimeSeconds: Long): UcrEvent =
    UcrEvent(
        "other_report",
        mapOf(
            "action_name" to "timewall_add_time",
            "notes" to "timewall seconds added: $addedTimeSeconds"
        )
    )

/**
 * Sends error_code, error and source under the shared "android_report" name, with actionName
 * telling the reports apart.
 */
private fun buildAndroidReport(
    actionName: String,
    errorCode: Int,
    error: String,
    source: String,
    notes: String = ""
): UcrEvent =
    UcrEvent(
        "android_report",
        mapOf(
            "action_name" to actionName,
            "error_code" to errorCode,
            "error" to error,
            "source" to source,
            "notes" to notes
        )
    )

/**
 * actionName is used as the event name itself rather than as a map value; any code other than 200
 * passes through unchanged, so 404 stays 404.
 */
private fun buildSignEvent(actionName: String, errorCode: Int, error: String): UcrEvent =
    UcrEvent(
        actionName,
        mapOf(
            // HTTP 200 is reported as error code 0
            "error_code" to if (errorCode == 200) 0 else errorCode,
            "error" to error
        )
    )

/**
 * paymentMethod becomes purchase_type and isPilot feeds restored, so a pilot purchase reports
 * action_detail "Restore"; transaction_id is added after the shared builder runs.
 */
fun buildElitePurchaseRequestEvent(
    purchaseId: String,
    sku: String,
    transactionId: String,
    paymentMethod: String,
    isPilot: Boolean,
    sourcePlacement: String,
    sourceAction: String,
    notes: String
): UcrEvent =
    buildPurchaseRequestEvent(
        purchaseId,
        sku,
        source = "Elite",
        purchaseType = paymentMethod,
        sourcePlacement = sourcePlacement,
        sourceAction = sourceAction,
        notes = notes,
        restored = isPilot
    ).addParam("transaction_id", transactionId)

/**
 * isPilot is passed by position into restored. addParams then adds the transaction and error keys;
 * notes defaults to an empty string.
 */
fun buildElitePurchaseResponseEvent(
    purchaseId: String,
    sku: String,
    transactionId: String,
    paymentMethod: String,
    errorCode: Int,
    error: String,
    notes: String = "",
    isPilot: Boolean
): UcrEvent =
    buildPurchaseResponseEvent(
        purchaseId,
        sku,
        source = "Elite",
        purchaseType = paymentMethod,
        isPilot
    ).addParams(
        "transaction_id" to transactionId,
        "notes" to notes,
        "error" to error,
        "error_code" to errorCode
    )

/**
 * Reports source "Elite" with purchase_type "CreditCard", and the positional false keeps
 * action_detail at "Purchase".
 */
fun buildCreditCardPurchaseRequestEvent(
    purchaseId: String,
    sku: String,
    sourcePlacement: String,
    sourceAction: String,
    notes: String = ""
): UcrEvent =
    buildPurchaseRequestEvent(
        purchaseId,
        sku,
        source = "Elite",
        purchaseType = "CreditCard",
        sourcePlacement = sourcePlacement,
        sourceAction = sourceAction,
        notes = notes,
        false
    )

/**
 * Adds transaction_id, error and error_code to the response but no notes key, unlike
 * buildElitePurchaseResponseEvent.
 */
fun buildCreditCardPurchaseResponseEvent(
    purchaseId: String,
    sku: String,
    transactionId: String,
    error: String,
    errorCode: Int
): UcrEvent =
    buildPurchaseResponseEvent(
        purchaseId,
        sku,
        source = "Elite",
        purchaseType = "CreditCard",
        false
    ).addParams(
        "transaction_id" to transactionId,
        "error" to error,
        "error_code" to errorCode
    )

/*
 * Holds one response's request method, address, status message and code, send and receive times,
 * and raw source data.
 */
package com.anchorfree.kraken.client

data class ApiResponse(
    val method: String,
    val url: String,
    val host: String,
    val message: String,
    val port: Int,
    val code: Int,
    val sentRequestAtMillis: Long,
    val receivedResponseAtMillis: Long,
    val sourceData: Any?,
)

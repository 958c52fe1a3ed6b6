/*
 * An IOException that records the request method alongside the failure it wraps.
 */
package com.anchorfree.kraken.client

import java.io.IOException

data class ApiRequestException(val method: String, val throwable: Throwable) :
    IOException(throwable)

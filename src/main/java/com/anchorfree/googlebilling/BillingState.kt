package com.anchorfree.googlebilling

/**
 * State of the connection to the billing service.
 */
enum class BillingState {
    IDLE,
    CONNECTING,
    CONNECTED
}

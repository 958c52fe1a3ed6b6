package com.anchorfree.architecture.data

/**
 * The store's state of a purchase in the purchase history.
 */
enum class State {
    UNSPECIFIED_STATE,
    PURCHASED,
    PENDING
}

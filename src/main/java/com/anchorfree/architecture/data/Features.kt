package com.anchorfree.architecture.data

/**
 * A feature of an Aura account, as its name comes in the account's "features" list.
 */
typealias Features = String

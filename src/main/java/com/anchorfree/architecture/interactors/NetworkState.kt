/*
 * Pairs a network name with a mutable on/off flag that defaults to false.
 */
package com.anchorfree.architecture.interactors

data class NetworkState(val name: String, var state: Boolean = false)

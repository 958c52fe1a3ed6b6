/*
 * A network, identified by networkId and carrying a name.
 */
package com.anchorfree.architecture.data

interface NetworkData {
    val networkId: String
    val name: String
}

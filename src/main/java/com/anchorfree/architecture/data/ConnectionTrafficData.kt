/*
 * Byte counts sent and received, with the time they were counted.
 */
package com.anchorfree.architecture.data

interface ConnectionTrafficData {
    val sentBytes: Long
    val receivedBytes: Long
    val timestamp: Long
}

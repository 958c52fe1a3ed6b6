/*
 * Stores one counter reading; the constructor takes rx first, then tx.
 */
package com.anchorfree.architecture.repositories

data class TrafficStatsPoint(val rxLong: Long, val txLong: Long)

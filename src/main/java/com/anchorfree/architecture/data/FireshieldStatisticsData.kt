package com.anchorfree.architecture.data

/**
 * One resource event fireshield reported: its category, the host, what kind of resource it was,
 * what was done with it and when (epoch milliseconds).
 */
interface FireshieldStatisticsData {
    val categoryId: Int
    val categoryName: String
    val resource: String
    val resourceType: String
    val resourceAct: String
    val resourceSubject: String
    val timestamp: Long
}

/*
 * A value holder for one fireshield statistics event; equality, hashCode and copy cover all seven
 * fields.
 */
package com.anchorfree.architecture.data

data class FireshieldStatisticsDataInfo(
    override val categoryId: Int,
    override val categoryName: String,
    override val resource: String,
    override val resourceType: String,
    override val resourceAct: String,
    override val resourceSubject: String,
    override val timestamp: Long
) : FireshieldStatisticsData

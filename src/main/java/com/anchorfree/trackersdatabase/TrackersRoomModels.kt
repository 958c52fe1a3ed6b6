package com.anchorfree.trackersdatabase

import com.anchorfree.architecture.data.TrackerData
import com.anchorfree.architecture.data.TrackerGraphData
import com.anchorfree.architecture.data.TrackerItemData

/**
 * Room's row types already implement the data interfaces, so each list is only retyped.
 */
@JvmName("trackerEntitiesToDataList")
internal fun List<TrackerEntity>.toDataList(): List<TrackerData> = map { it }

@JvmName("trackerGraphModelsToDataList")
internal fun List<TrackerGraphRoomModel>.toDataList(): List<TrackerGraphData> = map { it }

@JvmName("trackerItemModelsToDataList")
internal fun List<TrackerItemRoomModel>.toDataList(): List<TrackerItemData> = map { it }

package com.anchorfree.architecture.data

/**
 * applyFilterForEmptyQuery: an empty search query lists every location instead of none.
 */
data class SearchLocationConfig(
    val applyFilterForEmptyQuery: Boolean = false
)

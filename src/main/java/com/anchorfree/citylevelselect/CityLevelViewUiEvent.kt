/*
 * Sealed base type for this view's UI events, extending the shared BaseUiEvent.
 */
package com.anchorfree.citylevelselect

import com.anchorfree.architecture.flow.BaseUiEvent

sealed class CityLevelViewUiEvent : BaseUiEvent

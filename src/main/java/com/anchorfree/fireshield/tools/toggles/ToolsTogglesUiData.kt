/*
 * Wraps the current toggle state read from storage as UI data for the toggles screen.
 */
package com.anchorfree.fireshield.tools.toggles

import com.anchorfree.architecture.flow.BaseUiData
import com.anchorfree.architecture.repositories.ToolsTogglesState

internal data class ToolsTogglesUiData(
    val state: ToolsTogglesState
) : BaseUiData

/*
 * Events from the tools toggles screen, as a sealed BaseUiEvent hierarchy.
 */
package com.anchorfree.fireshield.tools.toggles

import com.anchorfree.architecture.flow.BaseUiEvent
import com.anchorfree.architecture.repositories.FireshieldCategoryContainer

/**
 * Because the class is sealed, a when over its subclasses needs no else branch.
 */
internal sealed class ToolsTogglesUiEvent : BaseUiEvent {
    /**
     * Switches one fireshield category on or off.
     */
    data class UpdateToggleState(
        val category: FireshieldCategoryContainer,
        val state: Boolean
    ) : ToolsTogglesUiEvent()
}

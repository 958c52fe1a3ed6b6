/*
 * Carries the identifier of a chosen theme as a UI event. Tracking is left to BaseUiEvent's
 * default behaviour.
 */
package com.anchorfree.architecture.interactors.uievents;

import com.anchorfree.architecture.flow.BaseUiEvent;
import com.anchorfree.ucrtracking.events.UcrEvent;

import org.jetbrains.annotations.Nullable;

public final class ChangeThemeUiEvent implements BaseUiEvent {
    private final int id;

    public ChangeThemeUiEvent(int id) {
        this.id = id;
    }

    @Override
    @Nullable
    public UcrEvent asTrackableEvent() {
        // This uses the interface's shared default rather than building a UcrEvent of its own.
        return BaseUiEvent.DefaultImpls.asTrackableEvent(this);
    }

    public final int getId() {
        return id;
    }
}

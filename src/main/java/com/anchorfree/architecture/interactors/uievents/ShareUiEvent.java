/*
 * Holds the three strings needed to share content as an immutable UI event. Tracking is left to
 * BaseUiEvent's default behaviour.
 */
package com.anchorfree.architecture.interactors.uievents;

import com.anchorfree.architecture.flow.BaseUiEvent;
import com.anchorfree.ucrtracking.events.UcrEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShareUiEvent implements BaseUiEvent {
    /**
     * All three fields are set once in the constructor and marked non-null. They have no setters,
     * so an event cannot change after it is built.
     */
    @NotNull
    private final String subject;
    @NotNull
    private final String body;
    @NotNull
    private final String chooserTitle;

    public ShareUiEvent(@NotNull String subject, @NotNull String body, @NotNull String chooserTitle) {
        super();
        this.subject = subject;
        this.body = body;
        this.chooserTitle = chooserTitle;
    }

    @Override
    @Nullable
    public UcrEvent asTrackableEvent() {
        // This delegates to the shared default implementation, the same way ChangeThemeUiEvent
        // does.
        return BaseUiEvent.DefaultImpls.asTrackableEvent(this);
    }

    @NotNull
    public final String getBody() {
        return this.body;
    }

    @NotNull
    public final String getChooserTitle() {
        return this.chooserTitle;
    }

    @NotNull
    public final String getSubject() {
        return this.subject;
    }
}

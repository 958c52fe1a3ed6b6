/*
 * Base for UI data paired with a presentation state. getData hands back the payload only in the
 * SUCCESS state and throws otherwise.
 */
package com.anchorfree.architecture.flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DataState<T extends BaseUiData> implements BaseUiData {

    @NotNull
    public abstract PresentationState getPresentationState();

    @Nullable
    public abstract T getAvailableData();

    @NotNull
    public final T getData() {
        // Only the state value decides the branch; available data in a non-SUCCESS state is never
        // returned here.
        switch (getPresentationState().getState()) {
            case SUCCESS:
                T availableData = getAvailableData();
                // A SUCCESS state with null data is treated as an illegal argument rather than
                // returned.
                if (availableData == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return availableData;
            // Every non-SUCCESS state throws, with the presentation state named in the message.
            default:
                throw new IllegalStateException(("the state " + getPresentationState() + " doesn't have data").toString());
        }
    }
}

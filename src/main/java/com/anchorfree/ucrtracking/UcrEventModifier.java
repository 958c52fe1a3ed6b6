/*
 * Transforms a UcrEvent: modify takes a non-null event and returns a non-null one, possibly a
 * different object.
 */
package com.anchorfree.ucrtracking;

import com.anchorfree.ucrtracking.events.UcrEvent;

import org.jetbrains.annotations.NotNull;

public interface UcrEventModifier {

    @NotNull
    UcrEvent modify(@NotNull UcrEvent ucrEvent);
}

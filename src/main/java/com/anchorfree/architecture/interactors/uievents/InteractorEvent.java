/*
 * Defines a marker interface for interactor events, with one shared no-data instance for cases
 * where no event applies.
 */
package com.anchorfree.architecture.interactors.uievents;

import org.jetbrains.annotations.NotNull;

public interface InteractorEvent {

    @NotNull
    EMPTY EMPTY_EVENT = EMPTY.$$INSTANCE;

    final class EMPTY implements InteractorEvent {
        public static final EMPTY $$INSTANCE = new EMPTY();

        private EMPTY() {
        }
    }
}

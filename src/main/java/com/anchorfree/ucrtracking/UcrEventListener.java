/*
 * Callback contract: implementers receive a non-null UcrEvent through onNewUcrEvent.
 */
package com.anchorfree.ucrtracking;

import com.anchorfree.ucrtracking.events.UcrEvent;

import org.jetbrains.annotations.NotNull;

public interface UcrEventListener {

    void onNewUcrEvent(@NotNull UcrEvent event);
}

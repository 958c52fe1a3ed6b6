package com.anchorfree.textformatters;

import j$.time.LocalDateTime;

import org.jetbrains.annotations.NotNull;

/**
 * j$.time is the desugared java.time package, so this works on older Android API levels.
 */
public interface LocalDateTimeFormatter {

    @NotNull
    String formatTime(@NotNull LocalDateTime localDateTime);
}

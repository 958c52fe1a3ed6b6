package com.anchorfree.textformatters;

import java.time.LocalDateTime;

import org.jetbrains.annotations.NotNull;

/**
 * java.time, desugared by R8 (j$.time), so this works on older Android API levels.
 */
public interface LocalDateTimeFormatter {

    @NotNull
    String formatTime(@NotNull LocalDateTime localDateTime);
}

/*
 * Declares an expiry record with expired and never-expired checks, a refresh mark, the
 * milliseconds left before expiry, a put taking a value and its TimeUnit, and a reset.
 */
package com.anchorfree.freshener;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public interface TimeTable {
    boolean isExpired();

    boolean isNeverExpired();

    void setNeverExpired();

    boolean hasRefreshMark();

    long millisecondsToExpiration();

    void put(long value, @NotNull TimeUnit tN);

    void reset();
}

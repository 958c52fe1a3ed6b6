/*
 * Turns a millisecond duration into a short label in a single unit (hours, minutes or seconds),
 * with "0 min" as the empty value.
 */
package com.anchorfree.textformatters;

import java.time.Duration;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class AutoProtectDurationFormatter implements TimerFormatter {

    @Inject
    public AutoProtectDurationFormatter() {
    }

    @Override
    @NotNull
    public String formatDuration(long totalMilis) {
        final Duration duration = Duration.ofMillis(totalMilis);
        final long hr = duration.toHours();
        // Total minutes, not the remainder after hours, but it is only used when hr is 0, so it
        // stays below 60.
        final long mins = duration.toMinutes();
        final long sec = duration.getSeconds();

        // Examples: 7,200,000 ms gives 2 hours, so "2 hours"; 5,400,000 ms gives 1 hour, so "1
        // hour" with the extra 30 minutes dropped; 90,000 ms gives "1 min"; 45,000 ms gives "45
        // sec".
        if (hr > 1) {
            return hr + " hours";
        } else if (hr == 1) {
            return hr + " hour";
        } else if (mins > 0) {
            return mins + " min";
        } else {
            return sec + " sec";
        }
    }

    @NotNull
    @Override
    public String formatTime(long totalMilis) {
        throw new IllegalStateException("Not supported yet".toString());
    }

    @NotNull
    @Override
    public String getEmpty() {
        // Uses the same wording as the minutes branch of formatDuration.
        return "0 min";
    }
}

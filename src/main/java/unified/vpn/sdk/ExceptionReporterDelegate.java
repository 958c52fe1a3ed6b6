/*
 * Receives a tagged exception with a description; EMPTY ignores every report.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

public interface ExceptionReporterDelegate {
    ExceptionReporterDelegate EMPTY = (tag, description, throwable) -> {
    };

    void reportException(@NonNull String tag, @NonNull String description, @NonNull Throwable throwable);
}

package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

/**
 * Where Logger sends every line.
 */
public interface LogDelegate {

    /**
     * Drops everything.
     */
    @NonNull
    LogDelegate EMPTY_DELEGATE = new LogDelegate() {
        @Override
        public void log(int priority, @Nullable Throwable t, @NonNull String tag, @NonNull String message, @Nullable Object... args) {
        }

        @Nullable
        @Override
        public File getLogDump(@NonNull File cacheDir) {
            return null;
        }
    };

    void log(int priority, @Nullable Throwable t, @NonNull String tag, @NonNull String message, @Nullable Object... args);

    /**
     * Writes what was logged to a file under cacheDir and returns it, or null when nothing is
     * kept.
     */
    @Nullable
    File getLogDump(@NonNull File cacheDir);
}

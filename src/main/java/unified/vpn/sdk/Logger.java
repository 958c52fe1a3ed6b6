/*
 * Tagged logging front end. Each instance holds only a tag, and every level method forwards level,
 * throwable, tag, message and arguments to one static delegate shared by all instances. Overloads
 * without a throwable pass null, and those taking only a throwable pass an empty message.
 * setLogDelegate redirects every logger at once, including ones already created, because the field
 * is read on each call.
 */
package unified.vpn.sdk;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public final class Logger {

    @NonNull
    private final String tag;

    /**
     * Starts as EMPTY_DELEGATE until setLogDelegate replaces it.
     */
    private static LogDelegate logDelegate = LogDelegate.EMPTY_DELEGATE;

    @NonNull
    public static Logger create(@NonNull String tag) {
        return new Logger(tag);
    }

    private Logger(@NonNull String tag) {
        this.tag = tag;
    }

    @NonNull
    public static Logger create(@NonNull Class klass) {
        // Uses the simple class name, so a class named LatencyCalculator yields the tag
        // "LatencyCalculator".
        return new Logger(klass.getSimpleName());
    }

    public static void setLogDelegate(@NonNull LogDelegate logDelegate) {
        Logger.logDelegate = logDelegate;
    }

    public void debug(@NonNull String message,
                      @Nullable Object... args) {
        debug(null, message, args);
    }

    public void debug(@Nullable Throwable e,
                      @NonNull String message,
                      @Nullable Object... args) {
        // Levels are android.util.Log constants, so the delegate receives values such as Log.DEBUG
        // or Log.ERROR.
        logDelegate.log(Log.DEBUG, e, tag, message, args);
    }

    public void error(@NonNull Throwable e) {
        error(e, "");
    }

    public void error(@NonNull String message,
                      @Nullable Object... args) {
        error(null, message, args);
    }

    public void error(@Nullable Throwable e,
                      @NonNull String message,
                      @Nullable Object... args) {
        logDelegate.log(Log.ERROR, e, tag, message, args);
    }

    @Nullable
    public File getLogDump(@NonNull File cacheDir) {
        // Entirely up to the delegate, including whether a file is returned at all.
        return logDelegate.getLogDump(cacheDir);
    }

    public void info(@NonNull String message,
                     @Nullable Object... args) {
        info(null, message, args);
    }

    public void info(@Nullable Throwable e,
                     @NonNull String message,
                     @Nullable Object... args) {
        logDelegate.log(Log.INFO, e, tag, message, args);
    }

    public void verbose(@NonNull String message,
                        @Nullable Object... args) {
        verbose(null, message, args);
    }

    public void verbose(@Nullable Throwable e,
                        @NonNull String message,
                        @Nullable Object... args) {
        logDelegate.log(Log.VERBOSE, e, tag, message, args);
    }

    public void warning(@NonNull String message,
                        @Nullable Object... args) {
        warning(null, message, args);
    }

    public void warning(@NonNull Throwable e) {
        warning(e, "");
    }

    public void warning(@Nullable Throwable e,
                        @NonNull String message,
                        @Nullable Object... args) {
        // Warnings use the platform constant Log.WARN.
        logDelegate.log(Log.WARN, e, tag, message, args);
    }
}

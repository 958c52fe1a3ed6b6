/*
 * Reads the log level and a handler spec from KeyValueStorage when constructed and writes them
 * back when they change, so later instances start from the last stored values. log filters by
 * level, formats the message, appends any stack trace and prints to logcat, then passes the same
 * text to the handler.
 */
package unified.vpn.sdk;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anchorfree.toolkit.clz.ClassInflator;
import com.anchorfree.toolkit.clz.ClassSpec;
import com.google.gson.Gson;

import java.io.File;

/**
 * The SDK's default log delegate: writes to logcat from the stored level up, and hands each line
 * to an optional LogHandler. Level and handler are kept in KeyValueStorage, so every process that
 * builds one uses the same settings.
 */
public class HydraLogDelegate implements UnifiedLogDelegate {

    @NonNull
    static final String KEY_LOG_LEVEL = "hydra_log_level";
    @NonNull
    static final String KEY_LOG_HANDLER = "hydra_log_handler";

    @NonNull
    private final Gson gson;
    @NonNull
    private final KeyValueStorage storage;
    private volatile int logLevel;
    @Nullable
    private volatile LogHandler logHandler;

    public HydraLogDelegate(@NonNull Gson gson, @NonNull KeyValueStorage storage) {
        this.gson = gson;
        this.storage = storage;
        // Defaults to Log.DEBUG, so VERBOSE lines are dropped until the level is lowered.
        this.logLevel = (int) storage.getLong(KEY_LOG_LEVEL, Log.DEBUG);
        this.logHandler = inflateHandler(storage.getString(KEY_LOG_HANDLER, ""));
    }

    @Nullable
    private LogHandler inflateHandler(@NonNull String json) {
        // An empty spec means no handler. A spec that fails to parse or inflate is logged straight
        // to logcat and also gives null.
        if (json.isEmpty()) {
            return null;
        }
        try {
            ClassSpec<? extends LogHandler> spec = gson.fromJson(json, ClassSpec.class);
            return ClassInflator.getInstance().inflateClass(spec);
        } catch (Throwable e) {
            Log.e("HydraLogDelegate", "Unable to create log handler", e);
            return null;
        }
    }

    public void setLogHandler(@NonNull ClassSpec<? extends LogHandler> handlerSpec) {
        String json = gson.toJson(handlerSpec);
        storage.edit().putString(KEY_LOG_HANDLER, json).apply();
        // Inflates from the JSON just stored, so this delegate and any later one built from
        // storage get the same handler. If inflating fails, the current handler is cleared, but
        // the JSON stays stored.
        logHandler = inflateHandler(json);
    }

    @Override
    public void setLogLevel(int level) {
        logLevel = level;
        storage.edit().putLong(KEY_LOG_LEVEL, level).apply();
    }

    @Override
    public void log(int priority, @Nullable Throwable t, @NonNull String tag, @NonNull String message, @Nullable Object... args) {
        // Android priorities rise with severity, so a priority below the level is dropped; for
        // example, level WARN (5) drops INFO (4).
        if (priority < logLevel) {
            return;
        }
        // The message is formatted only when args are given, so a message containing % with no
        // args is printed as it is.
        String text = args != null && args.length > 0 ? String.format(message, args) : message;
        if (t != null) {
            text = text + '\n' + Log.getStackTraceString(t);
        }
        Log.println(priority, tag, text);
        // Read once into a local, so a concurrent setLogHandler cannot swap the handler between
        // the check and the call.
        LogHandler handler = logHandler;
        if (handler != null) {
            handler.log(priority, tag, text);
        }
    }

    @Nullable
    @Override
    public File getLogDump(@NonNull File cacheDir) {
        return null;
    }

    /**
     * Receives every line the delegate writes, already formatted.
     */
    public interface LogHandler {
        void log(int priority, @NonNull String tag, @NonNull String message);
    }
}

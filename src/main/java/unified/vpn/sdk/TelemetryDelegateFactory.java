/*
 * Builds the optional SdkTrackerDelegate from a class spec. A null spec yields no delegate;
 * otherwise ClassInflator is tried first and, if it throws, the class named by the spec is loaded
 * reflectively and built through a constructor taking a Context.
 */
package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anchorfree.toolkit.clz.ClassInflator;
import com.anchorfree.toolkit.clz.ClassSpec;

import java.lang.reflect.Constructor;

public class TelemetryDelegateFactory {
    @NonNull
    private final Context context;
    @NonNull
    private static final Logger LOGGER = Logger.create("Telemetry");

    public TelemetryDelegateFactory(@NonNull Context context) {
        this.context = context;
    }

    @Nullable
    public SdkTrackerDelegate createDelegate(
            @Nullable
                    ClassSpec<? extends SdkTrackerDelegate> delegateClazz) {
        try {
            if (delegateClazz != null) {
                final ClassInflator inflator = ClassInflator.getInstance();
                LOGGER.debug("Created tracker delegate");
                return inflator.inflateClass(delegateClazz);
            } else {
                LOGGER.debug("Set tracker delegate to null");
                return null;
            }
        } catch (Throwable r) {
            try {
                final Class<?> delegate = Class.forName(delegateClazz.getType());
                final Constructor<?> delegateConstructor = delegate.getConstructor(Context.class);
                LOGGER.debug("Created tracker delegate");
                // cast throws if the built object is not an SdkTrackerDelegate, and the
                // surrounding catch turns that into null.
                return SdkTrackerDelegate.class.cast(delegateConstructor.newInstance(context));
            } catch (Throwable e) {
                LOGGER.error(e, "Failed to create delegate");
            }
            return null;
        }
    }
}

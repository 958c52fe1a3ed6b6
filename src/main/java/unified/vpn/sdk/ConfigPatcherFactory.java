package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Makes the ConfigPatcher of a session; the session extra "hydrasdk:extra:patcher" holds the
 * factory's ClassSpec as JSON.
 */
public interface ConfigPatcherFactory {

    @NonNull
    ConfigPatcher create(@NonNull Context ctx);
}

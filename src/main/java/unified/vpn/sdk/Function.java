package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * Maps a value to a result; may throw.
 */
public interface Function<T, R> {

    R apply(@NonNull T t) throws Exception;
}

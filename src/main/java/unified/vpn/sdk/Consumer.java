package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * An action on a value that may throw.
 */
public interface Consumer<T> {

    void accept(@NonNull T t) throws Exception;
}

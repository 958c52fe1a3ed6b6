/*
 * A shared no-op Consumer. getEmptyConsumer returns its single instance for any type parameter,
 * and accept ignores its argument.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

public class EmptyConsumer implements Consumer {

    @NonNull
    private static final Consumer EMPTY_CONSUMER = new EmptyConsumer();

    private EmptyConsumer() {
    }

    @NonNull
    public static <T> Consumer<T> getEmptyConsumer() {
        return EMPTY_CONSUMER;
    }

    @Override
    public void accept(@NonNull Object o) {

    }

}

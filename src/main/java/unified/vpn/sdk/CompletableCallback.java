package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * One-shot outcome of an SDK call that has no result value.
 */
public interface CompletableCallback {

    /**
     * Ignores both outcomes.
     */
    @NonNull
    CompletableCallback EMPTY = new CompletableCallback() {
        @Override
        public void complete() {
        }

        @Override
        public void error(@NonNull VpnException e) {
        }
    };

    void complete();

    void error(@NonNull VpnException e);
}

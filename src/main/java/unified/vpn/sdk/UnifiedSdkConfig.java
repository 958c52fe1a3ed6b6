/*
 * Holds the callback threading choice for one SDK setup; the builder starts at UI, and the
 * package-private constructor steers outside callers to newBuilder.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Per-carrier settings of the SDK: on which thread callbacks run.
 */
public class UnifiedSdkConfig {

    /**
     * Stored under the JSON key "mode"; UnifiedSdkDeps.executor maps it to the main-thread
     * executor or the background executor.
     */
    @SerializedName("mode")
    @NonNull
    private final CallbackMode mode;

    UnifiedSdkConfig(@NonNull CallbackMode mode) {
        this.mode = mode;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    @NonNull
    public CallbackMode getMode() {
        return mode;
    }

    public enum CallbackMode {
        UI, BACKGROUND
    }

    public static class Builder {
        @NonNull
        private CallbackMode mode = CallbackMode.UI;

        @NonNull
        public Builder runCallbacksOn(@NonNull CallbackMode mode) {
            this.mode = mode;
            return this;
        }

        @NonNull
        public UnifiedSdkConfig build() {
            return new UnifiedSdkConfig(mode);
        }
    }
}

/*
 * Holds optional class specs, read from JSON through Gson's SerializedName keys, that name the
 * implementations to use for key-value storage, logging, URL rotation and HTTP client
 * configuration. Each getter returns its field unchanged.
 */
package unified.vpn.sdk;

import androidx.annotation.Nullable;

import com.anchorfree.toolkit.clz.ClassSpec;
import com.google.gson.annotations.SerializedName;

public class DepsData {

    @SerializedName("keyValueStorage")
    @Nullable
    public ClassSpec<KeyValueStorage> keyValueStorageClassSpec;

    @SerializedName("logger")
    @Nullable
    public ClassSpec<UnifiedLogDelegate> loggerClassSpec;

    @SerializedName("urlRotator")
    @Nullable
    public ClassSpec<UrlRotatorFactory> rotatorFactoryClassSpec;

    @SerializedName("okHttpConfigurer")
    @Nullable
    public ClassSpec<HttpClientConfigurer> okHttpConfigurer;

    /**
     * A field stays null when its key is missing from the parsed JSON, so callers of every getter
     * must supply their own fallback.
     */
    @Nullable
    public ClassSpec<KeyValueStorage> getKeyValueStorageClassSpec() {
        return keyValueStorageClassSpec;
    }

    @Nullable
    public ClassSpec<UnifiedLogDelegate> getLoggerClassSpec() {
        return loggerClassSpec;
    }

    @Nullable
    public ClassSpec<UrlRotatorFactory> getRotatorFactoryClassSpec() {
        return rotatorFactoryClassSpec;
    }

    @Nullable
    public ClassSpec<HttpClientConfigurer> getOkHttpConfigurer() {
        return okHttpConfigurer;
    }
}

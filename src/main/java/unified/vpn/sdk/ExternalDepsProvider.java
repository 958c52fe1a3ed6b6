/*
 * Reads a JSON config from metadata under the deps key and parses it into DepsData with Gson.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

public class ExternalDepsProvider {

    @NonNull
    private static final String META_DATA = "unified.vpn.sdk.deps";

    @NonNull
    private final ResourceReader resourceReader;
    @NonNull
    private final Gson gson;

    public ExternalDepsProvider(
            @NonNull ResourceReader resourceReader,
            @NonNull Gson gson
    ) {
        this.resourceReader = resourceReader;
        this.gson = gson;
    }

    @NonNull
    public DepsData read() {
        // Any read or parse failure, and a null parse result, yields a default DepsData, so
        // callers never get null or an exception.
        try {
            DepsData data = gson.fromJson(resourceReader.readMetadataConfig(META_DATA), DepsData.class);
            return data == null ? new DepsData() : data;
        } catch (Throwable t) {
            return new DepsData();
        }
    }
}

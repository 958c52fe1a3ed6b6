/*
 * Builds the list of reconnect exception handlers for one transport from a JSON config kept in
 * metadata. The public read method asks the private reader for the transport's config, which is
 * looked up through the injected ResourceReader and parsed with Gson into a VpnServiceConfig. Each
 * class spec listed in its reconnect settings is then instantiated through ClassInflator and cast
 * to a handler. Any failure is logged, never thrown, so callers always receive a list, possibly
 * empty.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anchorfree.toolkit.clz.ClassInflator;
import com.anchorfree.toolkit.clz.ClassSpec;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ReconnectTransportConfigReader {

    @NonNull
    private static final Logger LOGGER = Logger.create("SDKReconnectExceptionHandler");

    @NonNull
    private final ResourceReader resourceReader;

    public ReconnectTransportConfigReader(@NonNull ResourceReader resourceReader) {
        this.resourceReader = resourceReader;
    }

    @Nullable
    private VpnServiceConfig readTransportConfig(String transportName) {
        // The transport name is appended to a fixed prefix, so "x" is looked up as
        // "unified.sdk.config.vpn.x".
        String resourceName = String.format("unified.sdk.config.vpn.%s", transportName);
        String json = resourceReader.readMetadataConfig(resourceName);
        // Gson returns null when given null JSON, which read treats as "no config for this
        // transport".
        return new Gson().fromJson(json, VpnServiceConfig.class);
    }

    @NonNull
    public List<ReconnectExceptionHandler> read(@NonNull String transportName) {
        List<ReconnectExceptionHandler> result = new ArrayList<>();
        // Parsing, inflation and the cast all run inside this block, so a failure part way through
        // returns the handlers built before it rather than none.
        try {

            VpnServiceConfig config = readTransportConfig(transportName);
            if (config != null) {
                LOGGER.debug("Read exceptions handlers for %s", transportName);
                for (ClassSpec classSpec : config.getReconnectSettings().getExceptionHandlers()) {
                    // A spec naming a class that is not a ReconnectExceptionHandler throws here
                    // and stops the loop.
                    result.add((ReconnectExceptionHandler) ClassInflator.getInstance().inflateClass(classSpec));
                }
            } else {
                LOGGER.debug("Not found exceptions handler for %s. Skip", transportName);
            }
        } catch (Throwable e) {
            LOGGER.error(e);
        }
        return result;
    }
}

/*
 * Builds the Hydra credentials source for the blst transport, plugging in a BlstConfigProvider
 * made from dependencies looked up in DepsLocator.
 */
package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Collections;

public class BlstCredentialsSource extends HydraCredentialsSource {

    public BlstCredentialsSource(
            @NonNull Context context,
            @NonNull android.os.Bundle transportParams,
            @NonNull Backend backend,
            @NonNull RemoteFileListener remoteFileListener,
            @NonNull UnifiedSdkConfigSource configSource) {
        // The provider comes from a static helper because it must exist before the superclass
        // constructor runs, when no instance members can be used.
        super(context,
                transportParams,
                backend,
                remoteFileListener,
                configSource,
                createBlstConfigProvider(context));
    }

    @NonNull
    private static HydraConfigProvider createBlstConfigProvider(@NonNull Context context) {
        final ResourceReader resourceReader = DepsLocator
                .instance()
                .provide(ResourceReader.class);
        final ServerIpsRotator rotator = DepsLocator
                .instance()
                .provide(ServerIpsRotator.class);
        // A new FireshieldConfigProvider is made per call, and the only template source is a local
        // template read through the same resource reader.
        return new BlstConfigProvider(context,
                resourceReader,
                new FireshieldConfigProvider(),
                rotator,
                Collections.singletonList(new HydraLocalTemplate(resourceReader)));
    }
}

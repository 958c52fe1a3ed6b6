/*
 * Template source that ignores the credentials and returns the bundled raw resource hydra2, read
 * through ResourceReader, so every call gets the same local template.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anchorfree.hydrasdk.transport.hydra.R;

import java.io.IOException;

public class HydraLocalTemplate implements HydraTemplateSource {
    @NonNull
    private final ResourceReader resourceReader;
    public HydraLocalTemplate(@NonNull final ResourceReader resourceReader) {
        this.resourceReader = resourceReader;
    }

    @Nullable
    @Override
    public String read(@NonNull PartnerApiCredentials credentials) throws IOException {
        return resourceReader.readRaw(R.raw.hydra2);
    }
}

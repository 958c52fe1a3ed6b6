/*
 * Builds tunnel parameters from service credentials and establishes a tunnel from them, which may
 * give back a null descriptor. It also reports an existing descriptor number, which can fail with
 * a state error.
 */
package unified.vpn.sdk;

import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface VpnTunFactory {
    @NonNull
    VpnTunParams createVpnTunParams(@NonNull VpnServiceCredentials vpnServiceCredentials);

    int getExistingFd() throws WrongStateException;

    @Nullable
    ParcelFileDescriptor establish(@NonNull VpnTunParams vpnTunParams) throws VpnException;
}

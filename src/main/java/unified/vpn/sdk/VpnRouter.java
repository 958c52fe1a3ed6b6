package unified.vpn.sdk;

import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

/**
 * Lets a socket bypass the VPN tunnel (VpnService.protect); true when it was protected.
 */
public interface VpnRouter {

    boolean bypassSocket(int socket);

    boolean bypassSocket(@NonNull ParcelFileDescriptor socket);
}

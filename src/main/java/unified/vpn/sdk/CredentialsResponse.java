/*
 * A Parcelable value that carries one session start's tun parameters, transport config text,
 * connect timeout, custom parameters, tracking data and optional certificate. Every field is
 * public and final. writeToParcel and the Parcel constructor must handle the fields in the same
 * order: vpnParams, config, connectionTimeout, customParams, trackingData, pkiCert. If that order
 * drifts, every later field is read from the wrong bytes.
 */
package unified.vpn.sdk;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * What the credentials provider hands the VPN service for one start: the tun parameters
 * (vpnParams: "dns", "mtu", "address" ...), the transport config file's content, how long the
 * transport may take to connect, and the parameters and tracking data of the session.
 */
public class CredentialsResponse implements Parcelable {

    /**
     * Android's Parcel finds this CREATOR by name to rebuild the object on the receiving side;
     * newArray serves typed arrays.
     */
    @NonNull
    public static final Creator<CredentialsResponse> CREATOR = new Creator<CredentialsResponse>() {
        @Override
        public CredentialsResponse createFromParcel(@NonNull Parcel in) {
            return new CredentialsResponse(in);
        }

        @Override
        public CredentialsResponse[] newArray(int size) {
            return new CredentialsResponse[size];
        }
    };

    @NonNull
    public final Bundle vpnParams;
    @NonNull
    public final String config;
    public final int connectionTimeout;
    @NonNull
    public final Bundle customParams;
    @NonNull
    public final Bundle trackingData;
    /**
     * The only nullable field; writeString and readString carry a null through unchanged.
     */
    @Nullable
    public final String pkiCert;

    public CredentialsResponse(@NonNull Bundle vpnParams, @NonNull String config, int connectionTimeout,
                               @NonNull Bundle customParams, @NonNull Bundle trackingData, @Nullable String pkiCert) {
        this.vpnParams = vpnParams;
        this.config = config;
        this.connectionTimeout = connectionTimeout;
        this.customParams = customParams;
        this.trackingData = trackingData;
        this.pkiCert = pkiCert;
    }

    protected CredentialsResponse(@NonNull Parcel in) {
        // Bundles are read with this class's loader so that Parcelables nested inside them can be
        // rebuilt.
        vpnParams = in.readBundle(getClass().getClassLoader());
        config = in.readString();
        connectionTimeout = in.readInt();
        customParams = in.readBundle(getClass().getClassLoader());
        trackingData = in.readBundle(getClass().getClassLoader());
        pkiCert = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor field for field.
        dest.writeBundle(vpnParams);
        dest.writeString(config);
        dest.writeInt(connectionTimeout);
        dest.writeBundle(customParams);
        dest.writeBundle(trackingData);
        dest.writeString(pkiCert);
    }
}

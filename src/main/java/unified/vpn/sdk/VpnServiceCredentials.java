/*
 * Bundles what the VPN service needs to start or reconfigure a transport and moves it between
 * processes as a Parcelable. Every field is public and final and is set once, either from the
 * constructor as given or from a Parcel in the order writeToParcel wrote them. Final fixes only
 * the references, so whoever holds the three Bundles can still change their contents.
 */
package unified.vpn.sdk;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Everything the VPN service starts a transport with: the app policy, the tun parameters, the
 * transport config, the connect timeout, the session's custom parameters (they name the
 * transport), the attempt id and the tracking data.
 */
public class VpnServiceCredentials implements Parcelable {

    @NonNull
    public static final Creator<VpnServiceCredentials> CREATOR = new Creator<VpnServiceCredentials>() {
        @Override
        public VpnServiceCredentials createFromParcel(@NonNull Parcel in) {
            return new VpnServiceCredentials(in);
        }

        @Override
        public VpnServiceCredentials[] newArray(int size) {
            return new VpnServiceCredentials[size];
        }
    };

    @NonNull
    public final AppPolicy appPolicy;
    @NonNull
    public final Bundle vpnParams;
    @NonNull
    public final String config;
    public final int connectionTimeout;
    @NonNull
    public final Bundle customParams;
    @NonNull
    public final ConnectionAttemptId connectionAttemptId;
    @NonNull
    public final Bundle trackingData;
    /**
     * The one nullable field; writeString and readString carry a null through the Parcel
     * unchanged.
     */
    @Nullable
    public final String pkiCert;

    public VpnServiceCredentials(@NonNull AppPolicy appPolicy, @NonNull Bundle vpnParams, @NonNull String config,
                                 int connectionTimeout, @NonNull Bundle customParams,
                                 @NonNull ConnectionAttemptId connectionAttemptId, @NonNull Bundle trackingData,
                                 @Nullable String pkiCert) {
        this.appPolicy = appPolicy;
        this.vpnParams = vpnParams;
        this.config = config;
        this.connectionTimeout = connectionTimeout;
        this.customParams = customParams;
        this.connectionAttemptId = connectionAttemptId;
        this.trackingData = trackingData;
        this.pkiCert = pkiCert;
    }

    /**
     * Mirrors writeToParcel field for field: policy, tun Bundle, config, timeout, custom Bundle,
     * attempt id, tracking Bundle, certificate. A new field has to go at the same position in both
     * methods.
     */
    protected VpnServiceCredentials(@NonNull Parcel in) {
        appPolicy = in.readParcelable(AppPolicy.class.getClassLoader());
        // Each Bundle is read with this class's loader so that Parcelable values inside it can be
        // resolved when they are later unpacked.
        vpnParams = in.readBundle(getClass().getClassLoader());
        config = in.readString();
        connectionTimeout = in.readInt();
        customParams = in.readBundle(getClass().getClassLoader());
        connectionAttemptId = in.readParcelable(ConnectionAttemptId.class.getClassLoader());
        trackingData = in.readBundle(getClass().getClassLoader());
        pkiCert = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeParcelable(appPolicy, flags);
        dest.writeBundle(vpnParams);
        dest.writeString(config);
        dest.writeInt(connectionTimeout);
        dest.writeBundle(customParams);
        dest.writeParcelable(connectionAttemptId, flags);
        dest.writeBundle(trackingData);
        dest.writeString(pkiCert);
    }
}

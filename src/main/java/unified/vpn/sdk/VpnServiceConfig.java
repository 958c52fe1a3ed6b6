/*
 * Holds the class names of the VPN service's transport factory, optional network probe factory and
 * optional captive portal checker, plus its reconnect settings, and carries them across processes
 * as a Parcelable. Gson fills the fields from the JSON keys named in the SerializedName
 * annotations. On the Parcel path each ClassSpec is written as its type string and rebuilt from
 * that string on the other side. The getters hand out the stored references unchanged.
 */
package unified.vpn.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anchorfree.toolkit.clz.ClassSpec;
import com.google.gson.annotations.SerializedName;

/**
 * What the VPN service is made of, as the app configures it (meta-data
 * "unified.sdk.config.vpn[.transport]", a raw JSON resource): the factory of its transport, the
 * network probe factory, the captive portal checker and the reconnect settings.
 */
public class VpnServiceConfig implements Parcelable {

    /**
     * Android's unmarshalling entry point; createFromParcel defers to the Parcel constructor, so
     * both directions depend on that constructor's field order.
     */
    @NonNull
    public static final Creator<VpnServiceConfig> CREATOR = new Creator<VpnServiceConfig>() {
        @Override
        public VpnServiceConfig createFromParcel(@NonNull Parcel in) {
            return new VpnServiceConfig(in);
        }

        @Override
        public VpnServiceConfig[] newArray(int size) {
            return new VpnServiceConfig[size];
        }
    };

    /**
     * JSON key transport; the only ClassSpec that writeToParcel and the Parcel constructor handle
     * without a null check.
     */
    @SerializedName("transport")
    @NonNull
    private final ClassSpec<? extends TransportFactory> transportStringClz;

    @SerializedName("network_probe_factory")
    @Nullable
    private final ClassSpec<? extends NetworkProbeFactory> networkProbeFactoryClassSpec;

    @SerializedName("captive_portal")
    @Nullable
    private final ClassSpec<? extends CaptivePortalChecker> captivePortalStringClz;

    @SerializedName("reconnect_settings")
    @NonNull
    private final ReconnectSettings reconnectSettings;

    public VpnServiceConfig(@NonNull ClassSpec<? extends TransportFactory> transportStringClz,
                            @Nullable ClassSpec<? extends NetworkProbeFactory> networkProbeFactoryClassSpec,
                            @Nullable ClassSpec<? extends CaptivePortalChecker> captivePortalStringClz,
                            @NonNull ReconnectSettings reconnectSettings) {
        this.transportStringClz = transportStringClz;
        this.networkProbeFactoryClassSpec = networkProbeFactoryClassSpec;
        this.captivePortalStringClz = captivePortalStringClz;
        this.reconnectSettings = reconnectSettings;
    }

    /**
     * Reads in exactly the order writeToParcel writes: transport type, probe type or null, portal
     * type or null, then reconnect settings. Moving any one read shifts every later read onto the
     * wrong value.
     */
    protected VpnServiceConfig(@NonNull Parcel in) {
        transportStringClz = new ClassSpec<>(in.readString());
        String probes = in.readString();
        // A null written for an absent spec comes back null from readString, so an optional spec
        // stays null rather than becoming a ClassSpec built from null.
        networkProbeFactoryClassSpec = probes == null ? null : new ClassSpec<>(probes);
        String portal = in.readString();
        captivePortalStringClz = portal == null ? null : new ClassSpec<>(portal);
        reconnectSettings = in.readParcelable(ReconnectSettings.class.getClassLoader());
    }

    @NonNull
    public ClassSpec<? extends TransportFactory> getTransportStringClz() {
        return transportStringClz;
    }

    @Nullable
    public ClassSpec<? extends NetworkProbeFactory> getNetworkProbeFactoryClassSpec() {
        return networkProbeFactoryClassSpec;
    }

    @Nullable
    public ClassSpec<? extends CaptivePortalChecker> getCaptivePortalStringClz() {
        return captivePortalStringClz;
    }

    @NonNull
    public ReconnectSettings getReconnectSettings() {
        return reconnectSettings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(transportStringClz.getType());
        dest.writeString(networkProbeFactoryClassSpec == null ? null : networkProbeFactoryClassSpec.getType());
        dest.writeString(captivePortalStringClz == null ? null : captivePortalStringClz.getType());
        dest.writeParcelable(reconnectSettings, flags);
    }
}

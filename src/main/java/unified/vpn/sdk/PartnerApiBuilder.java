/*
 * Gathers the ten dependencies of the partner backend client through chained setters and hands
 * them to PartnerApi in build(). Each setter only stores its argument and returns the same
 * builder, so calls may come in any order, and a later call for the same field replaces the
 * earlier value. Nothing is read or checked until build().
 */
package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import com.anchorfree.toolkit.utils.ObjectHelper;

/**
 * Collects what the backend client needs; build() fails on anything left unset.
 */
public class PartnerApiBuilder {

    private CredentialsRepository credentialsRepository;
    private TokenRepository tokenRepository;
    private ClientInfo clientInfo;
    private DeviceIDProvider deviceIDProvider;
    private Context context;
    private String sdkVersion;
    private String appVersion;
    private INetworkLayer networkLayer;
    private UrlRotator urlRotator;
    private PartnerCelpher partnerCelpher;

    @NonNull
    public PartnerApiBuilder credentialsRepository(@NonNull CredentialsRepository credentialsRepository) {
        this.credentialsRepository = credentialsRepository;
        return this;
    }

    @NonNull
    public PartnerApiBuilder tokenRepository(@NonNull TokenRepository tokenRepository) {
        this.tokenRepository = tokenRepository;
        return this;
    }

    @NonNull
    public PartnerApiBuilder clientInfo(@NonNull ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
        return this;
    }

    @NonNull
    public PartnerApiBuilder setDeviceIDProvider(@NonNull DeviceIDProvider deviceIDProvider) {
        this.deviceIDProvider = deviceIDProvider;
        return this;
    }

    @NonNull
    public PartnerApiBuilder setContext(@NonNull Context context) {
        this.context = context;
        return this;
    }

    @NonNull
    public PartnerApiBuilder sdkVersion(@NonNull String sdkVersion) {
        this.sdkVersion = sdkVersion;
        return this;
    }

    @NonNull
    public PartnerApiBuilder appVersion(@NonNull String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    @NonNull
    public PartnerApiBuilder networkLayer(@NonNull INetworkLayer networkLayer) {
        this.networkLayer = networkLayer;
        return this;
    }

    @NonNull
    public PartnerApiBuilder urlRotator(@NonNull UrlRotator urlRotator) {
        this.urlRotator = urlRotator;
        return this;
    }

    @NonNull
    public PartnerApiBuilder setPartnerCelpher(@NonNull PartnerCelpher partnerCelpher) {
        this.partnerCelpher = partnerCelpher;
        return this;
    }

    /**
     * Java evaluates the arguments left to right, so when several fields are unset, the first
     * missing one in this order (context, clientInfo, credentialsRepository and so on) is the one
     * named in the failure. The builder keeps its values afterwards, so a second build() makes
     * another PartnerApi around the same dependency objects.
     */
    @NonNull
    public IPartnerApi build() {
        return new PartnerApi(
                ObjectHelper.requireNonNull(context, "context"),
                ObjectHelper.requireNonNull(clientInfo, "clientInfo"),
                ObjectHelper.requireNonNull(credentialsRepository, "credentialsRepository"),
                ObjectHelper.requireNonNull(tokenRepository, "tokenRepository"),
                ObjectHelper.requireNonNull(deviceIDProvider, "deviceIDProvider"),
                ObjectHelper.requireNonNull(networkLayer, "networkLayer"),
                ObjectHelper.requireNonNull(urlRotator, "urlRotator"),
                ObjectHelper.requireNonNull(partnerCelpher, "partnerCelpher"),
                ObjectHelper.requireNonNull(sdkVersion, "sdkVersion"),
                ObjectHelper.requireNonNull(appVersion, "appVersion"));
    }
}

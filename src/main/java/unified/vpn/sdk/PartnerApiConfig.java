package unified.vpn.sdk;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * The "config" part of a credentials answer: data is Base64 of a JSON object merged into the
 * transport config.
 */
public class PartnerApiConfig {

    @SerializedName("data")
    @Nullable
    public String data;
}

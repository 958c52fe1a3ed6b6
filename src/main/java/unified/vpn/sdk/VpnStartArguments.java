/*
 * Carries the virtual location, reason, app policy and extra Bundle of a VPN start. Instances come
 * only from Builder, whose defaults fill whatever the caller leaves unset, or from a Parcel. There
 * are no setters, so each instance stays as built, apart from the contents of its Bundle.
 */
package unified.vpn.sdk;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * The arguments of the last VPN start, kept by the credentials provider so that an automatic
 * restart (and its tracking chain, "parent_caid" in extra) repeats it.
 */
public class VpnStartArguments implements Parcelable {

    @NonNull
    public static final Creator<VpnStartArguments> CREATOR = new Creator<VpnStartArguments>() {
        @Override
        public VpnStartArguments createFromParcel(@NonNull Parcel in) {
            return new VpnStartArguments(in);
        }

        @Override
        public VpnStartArguments[] newArray(int size) {
            return new VpnStartArguments[size];
        }
    };

    @NonNull
    private final String virtualLocation;
    @NonNull
    private final String reason;
    @NonNull
    private final AppPolicy appPolicy;
    @NonNull
    private final Bundle extra;

    /**
     * Copies the builder's references as they are, so the built object shares its extra Bundle
     * with the builder, and two build calls on one builder share it too.
     */
    private VpnStartArguments(@NonNull Builder builder) {
        virtualLocation = builder.virtualLocation;
        reason = builder.reason;
        appPolicy = builder.appPolicy;
        extra = builder.extra;
    }

    /**
     * Reads in the order writeToParcel writes: location, reason, policy, extra.
     */
    protected VpnStartArguments(@NonNull Parcel in) {
        virtualLocation = in.readString();
        reason = in.readString();
        appPolicy = in.readParcelable(AppPolicy.class.getClassLoader());
        extra = in.readBundle(getClass().getClassLoader());
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    @NonNull
    public String getVirtualLocation() {
        return virtualLocation;
    }

    @NonNull
    public String getReason() {
        return reason;
    }

    @NonNull
    public AppPolicy getAppPolicy() {
        return appPolicy;
    }

    @NonNull
    public Bundle getExtra() {
        return extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(virtualLocation);
        dest.writeString(reason);
        dest.writeParcelable(appPolicy, flags);
        dest.writeBundle(extra);
    }

    public static class Builder {
        /**
         * With these defaults, build() on a fresh builder gives an empty location and reason,
         * AppPolicy.forAll() and an empty Bundle, so every getter's NonNull holds even if no
         * setter runs.
         */
        @NonNull
        private String virtualLocation = "";
        @NonNull
        private String reason = "";
        @NonNull
        private AppPolicy appPolicy = AppPolicy.forAll();
        /**
         * One Bundle per builder, created along with it; setExtra replaces it rather than merging
         * into it.
         */
        @NonNull
        private Bundle extra = new Bundle();

        @NonNull
        public Builder setVirtualLocation(@NonNull String virtualLocation) {
            this.virtualLocation = virtualLocation;
            return this;
        }

        @NonNull
        public Builder setReason(@NonNull String reason) {
            this.reason = reason;
            return this;
        }

        @NonNull
        public Builder setAppPolicy(@NonNull AppPolicy appPolicy) {
            this.appPolicy = appPolicy;
            return this;
        }

        @NonNull
        public Builder setExtra(@NonNull Bundle extra) {
            this.extra = extra;
            return this;
        }

        /**
         * Can be called more than once; each call wraps the builder's current values in a new
         * instance.
         */
        @NonNull
        public VpnStartArguments build() {
            return new VpnStartArguments(this);
        }
    }
}

/*
 * Lists the states the VPN process reports and sends one across a process boundary as its ordinal
 * int.
 */
package unified.vpn.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * State of the VPN as the VPN process reports it; crosses the process boundary as a Parcelable.
 */
public enum VpnState implements Parcelable {
    IDLE,
    CONNECTING_CREDENTIALS,
    CONNECTING_PERMISSIONS,
    CONNECTING_VPN,
    CONNECTED,
    PAUSED,
    DISCONNECTING,
    ERROR,
    UNKNOWN;

    @NonNull
    public static final Creator<VpnState> CREATOR = new Creator<VpnState>() {
        @Override
        public VpnState createFromParcel(@NonNull Parcel in) {
            // Maps the int back by position in values(). With nine constants, 0 gives IDLE and 8
            // gives UNKNOWN, and any value outside 0 to 8 throws ArrayIndexOutOfBoundsException.
            // Both processes must therefore declare the constants in the same order.
            return VpnState.values()[in.readInt()];
        }

        @Override
        public VpnState[] newArray(int size) {
            return new VpnState[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}

/*
 * Holds a pair of byte counters that can cross process boundaries as a Parcelable: writeToParcel
 * writes tx then rx as two longs, and CREATOR reads them back in that same order.
 */
package unified.vpn.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Bytes sent (tx) and received (rx) in the current session.
 */
public class TrafficStats implements Parcelable {

    @NonNull
    public static final Creator<TrafficStats> CREATOR = new Creator<TrafficStats>() {
        @Override
        public TrafficStats createFromParcel(@NonNull Parcel in) {
            // The first readLong becomes the constructor's bytesTx argument; this order must match
            // writeToParcel, or tx and rx come back swapped.
            return new TrafficStats(in.readLong(), in.readLong());
        }

        @Override
        public TrafficStats[] newArray(int size) {
            return new TrafficStats[size];
        }
    };

    private final long bytesTx;
    private final long bytesRx;

    public TrafficStats(long bytesTx, long bytesRx) {
        this.bytesTx = bytesTx;
        this.bytesRx = bytesRx;
    }

    public long getBytesTx() {
        return bytesTx;
    }

    public long getBytesRx() {
        return bytesRx;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel carries only two longs and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeLong(bytesTx);
        dest.writeLong(bytesRx);
    }

    @NonNull
    @Override
    public String toString() {
        return "TrafficStats{bytesTx=" + bytesTx + ", bytesRx=" + bytesRx + '}';
    }
}

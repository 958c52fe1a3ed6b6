/*
 * Identifies one connection attempt by a random UUID string and its start time in milliseconds,
 * and carries that pair across processes as a Parcelable. Equality and the hash use both fields,
 * so two ids with the same UUID but different times are not equal. The stored start time lets
 * reporters measure how long the attempt took.
 */
package unified.vpn.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.UUID;

/**
 * Names one attempt to connect, from its start to its end, for tracking; NULL outside any attempt.
 */
public class ConnectionAttemptId implements Parcelable {

    /**
     * The shared id for use outside any attempt has time zero, so a duration measured from it
     * counts from the epoch.
     */
    @NonNull
    public static final ConnectionAttemptId NULL = new ConnectionAttemptId("", 0);

    @NonNull
    public static final Creator<ConnectionAttemptId> CREATOR = new Creator<ConnectionAttemptId>() {
        @Override
        public ConnectionAttemptId createFromParcel(@NonNull Parcel in) {
            // Reads the string and then the long, in the same order writeToParcel writes them;
            // changing one order without the other corrupts the id.
            return new ConnectionAttemptId(in.readString(), in.readLong());
        }

        @Override
        public ConnectionAttemptId[] newArray(int size) {
            return new ConnectionAttemptId[size];
        }
    };

    @NonNull
    private final String id;
    private final long time;

    public ConnectionAttemptId(@NonNull String id, long time) {
        this.id = id;
        this.time = time;
    }

    @NonNull
    public static ConnectionAttemptId generateId() {
        // The time is taken when the id is generated, so it marks the start of the attempt.
        return new ConnectionAttemptId(UUID.randomUUID().toString(), System.currentTimeMillis());
    }

    @NonNull
    public String getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeLong(time);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConnectionAttemptId && id.equals(((ConnectionAttemptId) o).id)
                && time == ((ConnectionAttemptId) o).time;
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + Long.hashCode(time);
    }

    @NonNull
    @Override
    public String toString() {
        return "ConnectionAttemptId{id='" + id + "', time=" + time + '}';
    }
}

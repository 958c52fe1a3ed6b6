/*
 * Holds a purchase's numeric id, type string and check time, which Gson stores under "id", "type"
 * and "checkTime"; the accessors omit the get prefix, and toString prints all three fields.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class Purchase {
    @SerializedName("id")
    private long id;
    @SerializedName("type")
    @NonNull
    private String type;
    @SerializedName("checkTime")
    private long checkTime;

    public Purchase(long id, @NonNull String type, long checkTime) {
        this.id = id;
        this.type = type;
        this.checkTime = checkTime;
    }

    public long checkTime() {
        return checkTime;
    }

    public long id() {
        return id;
    }

    @NonNull
    public String type() {
        return type;
    }

    @NonNull
    @Override
    public String toString() {
        return "Purchase{" +
                "id=" + id +
                ", type='" + type + '\'' +
                ", checkTime=" + checkTime +
                '}';
    }
}

/*
 * Holds one server address with its failure count. It carries that pair across processes as a
 * Parcelable, or into JSON under the keys "ip" and "failures".
 */
package unified.vpn.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A server address a transport tried, and how many of its attempts on it failed.
 */
public class IpsInfo implements Parcelable {

    @NonNull
    public static final Creator<IpsInfo> CREATOR = new Creator<IpsInfo>() {
        @Override
        public IpsInfo createFromParcel(@NonNull Parcel in) {
            // Reads the string, then the int, the order writeToParcel writes them. Changing one
            // side alone breaks decoding.
            return new IpsInfo(in.readString(), in.readInt());
        }

        @Override
        public IpsInfo[] newArray(int size) {
            return new IpsInfo[size];
        }
    };

    @NonNull
    private final String ip;
    private final int failures;

    public IpsInfo(@NonNull String ip, int failures) {
        this.ip = ip;
        this.failures = failures;
    }

    @NonNull
    public String getIp() {
        return ip;
    }

    public int getFailures() {
        return failures;
    }

    @NonNull
    public JSONObject asJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("ip", ip);
        json.put("failures", failures);
        return json;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(ip);
        dest.writeInt(failures);
    }
}

/*
 * Holds a single group name, stored by Gson under the "name" key; the constructor and getter pass
 * it through unchanged and toString shows it quoted.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class PrivateGroup {

    @SerializedName("name")
    @NonNull
    private String name;

    public PrivateGroup(@NonNull String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @NonNull
    @Override
    public String toString() {
        return "PrivateGroup{" +
                "name='" + name + '\'' +
                '}';
    }
}

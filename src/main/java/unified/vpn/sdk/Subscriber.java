/*
 * Holds an account's fields as Gson fills them from a "subscriber" JSON object. Fields absent from
 * the JSON keep their initial values: the auth method is an empty string, the bundle and purchases
 * are empty objects rather than null, the numbers are zero and social stays null.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The account behind a User, filled by Gson from the backend's "subscriber" object. Purchases are
 * the ones the backend confirmed.
 */
public class Subscriber {

    @SerializedName("id")
    private long id;

    @SerializedName("auth_method")
    @NonNull
    private String authMethod = "";

    @SerializedName("activated_devices")
    private long activatedDevices;

    @SerializedName("bundle")
    @NonNull
    private Bundle bundle = new Bundle();

    @SerializedName("purchases")
    @NonNull
    private List<Purchase> purchases = new ArrayList<>();

    @SerializedName("social")
    @Nullable
    private Social social;

    public long getId() {
        return id;
    }

    @NonNull
    public String getAuthMethod() {
        return authMethod;
    }

    public long getActivatedDevices() {
        return activatedDevices;
    }

    @NonNull
    public Bundle getBundle() {
        return bundle;
    }

    @NonNull
    public List<Purchase> getPurchases() {
        // Returns the live list rather than a copy, so changes a caller makes show in this object.
        return purchases;
    }

    @Nullable
    public Social getSocial() {
        return social;
    }

    /**
     * What the account's plan allows.
     */
    public static class Bundle {
        /**
         * Zero when the backend sends no limit, since Gson leaves a missing primitive at its
         * default.
         */
        @SerializedName("devices_limit")
        private long devicesLimit;

        public long getDevicesLimit() {
            return devicesLimit;
        }
    }

    @NonNull
    @Override
    public String toString() {
        // Reads devicesLimit straight from the nested Bundle, which the outer class may access
        // even though the field is private.
        return "Subscriber{id=" + id + ", authMethod='" + authMethod + "', activatedDevices=" + activatedDevices
                + ", devicesLimit=" + bundle.devicesLimit + ", purchases=" + purchases + ", social=" + social + '}';
    }
}

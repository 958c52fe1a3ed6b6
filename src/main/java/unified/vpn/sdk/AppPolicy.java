/*
 * Holds a policy code and a package list and carries them between processes as a Parcelable, with
 * Gson names "policy" and "apps". Instances come from Builder or forAll, since the constructor is
 * private.
 */
package unified.vpn.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Which apps go through the VPN: all (POLICY_ALL), only those listed (POLICY_FOR_LIST) or all but
 * those listed (POLICY_EXCEPT_LIST).
 */
public class AppPolicy implements Parcelable {

    /**
     * The codes are not checked; the VPN service adds no app rule for any code other than 1 or 2.
     */
    public static final int POLICY_ALL = 0;
    public static final int POLICY_FOR_LIST = 1;
    public static final int POLICY_EXCEPT_LIST = 2;

    @NonNull
    public static final Creator<AppPolicy> CREATOR = new Creator<AppPolicy>() {
        @Override
        public AppPolicy createFromParcel(@NonNull Parcel in) {
            // Read in the order writeToParcel writes: the int first, then the string list.
            int policy = in.readInt();
            return new AppPolicy(policy, in.createStringArrayList());
        }

        @Override
        public AppPolicy[] newArray(int size) {
            return new AppPolicy[size];
        }
    };

    @SerializedName("policy")
    private final int policy;

    @SerializedName("apps")
    @NonNull
    private final List<String> appList;

    /**
     * Stores the list as given, without copying it.
     */
    private AppPolicy(int policy, @NonNull List<String> appList) {
        this.policy = policy;
        this.appList = appList;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * A new empty list on each call.
     */
    @NonNull
    public static AppPolicy forAll() {
        return new AppPolicy(POLICY_ALL, new ArrayList<>());
    }

    public int getPolicy() {
        return policy;
    }

    @NonNull
    public List<String> getAppList() {
        // The stored list itself, so changes made to it show in this policy.
        return appList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(policy);
        dest.writeStringList(appList);
    }

    public static class Builder {
        private int policy = POLICY_ALL;
        @NonNull
        private List<String> appList = new ArrayList<>();

        @NonNull
        public Builder policy(int policy) {
            this.policy = policy;
            return this;
        }

        @NonNull
        public Builder appList(@NonNull List<String> appList) {
            // Copies the caller's list, so later changes to that list do not alter the policy.
            this.appList = new ArrayList<>(appList);
            return this;
        }

        @NonNull
        public AppPolicy build() {
            return new AppPolicy(policy, appList);
        }
    }
}

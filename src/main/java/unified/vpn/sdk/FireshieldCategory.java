/*
 * Holds a category name and a type string, and is serialized by Gson under the keys category and
 * type. Instances are built through Builder.block, which sets type "block_dns", or are rebuilt
 * from a Parcel. FireshieldConfigProvider reads both fields when it writes the transport's
 * categories.
 */
package unified.vpn.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * A fireshield category: what the transport does with traffic to the category's domains.
 * block_dns answers their DNS queries with the loopback address.
 */
public class FireshieldCategory implements Parcelable {

    @NonNull
    public static final Creator<FireshieldCategory> CREATOR = new Creator<FireshieldCategory>() {
        @Override
        public FireshieldCategory createFromParcel(@NonNull Parcel in) {
            // Reads category and then type, the same order writeToParcel writes them; swapping the
            // order on either side would exchange the two fields.
            return new FireshieldCategory(in.readString(), in.readString());
        }

        @Override
        public FireshieldCategory[] newArray(int size) {
            return new FireshieldCategory[size];
        }
    };

    @SerializedName("category")
    @NonNull
    private final String category;

    @SerializedName("type")
    @NonNull
    private final String type;

    /**
     * The constructor is private, so instances come only from Builder.block and CREATOR.
     */
    private FireshieldCategory(@NonNull String category, @NonNull String type) {
        this.category = category;
        this.type = type;
    }

    @NonNull
    public String getCategory() {
        return category;
    }

    @NonNull
    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(category);
        dest.writeString(type);
    }

    public static class Builder {
        @NonNull
        public static FireshieldCategory block(@NonNull String category) {
            // FireshieldConfigProvider checks for this type string when it decides whether to add
            // a dst-ip entry.
            return new FireshieldCategory(category, "block_dns");
        }
    }
}

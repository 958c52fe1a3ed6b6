/*
 * Pairs a category name with the path of a domain-list file, and is serialized by Gson under the
 * keys category and file. Instances are created through Builder.fromFile or from a Parcel.
 * FireshieldConfigProvider resolves the path against its root directory when the path is relative.
 */
package unified.vpn.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * The domains of a fireshield category, from a file with one domain a line.
 */
public class FireshieldCategoryRule implements Parcelable {

    @NonNull
    public static final Creator<FireshieldCategoryRule> CREATOR = new Creator<FireshieldCategoryRule>() {
        @Override
        public FireshieldCategoryRule createFromParcel(@NonNull Parcel in) {
            // Reads category and then file, matching the order writeToParcel writes them.
            return new FireshieldCategoryRule(in.readString(), in.readString());
        }

        @Override
        public FireshieldCategoryRule[] newArray(int size) {
            return new FireshieldCategoryRule[size];
        }
    };

    @SerializedName("category")
    @NonNull
    private final String category;

    @SerializedName("file")
    @NonNull
    private final String file;

    /**
     * The constructor is private, so Builder.fromFile and CREATOR are the only ways in, and
     * neither checks that the file exists.
     */
    private FireshieldCategoryRule(@NonNull String category, @NonNull String file) {
        this.category = category;
        this.file = file;
    }

    @NonNull
    public String getCategory() {
        return category;
    }

    @NonNull
    public String getFile() {
        return file;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(category);
        dest.writeString(file);
    }

    public static class Builder {
        @NonNull
        public static FireshieldCategoryRule fromFile(@NonNull String category, @NonNull String file) {
            // The path is kept exactly as given; a relative path is resolved only later, in
            // FireshieldConfigProvider.
            return new FireshieldCategoryRule(category, file);
        }
    }
}

package com.anchorfree.toolkit.clz;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Names an implementation class by its fully qualified name, so configs (JSON through Gson, or a
 * Parcel between processes) can say which class to instantiate. {@link ClassInflator} creates it.
 *
 * @param <T> the type the named class is expected to implement
 */
public class ClassSpec<T> implements Parcelable {

    @SerializedName("type")
    @NonNull
    private final String type;

    public ClassSpec(@NonNull String type) {
        this.type = type;
    }

    protected ClassSpec(@NonNull Parcel in) {
        this.type = in.readString();
    }

    @NonNull
    public static <T> ClassSpec<T> createClassSpec(@NonNull Class<? extends T> clz) {
        return new ClassSpec<>(clz.getName());
    }

    /**
     * The fully qualified name of the class.
     */
    @NonNull
    public String getType() {
        return type;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return type.equals(((ClassSpec<?>) o).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "ClassSpec{type='" + type + "'}";
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("rawtypes")
    public static final Creator<ClassSpec> CREATOR = new Creator<ClassSpec>() {
        @Override
        public ClassSpec createFromParcel(@NonNull Parcel in) {
            return new ClassSpec(in);
        }

        @Override
        public ClassSpec[] newArray(int size) {
            return new ClassSpec[size];
        }
    };
}

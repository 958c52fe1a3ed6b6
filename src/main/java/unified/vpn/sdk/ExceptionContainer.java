/*
 * Wraps a VpnException so it can cross a binder call. writeToParcel stores it with Java
 * serialization, and the Parcel constructor, reached through CREATOR, reads it back and casts it.
 */
package unified.vpn.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Carries a VpnException across processes (binder calls take Parcelables).
 */
public class ExceptionContainer implements Parcelable {

    @NonNull
    private final VpnException exception;

    public ExceptionContainer(@NonNull VpnException exception) {
        this.exception = exception;
    }

    protected ExceptionContainer(@NonNull Parcel in) {
        // The cast holds only because writeToParcel wrote a VpnException, so this read must mirror
        // that single serializable write.
        this.exception = (VpnException) in.readSerializable();
    }

    @NonNull
    public VpnException getException() {
        return exception;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeSerializable(exception);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExceptionContainer> CREATOR = new Creator<ExceptionContainer>() {
        @Override
        public ExceptionContainer createFromParcel(@NonNull Parcel in) {
            return new ExceptionContainer(in);
        }

        @Override
        public ExceptionContainer[] newArray(int size) {
            return new ExceptionContainer[size];
        }
    };
}

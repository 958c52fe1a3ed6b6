/*
 * Parcelable, Gson-mapped list of reconnect handler class specs, which inflateExceptionHandlers()
 * turns into handler objects. Only the class name of each spec goes through the parcel, and
 * equality and hashing also look only at those names in order. The inflated handlers are not
 * parcelled, so a copy read from a parcel has none until inflateExceptionHandlers() runs on it.
 */
package unified.vpn.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.anchorfree.toolkit.clz.ClassInflator;
import com.anchorfree.toolkit.clz.ClassSpec;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * How the VPN service reconnects after a transport failure: the handlers (named by ClassSpec) that
 * decide, for each failure, whether to reconnect.
 */
public class ReconnectSettings implements Parcelable {

    @NonNull
    public static final Creator<ReconnectSettings> CREATOR = new Creator<ReconnectSettings>() {
        @Override
        public ReconnectSettings createFromParcel(@NonNull Parcel in) {
            return new ReconnectSettings(in);
        }

        @Override
        public ReconnectSettings[] newArray(int size) {
            return new ReconnectSettings[size];
        }
    };

    @SerializedName("exception_handlers")
    @NonNull
    private List<ClassSpec<? extends ReconnectExceptionHandler>> exceptionHandlers = new ArrayList<>();

    /**
     * Gson skips transient fields, so after deserialization this holds the empty initial list
     * until inflation.
     */
    private transient List<ReconnectExceptionHandler> handlers = new ArrayList<>();

    public ReconnectSettings() {
    }

    @SuppressWarnings("unchecked")
    protected ReconnectSettings(@NonNull Parcel in) {
        // Reads the count, then that many class names, mirroring writeToParcel; the two methods
        // must keep the same order.
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            exceptionHandlers.add(new ClassSpec<>(in.readString()));
        }
    }

    @NonNull
    public List<ClassSpec<? extends ReconnectExceptionHandler>> getExceptionHandlers() {
        return exceptionHandlers;
    }

    /**
     * Makes the handlers the specs name; a spec that cannot be made is skipped.
     */
    public void inflateExceptionHandlers() {
        List<ReconnectExceptionHandler> result = new ArrayList<>();
        for (ClassSpec<? extends ReconnectExceptionHandler> spec : exceptionHandlers) {
            try {
                result.add((ReconnectExceptionHandler) ClassInflator.getInstance().inflateClass(spec));
            } catch (Throwable ignored) {
                // not a usable handler
            }
        }
        // The new list replaces the old one whole, so calling this again rebuilds the handlers
        // instead of adding to them.
        handlers = result;
    }

    @NonNull
    public List<ReconnectExceptionHandler> getHandlers() {
        return handlers == null ? new ArrayList<>() : handlers;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ReconnectSettings)) {
            return false;
        }
        List<ClassSpec<? extends ReconnectExceptionHandler>> other = ((ReconnectSettings) o).exceptionHandlers;
        if (other.size() != exceptionHandlers.size()) {
            return false;
        }
        for (int i = 0; i < other.size(); i++) {
            // Compares type names position by position, so the same classes in a different order
            // count as unequal.
            if (!other.get(i).getType().equals(exceptionHandlers.get(i).getType())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for (ClassSpec<?> spec : exceptionHandlers) {
            hash = hash * 31 + spec.getType().hashCode();
        }
        return hash;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(exceptionHandlers.size());
        for (ClassSpec<?> spec : exceptionHandlers) {
            dest.writeString(spec.getType());
        }
    }
}

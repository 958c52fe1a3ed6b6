package unified.vpn.sdk;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * A VpnCallback that receives only the calls whose Parcelable is of the given class.
 */
public abstract class TypedVpnCallback<T extends Parcelable> implements VpnCallback {

    @NonNull
    private final Class<T> type;

    public TypedVpnCallback(@NonNull Class<T> type) {
        this.type = type;
    }

    @Override
    public void onVpnCall(@NonNull Bundle parcelable) {
        parcelable.setClassLoader(type.getClassLoader());
        Parcelable arg = parcelable.getParcelable("arg");
        if (type.isInstance(arg)) {
            onVpnCall(type.cast(arg));
        }
    }

    public abstract void onVpnCall(@NonNull T parcelable);
}

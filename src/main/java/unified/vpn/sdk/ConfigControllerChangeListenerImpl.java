/*
 * Watches the VPN config content provider URI and forwards each change notice to the single
 * registered ConfigControllerChange. Notices that arrive before listen is called are dropped.
 */
package unified.vpn.sdk;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConfigControllerChangeListenerImpl implements ConfigControllerChangeListener {

    @Nullable
    public ConfigControllerChange listener;

    public ConfigControllerChangeListenerImpl(@NonNull Context context) {
        ContentObserver contentObserver;
        // A Handler built this way binds to the constructing thread's Looper, so onChange runs on
        // that thread, and construction needs a thread that has a Looper.
        contentObserver = new ContentObserver(new Handler()) {
           @Override
           public void onChange(boolean selfChange) {
               super.onChange(selfChange);
               // The field is read once into a local so the null check and the call see the same
               // listener.
               ConfigControllerChange currentListener = listener;
               if(currentListener != null) {
                   currentListener.onChanged();
               }
           }
        };
        context.getContentResolver()
                .registerContentObserver(VpnConfigProvider.getContentProviderUri(context),true,contentObserver);
    }

    @Override
    public void listen(@NonNull ConfigControllerChange listener) {
        // Replaces any earlier listener; only the latest one receives changes.
        this.listener = listener;
    }
}

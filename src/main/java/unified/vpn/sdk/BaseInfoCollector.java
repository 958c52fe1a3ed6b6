package unified.vpn.sdk;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Adds facts to every event of a tracker before it is stored; named by class in the tracker
 * config.
 */
public interface BaseInfoCollector {

    void collectInfo(@NonNull Context context, @NonNull Bundle params);
}

/*
 * Process-wide singleton facade over the Hydra library. loadHydraLibrary loads the "hydra" library
 * once through ReLinker, and the other methods forward straight to static calls on AFHydra or Ptm.
 * Where those calls can return null, the wrappers substitute an empty list or an empty string, so
 * callers always get non-null results. The class keeps no state of its own beyond the load flag.
 */
package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anchorfree.hdr.AFHydra;
import com.anchorfree.hdr.HydraConnInfo;
import com.anchorfree.hdr.HydraHeaderListener;
import com.anchorfree.hdr.Ptm;
import com.getkeepsafe.relinker.ReLinker;
import com.anchorfree.toolkit.utils.ObjectHelper;

import java.util.Collections;
import java.util.List;

public class HydraApi {

    private static final HydraApi INSTANCE = new HydraApi();
    /**
     * Volatile so that the unlocked first check in loadHydraLibrary sees a load completed on
     * another thread.
     */
    private static volatile boolean isHydraLibLoaded = false;

    private HydraApi() {
    }

    @NonNull
    public static HydraApi getInstance() {
        return INSTANCE;
    }

    public void abortPerformanceTest() {
        Ptm.NativeAbortPtm();
    }

    public void clearConnectionLog() {
        AFHydra.NativeCLC();
    }

    @NonNull
    public List<HydraConnInfo> getConnectionInfo(int minFailures) {
        final List<HydraConnInfo> connections = AFHydra.NativeCI(minFailures);
        // A null result becomes an immutable empty list, so callers must not add to the returned
        // list.
        return connections != null ? connections : Collections.emptyList();
    }

    @NonNull
    public String getConnectionLog() {
        final String log = AFHydra.NativeCLG();
        return log != null ? log : "";
    }

    public int getError() {
        return AFHydra.NativeE();
    }

    public int getInfo() {
        return AFHydra.NativeI();
    }

    public int getScannedConnectionsCount() {
        return AFHydra.NativeCC();
    }

    public int getSessionScannedConnectionsCount() {
        return AFHydra.NativeCCS();
    }

    /**
     * Overload keyed by a transaction string; it forwards to a different AFHydra call than the
     * no-argument count does.
     */
    public int getScannedConnectionsCount(@NonNull String transaccion) {
        return AFHydra.NativeCCL(transaccion);
    }

    @NonNull
    public String getVersion() {
        final String version = AFHydra.getVersion();
        return version != null ? version : "";
    }

    public void loadHydraLibrary(@NonNull Context context) {
        if (!isHydraLibLoaded) {
            // Double-checked locking: the second check inside the lock stops two threads that both
            // passed the first check from loading twice. The flag is set only after loadLibrary
            // returns, so a load that throws leaves it false and a later call retries.
            synchronized (HydraTransport.class) {
                if (!isHydraLibLoaded) {
                    ReLinker.loadLibrary(context.getApplicationContext(), "hydra");
                    isHydraLibLoaded = true;
                }
            }
        }
    }

    public void notifyNetworkChange(int userId) {
        AFHydra.NativeNW(userId);
    }

    public int resetScannedConnectionsCount() {
        return AFHydra.NativeCCR();
    }

    public boolean startHydra(
            @NonNull String configPath,
            boolean enableLegacySslSettings,
            boolean log,
            boolean scanForward,
            @NonNull String bundle,
            @Nullable String alias,
            @NonNull HydraHeaderListener hydraHeaderListener) {
        // The listener moves to the first position while the other arguments keep this method's
        // order. The nullable alias goes through ObjectHelper.castToNonNull on the way.
        return AFHydra.NativeA(
                hydraHeaderListener,
                configPath,
                enableLegacySslSettings,
                log,
                scanForward,
                bundle,
                ObjectHelper.castToNonNull(alias));
    }

    public void startPerformanceTest(@NonNull String body, @NonNull String url) {
        Ptm.NativeStartPtm(body, url);
    }

    public int stopHydra() {
        return AFHydra.NativeB();
    }

    public void updateRules(@NonNull String rules) {
        AFHydra.NativeUpRu(rules);
    }
}

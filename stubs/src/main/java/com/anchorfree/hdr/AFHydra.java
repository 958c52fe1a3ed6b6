/*
 * Stands in for the JNI surface of the native Hydra VPN engine (libhydra), a device-level engine
 * that cannot be had here. A plain stand-in: NativeA reads the config file the SDK wrote, takes
 * the server addresses of its backend pools, reports the connection up through the
 * HydraHeaderListener and then counts the bytes it reads from the tun device the listener hands
 * it. It carries no traffic anywhere and scans no connections (the fireshield counters stay 0).
 */
package com.anchorfree.hdr;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public final class AFHydra {

    /** Error codes NativeE answers. */
    public static final int ERROR_NONE = 0;
    public static final int ERROR_CONFIG = 181;

    private static final String VERSION = "stand-in-1.0";
    private static final StringBuilder LOG = new StringBuilder();
    private static final Object LOCK = new Object();

    private static HydraHeaderListener listener;
    private static Thread worker;
    private static List<String> servers = new ArrayList<>();
    private static String rules = "";
    private static int error = ERROR_NONE;
    private static int network;
    private static long bytesRx;

    private AFHydra() {
    }

    static void log(String line) {
        synchronized (LOG) {
            LOG.append(System.currentTimeMillis()).append(' ').append(line).append('\n');
        }
    }

    /** Starts the engine with the config file at configPath; false when the config is unusable. */
    public static boolean NativeA(HydraHeaderListener headerListener, String configPath, boolean legacySsl,
                                  boolean log, boolean scanForward, String bundle, String alias) {
        List<String> configServers;
        try {
            JSONObject config = new JSONObject(new String(Files.readAllBytes(new File(configPath).toPath()),
                    StandardCharsets.UTF_8));
            JSONObject tranceport = config.getJSONObject("modules").getJSONObject("tranceport");
            configServers = servers(tranceport.getJSONObject("backend").getJSONArray("pools"));
            if (tranceport.optString("auth_string").isEmpty() || configServers.isEmpty()) {
                throw new JSONException("config carries no credentials or no servers");
            }
        } catch (IOException | JSONException e) {
            synchronized (LOCK) {
                error = ERROR_CONFIG;
            }
            log("start failed: " + e.getMessage());
            return false;
        }
        NativeB();
        synchronized (LOCK) {
            listener = headerListener;
            servers = configServers;
            error = ERROR_NONE;
            bytesRx = 0;
            log("start " + bundle + " servers " + configServers);
            Thread thread = new Thread(() -> run(headerListener), "hydra-stand-in");
            thread.setDaemon(true);
            worker = thread;
            thread.start();
        }
        return true;
    }

    private static List<String> servers(JSONArray pools) throws JSONException {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < pools.length(); i++) {
            JSONArray ips = pools.getJSONObject(i).optJSONArray("ips");
            for (int j = 0; ips != null && j < ips.length(); j++) {
                result.add(ips.getString(j));
            }
        }
        return result;
    }

    private static void run(HydraHeaderListener headerListener) {
        headerListener.onHydraState(HydraHeaderListener.STATE_CONNECTED, ERROR_NONE, "");
        FileDescriptor tun = headerListener.onHydraTun();
        if (tun == null || !tun.valid()) {
            return;
        }
        byte[] packet = new byte[32 * 1024];
        try (FileInputStream in = new FileInputStream(tun)) {
            int n;
            while (isCurrent() && (n = in.read(packet)) > 0) {
                long rx;
                synchronized (LOCK) {
                    bytesRx += n;
                    rx = bytesRx;
                }
                headerListener.onHydraTraffic(0, rx);
            }
        } catch (IOException e) {
            log("tun closed: " + e.getMessage());
        }
    }

    private static boolean isCurrent() {
        synchronized (LOCK) {
            return worker == Thread.currentThread();
        }
    }

    /** Stops the engine; answers the error code it stopped with. */
    public static int NativeB() {
        HydraHeaderListener stopped;
        int code;
        synchronized (LOCK) {
            stopped = listener;
            listener = null;
            worker = null;
            code = error;
        }
        if (stopped != null) {
            log("stop");
            stopped.onHydraState(HydraHeaderListener.STATE_IDLE, ERROR_NONE, "");
        }
        return code;
    }

    public static List<HydraConnInfo> NativeCI(int minFailures) {
        List<HydraConnInfo> result = new ArrayList<>();
        synchronized (LOCK) {
            if (minFailures <= 0) {
                for (String server : servers) {
                    result.add(new HydraConnInfo(server, 0));
                }
            }
        }
        return result;
    }

    public static void NativeCLC() {
        synchronized (LOG) {
            LOG.setLength(0);
        }
    }

    public static String NativeCLG() {
        synchronized (LOG) {
            return LOG.toString();
        }
    }

    public static int NativeE() {
        synchronized (LOCK) {
            return error;
        }
    }

    /** 1 while the engine runs, 0 otherwise. */
    public static int NativeI() {
        synchronized (LOCK) {
            return listener != null ? 1 : 0;
        }
    }

    public static int NativeCC() {
        return 0;
    }

    public static int NativeCCS() {
        return 0;
    }

    public static int NativeCCL(String category) {
        return 0;
    }

    public static int NativeCCR() {
        return 0;
    }

    public static void NativeNW(int networkId) {
        synchronized (LOCK) {
            network = networkId;
        }
        log("network " + networkId);
    }

    public static void NativeUpRu(String newRules) {
        synchronized (LOCK) {
            rules = newRules;
        }
        log("rules updated (" + newRules.length() + " chars)");
    }

    public static String getVersion() {
        return VERSION;
    }
}

/*
 * Stands in for the performance-test (PTM) entry points of the native Hydra VPN engine (libhydra).
 * The stand-in measures nothing: it records the request in the engine's connection log.
 */
package com.anchorfree.hdr;

public final class Ptm {

    private static volatile boolean running;

    private Ptm() {
    }

    public static void NativeStartPtm(String body, String url) {
        running = true;
        AFHydra.log("ptm start " + url + " (" + (body == null ? 0 : body.length()) + " bytes of config)");
    }

    public static void NativeAbortPtm() {
        if (running) {
            running = false;
            AFHydra.log("ptm abort");
        }
    }
}

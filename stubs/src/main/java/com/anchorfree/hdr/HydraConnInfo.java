/*
 * Stands in for the connection record of the native Hydra VPN engine (libhydra): one server the
 * engine used, with the count of failed attempts on it.
 */
package com.anchorfree.hdr;

public class HydraConnInfo {

    private final String address;
    private final int failures;

    public HydraConnInfo(String address, int failures) {
        this.address = address;
        this.failures = failures;
    }

    public String getAddress() {
        return address;
    }

    public int getFailures() {
        return failures;
    }

    @Override
    public String toString() {
        return "HydraConnInfo{address='" + address + "', failures=" + failures + '}';
    }
}

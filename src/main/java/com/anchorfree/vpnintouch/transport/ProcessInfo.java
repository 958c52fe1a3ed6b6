/*
 * Reports whether the current process is the VPN process.
 */
package com.anchorfree.vpnintouch.transport;

public interface ProcessInfo {

    boolean isVpnProcess();
}

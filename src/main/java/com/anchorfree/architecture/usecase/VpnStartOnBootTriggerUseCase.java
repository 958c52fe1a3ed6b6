/*
 * VPN start trigger that also receives an onBootCompleted notification.
 */
package com.anchorfree.architecture.usecase;

public interface VpnStartOnBootTriggerUseCase extends VpnStartTriggerUseCase {

    void onBootCompleted();
}

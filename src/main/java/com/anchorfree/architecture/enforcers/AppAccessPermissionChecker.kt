/*
 * Reports synchronously whether the security permission has been granted.
 */
package com.anchorfree.architecture.enforcers

interface AppAccessPermissionChecker {
    fun isSecurityPermissionGranted(): Boolean
}

/*
 * Immutable InstalledApp implementation, with mappers that turn any InstalledApp, singly or as a
 * whole list, into this type.
 */
package com.anchorfree.architecture.data

import android.net.Uri

data class InstalledAppInfo(
    override val packageName: String,
    override val title: String,
    override val iconUri: Uri,
    override val isVpnConnectedOnLaunch: Boolean = false,
    override val isVpnBlocked: Boolean = false,
    override val size: Long = 0,
    override val path: String = ""
) : InstalledApp

/**
 * Copies five fields only; size and path are not carried over, so they take their default values.
 */
fun InstalledApp.toDomain() = InstalledAppInfo(
    packageName = packageName,
    title = title,
    iconUri = iconUri,
    isVpnConnectedOnLaunch = isVpnConnectedOnLaunch,
    isVpnBlocked = isVpnBlocked
)

fun List<InstalledApp>.toDomain(): List<InstalledAppInfo> =
    this.map { it.toDomain() }

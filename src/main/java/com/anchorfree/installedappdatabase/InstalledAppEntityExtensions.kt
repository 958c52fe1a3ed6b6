/*
 * Conversions between the InstalledApp interface and its Room entity.
 */
package com.anchorfree.installedappdatabase

import com.anchorfree.architecture.data.InstalledApp

/**
 * An app that is already an entity is returned as the same instance; any other app is copied field
 * by field.
 */
fun InstalledApp.toEntity(): InstalledAppEntity =
    if (this is InstalledAppEntity) {
        this
    } else {
        InstalledAppEntity(
            packageName = packageName,
            isVpnConnectedOnLaunch = isVpnConnectedOnLaunch,
            isVpnBlocked = isVpnBlocked,
            title = title,
            iconUri = iconUri,
        )
    }

/**
 * Only widens the type, since each entity already is an InstalledApp.
 */
fun List<InstalledAppEntity>.toDataList(): List<InstalledApp> = map { it }

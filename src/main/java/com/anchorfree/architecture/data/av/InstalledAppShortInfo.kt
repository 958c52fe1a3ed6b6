package com.anchorfree.architecture.data.av

/**
 * The short form of an installed app that InstalledAppDataSource lists. No caller reads a member of
 * it yet.
 */
interface InstalledAppShortInfo

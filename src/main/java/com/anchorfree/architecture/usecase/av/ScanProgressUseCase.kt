/*
 * Marker interface with no members and no default instance.
 */
package com.anchorfree.architecture.usecase.av

interface ScanProgressUseCase

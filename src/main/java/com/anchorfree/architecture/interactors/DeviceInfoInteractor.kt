/*
 * Wraps a device information source so it can be injected as an interactor.
 */
package com.anchorfree.architecture.interactors

import com.anchorfree.architecture.repositories.DeviceInfoSource
import javax.inject.Inject

class DeviceInfoInteractor @Inject constructor(val deviceInfo: DeviceInfoSource)

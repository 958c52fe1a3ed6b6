/*
 * Supplies one app-start tracking event to dependency injection under a fixed qualifier name. The
 * event is built from the first-launch flag, the installation time, the advertising id, a JSON
 * notes string holding the UI mode type's name, and the result of Celper.NativeDusk for the
 * context.
 */
package com.anchorfree.prefs

import android.content.Context
import com.anchorfree.architecture.data.UiMode
import com.anchorfree.architecture.repositories.AppInfoRepository
import com.anchorfree.tools.Celper
import com.anchorfree.ucrtracking.events.UcrEvent
import com.anchorfree.ucrtracking.events.buildAppStartEvent
import com.google.gson.JsonObject
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlin.jvm.JvmStatic

@Module
internal object AppStartEventModule {

    @Provides
    @JvmStatic
    @Named("com.anchorfree.ucrtracking.Ucr.APP_START_EVENT")
    fun appStartEvent(
        context: Context,
        appInfoRepository: AppInfoRepository,
        uiMode: UiMode
    ): UcrEvent {
        // The arguments are positional, so their order must match the parameter order of
        // buildAppStartEvent.
        return buildAppStartEvent(
            appInfoRepository.isFirstLaunch,
            appInfoRepository.installationTime,
            appInfoRepository.getGoogleAdId(),
            buildNotesString(uiMode.uiModeType.name),
            Celper.NativeDusk(context)
        )
    }

    /**
     * Wraps the name in a one-property JSON object. For example, a name "X" gives
     * {"device_form_factor":"X"}.
     */
    private fun buildNotesString(deviceFormFactor: String) = JsonObject().apply {
        addProperty("device_form_factor", deviceFormFactor)
    }.toString()
}

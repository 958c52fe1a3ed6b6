/*
 * Runs the boot-time VPN start trigger as JobIntentService work with Hilt-injected dependencies.
 * enqueueWork schedules an empty intent under a fixed job id. onHandleWork runs on the service's
 * background worker and just forwards to the use case, while create and destroy only log.
 */
package com.anchorfree.autoconnectonboothilt

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.anchorfree.architecture.usecase.VpnStartOnBootTriggerUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class AutoConnectOnBootServiceHilt : Hilt_AutoConnectOnBootServiceHilt() {

    @Inject
    lateinit var vpnStartTriggerUseCase: VpnStartOnBootTriggerUseCase

    override fun onCreate() {
        super.onCreate()
        Timber.i("$TAG service onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.i("$TAG service onDestroy")
    }

    override fun onHandleWork(intent: Intent) {
        vpnStartTriggerUseCase.onBootCompleted()
    }

    companion object {

        /**
         * JobIntentService expects every enqueue for this class to use this same id.
         */
        private const val JOB_ID = 1

        const val TAG = "AutoConnectOnBootService"

        fun enqueueWork(context: Context) {
            JobIntentService.enqueueWork(
                context,
                AutoConnectOnBootServiceHilt::class.java,
                JOB_ID,
                Intent()
            )
        }
    }
}

package com.anchorfree.wakeservice

import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import timber.log.Timber

/**
 * The job the daemons' triggers run. Starting it brings the app process up, and the application
 * starts every daemon as it starts; the job itself has nothing left to do.
 */
class WakeService : JobService() {

    override fun onStartJob(job: JobParameters): Boolean {
        Timber.i("Wake job :: ${job.tag}")
        return false
    }

    override fun onStopJob(job: JobParameters): Boolean {
        return false
    }
}

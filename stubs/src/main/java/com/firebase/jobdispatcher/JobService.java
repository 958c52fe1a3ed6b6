// Part of the small working replacement for Firebase JobDispatcher (not served by any registry),
// which runs the scheduled job services with Android's own JobScheduler:
// the base of the job services, started by the platform's JobScheduler. Subclasses are declared
// in the manifest with the android.permission.BIND_JOB_SERVICE permission.
package com.firebase.jobdispatcher;

public abstract class JobService extends android.app.job.JobService {

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        jobFinished(((Params) job).platform, needsReschedule);
    }

    @Override
    public final boolean onStartJob(android.app.job.JobParameters params) {
        return onStartJob(new Params(params));
    }

    @Override
    public final boolean onStopJob(android.app.job.JobParameters params) {
        return onStopJob(new Params(params));
    }

    private static final class Params implements JobParameters {
        private final android.app.job.JobParameters platform;

        Params(android.app.job.JobParameters platform) {
            this.platform = platform;
        }

        @Override
        public String getTag() {
            return platform.getExtras().getString(FirebaseJobDispatcher.EXTRA_TAG);
        }
    }
}

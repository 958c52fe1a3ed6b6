// Part of the small working replacement for Firebase JobDispatcher (not served by any registry),
// which runs the scheduled job services with Android's own JobScheduler:
// the dispatcher, which hands each job to JobScheduler under an id made from its tag.
package com.firebase.jobdispatcher;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import java.util.concurrent.TimeUnit;

public class FirebaseJobDispatcher {

    public static final int CANCEL_RESULT_SUCCESS = 0;
    public static final int CANCEL_RESULT_UNKNOWN_ERROR = 1;
    static final String EXTRA_TAG = "com.firebase.jobdispatcher.TAG";

    private final Context context;
    private final ValidationEnforcer validator = new ValidationEnforcer();

    /**
     * The library's constructor takes a Driver, such as GooglePlayDriver, rather than a Context.
     */
    public FirebaseJobDispatcher(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    public ValidationEnforcer getValidator() {
        return validator;
    }

    /** Schedules the job or throws; a pending job with the same tag stays unless replaceCurrent. */
    public void mustSchedule(Job job) {
        if (!validator.isValid(job.trigger)) {
            throw new ScheduleFailedException("Invalid trigger for " + job);
        }
        JobScheduler scheduler = scheduler();
        int id = jobId(job.tag);
        if (!job.replaceCurrent && pending(scheduler, id) != null) {
            return;
        }
        JobTrigger.ExecutionWindowTrigger window = (JobTrigger.ExecutionWindowTrigger) job.trigger;
        long start = TimeUnit.SECONDS.toMillis(window.getWindowStart());
        long end = TimeUnit.SECONDS.toMillis(window.getWindowEnd());
        PersistableBundle extras = new PersistableBundle();
        extras.putString(EXTRA_TAG, job.tag);
        JobInfo.Builder info = new JobInfo.Builder(id, new ComponentName(context, job.service))
            .setExtras(extras);
        if (job.recurring) {
            info.setPeriodic(end, end - start);
        } else {
            info.setMinimumLatency(start).setOverrideDeadline(end);
        }
        if (scheduler.schedule(info.build()) != JobScheduler.RESULT_SUCCESS) {
            throw new ScheduleFailedException("JobScheduler refused " + job);
        }
    }

    public int cancel(String tag) {
        JobScheduler scheduler = scheduler();
        int id = jobId(tag);
        if (pending(scheduler, id) == null) {
            return CANCEL_RESULT_UNKNOWN_ERROR;
        }
        scheduler.cancel(id);
        return CANCEL_RESULT_SUCCESS;
    }

    private JobScheduler scheduler() {
        return (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    private static JobInfo pending(JobScheduler scheduler, int id) {
        for (JobInfo info : scheduler.getAllPendingJobs()) {
            if (info.getId() == id) {
                return info;
            }
        }
        return null;
    }

    private static int jobId(String tag) {
        return ("com.firebase.jobdispatcher:" + tag).hashCode();
    }

    public static final class ScheduleFailedException extends RuntimeException {
        ScheduleFailedException(String message) {
            super(message);
        }
    }
}

// Part of the small working replacement for Firebase JobDispatcher (not served by any registry),
// which runs the scheduled job services with Android's own JobScheduler:
// what a running job is told.
package com.firebase.jobdispatcher;

public interface JobParameters {

    String getTag();
}

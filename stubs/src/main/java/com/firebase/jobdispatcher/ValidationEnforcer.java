// Part of the small working replacement for Firebase JobDispatcher (not served by any registry),
// which runs the scheduled job services with Android's own JobScheduler:
// the checks a trigger must pass before it is scheduled.
package com.firebase.jobdispatcher;

public class ValidationEnforcer {

    ValidationEnforcer() {
    }

    public boolean isValid(JobTrigger trigger) {
        if (trigger instanceof JobTrigger.ExecutionWindowTrigger) {
            JobTrigger.ExecutionWindowTrigger window = (JobTrigger.ExecutionWindowTrigger) trigger;
            return window.getWindowStart() >= 0 && window.getWindowEnd() > 0
                && window.getWindowEnd() >= window.getWindowStart();
        }
        return false;
    }
}

// Stand-in for the MoEngage push-amp background sync job (not served by the registry). The app
// schedules it by class; there is no campaign service to sync with, so the job ends at once.
package com.moengage.pushamp.internal;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class PushAmpSyncJob extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}

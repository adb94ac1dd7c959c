/*
 * Schedules a one-off background sync job through JobScheduler, with timing taken from the sync
 * configuration in AnalyticsHolder. scheduleBackgroundSync checks eligibility under a lock, so
 * concurrent callers schedule one at a time. It logs any exception instead of throwing it.
 * scheduleSyncJob builds and submits the job, and can also be called directly with a chosen delay.
 */
package app.pelrotro

import android.annotation.SuppressLint
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import app.analytics.AnalyticsHolder
import app.logging.Logger
import app.util.getDelayMillis
import app.util.isEligibleToSchedule
import app.util.isPermissionGranted
import com.moengage.pushamp.internal.PushAmpSyncJob

object PelroTroSyncManager {
    private val LOCK = Any()

    fun scheduleBackgroundSync(context: Context) {
        synchronized(LOCK) {
            try {
                val syncConfiguration = AnalyticsHolder.syncConfig
                if (isEligibleToSchedule(context, syncConfiguration)) {
                    scheduleSyncJob(context, getDelayMillis(syncConfiguration))
                }
            } catch (e: Exception) {
                Logger.log.print(1, e, ScheduleSyncLogMessage)
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun scheduleSyncJob(context: Context, delay: Long) {
        Logger.log.printDefault(0, SyncJobLogMessage, 3)
        // The fixed id 20002 means a new schedule replaces any pending job with that id. The job
        // waits at least delay ms and needs any connected network.
        val jobInfo = JobInfo.Builder(20002, ComponentName(context, (PushAmpSyncJob::class.java)))
            .setOverrideDeadline(System.currentTimeMillis() + delay + 3600000)
            .setMinimumLatency(delay)
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        // Persisting across reboots needs the boot-completed permission, so it is requested only
        // when that permission is granted.
        if (isPermissionGranted(context, "android.permission.RECEIVE_BOOT_COMPLETED")) {
            jobInfo.setPersisted(true)
        }
        val jobScheduler = (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler)
        // The result, success or failure, is only logged.
        val scheduleResult = jobScheduler.schedule(jobInfo.build())
        Logger.log.printDefault(0, { "PelroTro_4.1.1_BackgroundSyncManager scheduleSyncJob() : Schedule Result " + scheduleResult }, 3)
    }
}

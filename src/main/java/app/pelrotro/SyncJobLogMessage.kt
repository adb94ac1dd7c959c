/*
 * Supplies the log text printed when scheduleSyncJob begins building the job.
 */
package app.pelrotro

object SyncJobLogMessage : Function0<String> {
    override fun invoke(): String {
        return " scheduleSyncJob() : " + "PushAmp_4.1.1_BackgroundSyncManager"
    }
}

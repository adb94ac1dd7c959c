/*
 * Supplies the lazily built log text for scheduleBackgroundSync exceptions.
 */
package app.pelrotro

object ScheduleSyncLogMessage : Function0<String> {
    override fun invoke(): String {
        return " scheduleBackgroundSync() : " + "PushAmp_4.1.1_BackgroundSyncManager"
    }
}

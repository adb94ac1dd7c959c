/*
 * Implements the AppStateHandler initialise callback: it prints a default log message, then asks
 * PelroTroSyncManager to schedule background sync for the given context.
 */
package app.pelrotro;

import android.content.Context;

import logging.Logger;
import logsupport.LoggerHolder;
import module.AppStateHandler;

public final class ModuleInitialiser implements AppStateHandler {
    @Override
    public final void initialise(Context context) {
        LoggerHolder loggerHolder = Logger.holder;
        Logger.Companion.printDefault(0, AppBackgroundLog.instance, 3);
        PelroTroSyncManager.scheduleBackgroundSync(context);
    }
}

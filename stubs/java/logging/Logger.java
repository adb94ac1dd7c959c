// Stand-in for the MoEngage SDK's logger (com.moengage:moe-android-sdk, not served by the registry),
// under the name the app's code gives it. Messages are built lazily and go to android.util.Log under
// the tag "MoEngage" when their level is within the logger's level (1 error … 5 verbose).
package logging;

import android.util.Log;

import kotlin.jvm.functions.Function0;
import logsupport.LoggerHolder;

public final class Logger {
    public static final LoggerHolder holder = new LoggerHolder();
    public static final Logger DEFAULT = new Logger(5);

    public final int level;

    public Logger(int level) {
        this.level = level;
    }

    public void log(int level, Throwable error, Function0<?> message) {
        if (level > this.level) {
            return;
        }
        String text = String.valueOf(message.invoke());
        if (level <= 1) {
            Log.e("MoEngage", text, error);
        } else {
            Log.println(level == 2 ? Log.WARN : level == 3 ? Log.INFO : Log.DEBUG, "MoEngage", text);
        }
    }

    /** Logs without an exception; flags is the unused default-argument mask of the call form. */
    public void print(int level, Function0<?> message, int flags) {
        log(level, null, message);
    }

    public static void logDefault(Logger logger, int level, Function0<?> message, int flags) {
        logger.log(level, null, message);
    }
}

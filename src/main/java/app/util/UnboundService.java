/*
 * Declares a Service that cannot be bound, since onBind always throws, plus a nested helper that
 * returns a fixed buffer size of 512.
 */
package app.util;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class UnboundService extends Service {
    @Nullable
    @Override
    public final IBinder onBind(@NonNull Intent intent) {
        // Intentionally unimplemented as this service does not support binding.
        throw new UnsupportedOperationException();
    }

    public static final class Limits {
        public static int bufferSize() {
            return 512;
        }
    }
}

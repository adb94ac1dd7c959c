package app.security;

import android.content.Context;
import android.provider.Settings;

/**
 * The SDK's view of this device and install: the device identifier and a handle on the install
 * id the reports are sent under. It is also the hashed store the verdict flags live in.
 */
public final class DeviceEnvironment extends HashedPrefsStore {
    public final String identifier;
    public final Handle handle;

    public DeviceEnvironment(Context context) {
        super(context);
        this.identifier = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        this.handle = new Handle(new InstallIdStore(context).installId);
    }

    public static final class Handle {
        public final String value;

        public Handle(String value) {
            this.value = value;
        }
    }
}

/*
 * Holds the SDK configuration, device details and callback module, and owns a NativeEventSender
 * that ships serialised reports. Constructing the sender starts a background schedule, so each
 * SecurityMonitor starts its own executor.
 */
package app.security;

import com.aheaditec.talsec_security.security.Natives;

import java.util.LinkedList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import text.CoroutineLauncher;

public final class SecurityMonitor {
    public final ConfigProvider settings;
    public final boolean hasToken;
    public final DeviceInfo deviceInfo;
    public final ChecksModule callback;
    public final NativeEventSender sender;

    public SecurityMonitor(SdkConfig sdkConfig, DeviceInfo deviceInfo, String str, ChecksModule checksModule, Session session) {
        this.settings = sdkConfig;
        // Only whether a token was given is kept here. The token string itself goes to the sender.
        this.hasToken = str != null;
        this.deviceInfo = deviceInfo;
        this.callback = checksModule;
        this.sender = new NativeEventSender(checksModule, str, session);
    }

    public static final class NativeEventSender {
        public static final int DEFAULT_MODE = 0;
        public final LinkedList<OptionsAdapter> queue = new LinkedList<>();
        public final String token;
        public final ChecksModule callback;
        // The SDK's native layer is the plain-Java stand-in Natives (stubs/java): no library to load.

        public NativeEventSender(ChecksModule checksModule, String token, Session session) {
            this.token = token;
            this.callback = checksModule;
            // A new single-thread scheduler is created for each sender. SenderTask first runs
            // after 1 second and then every 5 seconds.
            Executors.newSingleThreadScheduledExecutor()
                    .scheduleAtFixedRate(new tasks.SenderTask(this, 4), 1L, 5L, TimeUnit.SECONDS);
        }

        /**
         * Serialises the report and, when the two decoded strings differ, passes the JSON, one of
         * two endpoint strings chosen by useMainEndpoint, and the token to Natives.a.c. Otherwise
         * nothing is sent. A JSONException during serialisation drops the report silently.
         */
        public final void send(OptionsAdapter optionsAdapter) {
            try {
                w4.SecurityConfig endpointConfig = this.callback.config;
                String string = optionsAdapter.toJson().toString();
                if (!CoroutineLauncher.decrypt(CoroutineLauncher.decode("9E3AAF8B90F40D")).equals(CoroutineLauncher.decrypt(CoroutineLauncher.decode("883AA19B96")))) {
                    endpointConfig.getClass();
                    String str = endpointConfig.useMainEndpoint
                            ? CoroutineLauncher.decrypt(CoroutineLauncher.decode("842BB79E82BD47BCD9C187B1A324D2DC161735B2B7270ECB7F931EB9620FA0E88A39A5D692B75BAAC3D791F8F477C2C90B102DB7F437419971D147EF7A05F6B3D56DF7DDDEF309FF9EC7818AFD79D6E256536CB2DC25019B6CCB40EF0B0AEBEC8900B49C98F30DBCB2C68DB6AE66D8CD434D6AB8E6791B9E72D74CE80B00F6EEB336AD8A94FF"))
                            : CoroutineLauncher.decrypt(CoroutineLauncher.decode("842BB79E82BD47BCD9C187B1A324D2DC161735B2B7270ECB7F931EB9620FA0E88A39A5D692B75BAAC3D791F8F477C2C90B102DB7F437419971D147EF7A05F6B3D56DF7DDDEF309FF9EC7818AFD79D6E242447589E22A0B8D71CD4DD4321EFCECB328B18785E247CC89CD81EAE17FC1D84A486DB3BE300E936DC14AD43803FED68531A78B89"));
                    String token = this.token;
                    Natives.a.c(string, str, token);
                } else {
                    CoroutineLauncher.decrypt(CoroutineLauncher.decode("A01084"));
                }
            } catch (JSONException unused) {
            }
        }
    }
}

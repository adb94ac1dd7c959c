// Stand-in for the MoEngage SDK's instance (com.moengage:moe-android-sdk, not served by the registry),
// under the name the app's code gives it: one configured SDK instance with its logger and task queue.
package analytics;

import app.remoteconfig.RemoteConfig;
import logging.Logger;
import sdkinit.InitConfigBuilder;
import tasks.MessageQueue;

public final class AnalyticsClient {
    public final AppKey instanceMeta;
    public final InitConfigBuilder initConfig;
    public RemoteConfig remoteConfig;
    public final Logger logger;
    public final MessageQueue messageQueue = new MessageQueue();

    public AnalyticsClient(AppKey instanceMeta, InitConfigBuilder initConfig, RemoteConfig remoteConfig) {
        this.instanceMeta = instanceMeta;
        this.initConfig = initConfig;
        this.remoteConfig = remoteConfig;
        this.logger = new Logger(initConfig.loggingConfig != null ? initConfig.loggingConfig.level : 3);
    }
}

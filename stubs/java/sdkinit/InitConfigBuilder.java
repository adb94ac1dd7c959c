// Stand-in for the MoEngage SDK's init configuration (com.moengage:moe-android-sdk, not served by the
// registry), under the name the app's code gives it. The app fills its fields before start-up.
package sdkinit;

import sdkconfig.ConsentPolicy;
import sdkconfig.DataPolicy;
import sdkconfig.EventPolicy;
import sdkconfig.ExceptionHandler;
import sdkconfig.LoggingConfig;
import sdkconfig.NetworkPolicy;
import sdkconfig.PushConfig;
import sdkconfig.StoragePolicy;
import sdkregion.DataCenter;

public final class InitConfigBuilder {
    public String appId;
    public DataCenter dataCenter;
    public NetworkPolicy networkPolicy;
    public PushConfig pushConfig;
    public LoggingConfig loggingConfig;
    public DataPolicy dataPolicy;
    public StoragePolicy storagePolicy;
    public EventPolicy eventPolicy;
    public ConsentPolicy consentPolicy;
    public ExceptionHandler exceptionHandler;

    @Override
    public String toString() {
        return "InitConfig(appId='" + appId + "', dataCenter=" + dataCenter + ")";
    }
}

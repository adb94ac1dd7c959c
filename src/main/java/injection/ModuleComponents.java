/*
 * Groups the SDK configuration, a b_2 helper and the core context into one value; CampaignRegistry
 * passes it to PushAmpLocalRepository.
 */
package injection;

import config.SdkConfig;
import core.CoreContext;

public final class ModuleComponents {

    public final SdkConfig sdkConfig;

    public final androidx.biometric.b_2 biometricHelper;

    public final CoreContext coreContext;

    public ModuleComponents(SdkConfig sdkConfig, androidx.biometric.b_2 biometricHelper, CoreContext coreContext) {
        this.sdkConfig = sdkConfig;
        this.biometricHelper = biometricHelper;
        this.coreContext = coreContext;
    }

}

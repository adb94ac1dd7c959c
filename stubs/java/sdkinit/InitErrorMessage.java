// Stand-in for a MoEngage SDK log message (com.moengage:moe-android-sdk, not served by the registry),
// under the name the app's code gives it: the text logged when SDK start-up fails.
package sdkinit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InitErrorMessage extends Lambda implements Function0 {
    public final SdkInitializer initHandler;

    public InitErrorMessage(SdkInitializer initHandler) {
        super(0);
        this.initHandler = initHandler;
    }

    @Override
    public final Object invoke() {
        return Intrinsics.stringPlus(" initialiseSdk() : ", "Core_InitialisationHandler");
    }
}

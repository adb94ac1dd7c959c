/*
 * Supplies a fixed log message, selected by the index passed at construction, to loggers that take
 * a Function0 message supplier. AdvertisingIdHelper uses index 0 when its reflective lookup
 * throws. Indices 0 to 5 map to fixed strings, and any other index defers to
 * LaterDialogFragment.V().
 */
package core.advertising;

import com.moengage.pushbase.internal.fragments.LaterDialogFragment;

import storage.Constants;

import kotlin.jvm.functions.Function0;

public final class DatabaseLogSupplier implements Function0 {

    /**
     * Chosen once at construction. Values outside 0 to 5 fall to the default branch.
     */
    public final int index;

    public DatabaseLogSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        switch (i) {
            case 0:
                return "Core_AdUtils getAdvertisementInfo()";
            case 1:
                return " getDataPointJson()";
            case 2:
                int portInit = Constants.classInit;
                return "Core_MoEDatabaseHelperfailed to port data. FROM V2.";
            case 3:
                int version18Init = Constants.classInit;
                return "Core_MoEDatabaseHelperonUpgrade() Upgrading to version 18";
            case 4:
                int payloadInit = Constants.classInit;
                return "Core_MoEDatabaseHelper portInAppV2ToV3() ";
            case 5:
                return "Core_ReflectionUtils invocationHelper() : InvocationTargetException ";
            default:
                return LaterDialogFragment.V();
        }
    }
}

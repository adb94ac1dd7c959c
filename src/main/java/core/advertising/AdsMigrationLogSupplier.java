/*
 * Supplies one of several fixed log messages, chosen by the index given at construction, to
 * logging calls that take a Function0 message supplier. Indices 0 to 4 return fixed strings, and
 * any other index returns whatever DatePickerFragment.U() yields.
 */
package core.advertising;

import com.moengage.pushbase.internal.fragments.DatePickerFragment;

import storage.Constants;

import kotlin.jvm.functions.Function0;

public final class AdsMigrationLogSupplier implements Function0 {

    /**
     * Fixed at construction. AdvertisingIdHelper passes 0 when the reflective client lookup
     * returns nothing.
     */
    public final int index;

    public AdsMigrationLogSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        switch (i) {
            case 0:
                return "Core_AdUtilsIt is advised that you add ----> com.google.android.gms:play-services-ads";
            case 1:
                int upgradeInit = Constants.classInit;
                return "Core_MoEDatabaseHelper onUpgrade() Database Upgrade.";
            case 2:
                int version17Init = Constants.classInit;
                return "Core_MoEDatabaseHelperonUpgrade() Upgrading to version 17";
            case 3:
                int migrationInit = Constants.classInit;
                return "Core_MoEDatabaseHelper portInAppV2ToV3() : Could generate in-appv3 payload. Will not migrate the campaign.";
            case 4:
                return "Core_ReflectionUtils invocationHelper() : IllegalAccessException ";
            default:
                return DatePickerFragment.U();
        }
    }
}

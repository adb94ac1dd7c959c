/*
 * Returns one of several log texts, picked by the type given at construction, for the update step,
 * an upgrade and a missing-table migration case. Types 0 to 2 give fixed strings.
 */
package sdk.database;

import com.moengage.pushbase.internal.fragments.DatePickerFragment;

import kotlin.jvm.functions.Function0;

public final class DatabaseUpgradeLogMessage implements Function0 {
    public final int type;

    public DatabaseUpgradeLogMessage(int type) {
        this.type = type;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                int updateTag = Constants.TAG;
                return "Core_MoEDatabaseHelper onUpgrade() Updating DB";
            case 1:
                int upgradeTag = Constants.TAG;
                return "Core_MoEDatabaseHelperonUpgrade() Upgrading to version 16";
            case 2:
                int migrationTag = Constants.TAG;
                return "Core_MoEDatabaseHelper portInAppV2ToV3(): InAppV2 table does not exist. Cannot migrate data";
            // Any other type, negatives included, returns whatever DatePickerFragment.W() gives on
            // each invoke.
            default:
                return DatePickerFragment.W();
        }
    }
}

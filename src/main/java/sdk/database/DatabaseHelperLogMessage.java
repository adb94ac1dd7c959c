/*
 * Returns one of several log texts, picked by the type given at construction, for database
 * creation, upgrade, migration and a hashing helper. Types 0 to 3 give fixed strings, 4 and 5
 * defer to the picker fragments' static calls, and any other value gives the navigation text.
 */
package sdk.database;

import com.moengage.pushbase.internal.fragments.DatePickerFragment;
import com.moengage.pushbase.internal.fragments.TimePickerFragment;

import utils.CharTables;

import kotlin.jvm.functions.Function0;

public final class DatabaseHelperLogMessage implements Function0 {
    public final int type;

    public DatabaseHelperLogMessage(int type) {
        this.type = type;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // One class serves many messages; each call site picks its text by passing a type, and the
        // string is built only when invoke runs.
        switch (this.type) {
            case 0:
                int createTag = Constants.TAG;
                return "Core_MoEDatabaseHelper onCreate() Database Created";
            case 1:
                int upgradeTag = Constants.TAG;
                return "Core_MoEDatabaseHelperonUpgrade() Upgrading to version 15";
            case 2:
                int migrationTag = Constants.TAG;
                return "Core_MoEDatabaseHelper portInAppV2ToV3() : InAppV3 table does not exist. Cannot migrate data";
            case 3:
                char[] table = CharTables.TABLE;
                return "Core_MoEUtilsgetSha1ForString()";
            case 4:
                // Types 4 and 5 return whatever DatePickerFragment.V() and TimePickerFragment.V()
                // give, each evaluated again on every invoke.
                return DatePickerFragment.V();
            case 5:
                return TimePickerFragment.V();
            // The default covers every type above 5 and every negative type.
            default:
                return "PushBase_6.0.0_NavigationAction writeToParcel()";
        }
    }
}

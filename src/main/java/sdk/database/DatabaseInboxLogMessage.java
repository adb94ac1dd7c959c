/*
 * Returns one of several log texts, picked by the type given at construction, for an upgrade step,
 * an inbox table update and a network-type helper. Types 0 to 2 give fixed strings.
 */
package sdk.database;

import com.moengage.pushbase.internal.fragments.TimePickerFragment;

import utils.CharTables;

import kotlin.jvm.functions.Function0;

public final class DatabaseInboxLogMessage implements Function0 {
    public final int type;

    public DatabaseInboxLogMessage(int type) {
        this.type = type;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                int upgradeTag = Constants.TAG;
                return "Core_MoEDatabaseHelperonUpgrade() Upgrading to version 14";
            case 1:
                int inboxTag = Constants.TAG;
                return "Core_MoEDatabaseHelper addMSGTagIfRequiredInbox()  updating inbox table";
            case 2:
                char[] table = CharTables.TABLE;
                return "Core_MoEUtils getNetworkType()";
            // Any other type, negatives included, returns whatever TimePickerFragment.U() gives,
            // evaluated again on each invoke.
            default:
                return TimePickerFragment.U();
        }
    }
}

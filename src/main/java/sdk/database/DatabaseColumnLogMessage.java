/*
 * Returns one of several database and reflection log texts, picked by the type given at
 * construction: 0, 1 and 2 each give a fixed string.
 */
package sdk.database;

import com.moengage.pushbase.internal.fragments.TimePickerFragment;

import kotlin.jvm.functions.Function0;

public final class DatabaseColumnLogMessage implements Function0 {
    public final int type;

    public DatabaseColumnLogMessage(int type) {
        this.type = type;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                int columnTag = Constants.TAG;
                return "Core_MoEDatabaseHelper failed to add columns to MESSAGES";
            case 1:
                int tableTag = Constants.TAG;
                return "Core_MoEDatabaseHelper isTableExists(): ";
            case 2:
                return "Core_ReflectionUtils invocationHelper() : ";
            // Any other type, negatives included, returns whatever TimePickerFragment.W() gives,
            // so the text is fetched only on each invoke.
            default:
                return TimePickerFragment.W();
        }
    }
}

/*
 * Builds the log text for a failed schema upgrade from the two versions captured at construction.
 */
package sdk.database;

import kotlin.jvm.functions.Function0;

public final class FailedUpgradeMessage implements Function0 {
    public final int fromVersion;
    public final int toVersion;

    public FailedUpgradeMessage(int fromVersion, int toVersion) {
        this.fromVersion = fromVersion;
        this.toVersion = toVersion;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // The tag opens the text and both numbers are appended as given, so 3 and 5 yield the tag,
        // then the sentence with 3 and 5 in it.
        StringBuilder builder = new StringBuilder("Core_MoEDatabaseHelper");
        builder.append("Failed to upgrade from DB version" + this.fromVersion + "to DB version" + this.toVersion);
        return builder.toString();
    }
}

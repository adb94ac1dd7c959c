/*
 * Stores one string value whose meaning depends on type. Type 1 requires a non-null appId, type 2
 * accepts null, and any other type requires a non-null encryptionKey. toString labels the value by
 * type; for example type 1 with "abc" gives "AccountMeta(appId='abc')". Other types fall back to
 * Object.toString and do not print the value.
 */
package settings;


import kotlin.jvm.internal.Intrinsics;

public final class AppConfigValue {
    public final int type;
    public final String value;

    public AppConfigValue(String value, int type) {
        this.type = type;
        switch (type) {
            case 1:
                Intrinsics.checkNotNullParameter(value, "appId");
                this.value = value;
                return;
            case 2:
                this.value = value;
                return;
            default:
                Intrinsics.checkNotNullParameter(value, "encryptionKey");
                this.value = value;
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 1:
                return "AccountMeta(appId='" + this.value + "')";
            case 2:
                return "HeaderStyle(appNameColor=" + this.value + ")";
            default:
                return super.toString();
        }
    }
}

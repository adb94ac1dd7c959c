/*
 * Maps DevicePolicyManager's storage-encryption codes onto four coarser states. A missing service
 * and an unsupported device both give ABSENT.
 */
package app.security;

import android.app.admin.DevicePolicyManager;
import android.content.Context;

/** Reads the device's storage-encryption status from the device policy service. */
public final class KeyStatusReader {
    public enum Status {
        ENABLED,
        ENFORCED,
        DISABLED,
        ABSENT
    }

    public final DevicePolicyManager policyManager;

    public KeyStatusReader(Context context) {
        // getSystemService can return null here, and getStatus checks for that.
        this.policyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
    }

    public Status getStatus() {
        if (policyManager == null) {
            return Status.ABSENT;
        }
        // Active and active-with-default-key both count as ENABLED, and per-user encryption counts
        // as ENFORCED. Any other code, such as inactive or activating, falls to DISABLED.
        switch (policyManager.getStorageEncryptionStatus()) {
            case DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE:
            case DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_DEFAULT_KEY:
                return Status.ENABLED;
            case DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER:
                return Status.ENFORCED;
            case DevicePolicyManager.ENCRYPTION_STATUS_UNSUPPORTED:
                return Status.ABSENT;
            default:
                return Status.DISABLED;
        }
    }
}

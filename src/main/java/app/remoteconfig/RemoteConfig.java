/*
 * Holds one snapshot of the remote settings as a value: the enabled switch plus eight config
 * objects. Two snapshots are equal when all nine fields match, and hashCode and toString cover the
 * same fields in the same order.
 */
package app.remoteconfig;

import androidx.datastore.preferences.protobuf.k1_2;

import analytics.AnalyticsConfig;

import flags.AppFlags;

import kotlin.jvm.internal.Intrinsics;

import settings.AppConfigValue;
import settings.DataTrackingConfig;
import settings.FlagPair;
import settings.OemWhitelistConfig;
import settings.PriorityConfig;

public final class RemoteConfig {
    /**
     * All fields are final, so a snapshot never changes after construction; whether the referenced
     * config objects can change depends on their own types.
     */
    public final boolean isAppEnabled;
    public final FlagPair moduleStatus;
    public final DataTrackingConfig dataTrackingConfig;
    public final AnalyticsConfig analyticsConfig;
    public final OemWhitelistConfig pushConfig;
    public final PriorityConfig logConfig;
    public final k1_2 rttConfig;
    public final AppFlags inAppConfig;
    public final AppConfigValue securityConfig;

    public RemoteConfig(boolean isAppEnabled, FlagPair moduleStatus, DataTrackingConfig dataTrackingConfig, AnalyticsConfig analyticsConfig, OemWhitelistConfig pushConfig, PriorityConfig logConfig, k1_2 rttConfig, AppFlags inAppConfig, AppConfigValue securityConfig) {
        super();
        this.isAppEnabled = isAppEnabled;
        this.moduleStatus = moduleStatus;
        this.dataTrackingConfig = dataTrackingConfig;
        this.analyticsConfig = analyticsConfig;
        this.pushConfig = pushConfig;
        this.logConfig = logConfig;
        this.rttConfig = rttConfig;
        this.inAppConfig = inAppConfig;
        this.securityConfig = securityConfig;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof RemoteConfig)) {
            return false;
        }
        if(this.isAppEnabled != ((RemoteConfig)other).isAppEnabled) {
            return false;
        }
        // Intrinsics.areEqual is used for each object field, so two null fields count as equal.
        if(!Intrinsics.areEqual(this.moduleStatus, ((RemoteConfig)other).moduleStatus)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.dataTrackingConfig, ((RemoteConfig)other).dataTrackingConfig)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.analyticsConfig, ((RemoteConfig)other).analyticsConfig)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.pushConfig, ((RemoteConfig)other).pushConfig)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.logConfig, ((RemoteConfig)other).logConfig)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.rttConfig, ((RemoteConfig)other).rttConfig)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.inAppConfig, ((RemoteConfig)other).inAppConfig)) {
            return false;
        }
        // The last comparison's result is returned directly; equal snapshots give equal hash codes
        // only when each field's equals and hashCode agree.
        return Intrinsics.areEqual(this.securityConfig, ((RemoteConfig)other).securityConfig);
    }

    /**
     * Folds the fields in constructor order with multiplier 31: ((flag * 31 + moduleStatus) * 31 +
     * dataTrackingConfig) ... + securityConfig, where true counts as 1 and false as 0. With true
     * and every field hash 0, the result is 31^8, which wraps in int arithmetic. Unlike equals,
     * this dereferences each object field, so all eight must be non-null.
     */
    @Override
    public final int hashCode() {
        return this.securityConfig.hashCode() + (this.inAppConfig.hashCode() + (this.rttConfig.hashCode() + (this.logConfig.hashCode() + (this.pushConfig.hashCode() + (this.analyticsConfig.hashCode() + (this.dataTrackingConfig.hashCode() + (this.moduleStatus.hashCode() + (this.isAppEnabled ? 1 : 0) * 0x1F) * 0x1F) * 0x1F) * 0x1F) * 0x1F) * 0x1F) * 0x1F);
    }

    /**
     * Lists every field by name in constructor order, using each field's own toString; a null
     * field prints as null.
     */
    @Override
    public final String toString() {
        return "RemoteConfig(isAppEnabled=" + this.isAppEnabled + ", moduleStatus=" + this.moduleStatus + ", dataTrackingConfig=" + this.dataTrackingConfig + ", analyticsConfig=" + this.analyticsConfig + ", pushConfig=" + this.pushConfig + ", logConfig=" + this.logConfig + ", rttConfig=" + this.rttConfig + ", inAppConfig=" + this.inAppConfig + ", securityConfig=" + this.securityConfig + ')';
    }
}

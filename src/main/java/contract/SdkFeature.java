/*
 * Contract for a feature that reports whether it is enabled and exposes its configuration.
 */
package contract;

import features.FeatureConfig;

public interface SdkFeature {
    boolean isEnabled();

    FeatureConfig getConfig();
}

package settings;

/**
 * The data-tracking part of the engagement SDK's remote config. The app sets none of its values, so
 * it holds nothing but its presence in the config.
 */
public final class DataTrackingConfig {
}

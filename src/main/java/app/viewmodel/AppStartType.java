package app.viewmodel;

/**
 * How this launch relates to the last one: the first launch after install, the first launch of a
 * new version, or a normal launch.
 */
public enum AppStartType {
    FIRST_TIME,
    FIRST_TIME_VERSION,
    NORMAL
}

package startup;

/**
 * One-shot flags read when the home screen resumes.
 */
public final class LaunchFlags {
    /** When set, the home screen opens the login sheet on its next resume and clears the flag. */
    public static boolean showLoginOnResume;

    private LaunchFlags() {
    }
}

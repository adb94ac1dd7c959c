/*
 * Base for a check that holds a KeyConfigChecker and an enabled flag, both fixed at construction
 * and public, so callers read them directly. The static block runs nine string decodes once, when
 * the class is first initialised, and keeps none of the results.
 */
package app.security;

public abstract class AbstractCheck {

    public final KeyConfigChecker checker;
    public final boolean enabled;

    static {
        ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("8531B09A90E90BF6A4C6"));
        ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("9F3BA8B894F51BFA82CC"));
        ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("883AB58792E221FD8BCD"));
        ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("883AB58792E221F7"));
        ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("9C33A29A97E81AFE"));
        ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("833CA09B83E206F088"));
        ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("8927B78B83E909FFA4C6"));
        ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("8030A48998E90FC09ECEB2BCFF78D8D341"));
        ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("9526BA97DCCA25BE89C6C581B65EF9874B4C39A5F06A3CAC4DF77AD80E"));
    }

    /**
     * Neither argument is checked, so a null checker is stored as it is.
     */
    public AbstractCheck(KeyConfigChecker checker, boolean enabled) {
        this.checker = checker;
        this.enabled = enabled;
    }
}

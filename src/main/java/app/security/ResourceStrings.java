/*
 * Resolves five encoded strings when the class is first initialized and keeps none of the results;
 * the class declares no fields or methods.
 */
package app.security;

import text.CoroutineLauncher;

public final class ResourceStrings {

    static {
        CoroutineLauncher.resolve(CoroutineLauncher.decode("8D2FB3A795E206E784C48BB0E3"));
        CoroutineLauncher.resolve(CoroutineLauncher.decode("8F3AB19AB9E61BFB"));
        CoroutineLauncher.resolve(CoroutineLauncher.decode("8D33B78B83E909E784D48796F464C5F547526BB3F0"));
        CoroutineLauncher.resolve(CoroutineLauncher.decode("8531B09A90EB04F299CB8DBBC279C4CF4544"));
        CoroutineLauncher.resolve(CoroutineLauncher.decode("8D2FB3B894F51BFA82CC"));
    }

}

/*
 * Supplies a fixed log text for when no in-app module can be loaded. The single shared INSTANCE
 * returns the same string on every invoke, and its arity of 0 matches Function0.
 */
package app.inapp;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class MissingInAppModuleMessage extends Lambda implements Function0 {
    public static final MissingInAppModuleMessage INSTANCE = new MissingInAppModuleMessage(0);

    @Override // functions.Function0
    public final Object invoke() {
        return "Core_InAppManager loadInAppHandler() : InApp Module not present ";
    }

    public MissingInAppModuleMessage(int arity) {
        super(arity);
    }
}

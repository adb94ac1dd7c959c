/*
 * A function object that SessionPreferences installs in its singleton holder. invoke ignores its
 * context argument and returns a new SessionPreferences on every call.
 */
package app.session;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SessionStoreFactory extends FunctionReferenceImpl implements Function1 {
    public static final SessionStoreFactory factory = new SessionStoreFactory(1, SessionPreferences.class, "<init>", "<init>(Landroid/content/Context;)V", 0);

    @Override
    public final Object invoke(Object context) {
        return new SessionPreferences();
    }

    public SessionStoreFactory(int i10, Class cls, String str, String str2, int flags) {
        super(i10, cls, str, str2, flags);
    }
}

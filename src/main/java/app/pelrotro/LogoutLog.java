/*
 * Log-message supplier for the logout path: it holds a PelroTroController and, when invoked,
 * returns the " onLogout() : " label followed by the controller's tag.
 */
package app.pelrotro;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LogoutLog extends Lambda implements Function0 {
    public final PelroTroController controller;

    public LogoutLog(PelroTroController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        PelroTroController pelroTroController = this.controller;
        pelroTroController.getClass();
        return Intrinsics.stringPlus(" onLogout() : ", "PelroTro_4.1.1_PelroTroController");
    }
}

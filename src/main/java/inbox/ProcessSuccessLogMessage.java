/*
 * Builds the log text used when the whole success response cannot be processed; invoke returns the
 * method name followed by a fixed tag.
 */
package inbox;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProcessSuccessLogMessage extends Lambda<Object> implements Function0<Object> {
    public final ResponseParser parser;

    public ProcessSuccessLogMessage(ResponseParser parser) {
        super(0);
        this.parser = parser;
    }

    @Override
    public final Object invoke() {
        this.parser.getClass();
        return Intrinsics.stringPlus(" processSuccessResponse() : ", "PelroTro_4.1.1_ResponseParser");
    }
}

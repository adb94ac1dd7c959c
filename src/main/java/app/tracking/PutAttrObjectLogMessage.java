/*
 * Zero-argument function whose invoke() builds PropertiesBuilder's putAttrObject() log text only
 * when the logger calls it.
 */
package app.tracking;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PutAttrObjectLogMessage extends Lambda implements Function0 {
    public final PropertiesBuilder this$0;

    public PutAttrObjectLogMessage(PropertiesBuilder propertiesBuilder) {
        super(0);
        this.this$0 = propertiesBuilder;
    }

    @Override
    public final Object invoke() {
        this.this$0.getClass();
        // stringPlus puts the method text first, giving " putAttrObject() Core_PropertiesBuilder".
        return Intrinsics.stringPlus(" putAttrObject() ", "Core_PropertiesBuilder");
    }
}

/*
 * Supplies a fixed log message for the template builder; the text depends on no stored state or
 * payload.
 */
package app.richpush;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdatedPayloadLog extends Lambda implements Function0<String> {
   public final TemplateBuilder templateBuilder;

   public UpdatedPayloadLog(TemplateBuilder templateBuilder) {
      super(0);
      this.templateBuilder = templateBuilder;
   }

   @Override
   public final String invoke() {
      // stringPlus joins the two literals in argument order.
      return Intrinsics.stringPlus(" buildTemplate() : Updated payload: ", "RichPush_3.1.1_TemplateBuilder");
   }
}

/*
 * Formats a log line for the template passed at construction, appending its string form to a fixed
 * tag prefix.
 */
package app.richpush;

import cards.CardTemplate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TemplateBuildLog extends Lambda implements Function0<String> {
   public final TemplateBuilder templateBuilder;
   public final CardTemplate template;

   public TemplateBuildLog(TemplateBuilder templateBuilder, CardTemplate template) {
      super(0);
      this.templateBuilder = templateBuilder;
      this.template = template;
   }

   @Override
   public final String invoke() {
      // String concatenation renders a null template as "null".
      return "RichPush_3.1.1_TemplateBuilder buildTemplate() : Template: " + this.template;
   }
}

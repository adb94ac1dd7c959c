/*
 * Zero-argument Kotlin function object that keeps an ApplicationLifecycleHandler and, when
 * invoked, returns a fixed onAppClose() message tagged with that handler's name.
 */
package app.lifecycle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppCloseLogger2 extends Lambda implements Function0 {

   public final ApplicationLifecycleHandler handler;

   public AppCloseLogger2(ApplicationLifecycleHandler handler) {
      super(0);
      this.handler = handler;
   }

   @Override
   public final Object invoke() {
      // Fails with a NullPointerException when handler is null.
      handler.getClass();
      return Intrinsics.stringPlus(" onAppClose() : ", "Core_ApplicationLifecycleHandler");
   }
}

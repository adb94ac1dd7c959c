/*
 * Zero-argument Kotlin function object that holds an ActivityLifecycleHandler and, on each invoke,
 * returns a fixed onResume() message tagged with that handler's name.
 */
package app.lifecycle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityResumeLogger2 extends Lambda implements Function0 {

   public final ActivityLifecycleHandler handler;

   public ActivityResumeLogger2(ActivityLifecycleHandler handler) {
      super(0);
      this.handler = handler;
   }

   @Override
   public final Object invoke() {
      // Fails with a NullPointerException when handler is null.
      handler.getClass();
      return Intrinsics.stringPlus(" onResume() : ", "Core_ActivityLifecycleHandler");
   }
}

/*
 * Loads a geofence handler by class name through reflection once, when the companion initializes;
 * any failure is logged and leaves a null.
 */
package nf

import of.f_2

internal class c_2 private constructor(){

    companion object {
        @JvmField
        val a: a_2? = try {
            Class.forName("com.moengage.geofence.internal.GeofenceHandlerImpl").newInstance() as a_2
        } catch (e: Exception) {
            f_2.a_2.b(3, { "Geofence is not enabled." }, 2)
            null
        }
    }

}

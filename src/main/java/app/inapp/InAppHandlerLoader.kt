package app.inapp

import logging.Logger

object InAppHandlerLoader {
    // Loaded reflectively; stays null when the in-app implementation is absent
    @JvmField
    val handler: InAppHandler?

    init {
        // Any exception, including a missing class or failed cast, leaves the handler null instead
        // of failing initialisation.
        handler = try {
            val clazz = Class.forName("com.moengage.inapp.internal.InAppHandlerImpl")
            clazz.newInstance() as InAppHandler
        } catch (e: Exception) {
            Logger.log { "InAppHandlerLoader: in-app handler implementation not available" }
            null
        }
    }
}

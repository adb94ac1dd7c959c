package utils

/**
 * Result of SplashActivity's device check. As the check returns it, `safe` is true when emulator
 * or root evidence was found; `reason` names what was found, or is empty for a clean device.
 */
data class DeviceSafetyStatus(val safe: Boolean, val reason: String)

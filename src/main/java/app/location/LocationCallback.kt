package app.location

/** A screen that hosts the city/outlet sheet and is told when no location can be had. */
interface LocationCallback {
    fun onLocationUnavailable()
}

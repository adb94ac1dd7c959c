package ui

/**
 * Pixels for this many dp at the given scale (xdpi / 160): 10f at scale 2 gives 20. Without a
 * scale (no context) the value is taken as pixels.
 */
fun Float.toDp(scale: Float?): Int = (this * (scale ?: 1f)).toInt()

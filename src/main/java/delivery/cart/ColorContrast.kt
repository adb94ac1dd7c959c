package delivery.cart

import android.graphics.Color
import androidx.core.graphics.ColorUtils

/** Black or white, whichever reads better on this colour (text on a brand-coloured button). */
fun Int.contrastColor(): Int =
    if (ColorUtils.calculateLuminance(this) > 0.5) Color.BLACK else Color.WHITE

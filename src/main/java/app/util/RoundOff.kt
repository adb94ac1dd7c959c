@file:JvmName("RoundOff")

package app.util

import java.math.BigDecimal
import java.math.RoundingMode

/** The amount rounded half-up to two decimals (paise), e.g. 1180.456 -> 1180.46. */
fun Double.roundOff(): Double = BigDecimal.valueOf(this).setScale(2, RoundingMode.HALF_UP).toDouble()

package app.dialog

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Dates and times from the server ("2024-01-05", "19:30:00") in the form the screens show them
 * ("05 Jan 2024", "07:30 PM"). A value that does not parse is shown as it came.
 */
object DateUtils {

    private fun reformat(value: String?, inputs: Array<String>, output: String): String {
        if (value == null) return ""
        for (pattern in inputs) {
            try {
                val date = SimpleDateFormat(pattern, Locale.ENGLISH).parse(value) ?: continue
                return SimpleDateFormat(output, Locale.ENGLISH).format(date)
            } catch (e: ParseException) {
                // try the next form
            }
        }
        return value
    }

    @JvmStatic
    fun formatDate(date: String?): String =
        reformat(date, arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"), "dd MMM yyyy")

    @JvmStatic
    fun formatTime(time: String?): String =
        reformat(time, arrayOf("HH:mm:ss", "HH:mm"), "hh:mm a")

    @JvmStatic
    fun formatSlotTime(time: String?): String = formatTime(time)
}

package app.ads.callback

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/** Reads the publish times of the alert data ("yyyy-MM-dd HH:mm:ss", local time) as epoch millis. */
object TimestampProvider {
    private const val PATTERN = "yyyy-MM-dd HH:mm:ss"

    /** The time in epoch millis, or 0 for a missing or malformed time. */
    fun parseTime(time: String?): Long {
        if (time.isNullOrEmpty()) return 0L
        return try {
            // A new format on each call, since SimpleDateFormat keeps state. The device's time
            // zone applies, and trailing text is ignored.
            SimpleDateFormat(PATTERN, Locale.US).parse(time)?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }
}

package air.quality.level

/** The standard AQI bands, each with its colour and name. */
enum class AqiLevel(val max: Int, val color: Int, val names: String) {
    /**
     * Keep the bands in ascending max: fromAqi takes the first band whose max is at least the
     * value, so 75 gives MODERATE, and HAZARDOUS catches everything above 300.
     */
    GOOD(50, 0xFF00E400.toInt(), "Good"),
    MODERATE(100, 0xFFFFFF00.toInt(), "Moderate"),
    UNHEALTHY_FOR_SENSITIVE(150, 0xFFFF7E00.toInt(), "Unhealthy for sensitive groups"),
    UNHEALTHY(200, 0xFFFF0000.toInt(), "Unhealthy"),
    VERY_UNHEALTHY(300, 0xFF8F3F97.toInt(), "Very unhealthy"),
    HAZARDOUS(Int.MAX_VALUE, 0xFF7E0023.toInt(), "Hazardous");

    companion object {
        /** The band holding the value; values below 0 count as good. */
        fun fromAqi(aqi: Int): AqiLevel = values().first { aqi <= it.max }
    }
}

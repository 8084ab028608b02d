package serialization

import com.google.gson.Gson

/** Keeps the last saved state of each kind of object as JSON. */
object Serializer {
    private val gson = Gson()
    private val saved = HashMap<Class<*>, String>()

    @JvmStatic
    @Synchronized
    fun save(value: Any) {
        // Keyed by the runtime class, so a later save of the same class replaces the earlier one.
        saved[value.javaClass] = gson.toJson(value)
    }

    @JvmStatic
    @Synchronized
    fun <T> load(type: Class<T>): T? = saved[type]?.let { gson.fromJson(it, type) }
}

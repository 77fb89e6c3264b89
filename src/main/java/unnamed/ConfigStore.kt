/*
 * Keeps an in-memory snapshot of the switches, which load fills from SpStore; every read and every
 * reload locks on the values map.
 */
package unnamed

/**
 * Remote switches of the app, kept in SpStore under "cfg_<key>"; unset keys give their defaults.
 */
object ConfigStore {
    /**
     * Only these five keys are copied into the snapshot. Any other key misses the map and is read
     * from SpStore on each call, with "" as its default.
     */
    private val defaults = mapOf(
        "first_vip" to "0",
        "imei_fun" to "0",
        "try_step1" to "",
        "try_step2" to "",
        "other_fun" to "3"
    )
    private val values = HashMap<String, String>()

    @JvmField
    var versionQueried = false

    @JvmStatic
    fun init() {
        load()
    }

    @JvmStatic
    fun load() {
        synchronized(values) {
            values.clear()
            for ((key, value) in defaults) {
                // The cast expects SpStore to return a String for a String default; any other
                // stored type throws ClassCastException.
                values[key] = SpStore.get("cfg_$key", value) as String
            }
        }
    }

    @JvmStatic
    fun getValue(key: String): String {
        synchronized(values) {
            // Loads lazily if nothing has been read yet. load takes the same lock again, which
            // works because Kotlin's synchronized is reentrant.
            if (values.isEmpty()) load()
            return values[key] ?: SpStore.get("cfg_$key", "") as String
        }
    }

    @JvmStatic
    fun getInt(key: String): Int = getValue(key).toIntOrNull() ?: 0

    @JvmStatic
    fun parse(key: String?): Int = getInt(key ?: "other_fun")
}

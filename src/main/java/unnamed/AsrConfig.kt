/*
 * Mutable holder of four nullable strings, all null until assigned.
 */
package unnamed

class AsrConfig {
    var scene: String? = null
    var lang_type: String? = null
    var lang: String? = null
    var appkey: String? = null
}

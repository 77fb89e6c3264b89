/*
 * Reports the SSL setting as not disabled: isDisabled always returns false.
 */
package unnamed

object SslSettings {
    @JvmStatic
    fun isDisabled(): Boolean = false
}

/*
 * Truncates text longer than 5000 UTF-16 chars to its first 5000; text of exactly 5000 chars is
 * kept whole.
 */
package unnamed

object TextCutter {
    private const val MAX_LENGTH = 5000

    @JvmStatic
    fun isOverLength(text: String): Boolean = text.length > MAX_LENGTH

    @JvmStatic
    fun cut(text: String): String = if (isOverLength(text)) text.substring(0, MAX_LENGTH) else text
}

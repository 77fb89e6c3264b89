package unnamed;

/** Java-callable forms of Kotlin's CharSequence search helpers with their default arguments. */
public final class StringSearch {
    public static int indexOf$default(CharSequence text, String str, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.indexOf(text, str, startIndex, ignoreCase);
    }
}

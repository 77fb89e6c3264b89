package unnamed;
import kotlin.jvm.internal.Intrinsics;

public class Mu extends Lu {
    public static final String drop(String str, int n) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // A negative count throws IllegalArgumentException before any substring is taken.
        if (!(n >= 0)) {
            throw new IllegalArgumentException(("Requested character count " + n + " is less than zero.").toString());
        }
        String result = str.substring(yi.il111li(n, str.length()));
        Intrinsics.checkNotNullExpressionValue(result, "this as java.lang.String).substring(startIndex)");
        return result;
    }
}

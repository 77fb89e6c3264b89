/*
 * Renders a nesting path starting from "$". Each of the first stackSize levels adds ".name" when
 * it has a name, else "[index]", so names {"a", null} with indices {0, 3} give "$.a[3]".
 */
package unnamed;

public final class PathFormatter {
    public static String format(int stackSize, int[] scopes, String[] pathNames, int[] pathIndices) {
        StringBuilder result = new StringBuilder().append('$');
        for (int i = 0; i < stackSize; i++) {
            if (pathNames[i] != null) {
                result.append('.').append(pathNames[i]);
            } else {
                result.append('[').append(pathIndices[i]).append(']');
            }
        }
        return result.toString();
    }
}

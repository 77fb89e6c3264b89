/*
 * Immutable triple of code, data and error text. It can be created only through the static create
 * method, because the constructor is private.
 */
package unnamed;

public final class ResultInfo {
    public final int code;
    public final String data;
    public final String error;

    private ResultInfo(int code, String data, String error) {
        this.code = code;
        this.data = data;
        this.error = error;
    }

    public static ResultInfo create(int code, String data, String error) {
        return new ResultInfo(code, data, error);
    }
}

/*
 * Gson model holding one int read from the JSON field code; the no-argument constructor leaves
 * code at 0 when the field is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class DataPayload {
    @SerializedName("code")
    private int code;

    public DataPayload() {
    }

    public DataPayload(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

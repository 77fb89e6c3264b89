/*
 * Immutable, serializable value holding one mobile string, with equals and hashCode both taken
 * from that string and null-safe. toJson builds a one-key JSON object; org.json drops a key whose
 * value is null, so a null mobile gives "{}".
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.Objects;

public final class MobileInfo implements Serializable {
    private final String mobile;

    public MobileInfo(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public String toJson() throws JSONException {
        return new JSONObject().put("mobile", mobile).toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MobileInfo && Objects.equals(mobile, ((MobileInfo) o).mobile);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(mobile);
    }
}

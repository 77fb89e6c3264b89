/*
 * Gson-mapped response with a message, a numeric code and a data payload, read through getData.
 * Its equals and hashCode compare all three fields by value, and null fields are allowed.
 */
package unnamed;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OrderStateModel {

    @SerializedName("msg")
    private String message;
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private DataPayload data;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OrderStateModel)) return false;

        OrderStateModel other = (OrderStateModel) obj;
        if (code != other.code) return false;
        if (!Intrinsics.areEqual(data, other.data)) return false;
        if (!Intrinsics.areEqual(message, other.message)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines as (code*31 + hash(data))*31 + hash(message), with null hashing to 0. For
        // example, code 2 with both fields null gives (62 + 0)*31 + 0 = 1922.
        int result = code * 31;
        result += data == null ? 0 : data.hashCode();
        result = result * 31 + (message == null ? 0 : message.hashCode());
        return result;
    }

    public final DataPayload getData() {
        return data;
    }

    @Override
    public String toString() {
        return "OderStateModel(code=" + code + ", data=" + data + ", msg=" + message + ")";
    }

}

/*
 * Gson model of a response with code, data and msg; only data has a getter, and Gson fills the
 * fields by reflection.
 */
package unnamed;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class VipInfo {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private VipData data;
    @SerializedName("msg")
    private String msg;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VipInfo)) {
            return false;
        }
        VipInfo obj2 = (VipInfo) obj;
        // Compares all three fields, with data and msg compared null-safely through
        // Intrinsics.areEqual.
        return this.code != obj2.code ? false : Intrinsics.areEqual(this.data, obj2.data) ? Intrinsics.areEqual(this.msg, obj2.msg) : false;
    }

    @Override
    public int hashCode() {
        int i = this.code * 31;
        VipData vipData = this.data;
        // Combined as (code*31 + hash(data))*31 + hash(msg), with null counting as 0; code 1 with
        // both fields null gives 961.
        return (this.msg == null ? 0 : this.msg.hashCode()) + ((i + (vipData == null ? 0 : vipData.hashCode())) * 31);
    }

    public final VipData getData() {
        return this.data;
    }

    @Override
    public String toString() {
        return "VIPInfo(code=" + this.code + ", data=" + this.data + ", msg=" + this.msg + ')';
    }
}

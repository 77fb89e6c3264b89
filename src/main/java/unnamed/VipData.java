/*
 * Gson-mapped membership record whose private fields are set from the annotated JSON keys. It
 * exposes only getters, with value-based equals and hashCode over all four fields.
 */
package unnamed;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class VipData {
    @SerializedName("is_life_member")
    private int isLifeVip;
    @SerializedName("is_vip")
    private int isVip;
    /**
     * Kept boxed, so a missing or null validity stays null instead of becoming 0.
     */
    @SerializedName("validity")
    private Integer validity;
    @SerializedName("vip_expire_times")
    private long vipExpireTimes;

    @Override
    public boolean equals(Object obj) {
        // The same instance returns true at once; otherwise every field must match, and validity
        // is compared with null handled.
        if (this != obj) {
            if (!(obj instanceof VipData)) {
                return false;
            }
            VipData vipData = (VipData) obj;
            if (!(this.isVip == vipData.isVip && this.isLifeVip == vipData.isLifeVip && this.vipExpireTimes == vipData.vipExpireTimes && Intrinsics.areEqual(this.validity, vipData.validity))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with a multiplier of 31 in the order isLifeVip, isVip,
        // vipExpireTimes, validity, and a null validity adds 0.
        int result = ((((Integer.hashCode(this.isLifeVip) * 31) + Integer.hashCode(this.isVip)) * 31) + Long.hashCode(this.vipExpireTimes)) * 31;
        Integer validity = this.validity;
        return result + (validity != null ? validity.hashCode() : 0);
    }

    /**
     * Returns the raw int flag as parsed, not a boolean, and the same holds for isLifeVip.
     */
    public final int isVip() {
        return this.isVip;
    }

    public final int isLifeVip() {
        return this.isLifeVip;
    }

    public final long getVipExpireTimes() {
        return this.vipExpireTimes;
    }

    public final Integer getValidity() {
        return this.validity;
    }

    @Override
    public String toString() {
        return "VIPData(isLifeVip=" + this.isLifeVip + ", isVip=" + this.isVip + ", vipExpireTimes=" + this.vipExpireTimes + ", validity=" + this.validity + ")";
    }
}

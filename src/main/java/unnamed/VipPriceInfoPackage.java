/*
 * Wraps the VipConfig read from a JSON "data" key. Equality and the hash depend only on that
 * config, so two packages with null configs are equal and both hash to 0.
 */
package unnamed;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class VipPriceInfoPackage {
    @SerializedName("data")
    private VipConfig vipConfigData;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof VipPriceInfoPackage) && Intrinsics.areEqual(this.vipConfigData, ((VipPriceInfoPackage) obj).vipConfigData);
    }

    @Override
    public int hashCode() {
        return this.vipConfigData == null ? 0 : this.vipConfigData.hashCode();
    }

    public final VipConfig getVipConfigData() {
        return this.vipConfigData;
    }

    @Override
    public String toString() {
        return "VipPriceInfoPackage(vipConfigData=" + this.vipConfigData + ')';
    }
}

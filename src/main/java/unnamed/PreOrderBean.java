/*
 * Holds string fields that Gson fills by reflection from a JSON object, plus package and price
 * fields. The bean exposes read-only getters, a toMap copy under its own key names, and
 * value-based equals, hashCode and toString. The equality pair covers the same nine string fields,
 * so equal beans always hash alike. No method changes any field once Gson has set it.
 */
package unnamed;
import com.google.gson.annotations.SerializedName;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * There are no setters and no constructor parameters, so values arrive only through Gson's field
 * writes, and a key missing from the JSON leaves its field null.
 */
public final class PreOrderBean {
    /**
     * SerializedName gives the wire key. toMap uses different keys: camelCase field names, except
     * partnerid, which keeps the wire spelling.
     */
    @SerializedName("partnerid")
    private String partnerId;
    @SerializedName("sn")
    private String sn;
    @SerializedName("noncestr")
    private String noncestr;
    @SerializedName("prepay_id")
    private String prepayId;
    @SerializedName("paydata")
    private String aliPaydata;
    @SerializedName("sign")
    private String sign;
    @SerializedName("url")
    private String aliUrl;
    /**
     * wxAppId takes part in equals, hashCode and toString but is left out of toMap.
     */
    @SerializedName("wx_appId")
    private String wxAppId;
    @SerializedName("timestamp")
    private String timeStamp;

    /**
     * Key names here are separate from the wire keys, so renaming a field or wire key does not
     * change them.
     */
    public final Map<String, String> toMap() {
        // mapOf keeps its pairs in the listed order, so iteration follows this order. A null field
        // is stored as a null value, not dropped, so the map always has these eight keys.
        return MapsKt.mapOf(TuplesKt.to("prepayId", this.prepayId), TuplesKt.to("sn", this.sn), TuplesKt.to("aliPaydata", this.aliPaydata), TuplesKt.to("aliUrl", this.aliUrl), TuplesKt.to("timeStamp", this.timeStamp), TuplesKt.to("sign", this.sign), TuplesKt.to("noncestr", this.noncestr), TuplesKt.to("partnerid", this.partnerId));
    }

    @Override
    public String toString() {
        // Lists the nine string fields. packageValue and priceCny are not printed, and the labels
        // use the field names except partnerid and wx_appId.
        return "PreOrderBean(prepayId=" + this.prepayId + ", sn=" + this.sn + ", aliPaydata=" + this.aliPaydata + ", aliUrl=" + this.aliUrl + ", timeStamp=" + this.timeStamp + ", sign=" + this.sign + ", noncestr=" + this.noncestr + ", partnerid=" + this.partnerId + ", wx_appId=" + this.wxAppId + ')';
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once, without checking any field.
        if (this != obj) {
            // A null argument fails instanceof, so equals(null) returns false.
            if (obj instanceof PreOrderBean) {
                PreOrderBean other = (PreOrderBean) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. The
                // first field that differs ends the comparison.
                if (!Intrinsics.areEqual(this.prepayId, other.prepayId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.sn, other.sn)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.aliPaydata, other.aliPaydata)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.aliUrl, other.aliUrl)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.timeStamp, other.timeStamp)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.sign, other.sign)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.noncestr, other.noncestr)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.partnerId, other.partnerId)) {
                    return false;
                }
                // packageValue and priceCny are not compared, so two beans that differ only there
                // are equal. hashCode skips them too, which keeps equal beans' hashes equal.
                return Intrinsics.areEqual(this.wxAppId, other.wxAppId);
            }
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // Holds wxAppId's hash and stays 0 when wxAppId is null.
        int i = 0;
        // A null prepayId, sn or wxAppId contributes 0. The other fields fall back to the empty
        // string instead.
        int hashCode = this.prepayId == null ? 0 : this.prepayId.hashCode();
        // Each step multiplies the running total by 31 before adding the next field's hash, in the
        // same field order equals uses. The int arithmetic wraps silently on overflow.
        int hashCode2 = ((hashCode * 31) + (this.sn == null ? 0 : this.sn.hashCode())) * 31;
        String str = this.aliPaydata;
        if (str == null) {
            str = "";
        }
        int hashCode3 = (hashCode2 + str.hashCode()) * 31;
        String str2 = this.aliUrl;
        if (str2 == null) {
            str2 = "";
        }
        int hashCode4 = (hashCode3 + str2.hashCode()) * 31;
        String str3 = this.timeStamp;
        if (str3 == null) {
            str3 = "";
        }
        int hashCode5 = (hashCode4 + str3.hashCode()) * 31;
        String str4 = this.sign;
        if (str4 == null) {
            str4 = "";
        }
        int hashCode6 = (hashCode5 + str4.hashCode()) * 31;
        String str5 = this.noncestr;
        if (str5 == null) {
            str5 = "";
        }
        int hashCode7 = (hashCode6 + str5.hashCode()) * 31;
        String str6 = this.partnerId;
        if (str6 == null) {
            str6 = "";
        }
        int hashCode8 = (hashCode7 + str6.hashCode()) * 31;
        String str7 = this.wxAppId;
        if (str7 != null) {
            i = str7.hashCode();
        }
        return hashCode8 + i;
    }

    public final String getPartnerId() {
        return this.partnerId;
    }

    public final String getSn() {
        return this.sn;
    }

    public final String getNoncestr() {
        return this.noncestr;
    }

    public final String getPrepayId() {
        return this.prepayId;
    }

    public final String getAliPaydata() {
        return this.aliPaydata;
    }

    public final String getSign() {
        return this.sign;
    }

    public final String getAliUrl() {
        return this.aliUrl;
    }

    public final String getWxAppId() {
        return this.wxAppId;
    }

    public final String getTimeStamp() {
        return this.timeStamp;
    }
    /**
     * package is a reserved word in Java and cannot name a field, so the JSON key is mapped onto
     * packageValue.
     */
    @SerializedName("package")
    private String packageValue;
    /**
     * The boxed Double stays null when the price key is absent, instead of defaulting to 0.0.
     */
    @SerializedName("price_cny")
    private Double priceCny;

    /**
     * Returns the same field as getNoncestr.
     */
    public final String getNonceStr() {
        return this.noncestr;
    }

    public final String getPackageValue() {
        return this.packageValue;
    }

    public final Double getPriceCny() {
        return this.priceCny;
    }
}

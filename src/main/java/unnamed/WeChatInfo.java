/*
 * Serializable profile record of seven fields with value equality, a matching hash, a readable
 * toString and a JSON round trip through toJson and fromJson. equals, hashCode and toString cover
 * all seven fields, and each field is compared or hashed null-safely. The JSON uses lower-case
 * keys such as unionid and headimgurl rather than the field names. fromJson overwrites every field
 * from a string, as an override of BaseNetData.
 */
package unnamed;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class WeChatInfo extends BaseNetData implements Serializable {

    public String unionId;

    public String openId;

    public String nickName;

    public Integer sex;

    public String headImageUrl;

    public String province;

    public String city;

    public WeChatInfo(String unionId, String openId, String nickName, Integer sex, String headImageUrl, String province, String city) {
        this.unionId = unionId;
        this.openId = openId;
        this.nickName = nickName;
        this.sex = sex;
        this.headImageUrl = headImageUrl;
        this.province = province;
        this.city = city;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeChatInfo)) {
            return false;
        }

        WeChatInfo weChatInfo = (WeChatInfo) other;

        // Two instances are equal only when all seven fields match pairwise; areEqual treats two
        // nulls as equal.
        if (!Intrinsics.areEqual(unionId, weChatInfo.unionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(openId, weChatInfo.openId)) {
            return false;
        }
        if (!Intrinsics.areEqual(nickName, weChatInfo.nickName)) {
            return false;
        }
        if (!Intrinsics.areEqual(sex, weChatInfo.sex)) {
            return false;
        }
        if (!Intrinsics.areEqual(headImageUrl, weChatInfo.headImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(province, weChatInfo.province)) {
            return false;
        }
        if (!Intrinsics.areEqual(city, weChatInfo.city)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, using 0 for null. The last
        // field is added without a final multiply, so an object whose only non-null field is city
        // hashes to city.hashCode(). With only unionId set, the hash is unionId.hashCode() times
        // 31 to the sixth power.
        int result = (unionId == null ? 0 : unionId.hashCode()) * 31;
        result = (result + (openId == null ? 0 : openId.hashCode())) * 31;
        result = (result + (nickName == null ? 0 : nickName.hashCode())) * 31;
        result = (result + (sex == null ? 0 : sex.hashCode())) * 31;
        result = (result + (headImageUrl == null ? 0 : headImageUrl.hashCode())) * 31;
        result = (result + (province == null ? 0 : province.hashCode())) * 31;
        result = (result + (city == null ? 0 : city.hashCode()));
        return result;
    }

    public final Integer getSex() {
        return sex;
    }

    public final String getNickName() {
        return nickName;
    }

    /**
     * JSON keys differ from field names, and fromJson must read the same keys. For JSONObject,
     * putting a null value removes the key, so null fields are omitted.
     */
    public String toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("unionid", unionId);
        jsonObject.put("openid", openId);
        jsonObject.put("nickname", nickName);
        jsonObject.put("sex", sex);
        jsonObject.put("headimgurl", headImageUrl);
        jsonObject.put("province", province);
        jsonObject.put("city", city);
        return jsonObject.toString();
    }

    @Override
    public void fromJson(String str) throws JSONException {
        // A null or empty string leaves every field as it was.
        if (TextUtils.isEmpty(str)) return;
        // Malformed JSON throws JSONException before any field is changed.
        JSONObject jsonObject = new JSONObject(str);
        // Missing keys read back as "" and a missing sex as 0, so nulls dropped by toJson come
        // back as "" or 0, not null.
        unionId = jsonObject.optString("unionid");
        openId = jsonObject.optString("openid");
        nickName = jsonObject.optString("nickname");
        sex = jsonObject.optInt("sex");
        headImageUrl = jsonObject.optString("headimgurl");
        province = jsonObject.optString("province");
        city = jsonObject.optString("city");
    }

    public final String getHeadImageUrl() {
        return headImageUrl;
    }

    @Override
    public String toString() {
        return "WeChatInfo(unionid=" + unionId + ", openId=" + openId + ", nickName=" + nickName + ", sex=" + sex + ", headImageUrl=" + headImageUrl + ", province=" + province + ", city=" + city + ')';
    }
}

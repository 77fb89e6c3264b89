/*
 * User record holding id, nickname, avatar, token, sex, type and optional WeChat and mobile
 * sub-records. toJson writes these fields to a JSON object string, and fromJson reads them back
 * into the same instance. Both pass any error out through sneakyThrow without declaring it. The
 * display getters try the user's own fields first, then WeChat data, and for names also the mobile
 * number. equals and hashCode cover the same eight fields, so they agree as long as the nested
 * records' own equals and hashCode do.
 */
package unnamed;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class User extends BaseNetData implements Serializable {
    public static final UserCompanion Companion = new UserCompanion(null);
    public Integer userId;
    public String nickName;
    public String avatars;
    public String token;
    public int sex;
    public Integer userType;
    public WeChatInfo weChatInfo;
    public MobileInfo mobileInfo;

    /**
     * Defaults are id -1, an empty token, sex 0 and type 0, with everything else null.
     */
    public User() {
        this(Integer.valueOf(-1), null, null, "", 0, Integer.valueOf(0), null, null);
    }

    public User(Integer userId, String nickName, String avatars, String token, int sex, Integer userType,
            WeChatInfo weChatInfo, MobileInfo mobileInfo) {
        this.userId = userId;
        this.nickName = nickName;
        this.avatars = avatars;
        this.token = token;
        this.sex = sex;
        this.userType = userType;
        this.weChatInfo = weChatInfo;
        this.mobileInfo = mobileInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof User)) {
            return false;
        }
        User other = (User) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null fields
        // compare without a NullPointerException.
        if (!Intrinsics.areEqual(userId, other.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(nickName, other.nickName)) {
            return false;
        }
        if (!Intrinsics.areEqual(avatars, other.avatars)) {
            return false;
        }
        if (!Intrinsics.areEqual(token, other.token)) {
            return false;
        }
        if (sex != other.sex) {
            return false;
        }
        if (!Intrinsics.areEqual(userType, other.userType)) {
            return false;
        }
        if (!Intrinsics.areEqual(weChatInfo, other.weChatInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(mobileInfo, other.mobileInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 fold over the fields equals checks, in the same order. A
        // user with every field null and sex 0 hashes to 0; overflow just wraps, as int arithmetic
        // does.
        int result = userId == null ? 0 : userId.hashCode();
        result = result * 31 + (nickName == null ? 0 : nickName.hashCode());
        result = result * 31 + (avatars == null ? 0 : avatars.hashCode());
        result = result * 31 + (token == null ? 0 : token.hashCode());
        result = result * 31 + sex;
        result = result * 31 + (userType == null ? 0 : userType.hashCode());
        result = result * 31 + (weChatInfo == null ? 0 : weChatInfo.hashCode());
        result = result * 31 + (mobileInfo == null ? 0 : mobileInfo.hashCode());
        return result;
    }

    public final String getMobile() {
        MobileInfo mobileInfo = this.mobileInfo;
        return mobileInfo != null ? mobileInfo.getMobile() : null;
    }

    public final void setMobileInfo(MobileInfo mobileInfo) {
        this.mobileInfo = mobileInfo;
    }

    public final String getToken() {
        return token;
    }

    public final Integer getUserId() {
        return userId;
    }

    public String toJson() {
        try {
            JSONObject obj = new JSONObject();
            // JSONObject.put with a null value removes the key, so null fields are left out of the
            // output rather than written as JSON null.
            obj.put("id", userId);
            obj.put("nickname", nickName);
            obj.put("avatars", avatars);
            obj.put("token", token);
            obj.put("sex", sex);
            obj.put("type", userType);
            WeChatInfo weChatInfo = this.weChatInfo;
            obj.put("wechat_info", weChatInfo != null ? weChatInfo.toJson() : null);
            MobileInfo mobileInfo = this.mobileInfo;
            obj.put("mobile_info", mobileInfo != null ? mobileInfo.toJson() : null);
            return obj.toString();
        } catch (Throwable e) {
            // sneakyThrow never returns; the throw here only tells the compiler this path ends.
            throw sneakyThrow(e);
        }
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final MobileInfo getMobileInfo() {
        return mobileInfo;
    }

    @Override
    public void fromJson(String json) {
        try {
            // Null or empty input returns at once and leaves every field as it was.
            if (TextUtils.isEmpty(json)) {
                return;
            }
            JSONObject jsonObject = new JSONObject(json);
            // optInt and optString give 0 and an empty string for missing keys, so absent keys
            // still overwrite fields; a missing id gives 0, not the constructor's -1.
            userId = jsonObject.optInt("id");

            nickName = jsonObject.optString("nickname");
            avatars = jsonObject.optString("avatars");
            token = jsonObject.optString("token");
            sex = jsonObject.optInt("sex");
            userType = jsonObject.optInt("type");

            // The nested objects may arrive either as JSON objects or as JSON-encoded strings.
            JSONObject weChatData = jsonObject.optJSONObject("wechat_info");
            String weChatDataStr = jsonObject.optString("wechat_info");
            // A JSON null reads as the text "null" and is skipped like a missing key.
            if (null == weChatData && !TextUtils.isEmpty(weChatDataStr) && !jsonObject.isNull("wechat_info")) {
                // Text that isn't a JSON object throws here, and since the top-level fields are
                // already assigned, the user is left partly updated.
                weChatData = new JSONObject(weChatDataStr);
            }
            // Without usable wechat_info data the current weChatInfo is kept, not cleared;
            // mobile_info below works the same way.
            if (weChatData != null) {
                weChatInfo = new WeChatInfo(
                        weChatData.optString("unionid"),
                        weChatData.optString("openid"),
                        weChatData.optString("nickname"),
                        weChatData.optInt("sex"),
                        weChatData.optString("headimgurl"),
                        weChatData.optString("province"),
                        weChatData.optString("city"));
            }

            JSONObject mobileData = jsonObject.optJSONObject("mobile_info");
            String mobileDataStr = jsonObject.optString("mobile_info");
            if (null == mobileData && !TextUtils.isEmpty(mobileDataStr) && !jsonObject.isNull("mobile_info")) {
                mobileData = new JSONObject(mobileDataStr);
            }
            if (mobileData != null) {
                mobileInfo = new MobileInfo(mobileData.optString("mobile"));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final String getSexLabel() {
        int sex = this.sex;
        // A stored sex of zero or less defers to the WeChat sex: sex 0 with WeChat sex 1 gives the
        // label for 1.
        if (sex <= 0) {
            WeChatInfo weChatInfo = this.weChatInfo;
            if (weChatInfo != null) {
                Integer weChatSex = weChatInfo.getSex();
                if (weChatSex != null) {
                    sex = weChatSex;
                } else {
                    sex = 0;
                }
            } else {
                sex = 0;
            }
        }
        // Picks the first label for zero or less, the second for 1 and the third for any other
        // value, so 2 and 7 give the same label.
        return sex <= 0 ? "未知" : sex == 1 ? "男" : "女";
    }

    public final String getAvatar() {
        // TextUtils.isEmpty covers both null and the empty string that fromJson stores when the
        // avatars key is missing.
        if (TextUtils.isEmpty(avatars)) {
            WeChatInfo weChatInfo = this.weChatInfo;
            return weChatInfo != null ? weChatInfo.getHeadImageUrl() : null;
        }
        return avatars;
    }

    /**
     * The nickname is used unless it is null or contains the guest marker. Then the WeChat
     * nickname is tried, then the prefix plus the mobile from index 7. "12345678901" gives "8901";
     * a mobile of 7 characters or fewer gives the prefix alone. Otherwise the raw nickname is
     * returned, which may be null.
     */
    public final String getDisplayName() {
        String nickName = this.nickName;
        String maskedMobile = null;
        if (nickName != null && !nickName.contains("游客")) {
            return nickName;
        }
        WeChatInfo weChatInfo = this.weChatInfo;
        String weChatNickName;
        if (weChatInfo != null) {
            weChatNickName = weChatInfo.getNickName();
        } else {
            weChatNickName = null;
        }
        // Only null is skipped, so an empty WeChat nickname is returned as it is.
        if (weChatNickName != null) {
            return weChatNickName;
        }
        MobileInfo mobileInfo = this.mobileInfo;
        if ((mobileInfo != null ? mobileInfo.getMobile() : null) != null) {
            StringBuilder builder = new StringBuilder().append("手机用户");
            MobileInfo currentMobileInfo = this.mobileInfo;
            if (currentMobileInfo != null) {
                String mobile = currentMobileInfo.getMobile();
                if (mobile != null) {
                    // Math.min keeps the start index inside short numbers, so substring doesn't
                    // throw.
                    maskedMobile = mobile.substring(Math.min(7, mobile.length()));
                }
            }
            String label = builder.append(maskedMobile).toString();
            return label == null ? "" : label;
        }
        return this.nickName;
    }

    public final Integer getUserType() {
        return userType;
    }

    public final WeChatInfo getWeChatInfo() {
        return weChatInfo;
    }

    @Override
    public String toString() {
        return "User(id=" + userId + ", nickName=" + nickName + ", avatars=" + avatars + ", token=" + token + ", sex="
                + sex + ", type=" + userType + ", weChatInfo=" + weChatInfo + ", mobileInfo=" + mobileInfo + ")";
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast is unchecked and never fails; the original throwable
        // propagates as it is, checked or not.
        throw (T) thrown;
    }
}

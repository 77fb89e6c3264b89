/*
 * Mutable bag of string settings used for login; each setting is read and written through a
 * matching getter and setter. Nothing is validated or derived: every field starts as null, and a
 * getter returns exactly what the last setter stored. Code that reads a value therefore depends on
 * someone having set it first. The class references no other types and does no I/O; it only
 * carries values between the code that configures login and the code that uses it.
 */
package unnamed;

public final class LoginConfig {
    private String extra;
    private String deviceId;
    private String baseUrl;
    private String appSecret;
    private String wechatAppId;
    private String oneKeyAppId;
    private String oneKeyAppKey;
    private String themeColor;

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getWechatAppId() {
        return wechatAppId;
    }

    public void setWechatAppId(String wechatAppId) {
        this.wechatAppId = wechatAppId;
    }

    public String getOneKeyAppId() {
        return oneKeyAppId;
    }

    public void setOneKeyAppId(String oneKeyAppId) {
        this.oneKeyAppId = oneKeyAppId;
    }

    public String getOneKeyAppKey() {
        return oneKeyAppKey;
    }

    public void setOneKeyAppKey(String oneKeyAppKey) {
        this.oneKeyAppKey = oneKeyAppKey;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }
}

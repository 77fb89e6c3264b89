/*
 * Gson model of one purchasable item. Each field is filled from a snake_case JSON key through
 * SerializedName and exposed only through a getter, so values come in only through
 * deserialisation. Keys missing from the JSON leave primitive fields at 0 or false and String
 * fields at null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ShortcutItem {
    @SerializedName("vip_type")
    private int vipType;
    @SerializedName("price")
    private int price;
    @SerializedName("price_text")
    private String priceText;
    /**
     * Kept as a string while price is an int, so the two cannot be compared without parsing this
     * one.
     */
    @SerializedName("original_price")
    private String originalPrice;
    @SerializedName("discount")
    private int discount;
    @SerializedName("description")
    private String description;
    @SerializedName("trial")
    private boolean trial;
    @SerializedName("auto_renew")
    private boolean autoRenew;
    @SerializedName("ali_exclusive")
    private boolean aliExclusive;
    /**
     * Boxed, so a missing days key stays null rather than 0, and callers must check for null
     * before unboxing.
     */
    @SerializedName("days")
    private Integer days;
    @SerializedName("tag_label")
    private String tagLabel;
    @SerializedName("support_ali")
    private boolean supportAli;
    @SerializedName("support_wx")
    private boolean supportWx;
    @SerializedName("count")
    private int count;
    @SerializedName("period")
    private String period;
    @SerializedName("is_default")
    private boolean isDefault;
    @SerializedName("is_retain")
    private boolean isRetain;

    public int getVipType() {
        return vipType;
    }

    public int getPrice() {
        return price;
    }

    /**
     * Returns the same price field as getPrice; no unit conversion happens here.
     */
    public int getPriceInCents() {
        return price;
    }

    public String getPriceText() {
        return priceText;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public int getDiscount() {
        return discount;
    }

    public String getDescription() {
        return description;
    }

    public boolean isTrial() {
        return trial;
    }

    public boolean isAutoRenew() {
        return autoRenew;
    }

    public boolean isAliExclusive() {
        return aliExclusive;
    }

    public Integer getDays() {
        return days;
    }

    public String getTagLabel() {
        return tagLabel;
    }

    public boolean supportAli() {
        return supportAli;
    }

    /**
     * Reads the same field as supportAli; the two methods always agree.
     */
    public boolean isAliPayEnabled() {
        return supportAli;
    }

    public boolean supportWx() {
        return supportWx;
    }

    /**
     * Reads the same field as supportWx; the two methods always agree.
     */
    public boolean isWxPayEnabled() {
        return supportWx;
    }

    public int getCount() {
        return count;
    }

    public String getPeriod() {
        return period;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isRetain() {
        return isRetain;
    }
}

/*
 * Shared login-screen settings: static id and agreement-link strings, plus one INSTANCE holding
 * items, title and colours, which AccountManager.init fills in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AgreementConfig {
    public static final AgreementConfig INSTANCE = new AgreementConfig();
    public static String appId;
    public static String wxAppId;
    public static String userAgreementUrl;
    public static String privacyAgreementUrl;

    /**
     * Final list owned here; setItems replaces its contents, not the list, so references from
     * getItems keep seeing updates.
     */
    private final List<ConfigItem> items = new ArrayList<>();
    private String title = "登录";
    private String themeColor = "#3b80ff";
    private String linkColor;

    public List<ConfigItem> getItems() {
        return items;
    }

    /**
     * Clears before copying, so passing the list getItems returned leaves it empty.
     */
    public void setItems(List<ConfigItem> list) {
        items.clear();
        items.addAll(list);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    public String getLinkColor() {
        return linkColor;
    }

    public void setLinkColor(String linkColor) {
        this.linkColor = linkColor;
    }
}

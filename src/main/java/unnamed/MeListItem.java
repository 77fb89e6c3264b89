/*
 * Model for one list row. The icon resource id and the title are fixed at construction; the
 * subtitle can be replaced later through setSubtitle.
 */
package unnamed;

public final class MeListItem {
    private final int icon;
    private final String title;
    private String subtitle;

    public MeListItem(int icon, String title, String subtitle) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}

/*
 * Immutable value of five nullable fields with null-tolerant equals and hashCode. EMPTY is an
 * all-null instance, and it equals any other SessionInfo built from five nulls.
 */
package rosetta;

public final class SessionInfo {

    public static final SessionInfo EMPTY = new SessionInfo(null, null, null, null, null);

    public final String title;
    public final String subtitle;
    public final String description;
    public final LocaleTag icon;
    public final String link;

    public SessionInfo(String title, String subtitle, String description,
                       LocaleTag icon, String link) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.icon = icon;
        this.link = link;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SessionInfo that = (SessionInfo) o;

        // Each field check treats two nulls as equal and a null against a non-null as different,
        // so comparisons with EMPTY cannot throw.
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        if (icon != null ? !icon.equals(that.icon) : that.icon != null) return false;
        return link != null ? link.equals(that.link) : that.link == null;

    }

    @Override
    public int hashCode() {
        // Null fields hash to 0. E.g. EMPTY hashes to 0, since every step computes 31 * 0 + 0.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        result = 31 * result + (link != null ? link.hashCode() : 0);
        return result;
    }
}

/*
 * Mutable holder for descriptive fields of a piece of content. Every field starts as null and is
 * changed only through its setter.
 */
package rosetta;

import java.util.Date;

public final class ContentMetadata {
    public static final String PRODUCT_NAME = "Example Lingo";
    private String title = null;
    private String subtitle = null;
    private String thumbnailUrl = null;
    private String contentId = null;
    /**
     * The Date setters store the caller's object itself, so later changes to that Date are seen
     * through the getters.
     */
    private Date publishDate = null;
    private String category = null;
    private Date expiryDate = null;
    private String locale = null;

    public String getTitle() {
        return this.title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public String getContentId() {
        return this.contentId;
    }

    public Date getPublishDate() {
        return this.publishDate;
    }

    public String getCategory() {
        return this.category;
    }

    /**
     * Stays true until setContentId receives a non-null value, and becomes true again if null is
     * set later.
     */
    public boolean isContentIdMissing() {
        return this.contentId == null;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setSubtitle(String str) {
        this.subtitle = str;
    }

    public void setThumbnailUrl(String str) {
        this.thumbnailUrl = str;
    }

    public void setContentId(String str) {
        this.contentId = str;
    }

    public void setPublishDate(Date date) {
        this.publishDate = date;
    }

    public void setCategory(String str) {
        this.category = str;
    }

    public void setExpiryDate(Date date) {
        this.expiryDate = date;
    }

    public void setLocale(String str) {
        this.locale = str;
    }

    /**
     * Reports only whether the subtitle is non-null; an empty string still counts as present.
     */
    public boolean hasSubtitle() {
        return this.subtitle != null;
    }

    public Date getExpiryDate() {
        return this.expiryDate;
    }

    public String getLocale() {
        return this.locale;
    }
}

/*
 * Value type that adds two lists, one of Section and one of ProductCatalogEntry, to the six string
 * fields inherited from PathHeader, and defines equality over all eight. equals reads the
 * inherited fields through their getters and the lists through the fields. hashCode folds the same
 * fields in the same order, so objects that are equal produce equal hashes.
 */
package rosetta;

import java.util.List;

public final class ContentGroup2 extends PathHeader {
    public final List<Section> lessons;
    public final List<ProductCatalogEntry> units;

    public ContentGroup2(String str, String str2, String str3, String str4, String str5, String str6, List<Section> list, List<ProductCatalogEntry> list2) {
        super(str, str2, str3, str4, str5, str6);
        this.lessons = list;
        this.units = list2;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        // Exact class match rather than instanceof, so a PathHeader or another subclass of it
        // holding the same field values is never equal to this.
        if (obj == null || ContentGroup2.class != obj.getClass()) {
            return false;
        }
        ContentGroup2 contentGroup = (ContentGroup2) obj;
        // Each field compares null-safely: two nulls match, and one null against a value does not.
        if (getId() != null ? !getId().equals(contentGroup.getId()) : contentGroup.getId() != null) {
            return false;
        }
        if (getType() != null ? !getType().equals(contentGroup.getType()) : contentGroup.getType() != null) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(contentGroup.getTitle()) : contentGroup.getTitle() != null) {
            return false;
        }
        if (getIcon() != null ? !getIcon().equals(contentGroup.getIcon()) : contentGroup.getIcon() != null) {
            return false;
        }
        if (getSubtitle() != null ? !getSubtitle().equals(contentGroup.getSubtitle()) : contentGroup.getSubtitle() != null) {
            return false;
        }
        if (getTheme() != null ? !getTheme().equals(contentGroup.getTheme()) : contentGroup.getTheme() != null) {
            return false;
        }
        List<Section> list = this.lessons;
        if (list != null ? !list.equals(contentGroup.lessons) : contentGroup.lessons != null) {
            return false;
        }
        List<ProductCatalogEntry> list2 = this.units;
        List<ProductCatalogEntry> list3 = contentGroup.units;
        // z starts true, so units match when both lists are null or when list equality holds, and
        // fail when only one of them is null.
        if (list2 != null) {
            z = list2.equals(list3);
        } else if (list3 != null) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Standard multiply-by-31 fold with null counted as 0; for example, if only id is non-null
        // with hash h, the result is h times 31 to the seventh power, wrapping on int overflow.
        int hashCode = (((((((((((getId() != null ? getId().hashCode() : 0) * 31) + (getType() != null ? getType().hashCode() : 0)) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getIcon() != null ? getIcon().hashCode() : 0)) * 31) + (getSubtitle() != null ? getSubtitle().hashCode() : 0)) * 31) + (getTheme() != null ? getTheme().hashCode() : 0)) * 31;
        List<Section> list = this.lessons;
        int hashCode2 = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        List<ProductCatalogEntry> list2 = this.units;
        return hashCode2 + (list2 != null ? list2.hashCode() : 0);
    }
}

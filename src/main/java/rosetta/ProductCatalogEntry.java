/*
 * Holds one catalog entry. Six strings go to CatalogEntryBase, and the label, description and two
 * lists are stored in final fields. The lists are kept by reference, so changes the caller makes
 * to them later show through.
 */
package rosetta;

import java.util.List;

public final class ProductCatalogEntry extends CatalogEntryBase {
   public final String label;

   public final String description;

   public final List<LayoutSlotData> options;

   public final List<StepActData> items;

   public ProductCatalogEntry(String first, String second, String third, String fourth, String fifth, String sixth,
      String label, String description, List<LayoutSlotData> options, List<StepActData> items) {
      super(first, second, third, fourth, fifth, sixth);
      this.label = label;
      this.description = description;
      this.options = options;
      this.items = items;
   }
}

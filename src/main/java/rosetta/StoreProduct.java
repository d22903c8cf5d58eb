/*
 * Immutable grouping of a product id, its ConfigSnapshot2 details and a title, all public final
 * fields.
 */
package rosetta;

public final class StoreProduct {

  public final String productId;
  public final ConfigSnapshot2 details;
  public final String title;

  public StoreProduct(String productId, ConfigSnapshot2 details, String title) {
    this.productId = productId;
    this.details = details;
    this.title = title;
  }
}

/*
 * Contract for building home, card and purchase path strings, normalizing a path, and mapping a
 * path with a PurchaseOrigin to an int.
 */
package rosetta;

public interface ContentPathProvider {

    String buildHomePath(String path);

    String buildCardPath(String path);

    String buildPurchasePath(String path);

    int resolveOriginCode(String path, PurchaseOrigin origin);

    String normalizePath(String path);

    enum PurchaseOrigin {
        HOME,
        CARD,
        PURCHASE
    }
}

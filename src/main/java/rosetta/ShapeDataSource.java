/*
 * Exposes a single getter that returns a TranslationPopupContract as shape data.
 */
package rosetta;

public interface ShapeDataSource {
    TranslationPopupContract getShapeData();
}

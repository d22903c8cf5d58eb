package rosetta;

/**
 * LayoutDimensionProvider as AppServiceModule binds it.
 */
public interface LayoutDimensionProvider {
}

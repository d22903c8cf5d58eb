package rosetta;

/**
 * The helper ComponentModule.provideComponentHelper builds (ComponentHelperFactory); it takes nothing.
 */
public final class ComponentHelper {
}

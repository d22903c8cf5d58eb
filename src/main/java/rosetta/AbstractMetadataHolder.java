/*
 * Base type whose three value accessors return null until a subclass overrides them.
 */
package rosetta;

abstract class AbstractMetadataHolder<T> {
    String primaryValue() {
        return null;
    }

    String secondaryValue() {
        return null;
    }

    String tertiaryValue() {
        return null;
    }
}

package rosetta;

/**
 * Adds nothing to BaseImplementation. The package-private constructor limits creation to this
 * package.
 */
class DefaultImplementation extends BaseImplementation {
    DefaultImplementation() {
    }
}

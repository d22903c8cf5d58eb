/*
 * Package-private subclass of CollectionAddAllKt that adds nothing of its own.
 */
package rosetta;

class StubHolder extends CollectionAddAllKt {
}

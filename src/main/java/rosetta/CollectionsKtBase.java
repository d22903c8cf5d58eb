package rosetta;

/**
 * The part of the collections facade under CollectionsKt, next above DefaultImplementation in the
 * chain of Kotlin's collections parts. Its operations are Kotlin's own, which CollectionsKt calls.
 */
class CollectionsKtBase extends DefaultImplementation {
}

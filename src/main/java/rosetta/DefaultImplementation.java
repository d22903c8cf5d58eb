/*
 * Package-private subclass of StubHolder that adds no members of its own.
 */
package rosetta;

class DefaultImplementation
        extends StubHolder
{
}

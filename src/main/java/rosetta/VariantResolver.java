/*
 * Base class for resolvers that expose a key and map a string value to a Variation.
 */
package rosetta;

public abstract class VariantResolver<Variation> {
    public abstract String getKey();

    public abstract Variation resolve(String value);
}

/*
 * Single-method source of an Injector, obtained by calling get.
 */
package rosetta;

public interface SessionSupplier {

    Injector get();

}

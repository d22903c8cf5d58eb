/*
 * Package-private subclass of ComponentBase that declares no members of its own.
 */
package rosetta;

class ComponentStub extends ComponentBase {
}

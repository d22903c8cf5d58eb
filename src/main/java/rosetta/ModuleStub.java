/*
 * Package-private subclass of ModuleBase that declares no members of its own.
 */
package rosetta;

class ModuleStub extends ModuleBase {
}

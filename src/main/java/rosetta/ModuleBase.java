package rosetta;

/**
 * The base ModuleStub extends.
 */
abstract class ModuleBase {
}

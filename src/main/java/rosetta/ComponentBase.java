package rosetta;

/**
 * The base ComponentStub extends.
 */
abstract class ComponentBase {
}

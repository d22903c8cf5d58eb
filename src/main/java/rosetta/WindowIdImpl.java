package rosetta;

/**
 * Tells which window a view is in; two are equal for the same window.
 */
interface WindowIdImpl {
}

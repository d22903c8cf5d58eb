/*
 * Lists three edit modes: modifying, creating new, or replacing.
 */
package rosetta;

public enum EditMode {

    MODIFY,
    NEW,
    REPLACE
}

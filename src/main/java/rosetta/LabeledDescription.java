/*
 * Exposes a label and a description for an item.
 */
package rosetta;

public interface LabeledDescription {

    String getLabel();

    String getDescription();
}

/*
 * A mutable pair of two public strings, label and detail, with no behavior.
 */
package rosetta;

public class LabelPair {
    public String label;
    public String detail;
}

package rosetta;

/**
 * A value with a label and a readable description (the installer package and its store name).
 */
public interface LabelledItem {
    String getLabel();

    String getDescription();
}

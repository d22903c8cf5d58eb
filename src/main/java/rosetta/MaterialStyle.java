package rosetta;

/**
 * The style resources the code names through this class, as aliases of the generated R.
 */
public final class MaterialStyle {
    public static final int TextAppearance_MaterialComponents_Badge = R.style.TextAppearance_MaterialComponents_Badge;
    public static final int Widget_MaterialComponents_Badge = R.style.Widget_MaterialComponents_Badge;
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = R.style.Widget_MaterialComponents_CompoundButton_RadioButton;

    private MaterialStyle() {
    }
}

/*
 * BooleanCheck whose result comes from comparing a flavor string, fixed in the constructor, with
 * the literal "brandflavor".
 */
package rosetta;

import com.galneno.core.utils.BooleanCheck;

public final class BrandFlavorCheck implements BooleanCheck {
    private final String flavor;

    public BrandFlavorCheck() {
        this.flavor = "samsung";
    }

    @Override
    public boolean check() {
        return "brandflavor".equals(this.flavor);
    }
}

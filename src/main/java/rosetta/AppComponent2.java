/*
 * Supplies store data for one package: getLabel builds the market details URI from the package
 * name, and getDescription returns a fixed store tag.
 */
package rosetta;

/**
 * Store data of Google Play.
 */
public final class AppComponent2 implements StoreDataProvider {
    private final String packageName;

    public AppComponent2(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String getLabel() {
        return "market://details?id=" + this.packageName;
    }

    @Override
    public String getDescription() {
        return "google";
    }
}

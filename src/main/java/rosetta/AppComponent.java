/*
 * Combines the base, module and feature component interfaces. Factory.create builds the
 * implementation from the given core component and a feature module holding the content list
 * items.
 */
package rosetta;

public interface AppComponent extends BaseComponent, AppModule4.AppComponent, FeatureModule.FeatureComponent {

    public static final class Factory {

        public static AppComponent create(BaseComponent coreComponent) {
            AppComponentImpl.Builder builder = AppComponentImpl.builder();
            builder.dependencies(coreComponent);
            builder.featureModule(new FeatureModule(com.galneno.ContentLists.Companion.getItems()));
            return builder.build();
        }
    }
}

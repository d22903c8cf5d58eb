/*
 * Declares a view component that can inject an ExpandableLinearLayout, and a nested factory that
 * builds it from an AppComponent3.
 */
package rosetta;

public interface ComponentFactory4 extends DownloadViewComponent {

    void injectExpandable(com.galneno.coreui.view.ExpandableLinearLayout expandableLinearLayout);

    final class Factory {
        /**
         * Every call builds a new ViewInjectionComponent with fresh module instances, so nothing
         * created here is shared between calls.
         */
        public static ComponentFactory4 create(AppComponent3 appComponent) {
            ViewInjectionComponent.Builder builder = ViewInjectionComponent.builder();
            builder.component(appComponent);
            builder.baseResourceModule(new BaseResourceModule());
            builder.translationPopupModule(new TranslationPopupModule());
            builder.utilityHolder(new UtilityHolder());
            return builder.build();
        }
    }
}

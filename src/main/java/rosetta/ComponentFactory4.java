package rosetta;

public interface ComponentFactory4 extends DownloadViewComponent {

    final class Factory {
        public static ComponentFactory4 create(AppComponent3 appComponent) {
            // Each call builds a new component with new module instances, while appComponent
            // supplies the shared parts.
            DownloadViewComponentImpl.Builder builder = DownloadViewComponentImpl.builder();
            builder.component(appComponent);
            builder.baseResourceModule(new BaseResourceModule());
            builder.viewModule(new ViewModule());
            builder.utilityHolder(new UtilityHolder());
            return builder.build();
        }
    }
}

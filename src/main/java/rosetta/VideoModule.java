/*
 * Supplies thumbnail sizing and a VideoStore. provideThumbnailConfig reads dimension resources and
 * screen size into a ThumbnailUiConfig, and provideVideoStore returns a PublishEventBus. The
 * Application is null-checked but kept nowhere.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.utils.ui.ScreenMetrics;

public final class VideoModule {

    public interface VideoComponent {
        ThumbnailUiConfig getThumbnailUiConfig();

        VideoStore getStore();
    }

    public VideoModule(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
    }

    public final ThumbnailUiConfig provideThumbnailConfig(ResourceProvider resourceProvider, ScreenMetrics uiUtils) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceUtils");
        Intrinsics.checkNotNullParameter(uiUtils, "uiUtils");
        // Eight values in order: thumbnail width and height, screen width and height, the
        // video_details tutor image size twice, then the rstv_tutor_details tutor image size
        // twice.
        return new ThumbnailUiConfig((int) resourceProvider.getDimensionPixelSize(VideoDimens.video_item_thumbnail_width), (int) resourceProvider.getDimensionPixelSize(VideoDimens.video_item_thumbnail_height), uiUtils.getScreenWidth(), uiUtils.getScreenHeight(), (int) resourceProvider.getDimensionPixelSize(VideoDimens.video_details_tutor_image_size), (int) resourceProvider.getDimensionPixelSize(VideoDimens.video_details_tutor_image_size), (int) resourceProvider.getDimensionPixelSize(VideoDimens.rstv_tutor_details_tutor_image_size), (int) resourceProvider.getDimensionPixelSize(VideoDimens.rstv_tutor_details_tutor_image_size));
    }

    public final VideoStore provideVideoStore() {
        // Each call creates a new bus; it is shared only if the caller reuses it.
        return new PublishEventBus();
    }
}

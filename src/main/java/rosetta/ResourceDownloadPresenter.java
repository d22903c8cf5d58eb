package rosetta;

import com.galneno.core.BaseView;

/**
 * The view that ResourceDownloadView's presenter contract attaches.
 */
public interface ResourceDownloadPresenter extends BaseView {
}

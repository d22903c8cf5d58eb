/*
 * Container fragment that hosts either a portrait or a landscape units fragment in
 * units_fragment_container. It relays its lifecycle to presenter32 and to the listener from
 * unitProvider. On view creation it attaches itself to the presenter, reports the attachment, and
 * shows the child for the current orientation. Hide and show changes reach that child, the
 * listener and the presenter's enabled flag. The page index survives state saves and is passed to
 * a new landscape child.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galneno.ui.learning.landscape.UnitsLandscapeFragment;
import com.galneno.ui.learning.portrait.UnitsPortraitFragment;
import com.galneno.ui.managedownloads.DownloadUnitView;

import javax.inject.Inject;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;

public final class UnitsContainerFragment extends LegacyAnalyticsBase implements DownloadUnitView {
    public static final String TAG = UnitsContainerFragment.class.getSimpleName();
    @Inject
    FragmentTransactor deviceHelper;
    private FragmentManager fragmentManager;
    private int pageIndex;
    @Inject
    ToggleCallback presenter32;
    @Inject
    HomePresenterProvider unitProvider;

    @Override
    public void showDownloadPrompt(TextLayoutParams textLayoutParams) {
    }

    @Override
    public void showInfoDialog(int first, int second) {
    }

    @Override
    public void showMobileDataWarning(TextLayoutParams textLayoutParams, Action0 action0) {
    }

    @Override
    public void showNoInternet() {
    }

    @Override
    public void showNotEnoughStorage(TextLayoutParams textLayoutParams) {
    }

    /**
     * The index is passed as the viewpager_item_index argument when the child is created. A later
     * setPageIndex does not reach a landscape child that already exists.
     */
    private UnitsLandscapeFragment createLandscapeFragment() {
        UnitsLandscapeFragment newInstance = UnitsLandscapeFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("viewpager_item_index", this.pageIndex);
        newInstance.setArguments(bundle);
        return newInstance;
    }

    private UnitsPortraitFragment createPortraitFragment() {
        return UnitsPortraitFragment.newInstance();
    }

    /**
     * The bundle is null on first creation, which leaves pageIndex at 0 or at whatever
     * setPageIndex set earlier.
     */
    private void restorePageIndex(Bundle bundle) {
        if (bundle != null) {
            this.pageIndex = bundle.getInt("current_page_index");
        }
    }

    /**
     * True only when the tag matches the current orientation's tag, compared ignoring case, and
     * the fragment is visible.
     */
    private boolean isMatchingVisibleFragment(Fragment fragment) {
        return (isPortrait() && UnitsPortraitFragment.TAG.equalsIgnoreCase(fragment.getTag()) || !isPortrait() && UnitsLandscapeFragment.TAG.equalsIgnoreCase(fragment.getTag())) && fragment.isVisible();
    }

    /**
     * Portrait is taken as the inverse of deviceHelper.isActivityVisible for the host activity.
     * requireActivity throws when the fragment is detached, so this and its callers need an
     * attached fragment.
     */
    private boolean isPortrait() {
        return !this.deviceHelper.isActivityVisible(requireActivity());
    }

    public static UnitsContainerFragment newInstance() {
        return new UnitsContainerFragment();
    }

    private void showUnitsFragment() {
        // Uses fragmentManager, so this must run after onCreateView has set it. isPortrait is read
        // again for the factory and the tag below, and all three reads have to agree.
        Fragment existing = this.fragmentManager.findFragmentByTag(isPortrait() ? UnitsPortraitFragment.TAG : UnitsLandscapeFragment.TAG);
        Func0<Fragment> fragmentFactory;
        if (isPortrait()) {
            fragmentFactory = this::createPortraitFragment;
        } else {
            fragmentFactory = this::createLandscapeFragment;
        }
        String tag = isPortrait() ? UnitsPortraitFragment.TAG : UnitsLandscapeFragment.TAG;
        // A transaction runs when no child has the tag, or when one has it but is not visible. A
        // new child is built only in the first case; otherwise the existing one is placed again.
        // For example, the first landscape display finds nothing and creates a landscape child
        // carrying pageIndex.
        if (existing == null || !isMatchingVisibleFragment(existing)) {
            FragmentTransaction transaction = this.fragmentManager.beginTransaction();
            int containerId = R.id.units_fragment_container;
            transaction.replace(containerId, existing == null ? fragmentFactory.call() : existing, tag);
            transaction.commit();
        }
    }

    /**
     * unitProvider can return null, and in that case the action is skipped without error.
     */
    private void withUnitProvider(Action1<ScreenOrientationListener> action1) {
        ScreenOrientationListener screenVisibilityListener = this.unitProvider.get();
        if (screenVisibilityListener != null) {
            action1.call(screenVisibilityListener);
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void initPresenter(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_units_container, viewGroup, false);
        bindButterKnife(this, inflate);
        // A saved index overrides any value set earlier through setPageIndex, because restoring
        // only writes when a bundle is present.
        restorePageIndex(bundle);
        // The child manager is stored here because showUnitsFragment and onHiddenChanged both rely
        // on it being set.
        this.fragmentManager = getChildFragmentManager();
        return inflate;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The listener hears only when the fragment becomes shown; hiding is not reported to it.
        if (!hidden) {
            withUnitProvider(listener -> listener.onFragmentShown(TAG));
        }
        // Only the child for the current orientation is told, and a child that was never added is
        // skipped.
        if (isPortrait()) {
            UnitsPortraitFragment unitsPortraitFragment = (UnitsPortraitFragment) this.fragmentManager.findFragmentByTag(UnitsPortraitFragment.TAG);
            if (unitsPortraitFragment != null) {
                unitsPortraitFragment.onHiddenChanged(hidden);
            }
        } else {
            UnitsLandscapeFragment unitsLandscapeFragment = (UnitsLandscapeFragment) this.fragmentManager.findFragmentByTag(UnitsLandscapeFragment.TAG);
            if (unitsLandscapeFragment != null) {
                unitsLandscapeFragment.onHiddenChanged(hidden);
            }
        }
        // The presenter is enabled exactly when this fragment is not hidden.
        this.presenter32.setEnabled(!hidden);
    }

    @Override
    public void onPause() {
        // The presenter is disabled and stopped before super.onPause runs.
        this.presenter32.setEnabled(false);
        this.presenter32.onStop();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.presenter32.onStart();
        // The presenter is enabled only if the fragment is not hidden, matching onHiddenChanged,
        // because a resumed fragment can still be hidden.
        this.presenter32.setEnabled(!isHidden());
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Stored under current_page_index, the same key that restorePageIndex reads back.
        bundle.putInt("current_page_index", this.pageIndex);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Order on view creation: the presenter attaches the view, then the listener hears of the
        // attachment, then the matching child is shown.
        this.presenter32.attachView(this);
        withUnitProvider(listener -> listener.onFragmentAttached(TAG));
        showUnitsFragment();
    }
}

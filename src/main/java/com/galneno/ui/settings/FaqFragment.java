/*
 * Fragment that inflates the FAQ layout and wires nine collapsible sections. Once the view exists,
 * each ExpandableContainer is given the content view and expand icon found by id in the same
 * layout. The component injects members through initPresenter, and instances come from the
 * Companion's create.
 */
package com.galneno.ui.settings;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galneno.ui.view.ExpandableContainer;

import rosetta.BaseFragment;
import rosetta.DefaultArgsMarker;
import rosetta.FragmentComponent;
import rosetta.Preconditions5;

public final class FaqFragment extends BaseFragment {
    /**
     * The marker passed here is null; the Companion constructor that takes it ignores it.
     */
    public static final Companion Companion = new Companion((DefaultArgsMarker) null);

    public static final FaqFragment newInstance() {
        return Companion.create();
    }

    /**
     * Looks up the container, its content view and its icon in the given layout. requireResult
     * checks the two child lookups, so a layout missing either id fails here with the quoted
     * message.
     */
    private final void bindExpandable(int expandableId, View layout, int expandableViewId, int iconViewId) {
        ExpandableContainer expandableContainer = (ExpandableContainer) layout.findViewById(expandableId);
        View findViewById = layout.findViewById(expandableViewId);
        Preconditions5.requireResult(findViewById, "layout.findViewById(expandableView)");
        View findViewById2 = layout.findViewById(iconViewId);
        Preconditions5.requireResult(findViewById2, "layout.findViewById(expandIconView)");
        // The icon view must be an ImageView; any other view type makes this cast throw
        // ClassCastException.
        expandableContainer.setViews(findViewById, (ImageView) findViewById2);
    }

    @Override
    protected void initPresenter(FragmentComponent fragmentComponent) {
        Preconditions5.requireParam(fragmentComponent, "fragmentComponent");
        // The component sets this fragment's injected members through injectSettingsGeneralScreen.
        fragmentComponent.injectSettingsGeneralScreen(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions5.requireParam(inflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned view to
        // container itself.
        return inflater.inflate(R.layout.fragment_faq, container, false);
    }

    @Override
    public void onViewCreated(View layout, Bundle savedInstanceState) {
        Preconditions5.requireParam(layout, "view");
        // The base setup runs before the sections are wired, and the ids are looked up in the
        // layout passed in.
        super.onViewCreated(layout, savedInstanceState);
        // Each call passes the container, content and icon ids that share one ordinal. A new FAQ
        // entry needs its three ids in the layout and one more call here.
        bindExpandable(R.id.expandable_container_first, layout, R.id.expandable_view_first, R.id.expand_icon_first);
        bindExpandable(R.id.expandable_container_second, layout, R.id.expandable_view_second, R.id.expand_icon_second);
        bindExpandable(R.id.expandable_container_third, layout, R.id.expandable_view_third, R.id.expand_icon_third);
        bindExpandable(R.id.expandable_container_fourth, layout, R.id.expandable_view_fourth, R.id.expand_icon_fourth);
        bindExpandable(R.id.expandable_container_fifth, layout, R.id.expandable_view_fifth, R.id.expand_icon_fifth);
        bindExpandable(R.id.expandable_container_sixth, layout, R.id.expandable_view_sixth, R.id.expand_icon_sixth);
        bindExpandable(R.id.expandable_container_seventh, layout, R.id.expandable_view_seventh, R.id.expand_icon_seventh);
        bindExpandable(R.id.expandable_container_eighth, layout, R.id.expandable_view_eighth, R.id.expand_icon_eighth);
        bindExpandable(R.id.expandable_container_ninth, layout, R.id.expandable_view_ninth, R.id.expand_icon_ninth);
    }

    /**
     * Factory holder. The public constructor takes a DefaultArgsMarker it ignores and delegates to
     * the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker marker) {
            this();
        }

        public final FaqFragment create() {
            return new FaqFragment();
        }
    }
}

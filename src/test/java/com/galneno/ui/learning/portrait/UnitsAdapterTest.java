/*
 * Drives UnitsAdapter by hand, with no RecyclerView or activity around it. It is built from an
 * inflater, a resource provider, an image listener that does nothing and a span formatter. It is
 * then given two unit layouts with a greeting, progress for the first unit and that unit's
 * download state. The test creates and binds view holders itself on a plain FrameLayout parent,
 * reads the rows' views, and clicks the first card to see what the adapter passes to its touch
 * handler.
 */
package com.galneno.ui.learning.portrait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.galneno.core.utils.AndroidResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.ui.units.UnitDownloadState;
import com.galneno.ui.units.UnitItem;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rosetta.ImageSlotListener;
import rosetta.TextLayoutParams;

/** The Learn tab's portrait grid: greeting across both columns, unit cards, progress, and a tap reaching the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnitsAdapterTest {

    /**
     * Only the unit number, the id and the last flag differ between units. The last argument is
     * the negation of locked, so U2, made with locked true, gets false there.
     */
    private static TextLayoutParams unit(String id, int number, boolean locked) {
        return new TextLayoutParams(0, 0, 0, TextLayoutParams.Alignment.CENTER, 0, number, 0, id, "TST", 0, 0, true, !locked);
    }

    @Test
    public void showsUnitsWithTheirProgressAndReportsATap() {
        Context context = RuntimeEnvironment.getApplication();
        AndroidResourceProvider resources = new AndroidResourceProvider(context, context.getPackageName());
        ImageSlotListener icons = new ImageSlotListener() {
            @Override public void loadImage(int position, ImageView iv) { }
            @Override public void removeImage(int position) { }
            @Override public void updateDimensions(int width, int height) { }
        };
        UnitsAdapter adapter = new UnitsAdapter(LayoutInflater.from(context), resources, icons,
                new TextSpanFormatter(context, resources), null);
        TextLayoutParams first = unit("U1", 1, false);
        // Two units plus the greeting make the three items counted below. Only U1 receives
        // progress and a download state next, so U2 has neither.
        adapter.bindUnitDetails(Arrays.asList(first, unit("U2", 2, true)), "Hello");
        adapter.submitUnits(Collections.singletonList(new UnitItem("U1", 5, 3, true)));
        adapter.submitUnitTitles(Collections.singletonList(new UnitDownloadState("U1", UnitDownloadState.DownloadStatus.AVAILABLE)));

        assertEquals(3, adapter.getItemCount());
        // Span sizes 2 and 1: the row at position 0 fills a two-column row alone, while the card
        // at position 1 shares its row.
        assertEquals(2, adapter.getSpanSize(0));
        assertEquals(1, adapter.getSpanSize(1));

        FrameLayout parent = new FrameLayout(context);
        RecyclerView.ViewHolder title = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(title, 0);
        assertEquals("Hello", ((TextView) title.itemView.findViewById(
                air.com.rosettastone.mobile.CoursePlaye.R.id.units_screen_language_title)).getText().toString());

        RecyclerView.ViewHolder card = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        adapter.onBindViewHolder(card, 1);
        View lock = card.itemView.findViewById(air.com.rosettastone.mobile.CoursePlaye.R.id.unit_locked_icon);
        // U1 was built unlocked, so its lock icon is gone and its progress text is shown.
        assertEquals(View.GONE, lock.getVisibility());
        TextView progress = card.itemView.findViewById(air.com.rosettastone.mobile.CoursePlaye.R.id.progress_text);
        assertEquals(View.VISIBLE, progress.getVisibility());

        // An array lets the lambda record what it receives, since a lambda cannot assign local
        // variables.
        final Object[] touched = new Object[2];
        adapter.setUnitTouchHandler((position, container, tapped, downPoint) -> {
            touched[0] = position;
            touched[1] = tapped;
        });
        card.itemView.performClick();
        // Runs the task ButterKnife posts to take clicks again; left pending, it drops every later test's clicks.
        ShadowLooper.idleMainLooper();
        // The handler gets 0, the unit's index in the list bound above, although its card sits at
        // adapter position 1 behind the greeting. It also gets the very TextLayoutParams object
        // that was passed in.
        assertEquals(0, touched[0]);
        assertSame(first, touched[1]);
    }
}

/*
 * Shows the script systems as rows, puts a tick on the selected one and reports taps to a
 * listener. The adapter holds the selection state for all rows: selectedScriptSystem decides which
 * row binds with a tick. deselectSubject lets whichever row shows a tick hide it when another row
 * is chosen. A row that shows its tick subscribes to that subject, and emitting on it hides every
 * subscribed tick before the new row subscribes. Call setScriptSystems before selectScriptSystem,
 * because the search only covers the current list.
 */
package com.galneno.ui.settings.scriptsystem;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.course.domain.model.LocalizedText;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rosetta.Stream;

import rx.Subscription;
import rx.subjects.PublishSubject;

public final class ChooseScriptSystemAdapter extends RecyclerView.Adapter<ChooseScriptSystemAdapter.ScriptSystemViewHolder> {

    private LocalizedText selectedScriptSystem;
    private List<LocalizedText> scriptSystems = new ArrayList<>();
    private final ChooseScriptSystemAdapter.OnScriptSystemSelectedListener listener;
    private final LayoutInflater inflater;
    private final ResourceProvider localizer;
    /**
     * Each emission hides the tick of every row subscribed at that moment; the value sent is null
     * and is ignored.
     */
    private final PublishSubject<Void> deselectSubject = PublishSubject.create();

    public ChooseScriptSystemAdapter(Context context,
                                     ResourceProvider localizer,
                                     ChooseScriptSystemAdapter.OnScriptSystemSelectedListener listener) {
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        this.localizer = localizer;
    }

    @Override
    public int getItemCount() {
        return scriptSystems.size();
    }

    @Override
    public void onBindViewHolder(ChooseScriptSystemAdapter.ScriptSystemViewHolder viewHolder, int position) {
        viewHolder.bind(scriptSystems.get(position));
    }

    @Override
    public ChooseScriptSystemAdapter.ScriptSystemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = inflater.inflate(R.layout.script_system_item, parent, false);
        return new ChooseScriptSystemAdapter.ScriptSystemViewHolder(itemView);
    }

    /**
     * Swaps in the list reference and redraws all rows; the held selection stays and ticks a row
     * only if an equal entry is in the new list.
     */
    public void setScriptSystems(List<LocalizedText> scriptSystems) {
        this.scriptSystems = scriptSystems;
        notifyDataSetChanged();
    }

    public void selectScriptSystem(LocalizedText scriptSystem) {
        // index of the first matching entry; equals the list size when there is no match
        final int position = (int) Stream.of(scriptSystems).takeWhile(item -> !item.text.equals(scriptSystem.text)).count();

        // Example: with three entries and the second matching, takeWhile passes one item, so
        // position is 1; with no match the count is 3, the size, and the selection is left as it
        // was.
        if (position < scriptSystems.size()) {
            // Hides the old tick first. Rebinding the found row then shows its tick and subscribes
            // again, which must happen after the emission or the new row would hide itself.
            deselectSubject.onNext(null);
            selectedScriptSystem = scriptSystems.get(position);
            notifyItemChanged(position);
        }
    }

    public final class ScriptSystemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.script_system_item)
        View container;
        @BindView(R.id.script_system_name)
        TextView itemName;
        @BindView(R.id.tick)
        ImageView tick;

        /**
         * Live only while this row shows its tick; it is cancelled on hide and on rebind.
         */
        private Subscription deselectSubscription;

        public ScriptSystemViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final LocalizedText scriptSystem) {

            // Holders are reused for other positions, so a subscription left from an earlier
            // binding would let a later deselection hide this row's tick.
            if (deselectSubscription != null && !deselectSubscription.isUnsubscribed()) {
                deselectSubscription.unsubscribe();
            }

            itemName.setText(localizer.getStringByName(scriptSystem.language.toLowerCase(Locale.ENGLISH)));
            container.setOnClickListener(v -> onItemClick(scriptSystem));
            if (scriptSystem.equals(ChooseScriptSystemAdapter.this.selectedScriptSystem)) {
                showTick();
            } else {
                hideTick();
            }
        }


        /**
         * The emission must come before showTick so that this row's new subscription is not hit.
         * Tapping the already ticked row hides its tick, shows it again and still calls the
         * listener.
         */
        private void onItemClick(LocalizedText scriptSystem) {
            deselectSubject.onNext(null);
            ChooseScriptSystemAdapter.this.selectedScriptSystem = scriptSystem;
            showTick();
            listener.onScriptSystemSelected(scriptSystem);
        }

        private void showTick() {
            tick.setVisibility(View.VISIBLE);
            deselectSubscription = deselectSubject.subscribe(unused -> ScriptSystemViewHolder.this.hideTick());
        }

        private void hideTick() {
            // INVISIBLE, unlike GONE, keeps the space the tick takes in the row layout.
            tick.setVisibility(View.INVISIBLE);
            if (deselectSubscription != null && !deselectSubscription.isUnsubscribed()) {
                deselectSubscription.unsubscribe();
            }
        }
    }

    public interface OnScriptSystemSelectedListener {
        void onScriptSystemSelected(LocalizedText scriptSystem);
    }
}

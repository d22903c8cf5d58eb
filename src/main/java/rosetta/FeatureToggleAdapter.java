/*
 * Lists feature toggles in a RecyclerView, one row per toggle showing its name and a switch. The
 * adapter keeps its own list, replaced in bulk by setFeatureToggles, and hands the single callback
 * it was built with to every holder it creates. Binding wires row taps and switch changes to that
 * callback, which receives the toggle's feature id and the switch's new checked state.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galneno.ViewIds;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class FeatureToggleAdapter extends RecyclerView.Adapter<FeatureToggleAdapter.FeatureToggleViewHolder> {
    private final LayoutInflater layoutInflater;
    private final kotlin.jvm.functions.Function2<String, Boolean, Unit> onFeatureToggled;
    /**
     * Filled only through setFeatureToggles; positions passed to onBindViewHolder index into it.
     */
    private final List<FeatureToggleViewModel> featureToggles;

    public static final class FeatureToggleViewHolder extends RecyclerView.ViewHolder {
        private final kotlin.jvm.functions.Function2<String, Boolean, Unit> onFeatureToggled;

        public FeatureToggleViewHolder(View itemView, kotlin.jvm.functions.Function2<? super String, ? super Boolean, Unit> featureToggleCallback) {
            super(itemView);
            this.onFeatureToggled = (kotlin.jvm.functions.Function2<String, Boolean, Unit>) featureToggleCallback;
        }

        public final kotlin.jvm.functions.Function2<String, Boolean, Unit> getOnFeatureToggled() {
            return this.onFeatureToggled;
        }

        public final void bind(FeatureToggleViewModel featureToggle) {
            View itemView = this.itemView;
            // A tap anywhere on the row flips the switch, which fires the checked listener set
            // next, so both paths reach the callback; the listeners are replaced on every bind so
            // a recycled row reports the id of the toggle it now shows.
            itemView.setOnClickListener(it -> ((SwitchCompat) itemView.findViewById(ViewIds.featureToggleSwitch)).toggle());
            ((SwitchCompat) itemView.findViewById(ViewIds.featureToggleSwitch)).setOnCheckedChangeListener(
                    (button, checked) -> getOnFeatureToggled().invoke(featureToggle.getFeatureId(), Boolean.valueOf(checked)));
            ((AppCompatTextView) itemView.findViewById(ViewIds.featureToggleName)).setText(featureToggle.getFeatureName());
            ((SwitchCompat) itemView.findViewById(ViewIds.featureToggleSwitch)).setChecked(featureToggle.isEnabled());
        }
    }

    public FeatureToggleAdapter(LayoutInflater layoutInflater, kotlin.jvm.functions.Function2<? super String, ? super Boolean, Unit> featureToggleCallback) {
        this.layoutInflater = layoutInflater;
        this.onFeatureToggled = (kotlin.jvm.functions.Function2<String, Boolean, Unit>) featureToggleCallback;
        this.featureToggles = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(FeatureToggleViewHolder holder, int position) {
        holder.bind(this.featureToggles.get(position));
    }

    @Override
    public FeatureToggleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout parameters resolve.
        View view = this.layoutInflater.inflate(R.layout.feature_toggle_item, parent, false);
        return new FeatureToggleViewHolder(view, this.onFeatureToggled);
    }

    public final void setFeatureToggles(List<FeatureToggleViewModel> featureToggles) {
        // Clears and copies instead of keeping the caller's list, so later changes to that list
        // don't reach the adapter until this is called again; notifyDataSetChanged then rebinds
        // every visible row.
        this.featureToggles.clear();
        this.featureToggles.addAll(featureToggles);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.featureToggles.size();
    }
}

/*
 * Builds the footer of the settings screen. The footer shows a caller-supplied label and a
 * sign-out button. All wiring happens once in the constructor: the label text is set and both
 * click listeners are attached. The footer has no bind step, so the label stays as given for the
 * life of the holder.
 */
package com.galneno.ui.settings.viewholder;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import rosetta.BuildConfigValues;

import rx.subjects.PublishSubject;

public final class SettingsFooterViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.sign_out_button)
    Button signOutButton;

    @BindView(R.id.signed_in_as_label)
    TextView signedInAsTextView;

    /**
     * The counter belongs to this holder instance and is never reset. Taps accumulate for as long
     * as the holder exists.
     */
    private int clickCount = 0;

    public SettingsFooterViewHolder(
            final Context context,
            final ViewGroup parent,
            final PublishSubject<Void> clickSubject,
            final String labelText) {
        super(
                LayoutInflater.from(context).inflate(R.layout.settings_footer, parent, false));
        ButterKnife.bind(this, itemView);
        signedInAsTextView.setText(labelText);
        // The subject carries Void, so null is the only value it can emit. Each emission only
        // signals that sign-out was tapped.
        signOutButton.setOnClickListener(view -> clickSubject.onNext(null));
        signedInAsTextView.setOnClickListener(
                view -> {
                    // In a debug build, deliberately crashes after more than five taps on the label
                    clickCount++;
                    // With the strict > 5, the first five taps pass and the sixth throws. This
                    // happens only when DEBUG is true.
                    if (BuildConfigValues.DEBUG && SettingsFooterViewHolder.this.clickCount > 5) {
                        throw new RuntimeException("Testing crash from settings screen");
                    }
                });
    }
}

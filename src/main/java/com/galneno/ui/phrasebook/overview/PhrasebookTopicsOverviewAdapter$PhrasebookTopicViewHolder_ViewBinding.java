/*
 * Attaches the topic view holder's views, click handler, color and elevation from its inflated
 * layout, and reverses the view and listener bindings on unbind. The constructor must run before
 * the holder's bind method reads these fields.
 */
package com.galneno.ui.phrasebook.overview;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class PhrasebookTopicsOverviewAdapter$PhrasebookTopicViewHolder_ViewBinding implements Unbinder {
  private PhrasebookTopicsOverviewAdapter.PhrasebookTopicViewHolder target;

  private View phrasebookContentView;

  public PhrasebookTopicsOverviewAdapter$PhrasebookTopicViewHolder_ViewBinding(
      final PhrasebookTopicsOverviewAdapter.PhrasebookTopicViewHolder target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so a missing id fails at construction instead of surfacing later
    // as a null field.
    target.root = Utils.findRequiredView(source, R.id.phrasebook_card, "field 'root'");
    target.iconView = Utils.findRequiredViewAsType(source, R.id.phrasesIcon, "field 'iconView'", ImageView.class);
    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topicTitle, "field 'topicTitle'", TextView.class);
    target.phrasesCount = Utils.findRequiredViewAsType(source, R.id.phrasesCountLabel, "field 'phrasesCount'", TextView.class);
    target.lockIcon = Utils.findRequiredViewAsType(source, R.id.lock_icon, "field 'lockIcon'", ImageView.class);
    target.completedIcon = Utils.findRequiredViewAsType(source, R.id.completed_phrase_icon, "field 'completedIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.phrasebook_content, "method 'onPhrasebookTopicClick'");
    // Kept so that unbind can detach the listener; the holder itself has no field for this view.
    phrasebookContentView = view;
    // The debouncing listener drops extra taps that arrive before the first one has been handled,
    // on top of the adapter's 500 ms throttle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhrasebookTopicClick();
      }
    });
    // The color and dimension are resolved once from the view's own context and stored on the
    // holder as plain values.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.phrasebookColor = ContextCompat.getColor(context, R.color.extended_learning_phrasebook);
    target.defaultCardElevation = res.getDimension(R.dimen.phrasebook_card_elevation);
  }

  @Override
  public void unbind() {
    PhrasebookTopicsOverviewAdapter.PhrasebookTopicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.iconView = null;
    target.topicTitle = null;
    target.phrasesCount = null;
    target.lockIcon = null;
    target.completedIcon = null;

    // Removing the listener stops a click on an unbound view from calling back into the holder.
    phrasebookContentView.setOnClickListener(null);
    phrasebookContentView = null;
  }
}

/*
 * Inflates the topic header layout into itself and fills the title and the new-topic badge from a
 * TopicViewModel.
 */
package com.galneno.rstv.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import rosetta.DefaultArgsMarker;
import rosetta.LayoutIds;
import rosetta.TopicViewModel;
import rosetta.ViewIds;

public final class TopicHeaderView extends LinearLayout {

    public TopicHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(LayoutIds.rstv_topic_header, this, true);
    }

    public TopicHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultArgsMarker marker) {
        // In the default-argument constructor, mask bit 2 drops attrs and bit 4 makes the default
        // style attribute 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * The title is replaced on every call.
     */
    public final void setTopic(TopicViewModel topicViewModel) {
        ((TextView) this.findViewById(ViewIds.rstvTopicTitleView)).setText((CharSequence) topicViewModel.getTitle());
        // The badge is only ever switched to VISIBLE here and never hidden, so its hidden
        // state comes from the layout.
        if (topicViewModel.isNew()) {
            ((TextView) this.findViewById(ViewIds.rstvTopicNewBadge)).setVisibility(View.VISIBLE);
        }

    }
}

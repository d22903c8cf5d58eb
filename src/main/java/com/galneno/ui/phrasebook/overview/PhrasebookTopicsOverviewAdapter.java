/*
 * Feeds a RecyclerView one fixed header row followed by one card per phrasebook topic, and reports
 * card taps as a stream. setTopics replaces the list and rebinds all rows. Each topic holder
 * remembers the list index it was bound with and, when tapped, pushes that index's topic into a
 * behavior subject, which observeTopicClicks exposes throttled. Header and topic rows are told
 * apart by adapter position alone, so the index mapping in onBindViewHolder, getItemViewType and
 * getItemCount must stay in step.
 */
package com.galneno.ui.phrasebook.overview;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rosetta.ImageLoader;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.Subscriptions;

public final class PhrasebookTopicsOverviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * As a behavior subject it holds the last clicked topic, so a new subscriber to
     * observeTopicClicks receives that topic at once.
     */
    private final BehaviorSubject<PhrasebookOverviewItem> selectedTopicSubject
            = BehaviorSubject.create();

    private final ImageLoader imageLoader;
    private List<PhrasebookOverviewItem> topics = new ArrayList<>();

    public PhrasebookTopicsOverviewAdapter(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any non-zero type gets a topic card; only type 0, which getItemViewType gives to
        // position 0, gets the header.
        if (viewType != 0) {
            return new PhrasebookTopicViewHolder(
                    inflateItem(R.layout.phrasebook_topic_item, parent));
        }
        return new PhrasebookHeaderViewHolder(inflateItem(R.layout.phrasebook_overview_header, parent));
    }

    private View inflateItem(int layout, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0 is the header; topics start at position 1.
        if (position != 0) {
            // Shifts past the header: adapter position 3 binds topics.get(2). The header needs no
            // binding because its text is set when it is created.
            position--;
            PhrasebookOverviewItem itemModel = topics.get(position);
            PhrasebookTopicViewHolder topicViewHolder = (PhrasebookTopicViewHolder) holder;
            topicViewHolder.bind(itemModel, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the header, so an empty topic list still shows one row.
        return topics.size() + 1;
    }

    public Observable<PhrasebookOverviewItem> observeTopicClicks() {
        // After an emitted click, further clicks within 500 ms are dropped; for example, taps at
        // 0, 200 and 600 ms emit the first and the third.
        return selectedTopicSubject.throttleFirst(500L, TimeUnit.MILLISECONDS);
    }

    private void emitTopicClick(int position) {
        selectedTopicSubject.onNext(topics.get(position));
    }

    public void setTopics(List<PhrasebookOverviewItem> topics) {
        // Keeps the caller's list by reference rather than copying it; notifyDataSetChanged then
        // rebinds every row.
        this.topics = topics;
        notifyDataSetChanged();
    }

    final class PhrasebookTopicViewHolder extends RecyclerView.ViewHolder {
        private int position;
        @BindView(R.id.phrasebook_card) View root;
        @BindView(R.id.phrasesIcon) ImageView iconView;
        @BindView(R.id.topicTitle) TextView topicTitle;
        @BindView(R.id.phrasesCountLabel) TextView phrasesCount;
        @BindView(R.id.lock_icon) ImageView lockIcon;
        @BindView(R.id.completed_phrase_icon) ImageView completedIcon;
        @BindColor(R.color.extended_learning_phrasebook) int phrasebookColor;
        @BindDimen(R.dimen.phrasebook_card_elevation) float defaultCardElevation;

        private Subscription imageSubscription = Subscriptions.empty();

        public PhrasebookTopicViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void bind(final PhrasebookOverviewItem itemModel, final int position) {
            this.position = position;
            // A recycled holder may still have an image load running for its previous topic;
            // cancelling it stops that image from landing on the new one.
            if (!imageSubscription.isUnsubscribed()) {
                imageSubscription.unsubscribe();
            }

            ViewCompat.setElevation(lockIcon, defaultCardElevation);
            ViewCompat.setElevation(root, defaultCardElevation);

            // The lock shows only for unavailable topics.
            lockIcon.setVisibility(!itemModel.available ? View.VISIBLE : View.GONE);
            lockIcon.setColorFilter(phrasebookColor);

            imageSubscription = imageLoader.loadInto(
                    itemModel.resource,
                    iconView,
                    phrasebookColor,
                    PorterDuff.Mode.SRC_ATOP
            );

            topicTitle.setText(itemModel.title);

            // Equal counts mean the topic is complete: 5 of 5 shows the completed icon and hides
            // the count, while 3 of 5 shows the count; 0 of 0 also counts as complete.
            if (itemModel.completedPhrasesCount == itemModel.totalPhrases) {
                completedIcon.setVisibility(View.VISIBLE);
                phrasesCount.setVisibility(View.GONE);
            } else {
                completedIcon.setVisibility(View.GONE);
                phrasesCount.setVisibility(View.VISIBLE);
                phrasesCount.setText(itemModel.phrasesCount);
            }
        }

        @OnClick(R.id.phrasebook_content)
        public void onPhrasebookTopicClick() {
            emitTopicClick(position);
        }
    }

    static final class PhrasebookHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.phrasebook_description_text)
        TextView phrasebookDescription;

        public PhrasebookHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once here, since onBindViewHolder skips the header row.
            phrasebookDescription.setText(R.string.phrasebook_description);
        }
    }
}

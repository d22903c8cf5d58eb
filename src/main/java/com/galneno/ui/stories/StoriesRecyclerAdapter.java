/*
 * Shows a card per story with its cover, title, download state and lock icon, plus either a
 * completion mark or an estimated duration, and reports taps to an OnStoryClickListener. The list
 * given to setStories is held by reference and read at bind time. notifyStoryStarted and
 * updateCompletionDate find cards by story id and ask RecyclerView to rebind just those positions.
 * Download state and duration are queried afresh from the injected providers on every bind.
 */
package com.galneno.ui.stories;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galneno.core.utils.ResourceProvider;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import rosetta.ContentItem;
import rosetta.LanguageStrategy;
import rosetta.EventTracker;
import rosetta.ImageLoader;
import rosetta.Stream;

public final class StoriesRecyclerAdapter extends RecyclerView.Adapter<StoriesRecyclerAdapter.StoriesViewHolder> {

    private final ImageLoader imageLoader;
    private final ResourceProvider stringResolver;
    private final LanguageStrategy durationCalculator;
    private final EventTracker downloadStatusProvider;
    private final OnStoryClickListener listener;
    private final LayoutInflater inflater;
    private List<ContentItem> stories = Collections.emptyList();
    /**
     * Null until setCourseId is called. It is passed into every duration estimate, and changing it
     * does not rebind existing cards.
     */
    private String courseId;

    public StoriesRecyclerAdapter(Context context, ImageLoader imageLoader, ResourceProvider stringResolver,
                           LanguageStrategy durationCalculator, EventTracker downloadStatusProvider,
                           OnStoryClickListener listener) {
        this.imageLoader = imageLoader;
        this.stringResolver = stringResolver;
        this.durationCalculator = durationCalculator;
        this.downloadStatusProvider = downloadStatusProvider;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return stories.size();
    }

    /**
     * Rebinds every position whose id matches, so duplicate ids are each rebound, and an unknown
     * id does nothing. It changes no data; the rebind just makes bind query download state again.
     */
    public void notifyStoryStarted(String storyId) {
        Stream.range(0, stories.size())
                .filter(i -> stories.get(i).item.id.equals(storyId))
                .forEach(this::notifyItemChanged);
    }

    /**
     * Writes the date into the list's own item and rebinds it; a non-null date makes bind show the
     * checkmark in place of the duration. Example: with ids a, b, a, updating a rebinds positions
     * 0 and 2.
     */
    public void updateCompletionDate(String storyId, Date date) {
        Stream.range(0, stories.size())
                .filter(i -> stories.get(i).item.id.equals(storyId))
                .forEach(i -> {
                    stories.get(i).setDate(date);
                    notifyItemChanged(i);
                });
    }

    @Override
    public void onBindViewHolder(StoriesViewHolder holder, int position) {
        holder.bind(stories.get(position));
    }

    @Override
    public StoriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.story_home_item, parent, false);
        return new StoriesViewHolder(view);
    }

    public void setStories(List<ContentItem> stories) {
        this.stories = stories;
        notifyDataSetChanged();
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public interface OnStoryClickListener {
        void onStorySelected(ContentItem story);
    }

    public final class StoriesViewHolder extends RecyclerView.ViewHolder {

        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.story_home_card)
        View container;
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.cover_image)
        ImageView coverImageView;
        @SuppressWarnings("WeakerAccess")
        @BindView(butterknife.R.id.title)
        TextView titleView;
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.story_duration)
        TextView durationView;
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.completed_image_view)
        ImageView completedImageView;
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.lock_icon)
        ImageView lockedIcon;
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.image_overlay)
        View imageOverlay;
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.download_icon)
        ImageView downloadIcon;

        public StoriesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * With a null listener, taps do nothing.
         */
        private void onStoryClick(ContentItem story) {
            if (listener != null) {
                listener.onStorySelected(story);
            }
        }

        public void bind(ContentItem story) {
            container.setOnClickListener(v -> onStoryClick(story));

            // Cleared first so a recycled card shows no old cover while the new one loads.
            coverImageView.setImageBitmap(null);
            imageLoader.loadImage(story.item.coverImageResourceId, coverImageView);

            titleView.setText(story.item.title);

            // isLoaded counts as finished and isLoading as in progress; updateOverlay checks
            // finished first.
            boolean contentDownloaded = downloadStatusProvider.isLoaded(story.item.id);
            boolean contentExists = downloadStatusProvider.isLoading(story.item.id);
            updateOverlay(contentDownloaded, contentExists);

            // Shown whenever the item reports isSelected, and hidden otherwise.
            lockedIcon.setVisibility(story.isSelected() ? View.VISIBLE : View.GONE);

            if (story.getDate() != null) {
                completedImageView.setVisibility(View.VISIBLE);
                durationView.setVisibility(View.INVISIBLE);
            } else {
                completedImageView.setVisibility(View.INVISIBLE);
                durationView.setVisibility(View.VISIBLE);

                // Estimated from the story's language, the current courseId and the story's audio
                // length, then formatted with the d_min string.
                int duration =
                        durationCalculator.estimateDuration(story.item.language, courseId, story.item.audioLength);
                durationView.setText(stringResolver.getFormattedString(R.string.d_min, duration));
            }
        }

        /**
         * Picks one of three states, checked in this order. Finished hides the overlay, icon and
         * bar. In progress shows the overlay with the progress bar. Otherwise it shows the overlay
         * with the download icon. Example: finished=true with inProgress=true still gives the
         * finished state. It can be called without a full rebind.
         */
        public void updateOverlay(boolean downloadComplete, boolean downloadExists) {
            if (downloadComplete) {
                imageOverlay.setVisibility(View.GONE);
                downloadIcon.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            } else if (downloadExists) {
                imageOverlay.setVisibility(View.VISIBLE);
                downloadIcon.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                imageOverlay.setVisibility(View.VISIBLE);
                downloadIcon.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        }
    }
}

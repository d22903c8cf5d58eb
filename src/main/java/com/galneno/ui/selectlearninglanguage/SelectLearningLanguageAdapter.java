/*
 * RecyclerView adapter for the learning-language list, with a header row at position 0 and
 * language rows after it. showLanguages replaces the backing list and starts image work,
 * setSelectedLanguage records one selected language and refreshes the affected rows, and
 * bindLanguage draws each row from that selection state. Every LanguageViewHolder shares the
 * adapter's BehaviorSubject and pushes its language into it on tap. A tap does not change the
 * selection itself; only setSelectedLanguage does.
 */
package com.galneno.ui.selectlearninglanguage;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import rosetta.ImageSlotListener;
import rosetta.LanguageViewModel;
import rosetta.SubscriptionInfo;
import rosetta.TransitionHelper;
import rosetta.Stream;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public final class SelectLearningLanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements LanguageListView {

    private static final int ITEM_VIEW_TYPE_NORMAL = 1;
    private static final int ITEM_VIEW_TYPE_HEADER = 2;

    /**
     * Shared with every LanguageViewHolder; as a BehaviorSubject it replays the latest tapped
     * language to each new subscriber.
     */
    private final BehaviorSubject<LanguageViewModel> selectionSubject = BehaviorSubject.create();
    private final List<LanguageViewModel> languages = new ArrayList<>();

    private final boolean showUnlimitedHeader;
    private final boolean showSubscribedState;
    private final ImageSlotListener imageLoader;
    private final int imageSize;
    private final TransitionHelper borderAnimator;
    /**
     * Null until setSelectedLanguage finds a language in the list; rows compare against it with
     * equals.
     */
    private LanguageViewModel selectedLanguage;

    public SelectLearningLanguageAdapter(ImageSlotListener imageLoader, int imageSize,
                                         TransitionHelper borderAnimator, boolean showUnlimitedHeader,
                                         boolean showSubscribedState) {
        this.imageLoader = imageLoader;
        this.imageSize = imageSize;
        this.borderAnimator = borderAnimator;
        this.showUnlimitedHeader = showUnlimitedHeader;
        this.showSubscribedState = showSubscribedState;
    }

    private ViewGroup inflateItemLayout(ViewGroup parent, LayoutInflater inflater) {
        return (ViewGroup) inflater.inflate(R.layout.select_learning_language_item, parent, false);
    }

    /**
     * Linear search by equals, returning -1 when absent; targetLanguage must be non-null. With the
     * target at index 3 of five, it returns 3.
     */
    private int indexOfLanguage(LanguageViewModel targetLanguage) {
        for (int i = 0; i < languages.size(); i++) {
            if (targetLanguage.equals(languages.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Runs on the incoming list before it replaces the current one; languages with imageId 0 have
     * no image and are skipped.
     */
    private void loadLanguageImages(List<LanguageViewModel> languages) {
        Stream.of(languages)
                .filter(language -> language.imageId != 0)
                .forEach(language -> imageLoader.updateDimensions(language.imageId, imageSize));
    }

    /**
     * Removes the image of every current language, including those with imageId 0, but leaves the
     * list and rows untouched.
     */
    @Override
    public void clear() {
        Stream.of(languages)
                .forEach(language -> imageLoader.removeImage(language.imageId));
    }

    /**
     * An unknown target leaves the selection as it was. Otherwise the new row and, if still
     * listed, the previous row are rebound: moving from index 2 to 5 calls notifyItemChanged(5)
     * then notifyItemChanged(2), and choosing the same language again notifies its row twice.
     */
    @Override
    public void setSelectedLanguage(LanguageViewModel targetLanguage, boolean isSubscribed) {
        int previousSelectedLanguagePosition;
        int newSelectedLanguagePosition;
        if (selectedLanguage == null) {
            newSelectedLanguagePosition = indexOfLanguage(targetLanguage);
            if (newSelectedLanguagePosition != -1) {
                selectedLanguage = targetLanguage;
                notifyItemChanged(newSelectedLanguagePosition);
            }
        } else {
            previousSelectedLanguagePosition = indexOfLanguage(selectedLanguage);
            newSelectedLanguagePosition = indexOfLanguage(targetLanguage);
            if (newSelectedLanguagePosition != -1) {
                selectedLanguage = targetLanguage;
                notifyItemChanged(newSelectedLanguagePosition);
                if (previousSelectedLanguagePosition != -1) {
                    notifyItemChanged(previousSelectedLanguagePosition);
                }
            }
        }
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list don't
     * reach it; the selection is kept and re-checked by equals on rebinding.
     */
    @Override
    public void showLanguages(List<LanguageViewModel> languages) {
        loadLanguageImages(languages);
        this.languages.clear();
        this.languages.addAll(languages);
        notifyDataSetChanged();
    }

    @Override
    public Observable<LanguageViewModel> observeLanguageSelection() {
        return selectionSubject;
    }

    /**
     * The header takes a position within this count. With n languages, rows 1 to n-1 show the
     * languages at the same index, and index 0 falls under the header; an empty list shows no
     * header.
     */
    @Override
    public int getItemCount() {
        return languages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The first position holds the header.
        return position == 0 ? ITEM_VIEW_TYPE_HEADER : ITEM_VIEW_TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header holder is skipped, so nothing is bound at position 0.
        if (holder instanceof LanguageViewHolder) {
            ((LanguageViewHolder) holder).bindLanguage(languages.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any type other than the header gets a language row; the header's texts are overridden
        // only when showUnlimitedHeader is set, otherwise the layout's own texts stay.
        if (viewType != ITEM_VIEW_TYPE_HEADER) {
            ViewGroup inflatedItem = inflateItemLayout(parent, inflater);
            return new LanguageViewHolder(selectionSubject, inflatedItem, showSubscribedState);
        } else {
            View headerView = inflater.inflate(R.layout.select_learning_language_header, parent, false);

            if (showUnlimitedHeader) {
                    TextView headerTitle = headerView.findViewById(R.id.header_title_text);
                    headerTitle.setText(R.string.select_language_rs_unlimited);
                TextView headerSubtitle = headerView.findViewById(R.id.header_subtitle_text);
                    headerSubtitle.setText(R.string.select_language_description_rs_unlimited);
            }

            return new HeaderViewHolder(headerView);
        }
    }

    /**
     * Inner class, so rows can read the adapter's selectedLanguage, imageLoader and
     * borderAnimator.
     */
    final class LanguageViewHolder extends RecyclerView.ViewHolder {

        private final BehaviorSubject<LanguageViewModel> selectionSubject;

        @BindView(R.id.border)
        View borderView;

        @BindView(R.id.item_container)
        View itemContainer;

        @BindView(R.id.language_name)
        TextView languageNameView;

        @BindView(R.id.language_subtitle)
        TextView languageSubtitleView;

        @BindView(R.id.language_background_image)
        ImageView languageBackgroundImage;

        @BindView(R.id.overlay_text)
        TextView subscribedText;

        private LanguageViewModel language;

        public LanguageViewHolder(BehaviorSubject<LanguageViewModel> selectionSubject, View itemView, boolean showSubscribedState) {
            super(itemView);
            this.selectionSubject = selectionSubject;
            ButterKnife.bind(this, itemView);
        }

        public void bindLanguage(LanguageViewModel language) {
            this.language = language;
            boolean isSelected = language.equals(selectedLanguage);
            borderView.setBackgroundResource(R.drawable.language_item_overlay_border_blue);
            // The overlay label shows only for a subscribed language that is neither current nor
            // selected; its text is set in every case, to an empty string for other statuses.
            boolean isSubscribedLanguage = language.subscriptionStatus == SubscriptionInfo.SubscriptionStatus.SUBSCRIBED && !language.isCurrent && !isSelected;
            if (isSubscribedLanguage) {
                subscribedText.setBackgroundResource(R.drawable.language_item_rounded_corners_background);
                subscribedText.setVisibility(View.VISIBLE);
            } else {
                subscribedText.setVisibility(View.GONE);
            }
            subscribedText.setText(getSubscriptionLabel(language.subscriptionStatus));

            // For the selected row, adjustBorderHeight is queued on borderAnimator to run at the
            // end of the border's transition; INVISIBLE on other rows keeps the border's layout
            // space.
            if (isSelected) {
                Runnable adjustBorderTask = this::adjustBorderHeight;
                borderAnimator.runOnTransitionEnd(borderView, adjustBorderTask::run, true);
                borderView.setVisibility(View.VISIBLE);
            } else {
                borderView.setVisibility(View.INVISIBLE);
            }

            languageNameView.setText(language.languageName);
            languageSubtitleView.setText(language.subtitle);

            // imageId 0 means no image, and the image view is then removed from layout.
            if (language.imageId != 0) {
                imageLoader.loadImage(language.imageId, languageBackgroundImage);
                languageBackgroundImage.setVisibility(View.VISIBLE);
            } else {
                languageBackgroundImage.setVisibility(View.GONE);
            }
        }

        /**
         * Makes the border as tall as the item container; a late call after unbind has cleared
         * borderView does nothing.
         */
        private void adjustBorderHeight() {
            if (borderView != null) {
                ViewGroup.LayoutParams layoutParams = borderView.getLayoutParams();
                layoutParams.height = itemContainer.getHeight();
                borderView.setLayoutParams(layoutParams);
            }
        }

        /**
         * Emits the language last bound to this row into the shared subject.
         */
        @OnClick(R.id.item_container)
        public void onItemClicked() {
            selectionSubject.onNext(language);
        }

        private int getSubscriptionLabel(SubscriptionInfo.SubscriptionStatus subscriptionStatus) {
            // Only SUBSCRIBED has a label; every other status maps to the empty string resource,
            // and a null status would throw in the switch.
            switch (subscriptionStatus) {
                case SUBSCRIBED:
                    return R.string.subscription_languages_subscribed;
                default:
                    return R.string.empty;
            }
        }

    }

    /**
     * Static and without bound fields; the header's texts are set when onCreateViewHolder creates
     * it.
     */
    static final class HeaderViewHolder extends RecyclerView.ViewHolder {

        HeaderViewHolder(View headerView) {
            super(headerView);
            ButterKnife.bind(this, headerView);
        }
    }

}

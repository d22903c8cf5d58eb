/*
 * Butter Knife binding for SelectLearningLanguageAdapter.LanguageViewHolder: the constructor finds
 * six required views in the item layout, stores them in the holder's fields and makes the item
 * container forward clicks to onItemClicked; unbind undoes this once.
 */
package com.galneno.ui.selectlearninglanguage;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class SelectLearningLanguageAdapter$LanguageViewHolder_ViewBinding implements Unbinder {
    private SelectLearningLanguageAdapter.LanguageViewHolder target;

    private View itemContainerView;

    public SelectLearningLanguageAdapter$LanguageViewHolder_ViewBinding(
            final SelectLearningLanguageAdapter.LanguageViewHolder target, View source) {
        this.target = target;

        View view;
        // The container is both a field and the click target, which is why the description names
        // both; a missing id throws IllegalStateException carrying that text.
        view = Utils.findRequiredView(source, R.id.item_container, "field 'itemContainer' and method 'onItemClicked'");
        target.itemContainer = view;
        itemContainerView = view;
        // The listener captures the holder; DebouncingOnClickListener filters rapid repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClicked();
            }
        });
        target.languageNameView = Utils
                .findRequiredViewAsType(source, R.id.language_name, "field 'languageNameView'", TextView.class);
        target.languageSubtitleView = Utils
                .findRequiredViewAsType(source, R.id.language_subtitle, "field 'languageSubtitleView'", TextView.class);
        target.languageBackgroundImage = Utils
                .findRequiredViewAsType(source, R.id.language_background_image, "field 'languageBackgroundImage'", ImageView.class);
        // borderView is looked up as a plain View, so no type is checked.
        target.borderView = Utils
                .findRequiredView(source, R.id.border, "field 'borderView'");
        target.subscribedText = Utils
                .findRequiredViewAsType(source, R.id.overlay_text, "field 'subscribedText'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectLearningLanguageAdapter.LanguageViewHolder target = this.target;
        // A second call throws instead of running on cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemContainer = null;
        target.languageNameView = null;
        target.languageSubtitleView = null;
        target.languageBackgroundImage = null;
        target.borderView = null;
        target.subscribedText = null;

        // Removing the listener drops the container's reference to the holder.
        itemContainerView.setOnClickListener(null);
        itemContainerView = null;
    }
}

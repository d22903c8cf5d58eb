/*
 * A click listener bound to one image card view holder; each click passes the holder and the
 * clicked view to the static dispatchClick.
 */
package rosetta;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final ImageCardAdapter.ImageCardViewHolder presenter;

    public ButtonClickListener(ImageCardAdapter.ImageCardViewHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        ImageCardAdapter.ImageCardViewHolder.dispatchClick(this.presenter, view);
    }
}

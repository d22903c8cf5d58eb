/*
 * Routes a click on a video row to the static VideoViewHolder.onForegroundClick handler, passing
 * along the holder and view model stored at construction with the clicked view.
 */
package rosetta;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {

    public final VideoListAdapter.VideoViewHolder holder;
    public final VideoViewModel state;

    public ClickForwarder(VideoListAdapter.VideoViewHolder holder, VideoViewModel state) {
        this.holder = holder;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        VideoListAdapter.VideoViewHolder.onForegroundClick(this.holder, this.state, view);
    }
}

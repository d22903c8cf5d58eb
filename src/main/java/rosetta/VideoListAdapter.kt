/*
 * Shows a list of video view models in a RecyclerView and reports taps on a row back to the
 * selection callback. updateVideos replaces the backing list and rebinds every row.
 * getItemViewType supplies a layout resource, onCreateViewHolder inflates it, and bind fills in
 * the thumbnail, the texts, the interactive label and the footer. Each holder receives the
 * adapter's callback and image loader.
 */
package rosetta

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.galneno.coreui.view.RoundedImageView

public class VideoListAdapter(
    private val onVideoSelected: (VideoViewModel) -> Unit,
    private val imageLoader: ImageLoader
) : RecyclerView.Adapter<VideoListAdapter.VideoViewHolder>() {

    /**
     * This list is read by position in onBindViewHolder and getItemViewType, and only updateVideos
     * changes it.
     */
    private val videos = ArrayList<VideoViewModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = layoutInflater.inflate(viewType, parent, false)
        return VideoViewHolder(view, onVideoSelected, imageLoader)
    }

    public fun updateVideos(newVideoViewModels: List<VideoViewModel>) {
        videos.clear()
        videos.addAll(newVideoViewModels)
        // No per-item diff is computed, so every visible row is rebound, and an empty input leaves
        // the list with no rows.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.bind(videos[position])
    }

    override fun getItemCount(): Int = videos.size

    // The screen's layout resource doubles as the view type, so onCreateViewHolder can inflate it directly.
    override fun getItemViewType(position: Int): Int = videos[position].screenType.layoutRes

    public class VideoViewHolder(
        itemView: View,
        private val onVideoSelected: (VideoViewModel) -> Unit,
        private val imageLoader: ImageLoader
    ) : RecyclerView.ViewHolder(itemView) {

        public fun bind(videoViewModel: VideoViewModel) {
            imageLoader.loadImage(
                videoViewModel.thumbnailUri,
                itemView.findViewById<RoundedImageView>(ViewIds.videoThumbnail) as AppCompatImageView
            )

            itemView.findViewById<AppCompatTextView>(ViewIds.videoCategory).text =
                videoViewModel.category
            itemView.findViewById<AppCompatTextView>(ViewIds.videoTitle).text =
                videoViewModel.title
            // The safe call skips layouts that have no label group.
            itemView.findViewById<Group>(ViewIds.videoInteractiveLabelGroup)?.visibility =
                if (videoViewModel.isInteractive) View.VISIBLE else View.GONE
            // The listener is set again on each bind, so a recycled view reports the model it
            // currently shows.
            itemView.findViewById<View>(ViewIds.videoForeground).setOnClickListener {
                onForegroundClick(this, videoViewModel, it)
            }

            // For the home screen the footer shows the tutor short name and the duration; for the
            // tutor screen it shows the duration only.
            itemView.findViewById<TextView>(ViewIds.videoFooter).text = when (
                videoViewModel.screenType
            ) {
                CarouselScreen.HOME_SCREEN -> itemView.resources.getString(
                    StringResourceIds.tutor_and_duration_string,
                    videoViewModel.tutorShortName,
                    videoViewModel.duration.toString()
                )
                CarouselScreen.TUTOR_SCREEN -> itemView.resources.getString(
                    StringResourceIds.duration_string,
                    videoViewModel.duration.toString()
                )
            }
        }

        companion object {
            @JvmStatic
            fun onForegroundClick(holder: VideoViewHolder, videoViewModel: VideoViewModel, view: View) {
                // Passes the model captured when the row was bound.
                holder.onVideoSelected(videoViewModel)
            }
        }
    }
}

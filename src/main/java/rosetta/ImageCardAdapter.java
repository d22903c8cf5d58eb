/*
 * RecyclerView adapter that shows one image card per ResourceId and reports taps through a single
 * PublishSubject shared by every view holder. setViewModels replaces the list and has the
 * RecyclerView rebind everything. onCreateViewHolder inflates a card and gives it the subject and
 * the image loader. onBindViewHolder has the holder start an image load for its position. Each
 * holder keeps the subscription of its latest load and cancels it before starting another, so a
 * recycled card is not filled by an image meant for its old position.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galneno.coreui.view.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.subjects.PublishSubject;

public final class ImageCardAdapter extends RecyclerView.Adapter<ImageCardAdapter.ImageCardViewHolder> {
   private final LayoutInflater layoutInflater;
   private final ImageLoader imageResourceLoader;
   private final List<ResourceId> viewModels;
   /**
    * One subject for the whole adapter. Every holder pushes the tapped item view into it, so
    * subscribers see taps from all cards as views rather than positions.
    */
   private final PublishSubject<View> clickEvents;

   public ImageCardAdapter(LayoutInflater layoutInflater, ImageLoader imageResourceLoader) {
      super();
      Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
      Intrinsics.checkNotNullParameter(imageResourceLoader, "imageResourceLoader");
      this.layoutInflater = layoutInflater;
      this.imageResourceLoader = imageResourceLoader;
      // The adapter owns this list. setViewModels copies into it, so later changes to the caller's
      // list do not reach the adapter.
      this.viewModels = (List)(new ArrayList());
      this.clickEvents = PublishSubject.create();
   }

   @Override
   public void onBindViewHolder(ImageCardAdapter.ImageCardViewHolder viewHolder, int position) {
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      // position must be below getItemCount, or List.get throws.
      viewHolder.bindViewModel(this.viewModels.get(position));
   }

   @Override
   public ImageCardAdapter.ImageCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = this.layoutInflater.inflate(LayoutIds.conversation_practice_image_card, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(\n                R.layout.conversation_practice_image_card,\n                parent,\n                false\n            )");
      PublishSubject<View> itemClickEvent = this.clickEvents;
      Intrinsics.checkNotNullExpressionValue(itemClickEvent, "itemClickEvent");
      return new ImageCardAdapter.ImageCardViewHolder(view, itemClickEvent, this.imageResourceLoader);
   }

   public final void setViewModels(List<ResourceId> viewModels) {
      Intrinsics.checkNotNullParameter(viewModels, "viewModels");
      // Clearing and refilling keeps the same list instance. notifyDataSetChanged then rebinds
      // every visible card, and an empty input leaves no cards.
      this.viewModels.clear();
      this.viewModels.addAll(viewModels);
      this.notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      return this.viewModels.size();
   }

   public static final class ImageCardViewHolder extends RecyclerView.ViewHolder {
      private final PublishSubject<View> clickEvent;
      private final ImageLoader imageResourceLoader;
      /**
       * Null until the first bind. After that it holds the most recent load, which the next bind
       * cancels.
       */
      private Subscription imageLoadSubscription;

      public ImageCardViewHolder(View itemView, PublishSubject<View> conversationPracticeImageClickEvent, ImageLoader imageResourceLoader) {
         super(itemView);
         Intrinsics.checkNotNullParameter(itemView, "itemView");
         Intrinsics.checkNotNullParameter(conversationPracticeImageClickEvent, "conversationPracticeImageClickEvent");
         Intrinsics.checkNotNullParameter(imageResourceLoader, "imageResourceLoader");
         this.clickEvent = conversationPracticeImageClickEvent;
         this.imageResourceLoader = imageResourceLoader;
         // The listener captures this holder, so a tap goes to the shared subject through this
         // holder's clickEvent.
         itemView.setOnClickListener(view -> handleClick(this, view));
      }

      private static final void handleClick(ImageCardAdapter.ImageCardViewHolder holder, View view) {
         Intrinsics.checkNotNullParameter(holder, "this$0");
         holder.clickEvent.onNext(view);
      }

      /**
       * Public static route into handleClick, so code outside the holder can emit a click as if
       * the view had been tapped.
       */
      public static void dispatchClick(ImageCardAdapter.ImageCardViewHolder holder, View view) {
         handleClick(holder, view);
      }

      public final Subscription bindViewModel(ResourceId viewModel) {
         Intrinsics.checkNotNullParameter(viewModel, "viewModel");
         View itemView = this.itemView;
         // Cancelling first matters when a holder is rebound to another position. Otherwise a slow
         // earlier load could finish last and overwrite the new image.
         if (this.imageLoadSubscription != null) {
            this.imageLoadSubscription.unsubscribe();
         }
         // The view is looked up again on every bind. The view with this id must be a
         // RoundedImageView, or the cast throws.
         this.imageLoadSubscription = this.imageResourceLoader.loadImage(viewModel.getValue(), (RoundedImageView)itemView.findViewById(ViewIds.conversationPracticeImage));
         return this.imageLoadSubscription;
      }
   }
}

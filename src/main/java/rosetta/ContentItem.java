/*
 * Wraps a Story with enabled, selected and date state, plus two ways to build one. Builder
 * collects values directly. AsyncBuilder chains Singles with zipWith, so a Builder is filled as
 * each source emits, and build maps it to a ContentItem. COMPARATOR orders items by lesson number,
 * then by title.
 */
package rosetta;

import java.util.Comparator;
import java.util.Date;

import rx.Single;

public final class ContentItem {
    public static final Comparator<ContentItem> COMPARATOR = new ItemComparator();
    private boolean enabled;
    public final Story item;
    private Date date;
    private boolean selected;

    public static final class AsyncBuilder {
        /**
         * Starts from one Builder wrapped in Single.just. Each with call replaces this with a zip
         * of the previous Single and a new source. Nothing runs until the Single from build is
         * subscribed, and an error in any source fails it.
         */
        private Single<Builder> pending = Single.just(new Builder());

        public Single<ContentItem> build() {
            return this.pending.map(ResultValueFunc.instance);
        }

        public AsyncBuilder withBytes(Single<byte[]> single) {
            this.pending = this.pending.zipWith(single, ByteArrayCombiner.INSTANCE);
            return this;
        }

        public AsyncBuilder withDate(Date date) {
            return withDateSingle(Single.just(date));
        }

        public AsyncBuilder withDateSingle(Single<Date> single) {
            this.pending = this.pending.zipWith(single, DateCombiner.INSTANCE);
            return this;
        }

        public AsyncBuilder withItem(Story story) {
            return withItemSingle(Single.just(story));
        }

        public AsyncBuilder withItemSingle(Single<Story> itemSingle) {
            this.pending = this.pending.zipWith(itemSingle, ProgressCombiner.instance);
            return this;
        }
    }

    public static final class Builder {
        private Story item;
        private byte[] bytes;
        private Date date;
        private boolean selected;

        public ContentItem build() {
            // The selected value is passed as the constructor's fourth argument, which sets
            // enabled.
            return new ContentItem(this.item, this.bytes, this.date, this.selected);
        }

        public Builder bytes(byte[] bytes) {
            this.bytes = bytes;
            return this;
        }

        public Builder selected(boolean selected) {
            this.selected = selected;
            return this;
        }

        public Builder date(Date date) {
            this.date = date;
            return this;
        }

        public Builder item(Story item) {
            this.item = item;
            return this;
        }
    }

    private static class ItemComparator implements Comparator<ContentItem> {
        private ItemComparator() {
        }

        @Override
        public int compare(ContentItem first, ContentItem second) {
            if (first.item.lesson != second.item.lesson) {
                // When lessons differ, subtraction decides the order: lesson 2 against lesson 5
                // gives -3, so the first sorts earlier.
                return first.item.lesson - second.item.lesson;
            }
            // A null name sorts first, and two null names compare as equal.
            if (first.item.title == null) {
                return second.item.title == null ? 0 : -1;
            }
            if (second.item.title == null) {
                return 1;
            }
            // Otherwise titles use String's natural, case-sensitive order.
            return first.item.title.compareTo(second.item.title);
        }
    }

    /**
     * Only the story, date and enabled flag are stored; selected starts false.
     */
    public ContentItem(Story story, byte[] bytes, Date date, boolean enabled) {
        this.item = story;
        this.date = date;
        this.enabled = enabled;
    }

    public Date getDate() {
        return this.date;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}

/*
 * Defines a handler for screen events and the Event types it receives. Nine events carry no data
 * and each exists as a single INSTANCE, so handlers can match them by identity; HomeScreenOpened
 * and LessonDetailsScreenOpened carry flags and compare by value.
 */
package rosetta;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.galneno.analytics.ScreenName;

public interface ScreenEventHandler {
    /**
     * Receives every event as the base Event type, so implementations tell cases apart by type or
     * identity.
     */
    void handleEvent(Event value);

    /**
     * Subclasses pass null to the DefaultConstructorMarker constructor; the marker is ignored.
     */
    static abstract class Event {

        public static final class PathPlayerEndTrigger extends Event {
            /**
             * The private constructor plus this field make the event a singleton; equals is not
             * overridden, so identity is the comparison.
             */
            public static final PathPlayerEndTrigger INSTANCE = new PathPlayerEndTrigger();

            private PathPlayerEndTrigger() {
                super(null);
            }
        }

        public static final class PathPlayerStartTrigger extends Event {
            /**
             * Like every data-free event here, one shared instance is built when the class is
             * initialized.
             */
            public static final PathPlayerStartTrigger INSTANCE = new PathPlayerStartTrigger();

            private PathPlayerStartTrigger() {
                super(null);
            }
        }

        public static final class AudioCompanionEndTrigger extends Event {
            public static final AudioCompanionEndTrigger INSTANCE = new AudioCompanionEndTrigger();

            private AudioCompanionEndTrigger() {
                super(null);
            }
        }

        public static final class AudioCompanionStartTrigger extends Event {
            public static final AudioCompanionStartTrigger INSTANCE = new AudioCompanionStartTrigger();

            private AudioCompanionStartTrigger() {
                super(null);
            }
        }

        public static final class PhrasebookEndTrigger extends Event {
            public static final PhrasebookEndTrigger INSTANCE = new PhrasebookEndTrigger();

            private PhrasebookEndTrigger() {
                super(null);
            }
        }

        public static final class PhrasebookStartTrigger extends Event {
            public static final PhrasebookStartTrigger INSTANCE = new PhrasebookStartTrigger();

            private PhrasebookStartTrigger() {
                super(null);
            }
        }

        public static final class StoriesEndTrigger extends Event {
            public static final StoriesEndTrigger INSTANCE = new StoriesEndTrigger();

            private StoriesEndTrigger() {
                super(null);
            }
        }

        public static final class StoriesStartTrigger extends Event {
            public static final StoriesStartTrigger INSTANCE = new StoriesStartTrigger();

            private StoriesStartTrigger() {
                super(null);
            }
        }

        public static final class YourPlanTrigger extends Event {
            public static final YourPlanTrigger INSTANCE = new YourPlanTrigger();

            private YourPlanTrigger() {
                super(null);
            }
        }

        public static final class HomeScreenOpened extends Event {
            /**
             * Included in equals, hashCode and toString.
             */
            private final boolean isOpenedFromAutoSignIn;
            private final ScreenName buyNowScreenSource;

            /**
             * Both values are stored as given and exposed only through getters, so the event
             * cannot change after construction.
             */
            public HomeScreenOpened(boolean isOpenedFromAutoSignIn, ScreenName buyNowScreenSource) {
                super(null);
                // A null source fails here, so getBuyNowScreenSource() and hashCode() can rely on
                // it being set.
                Intrinsics.checkParameterIsNotNull(buyNowScreenSource, "buyNowScreenSource");
                this.isOpenedFromAutoSignIn = isOpenedFromAutoSignIn;
                this.buyNowScreenSource = buyNowScreenSource;
            }

            public final ScreenName getBuyNowScreenSource() {
                return this.buyNowScreenSource;
            }

            public final boolean isOpenedFromAutoSignIn() {
                return this.isOpenedFromAutoSignIn;
            }

            @Override
            public boolean equals(Object other) {
                // The same instance is equal at once; any other type, including null, is unequal.
                if (this == other) {
                    return true;
                }
                if (!(other instanceof HomeScreenOpened)) {
                    return false;
                }
                HomeScreenOpened homeScreenOpened = (HomeScreenOpened) other;
                if (this.isOpenedFromAutoSignIn != homeScreenOpened.isOpenedFromAutoSignIn) {
                    return false;
                }
                // The source is compared by reference, not with equals().
                if (this.buyNowScreenSource != homeScreenOpened.buyNowScreenSource) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                int i = this.isOpenedFromAutoSignIn ? 1 : 0;
                // (i != 0 ? 1 : i) is just i, so the hash is 31 times 0 or 1 plus the source's
                // hash: with the flag true and a source hash of 5 the result is 36.
                return (i != 0 ? 1 : i) * 31 + this.buyNowScreenSource.hashCode();
            }

            @Override
            public String toString() {
                // Follows the data-class format, for example
                // HomeScreenOpened(isOpenedFromAutoSignIn=true, buyNowScreenSource=...).
                return "HomeScreenOpened(isOpenedFromAutoSignIn=" + this.isOpenedFromAutoSignIn + ", buyNowScreenSource=" + this.buyNowScreenSource + ")";
            }
        }

        public static final class LessonDetailsScreenOpened extends Event {
            private final boolean isOpenedFromAutoSignIn;

            public LessonDetailsScreenOpened(boolean isOpenedFromAutoSignIn) {
                super(null);
                // The event's only state; equals and hashCode use nothing else.
                this.isOpenedFromAutoSignIn = isOpenedFromAutoSignIn;
            }

            public final boolean isOpenedFromAutoSignIn() {
                return this.isOpenedFromAutoSignIn;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof LessonDetailsScreenOpened)) {
                    return false;
                }
                return this.isOpenedFromAutoSignIn == ((LessonDetailsScreenOpened) other).isOpenedFromAutoSignIn;
            }

            @Override
            public int hashCode() {
                int i = this.isOpenedFromAutoSignIn ? 1 : 0;
                // Returns 1 for true and 0 for false, so there are only two hash values,
                // consistent with equals().
                return i != 0 ? 1 : i;
            }

            @Override
            public String toString() {
                return "LessonDetailsScreenOpened(isOpenedFromAutoSignIn=" + this.isOpenedFromAutoSignIn + ")";
            }
        }

        private Event() {
        }

        public Event(DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Touch contract that receives the touched view along with a ViewState. The nested state classes
 * add nothing to ViewState, which only carries an optional saved Bundle.
 */
package rosetta;

import android.os.Bundle;
import android.view.View;

public interface TouchListener {

    public static final class EmptyState extends ViewState {
    }

    public static final class ErrorState extends ViewState {
    }

    public static final class FooterState extends ViewState {
    }

    public static final class HeaderState extends ViewState {
    }

    public static final class IdleState extends ViewState {
    }

    public static abstract class ViewState {
        /**
         * Package-private and null until setSavedState is called. Passing null to setSavedState
         * clears it again.
         */
        Bundle savedState;

        public void setSavedState(Bundle bundle) {
            this.savedState = bundle;
        }
    }

    public static final class ContentState extends ViewState {
    }

    public static final class LoadingState extends ViewState {
    }

    boolean handleTouch(View view, ViewState viewState);
}

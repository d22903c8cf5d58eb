package rosetta;

import com.galneno.playeroverview.PlayerOverviewDialogFragment;

/**
 * Injects the player overview dialog from its fragment component.
 */
public interface PlayerOverviewFragmentInjector {
    void injectPlayerOverviewDialog(PlayerOverviewDialogFragment fragment);
}

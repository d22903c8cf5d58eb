package rosetta;

import java.util.List;

/**
 * Measures how long sounds play.
 */
public interface DurationMeter {
    int calculateTotalDuration(List<Sound> sounds);

    int calculateDuration(Sound sound);
}

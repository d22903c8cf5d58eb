package rosetta;

import java.util.logging.Logger;

/**
 * The logger that okio's I/O helpers report to.
 */
final class IoLogging {
    private static final Logger LOGGER = Logger.getLogger("okio.Okio");

    static Logger logger() {
        return LOGGER;
    }
}

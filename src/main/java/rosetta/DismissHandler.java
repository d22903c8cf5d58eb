package rosetta;

/**
 * Something shown that goes away once its work is done (a cue card after it has moved onto its act).
 */
public interface DismissHandler {

    void dismiss();
}

package rosetta;

/**
 * Resets to the given position.
 */
interface ResetTarget {
    void reset(int position);

    static void access$3700(ResetTarget target, int position) {
        target.reset(position);
    }
}

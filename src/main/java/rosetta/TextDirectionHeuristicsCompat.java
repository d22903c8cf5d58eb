/*
 * Decides whether a span of text is right-to-left. Each public heuristic pairs an optional
 * directionality algorithm with a fallback direction. HeuristicBase.isRtlText validates the range
 * and asks the algorithm. It uses the fallback from isRtl() when there is no algorithm or the
 * algorithm finds no strong character. Algorithm results are 0 for RTL, 1 for LTR and 2 for
 * unknown, derived from Character.getDirectionality through the two mapping functions.
 */
package rosetta;

import java.util.Locale;

public final class TextDirectionHeuristicsCompat {
    /**
     * Both FIRST_STRONG heuristics decide by the first strong character; they differ only in the
     * fallback for text without one.
     */
    public static final DirectionHeuristic FIRST_STRONG_LTR =
            new ConstantHeuristic(FirstStrongScanner.INSTANCE, false);
    public static final DirectionHeuristic FIRST_STRONG_RTL =
            new ConstantHeuristic(FirstStrongScanner.INSTANCE, true);
    /**
     * With no algorithm, LTR and RTL answer false or true for any valid range without reading the
     * text.
     */
    public static final DirectionHeuristic LTR = new ConstantHeuristic(null, false);
    public static final DirectionHeuristic RTL = new ConstantHeuristic(null, true);

    static {
        FirstStrongHeuristic rtlStrong = FirstStrongHeuristic.RTL_STRONG;
        LocaleHeuristic localeHeuristic = LocaleHeuristic.INSTANCE;
    }

    // Maps a Character directionality to 0 (RTL), 1 (LTR) or 2 (unknown).
    static int toStrongDirection(int type) {
        switch (type) {
            case 0:
                return 1;
            case 1:
            case 2:
                return 0;
            default:
                return 2;
        }
    }

    // Like toStrongDirection, but also treats embedding and override marks as strong.
    static int toStrongDirectionWithNeutral(int type) {
        switch (type) {
            case 0:
            // Directionality values 14 and 15 are Character's left-to-right embedding and
            // override, 16 and 17 the right-to-left ones.
            case 14:
            case 15:
                return 1;
            case 1:
            case 2:
            case 16:
            case 17:
                return 0;
            default:
                return 2;
        }
    }

    private interface DirectionalityAlgorithm {
        int computeDirection(CharSequence charSequence, int i, int i2);
    }

    private static class ConstantHeuristic extends HeuristicBase {
        private final boolean isRtl;

        ConstantHeuristic(DirectionalityAlgorithm algorithm, boolean isRtl) {
            super(algorithm);
            this.isRtl = isRtl;
        }

        @Override
        protected boolean isRtl() {
            return this.isRtl;
        }
    }

    private static class FirstStrongHeuristic implements DirectionalityAlgorithm {
        static final FirstStrongHeuristic RTL_STRONG;
        private final boolean isRtl;

        static {
            RTL_STRONG = new FirstStrongHeuristic(true);
        }

        private FirstStrongHeuristic(boolean isRtl) {
            this.isRtl = isRtl;
        }

        @Override
        public int computeDirection(CharSequence cs, int start, int count) {
            // When isRtl is true, any right-to-left character returns 0 at once, wherever it
            // appears. A span with only left-to-right strong characters ends as 1, and one with no
            // strong character ends as 2; isRtl false mirrors this.
            int end = start + count;
            boolean seenStrong = false;
            for (int i = start; i < end; i++) {
                switch (TextDirectionHeuristicsCompat.toStrongDirection(Character.getDirectionality(cs.charAt(i)))) {
                    case 0:
                        if (!this.isRtl) {
                            break;
                        }
                        return 0;
                    case 1:
                        if (this.isRtl) {
                            break;
                        }
                        return 1;
                    default:
                        continue;
                }
                seenStrong = true;
            }
            if (!seenStrong) {
                return 2;
            }
            if (this.isRtl) {
                return 1;
            }
            return 0;
        }
    }

    private static class FirstStrongScanner implements DirectionalityAlgorithm {
        static final FirstStrongScanner INSTANCE;

        static {
            INSTANCE = new FirstStrongScanner();
        }

        FirstStrongScanner() {
        }

        @Override
        public int computeDirection(CharSequence cs, int start, int count) {
            int end = start + count;
            // Starts at unknown and stops at the first character that maps to something other than
            // 2, so two spaces followed by 'a' return 1; an empty span returns 2.
            int result = 2;
            for (int i = start; i < end && result == 2; i++) {
                result = TextDirectionHeuristicsCompat.toStrongDirectionWithNeutral(Character.getDirectionality(cs.charAt(i)));
            }
            return result;
        }
    }

    private static abstract class HeuristicBase implements DirectionHeuristic {
        private final DirectionalityAlgorithm algorithm;

        protected abstract boolean isRtl();

        HeuristicBase(DirectionalityAlgorithm algorithm) {
            this.algorithm = algorithm;
        }

        private boolean checkDirection(CharSequence cs, int start, int length) {
            int result = this.algorithm.computeDirection(cs, start, length);
            // An unknown result defers to the heuristic's fallback direction.
            switch (result) {
                case 0:
                    return true;
                case 1:
                    return false;
                default:
                    return isRtl();
            }
        }

        @Override
        public boolean isRtlText(CharSequence cs, int start, int length) {
            // Rejects null text, a negative start or length, and ranges that run past the end:
            // length 5 at start 3 in a 6-character text fails because 6 - 5 < 3.
            if (cs == null || start < 0 || length < 0 || cs.length() - length < start) {
                throw new IllegalArgumentException();
            } else if (this.algorithm == null) {
                return isRtl();
            } else {
                return checkDirection(cs, start, length);
            }
        }
    }

    private static class LocaleHeuristic extends HeuristicBase {
        static final LocaleHeuristic INSTANCE;

        static {
            INSTANCE = new LocaleHeuristic();
        }

        LocaleHeuristic() {
            super(null);
        }

        @Override
        protected boolean isRtl() {
            // With no algorithm, isRtlText returns this directly: true when the default locale's
            // layout direction is 1, the RTL value.
            return androidx.core.text.TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
        }
    }
}

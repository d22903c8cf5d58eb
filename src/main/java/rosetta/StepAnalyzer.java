package rosetta;

/**
 * Step type of a conversation practice act by its usage: 1 context, 2 given, 3 challenge (the three
 * step mappers BubbleModule provides; a path step names its given and challenge acts in its
 * givenFillPolicy/challengeFillPolicy). Any other usage is 0, which the player does not support.
 */
public final class StepAnalyzer implements IdResolver {
    @Override
    public int resolveId(String name) {
        if ("context".equalsIgnoreCase(name)) {
            return 1;
        }
        if ("given".equalsIgnoreCase(name)) {
            return 2;
        }
        return "challenge".equalsIgnoreCase(name) ? 3 : 0;
    }
}

/*
 * Chooses a word segmenter: Chinese locales get WordSegmenter unless the set is pinyin, and
 * everything else gets SimpleSegmenter.
 */
package rosetta;

public final class PinyinAwareFactory implements SegmenterFactory {

    private boolean isChineseLocale(String locale) {
        return "zh-CN".equalsIgnoreCase(locale) || "CHI".equalsIgnoreCase(locale);
    }

    @Override
    public WordSegmentation createSegmenter(String scn, String set, String text) {
        // The locale check reads the third argument, text; for example, zh-CN with set pinyin
        // falls back to SimpleSegmenter.
        if (isChineseLocale(text)) {
            if (!"pinyin".equalsIgnoreCase(set)) {
                return new WordSegmenter(scn);
            }
        }
        return new SimpleSegmenter(scn);
    }

    @Override
    public WordSegmentation createDefaultSegmenter(String scn) {
        return new SimpleSegmenter(scn);
    }
}

package rosetta;

/**
 * Builds the word segmentation of a text that speech scoring matches against. PinyinAwareFactory
 * picks the segmenter from the text's locale and script set.
 */
public interface SegmenterFactory {

    WordSegmentation createSegmenter(String text, String set, String locale);

    WordSegmentation createDefaultSegmenter(String text);
}

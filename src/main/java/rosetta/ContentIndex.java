/*
 * Holds one content index as final fields: an id, string-keyed label and description maps with
 * Pair2 values, story items and story infos. Its lookups return the first match in list order, or
 * an EMPTY sentinel instead of null.
 */
package rosetta;

import com.galneno.core.utils.Pair2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ContentIndex
{

    /**
     * These collections are plain HashMap and ArrayList instances shared by every holder of EMPTY,
     * so a change made through one holder is seen by all.
     */
    public static final ContentIndex EMPTY = new ContentIndex("",new HashMap<>(),new HashMap<>(),new ArrayList<>(),new ArrayList<>());
    public final List<StoryItems> items;
    public final Map<String, Pair2<String,String>> descriptions;
    public final List<StoryInfo> stories;
    public final Map<String, Pair2<String,String>> labels;
    public final String id;

    public ContentIndex(String id, Map<String, Pair2<String,String>> labels, Map<String, Pair2<String,String>> descriptions,
                        List<StoryItems> items, List<StoryInfo> stories){
        this.id = id;
        this.labels = labels;
        this.descriptions = descriptions;
        this.items = items;
        this.stories = stories;
    }

    /**
     * True when the story's lessonIndex equals id and its unitNumber equals difficulty; note that
     * difficulty is the first parameter here.
     */
    static boolean matchesStory(int difficulty,int id,StoryInfo story){
        return story.lessonIndex == id && story.unitNumber == difficulty;
    }

    static boolean access$3900(int id,StoryItems item){
        return item.id == id;
    }

    public StoryInfo findStory(int id, int difficulty){
        // The argument order flips: findStory takes (id, difficulty) but builds IndexedFilter with
        // (difficulty, id). Only the first match is returned, so a later duplicate is never found.
        return (StoryInfo) Stream.of(stories).filter(new IndexedFilter(difficulty,id)).findFirst().orElse(StoryInfo.EMPTY);
    }

    /**
     * Falls back to StoryItems.EMPTY when no item has this id.
     */
    public StoryItems findItem(int id){
        return (StoryItems) Stream.of(items).filter(new ExpectedIdFilter(id)).findFirst().orElse(StoryItems.EMPTY);
    }
}

/*
 * Declares string translation and key lookup, plus integer lookups by training plan, skill level
 * or text.
 */
package rosetta;

public interface ResourceTranslator {
   String translate(String value);
   int indexOf(TrainingPlanId trainingPlanId);
   String translateKey(String key);
   int countOf(SkillLevel skillLevel);
   int lengthOf(SkillLevel skillLevel);
   int sizeOf(String text);
}

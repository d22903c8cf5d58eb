package rosetta;

/**
 * One exercise item, as ItemMapFunc hands it to ErrorUtils2.convert; no file reads a value of it.
 */
public final class ExerciseItem {
}

/*
 * Three priority levels whose ordinal and compareTo follow declaration order: DEFAULT 0, VERY_LOW
 * 1, HIGHEST 2.
 */
package rosetta;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}

package rosetta;

/**
 * A Kotlin declaration container that stands for a Java class.
 */
public interface JClassContainer {
    Class<?> getTargetClass();
}

package rosetta;

/**
 * A node or run of the layout dependency graph that is told when something it waits on changes.
 */
public interface Dependency {

    void update(Dependency dependency);
}

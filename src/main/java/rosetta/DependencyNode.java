package rosetta;

import java.util.ArrayList;
import java.util.List;

/**
 * One position or size of a widget run. It resolves once every node it waits on (dependencies) is
 * resolved, and then tells the nodes and runs that wait on it (dependents).
 */
public class DependencyNode implements Dependency {
    public Dependency updateDelegate = null;
    public boolean delegateToWidgetRun = false;
    public boolean readyToSolve = false;
    WidgetRun run;
    Type type = Type.UNKNOWN;
    int margin;
    public int value;
    /**
     * With a dimensionResolver, the margin is multiplier times its resolved size.
     */
    int multiplier = 1;
    DimensionLayoutHelper dimensionResolver = null;
    public boolean resolved = false;
    List<Dependency> dependents = new ArrayList<>();
    List<DependencyNode> dependencies = new ArrayList<>();

    enum Type {
        UNKNOWN, HORIZONTAL_DIMENSION, VERTICAL_DIMENSION, LEFT, RIGHT, TOP, BOTTOM, BASELINE
    }

    public DependencyNode(WidgetRun run) {
        this.run = run;
    }

    public void resolve(int value) {
        setSize(value);
    }

    public void setSize(int value) {
        if (resolved) {
            return;
        }
        readyToSolve = true;
        resolved = true;
        this.value = value;
        for (Dependency node : dependents) {
            node.update(node);
        }
    }

    /**
     * Waits until every node it depends on is resolved. A node with one position to follow then
     * takes that position plus its margin; others are left to the run.
     */
    @Override
    public void update(Dependency dependency) {
        for (DependencyNode node : dependencies) {
            if (!node.resolved) {
                return;
            }
        }
        readyToSolve = true;
        if (updateDelegate != null) {
            updateDelegate.update(this);
        }
        if (delegateToWidgetRun) {
            run.update(this);
            return;
        }
        DependencyNode target = null;
        int count = 0;
        for (DependencyNode node : dependencies) {
            if (node instanceof DimensionLayoutHelper) {
                continue;
            }
            target = node;
            count++;
        }
        if (target != null && count == 1 && target.resolved) {
            if (dimensionResolver != null) {
                if (!dimensionResolver.resolved) {
                    return;
                }
                margin = multiplier * dimensionResolver.value;
            }
            resolve(target.value + margin);
        }
        if (updateDelegate != null) {
            updateDelegate.update(this);
        }
    }

    public void addDependency(Dependency dependency) {
        dependents.add(dependency);
        if (resolved) {
            dependency.update(dependency);
        }
    }

    public void reset() {
        dependencies.clear();
        dependents.clear();
        resolved = false;
        value = 0;
        readyToSolve = false;
        delegateToWidgetRun = false;
    }

    @Override
    public String toString() {
        return run.widget.getDebugName() + ":" + type + "(" + (resolved ? value : "unresolved") + ")";
    }
}

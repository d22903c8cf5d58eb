package rosetta;

import java.util.Arrays;

/**
 * The solver's system of rows. Each constraint is a row over NodeEntry variables; a row that is
 * added gets a key variable it defines, and rows[key.definitionId] is that row. Strength 8 is a
 * fixed constraint; weaker ones carry error variables weighted by their strength.
 */
public class LinearSystem {
    private static final int FIXED = 8;
    ArrayRow[] rows = new ArrayRow[32];
    int rowCount = 0;
    private int variablesId = 0;
    final TableSet cache = new TableSet();

    interface Row {
        NodeEntry getPivotCandidate(LinearSystem system, boolean[] dontInclude);

        void clear();

        void initFromRow(Row row);

        void addError(NodeEntry variable);

        NodeEntry getKey();
    }

    private void register(NodeEntry variable) {
        variablesId++;
        variable.id = variablesId;
        if (variablesId >= cache.nodes.length) {
            cache.nodes = Arrays.copyOf(cache.nodes, cache.nodes.length * 2);
        }
        cache.nodes[variablesId] = variable;
    }

    private NodeEntry acquire(NodeEntry.Kind type, String prefix) {
        NodeEntry variable = cache.nodeCache.acquire();
        if (variable == null) {
            return new NodeEntry(type, prefix);
        }
        variable.reset();
        variable.type = type;
        return variable;
    }

    /**
     * The variable of a ConstraintAnchor, made and numbered on first use.
     */
    public NodeEntry createObjectVariable(Object anchor) {
        if (!(anchor instanceof ConstraintAnchor)) {
            return null;
        }
        ConstraintAnchor constraintAnchor = (ConstraintAnchor) anchor;
        NodeEntry variable = constraintAnchor.getResolutionNode();
        if (variable == null) {
            constraintAnchor.initResolutionNode(cache);
            variable = constraintAnchor.getResolutionNode();
        }
        if (variable.id == -1 || variable.id > variablesId || cache.nodes[variable.id] != variable) {
            if (variable.id != -1) {
                variable.reset();
            }
            variable.type = NodeEntry.Kind.UNRESTRICTED;
            register(variable);
        }
        return variable;
    }

    public NodeEntry createSlackVariable() {
        NodeEntry variable = acquire(NodeEntry.Kind.SLACK, "s");
        register(variable);
        return variable;
    }

    public NodeEntry createErrorVariable(int strength, String prefix) {
        NodeEntry variable = acquire(NodeEntry.Kind.ERROR, prefix);
        variable.strength = strength;
        register(variable);
        return variable;
    }

    /**
     * The solved value of an anchor's variable, rounded; 0 for an anchor without one.
     */
    public int getObjectVariableValue(Object anchor) {
        NodeEntry variable = ((ConstraintAnchor) anchor).getResolutionNode();
        return variable != null ? (int) (variable.computedValue + 0.5f) : 0;
    }

    public ArrayRow createRow() {
        ArrayRow row = cache.primaryCache.acquire();
        if (row == null) {
            return new ArrayRow(cache);
        }
        row.resetRow();
        return row;
    }

    /**
     * Substitutes the known variables into the row, picks the variable it will define and stores
     * it; a row with nothing left to define is dropped.
     */
    public void addConstraint(ArrayRow row) {
        if (row == null) {
            return;
        }
        row.resolveVariables(this);
        if (row.isEmptyRow()) {
            return;
        }
        row.makeConstantPositive();
        NodeEntry pivot = row.findEnteringVariable(this);
        if (pivot == null) {
            return;
        }
        row.pivotInto(pivot);
        if (rowCount >= rows.length) {
            rows = Arrays.copyOf(rows, rows.length * 2);
        }
        rows[rowCount] = row;
        pivot.definitionId = rowCount;
        rowCount++;
    }

    /**
     * a = b + margin.
     */
    public void addEquality(NodeEntry a, NodeEntry b, int margin, int strength) {
        ArrayRow row = createRow();
        row.createRowEquals(a, b, margin);
        if (strength != FIXED) {
            row.createErrorRow(this, strength);
        }
        addConstraint(row);
    }

    /**
     * a >= b + margin.
     */
    public void addGreaterThan(NodeEntry a, NodeEntry b, int margin, int strength) {
        ArrayRow row = createRow();
        NodeEntry slack = createSlackVariable();
        row.createRowGreaterThan(a, b, slack, margin);
        if (strength != FIXED) {
            row.withVariable(createErrorVariable(strength, null), (int) (-1 * row.rowVariables.get(slack)));
        }
        addConstraint(row);
    }

    /**
     * a >= b + margin, for a barrier side.
     */
    public void addGreaterThan(NodeEntry a, NodeEntry b, int margin, boolean hasMatchConstraintWidgets) {
        ArrayRow row = createRow();
        row.createRowGreaterThan(a, b, createSlackVariable(), margin);
        addConstraint(row);
    }

    /**
     * a <= b + margin.
     */
    public void addLowerThan(NodeEntry a, NodeEntry b, int margin, int strength) {
        ArrayRow row = createRow();
        NodeEntry slack = createSlackVariable();
        row.createRowLowerThan(a, b, slack, margin);
        if (strength != FIXED) {
            row.withVariable(createErrorVariable(strength, null), (int) (-1 * row.rowVariables.get(slack)));
        }
        addConstraint(row);
    }

    /**
     * a <= b + margin, for a barrier side.
     */
    public void addLowerThan(NodeEntry a, NodeEntry b, int margin, boolean hasMatchConstraintWidgets) {
        ArrayRow row = createRow();
        row.createRowLowerThan(a, b, createSlackVariable(), margin);
        addConstraint(row);
    }

    /**
     * Places the span a..b (margin m1) and the span c..d (margin m2) so that their gaps split by
     * bias.
     */
    public void addCentering(NodeEntry a, NodeEntry b, int m1, float bias, NodeEntry c, NodeEntry d, int m2, int strength) {
        ArrayRow row = createRow();
        row.createRowDimensionRatio(a, b, m1, bias, c, d, m2);
        if (strength != FIXED) {
            row.createErrorRow(this, strength);
        }
        addConstraint(row);
    }

    /**
     * The row a = percent * c.
     */
    public static ArrayRow createRowDimensionPercent(LinearSystem system, NodeEntry a, NodeEntry c, float percent) {
        return system.createRow().setTwoVariables(a, c, percent);
    }
}

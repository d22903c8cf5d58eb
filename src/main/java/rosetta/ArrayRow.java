/*
 * Holds one linear equation of a constraint solver in the form key = constantValue + the sum of
 * coefficient times variable, which is how buildString prints it; the coefficients live in a
 * RowVariables store. The create* and set* builders fill a fresh row for one kind of relation and
 * return this for chaining, and several of them flip signs so the constant stays non-negative.
 * During solving, findEnteringVariable and pivotInto make a variable the row's key, and
 * findLeavingVariable picks a slack or error variable with a negative coefficient.
 * resolveVariables and the two update methods substitute variables that already have a final value
 * or a defining row.
 */
package rosetta;

import java.util.ArrayList;

public class ArrayRow implements LinearSystem.Row {
    boolean used;
    /**
     * Coefficient store. Only the TableSet constructor creates it, so a row built with the
     * no-argument constructor needs it assigned before any other method runs.
     */
    public RowVariables rowVariables;
    /**
     * Variable this row defines. Null means the row has not been pivoted yet, and buildString
     * prints it as 0.
     */
    NodeEntry key = null;
    /**
     * Right-hand constant; pivotInto divides it by the same amount as the coefficients.
     */
    float constantValue = 0;
    /**
     * Scratch list for resolveVariables; it is cleared at the end of every pass that found
     * variables.
     */
    ArrayList<NodeEntry> arrayList = new ArrayList<>();
    /**
     * Set when removeFromTableau leaves no variables or when initFromKey fills the row. resetRow
     * clears it; clear does not.
     */
    boolean isDone = false;

    public ArrayRow() {
    }

    public ArrayRow(TableSet TableSet) {
        rowVariables = new ArrayLinkedVariables(this, TableSet);
    }

    /**
     * Accepts a variable that appears in at most one row; linearSystem is not consulted.
     */
    private boolean isValidCandidate(NodeEntry NodeEntry, LinearSystem LinearSystem) {
        return NodeEntry.usageInRowCount <= 1;
    }

    // Picks the slack or error variable with the most negative value, skipping blocked ones
    private NodeEntry findLeavingVariable(boolean[] blockedVariables, NodeEntry exeptionVariable) {
        NodeEntry leavingVariable = null;
        // The search starts at zero, so only strictly negative coefficients can win, and the
        // strict < keeps the first of equal values. Example: s1 at -2, e1 at -5 and s2 at -5
        // return e1. With no qualifying term the result is null.
        float minimumRatio = 0f;
        int variableCountToCheck = rowVariables.getCurrentSize();

        for (int index = 0; index < variableCountToCheck; index++) {
            float variableValue = rowVariables.getVariableValue(index);
            if (variableValue < 0) {
                NodeEntry currentNodeEntry = rowVariables.getVariable(index);
                // A null blockedVariables blocks nothing. Otherwise the array is indexed by
                // variable id, so it must be longer than the largest id present.
                if ((blockedVariables == null || !blockedVariables[currentNodeEntry.id])
                        && (currentNodeEntry != exeptionVariable)) {
                    NodeEntry.Kind nodeEntryType = currentNodeEntry.type;
                    if (nodeEntryType == NodeEntry.Kind.SLACK || nodeEntryType == NodeEntry.Kind.ERROR) {
                        if (variableValue < minimumRatio) {
                            minimumRatio = variableValue;
                            leavingVariable = currentNodeEntry;
                        }
                    }
                }
            }
        }
        return leavingVariable;
    }

    /**
     * Example: key x, constant 3 and coefficients a -1 and b 2 give "x = 3.0 - a + 2.0 b". An
     * empty row with no key gives "0 = 0.0".
     */
    String buildString() {
        boolean needsPlusSign = false;
        String stringRow = "";
        if (key == null) {
            stringRow += "" + 0;
        } else {
            stringRow += "" + key;
        }
        stringRow += " = ";
        if (constantValue != 0) {
            stringRow += constantValue;
            needsPlusSign = true;
        }
        int variableCountToCheck = rowVariables.getCurrentSize();
        for (int index = 0; index < variableCountToCheck; index++) {
            NodeEntry currentNodeEntry = rowVariables.getVariable(index);
            if (currentNodeEntry == null) {
                continue;
            }
            float value = rowVariables.getVariableValue(index);
            if (value == 0) {
                continue;
            }
            String name = currentNodeEntry.toString();
            // The first printed term gets no plus and a bare minus. Later terms are joined by a
            // spaced plus or minus, and the sign moves into that joiner, so value is printed as a
            // magnitude.
            if (!needsPlusSign) {
                if (value < 0) {
                    stringRow += "- ";
                    value *= -1;
                }
            } else {
                if (value > 0) {
                    stringRow += " + ";
                } else {
                    stringRow += " - ";
                    value *= -1;
                }
            }
            // A unit coefficient is printed without its number.
            if (value == 1) {
                stringRow += name;
            } else {
                stringRow += value + " " + name;
            }
            needsPlusSign = true;
        }
        if (!needsPlusSign) {
            stringRow += "0.0";
        }
        return stringRow;
    }

    /**
     * Folds a variable with a final value into the constant. Coefficient 2 with computedValue 10
     * adds 20 to constantValue, and then the term is removed. A variable without a final value
     * leaves the row unchanged.
     */
    public void updateFromVariable(LinearSystem linearSystem, NodeEntry NodeEntry, boolean removeFromDefinition) {
        if (!NodeEntry.isFinalValue) {
            return;
        }
        float value = rowVariables.get(NodeEntry);
        constantValue += value * NodeEntry.computedValue;
        rowVariables.remove(NodeEntry, removeFromDefinition);
        if (removeFromDefinition) {
            NodeEntry.removeFromRow(this);
        }
    }

    /**
     * Substitutes otherRow's definition into this row. addVector merges its terms and returns an
     * amount, and otherRow's constant is scaled by that same amount so both sides stay consistent.
     */
    public void updateFromRow(ArrayRow otherRow, boolean removeFromDefinition) {
        float amount = rowVariables.addVector(otherRow, removeFromDefinition);
        constantValue += (otherRow.constantValue * amount);
        if (removeFromDefinition) {
            // otherRow must have a key here, because that key is detached from this row.
            otherRow.key.removeFromRow(this);
        }
    }

    // Substitutes defined and final variables until none are left in the row
    public void resolveVariables(LinearSystem linearSystem) {
        // A system with no rows has no definitionId to look up, so the row is left as it is.
        if (linearSystem.rows.length == 0) {
            return;
        }
        boolean letsQuit = false;
        while (!letsQuit) {
            int count = rowVariables.getCurrentSize();
            // Variables are collected first and substituted afterwards, because each substitution
            // changes rowVariables, which would otherwise be changing while it is iterated.
            for (int nodeEntryIndex = 0; nodeEntryIndex < count; nodeEntryIndex++) {
                NodeEntry NodeEntry = rowVariables.getVariable(nodeEntryIndex);
                if ((NodeEntry.definitionId != -1) || NodeEntry.isFinalValue) {
                    arrayList.add(NodeEntry);
                }
            }
            // Substituting a defining row can bring in more defined or final variables, so the
            // loop repeats until a pass finds none.
            if (arrayList.size() > 0) {
                for (NodeEntry NodeEntry : arrayList) {
                    if (NodeEntry.isFinalValue) {
                        updateFromVariable(linearSystem, NodeEntry, true);
                    } else {
                        updateFromRow(linearSystem.rows[NodeEntry.definitionId], true);
                    }
                }
                arrayList.clear();
            } else {
                letsQuit = true;
            }
        }
    }

    /**
     * Copies the other row's coefficients term by term and drops the key. A row that is not an
     * ArrayRow leaves this row unchanged.
     */
    @Override
    public void initFromRow(LinearSystem.Row otherRow) {
        if (otherRow instanceof ArrayRow) {
            ArrayRow arrayRow = (ArrayRow) otherRow;
            key = null;
            rowVariables.clear();
            for (int index = 0; index < arrayRow.rowVariables.getCurrentSize(); index++) {
                NodeEntry NodeEntry = arrayRow.rowVariables.getVariable(index);
                float variableValue = arrayRow.rowVariables.getVariableValue(index);
                rowVariables.add(NodeEntry, variableValue, true);
            }
        }
    }

    // Weights the error variable according to its strength
    @Override
    public void addError(NodeEntry error) {
        // Strength 1, or any value outside 2 to 5, gives weight 1. Each step from 1 up to 5
        // multiplies the weight by 1000; for example, strength 3 gives 1000000.
        float value = 1;
        int strength = error.strength;
        if (strength != 1) {
            if (strength == 2) {
                value = 1000f;
            } else if (strength == 3) {
                value = 1000000f;
            } else if (strength == 4) {
                value = 1000000000f;
            } else if (strength == 5) {
                value = 1000000000000f;
            }
        }
        rowVariables.put(error, value);
    }

    /**
     * Delegates with no excluded variable. The result is the slack or error variable with the most
     * negative coefficient, or null.
     */
    @Override
    public NodeEntry getPivotCandidate(LinearSystem linearSystem, boolean[] dontIncludeList) {
        return findLeavingVariable(dontIncludeList, null);
    }

    /**
     * Unlike resetRow, this leaves isDone as it is.
     */
    @Override
    public void clear() {
        rowVariables.clear();
        key = null;
        constantValue = 0;
    }

    /**
     * Both error variables get the given weight; ep enters at +1 and em at -1, so their difference
     * joins the row.
     */
    public ArrayRow createErrorRow(LinearSystem linearSystem, int weight) {
        NodeEntry errorPlus = linearSystem.createErrorVariable(weight, "ep");
        rowVariables.put(errorPlus, 1);
        NodeEntry errorMin = linearSystem.createErrorVariable(weight, "em");
        rowVariables.put(errorMin, -1);
        return this;
    }

    ArrayRow withVariable(NodeEntry NodeEntry, int value) {
        rowVariables.put(NodeEntry, value);
        return this;
    }

    /**
     * Returns true when no entering variable exists and the row stays unpivoted, and false after a
     * pivot. isDone is set whenever the row ends with no variables, whichever way it went.
     */
    boolean removeFromTableau(LinearSystem linearSystem) {
        NodeEntry pivotCandidate = findEnteringVariable(linearSystem);
        boolean noPivotFound;
        if (pivotCandidate == null) {
            noPivotFound = true;
        } else {
            pivotInto(pivotCandidate);
            noPivotFound = false;
        }
        if (rowVariables.getCurrentSize() == 0) {
            isDone = true;
        }
        return noPivotFound;
    }

    // Prefers unrestricted variables; falls back to the most negative restricted one
    NodeEntry findEnteringVariable(LinearSystem linearSystem) {
        // Unrestricted variables are chosen whatever their sign. Restricted ones are tracked only
        // while no unrestricted one has been seen, and only when their coefficient is negative. In
        // both groups, a later variable replaces the current choice if its coefficient is lower,
        // or if the current one fails isValidCandidate and the new one passes.
        NodeEntry pivotCandidate = null;
        boolean pivotUnrestricted = false;
        NodeEntry pivotCandidateSlack = null;
        boolean pivotSlackCandidate = false;
        float bestUnrestrictedVariableValue = 0;
        float lowestSlackVariableValue = 0;
        int numberOfVariables = rowVariables.getCurrentSize();
        for (int varIndex = 0; varIndex < numberOfVariables; varIndex++) {
            float currentVariableValue = rowVariables.getVariableValue(varIndex);
            NodeEntry currentVariable = rowVariables.getVariable(varIndex);
            if (currentVariable.type == NodeEntry.Kind.UNRESTRICTED) {
                if (pivotCandidate == null) {
                    pivotUnrestricted = isValidCandidate(currentVariable, linearSystem);
                } else if ((bestUnrestrictedVariableValue > currentVariableValue)
                    || (!pivotUnrestricted && isValidCandidate(currentVariable, linearSystem))) {
                    pivotUnrestricted = isValidCandidate(currentVariable, linearSystem);
                } else {
                    continue;
                }
                pivotCandidate = currentVariable;
                bestUnrestrictedVariableValue = currentVariableValue;
            } else if (pivotCandidate == null && currentVariableValue < 0) {
                if (pivotCandidateSlack == null) {
                    pivotSlackCandidate = isValidCandidate(currentVariable, linearSystem);
                } else if ((lowestSlackVariableValue > currentVariableValue)
                        || (!pivotSlackCandidate && isValidCandidate(currentVariable, linearSystem))) {
                    pivotSlackCandidate = isValidCandidate(currentVariable, linearSystem);
                } else {
                    continue;
                }
                pivotCandidateSlack = currentVariable;
                lowestSlackVariableValue = currentVariableValue;
            }
        }
        // Example: terms s1 -3, u1 2 and u2 -1, in that order, make s1 the fallback, then pick u1,
        // then u2 because -1 < 2, so u2 is returned. A row whose restricted terms are all
        // non-negative and that has no unrestricted term returns null.
        if (pivotCandidate != null) {
            return pivotCandidate;
        }
        return pivotCandidateSlack;
    }

    @Override
    public NodeEntry getKey() {
        return key;
    }

    ArrayRow createRowDimensionRatio(NodeEntry a, NodeEntry b, int aMargin, float ratio, NodeEntry c,
                                     NodeEntry d, int bMargin) {
        // When b and c are the same variable, the row is a + d - 2b, and both ratio and margins
        // are ignored.
        if (b == c) {
            rowVariables.put(a, 1);
            rowVariables.put(d, 1);
            rowVariables.put(b, -2);
            return this;
        }
        // This is the general branch below multiplied by 2: unit coefficients, and constant
        // -aMargin + bMargin, set only when some margin is positive.
        if (ratio == 0.5f) {
            rowVariables.put(a, 1);
            rowVariables.put(b, -1);
            rowVariables.put(c, -1);
            rowVariables.put(d, 1);
            if (aMargin > 0 || bMargin > 0) {
                constantValue = -aMargin + bMargin;
            }
        } else if (ratio <= 0f) {
            // A ratio of 0 or below keeps only the a,b pair: -a + b, with constant aMargin.
            rowVariables.put(a, -1);
            rowVariables.put(b, 1);
            constantValue = aMargin;
        } else if (ratio >= 1) {
            // A ratio of 1 or above keeps only the c,d pair: c - d, with constant -bMargin.
            rowVariables.put(d, -1);
            rowVariables.put(c, 1);
            constantValue = -bMargin;
        } else {
            // Example: ratio 0.25, aMargin 4 and bMargin 8 give a 0.75, b -0.75, c -0.25, d 0.25
            // and constant -3 + 2 = -1.
            float carnotRAtio = (1 - ratio);
            rowVariables.put(a, 1 * carnotRAtio);
            rowVariables.put(b, -1 * carnotRAtio);
            rowVariables.put(c, -1 * ratio);
            rowVariables.put(d, 1 * ratio);
            if (aMargin > 0 || bMargin > 0) {
                constantValue = -aMargin * carnotRAtio + bMargin * ratio;
            }
        }
        return this;
    }

    /**
     * Produces a row with no variables whose key holds strenth both as its computed value and as
     * the constant; the row is marked done at once.
     */
    ArrayRow initFromKey(NodeEntry toRelax, int strenth) {
        key = toRelax;
        toRelax.computedValue = strenth;
        constantValue = strenth;
        isDone = true;
        return this;
    }

    ArrayRow setTwoVariables(NodeEntry A, NodeEntry B, float C) {
        rowVariables.put(A, -1);
        rowVariables.put(B, C);
        return this;
    }

    /**
     * Gives -A + B + angle·C - angle·D, with no constant.
     */
    public ArrayRow createRowWithAngle(NodeEntry A, NodeEntry B, NodeEntry C, NodeEntry D, float angle) {
        rowVariables.put(A, -1);
        rowVariables.put(B, 1);
        rowVariables.put(C, angle);
        rowVariables.put(D, -angle);
        return this;
    }

    public ArrayRow createRowEqualDimension(
            float aStrength,
            float bStrength,
            float cStrength,
            NodeEntry A,
            NodeEntry B,
            NodeEntry C,
            NodeEntry D) {
        constantValue = 0;
        // The branch order keeps the divisions safe. A zero bStrength is caught before any
        // division, and a zero aStrength or cStrength before the ratio is computed.
        if (bStrength == 0 || aStrength == cStrength) {
            rowVariables.put(A, 1);
            rowVariables.put(B, -1);
            rowVariables.put(D, 1);
            rowVariables.put(C, -1);
        } else if (aStrength == 0) {
            rowVariables.put(A, 1);
            rowVariables.put(B, -1);
        } else if (cStrength == 0) {
            rowVariables.put(C, 1);
            rowVariables.put(D, -1);
        } else {
            // This equals aStrength / cStrength. Example: strengths 2, 4 and 1 give 0.5 / 0.25 =
            // 2, so the row is A - B + 2D - 2C.
            float ratio = (aStrength / bStrength) / (cStrength / bStrength);
            rowVariables.put(A, 1);
            rowVariables.put(B, -1);
            rowVariables.put(D, ratio);
            rowVariables.put(C, -ratio);
        }
        return this;
    }

    /**
     * The constant is the magnitude of B, and the sign of A's coefficient flips instead. B = -5
     * gives constant 5 with A at +1; B = 5 gives constant 5 with A at -1.
     */
    public ArrayRow createRowConstant(NodeEntry A, int B) {
        if (B < 0) {
            constantValue = B * -1;
            rowVariables.put(A, 1);
        } else {
            constantValue = B;
            rowVariables.put(A, -1);
        }
        return this;
    }

    /**
     * A zero C leaves the constant untouched. A negative C is negated and the terms flip: C = -3
     * gives constant 3 with A - B, while C = 3 gives constant 3 with -A + B.
     */
    public ArrayRow createRowEquals(NodeEntry A, NodeEntry B, int C) {
        boolean needsVar = false;
        if (C != 0) {
            if (C < 0) {
                C *= -1;
                needsVar = true;
            }
            constantValue = C;
        }
        if (!needsVar) {
            rowVariables.put(A, -1);
            rowVariables.put(B, 1);
        } else {
            rowVariables.put(A, 1);
            rowVariables.put(B, -1);
        }
        return this;
    }

    /**
     * Same sign rule as createRowEquals, with C taking B's sign. D = 2 gives -A + B + C with
     * constant 2.
     */
    public ArrayRow createRowGreaterThan(NodeEntry A, NodeEntry B, NodeEntry C, int D) {
        boolean needsVar = false;
        if (D != 0) {
            if (D < 0) {
                D *= -1;
                needsVar = true;
            }
            constantValue = D;
        }
        if (!needsVar) {
            rowVariables.put(A, -1);
            rowVariables.put(B, 1);
            rowVariables.put(C, 1);
        } else {
            rowVariables.put(A, 1);
            rowVariables.put(B, -1);
            rowVariables.put(C, -1);
        }
        return this;
    }

    /**
     * Same sign rule, with C taking the sign opposite to B. D = -2 gives A - B + C with constant
     * 2.
     */
    public ArrayRow createRowLowerThan(NodeEntry A, NodeEntry B, NodeEntry C, int D) {
        boolean needsVar = false;
        if (D != 0) {
            if (D < 0) {
                D *= -1;
                needsVar = true;
            }
            constantValue = D;
        }
        if (!needsVar) {
            rowVariables.put(A, -1);
            rowVariables.put(B, 1);
            rowVariables.put(C, -1);
        } else {
            rowVariables.put(A, 1);
            rowVariables.put(B, -1);
            rowVariables.put(C, 1);
        }
        return this;
    }

    /**
     * Half of C + D minus half of A + B, with constant -E; no sign normalising is done here.
     */
    public ArrayRow createRowCentering(NodeEntry A, NodeEntry B, NodeEntry C, NodeEntry D, float E) {
        rowVariables.put(C, 0.5f);
        rowVariables.put(D, 0.5f);
        rowVariables.put(A, -0.5f);
        rowVariables.put(B, -0.5f);
        constantValue = -E;
        return this;
    }

    /**
     * Only a negative constant triggers the flip; zero leaves the row as it is.
     */
    void makeConstantPositive() {
        if (constantValue < 0) {
            constantValue *= -1;
            rowVariables.invert();
        }
    }

    /**
     * Requires a key. An unrestricted key is feasible with any constant; any other key needs a
     * constant of zero or more.
     */
    boolean isSlackFeasible() {
        return key != null && (key.type == NodeEntry.Kind.UNRESTRICTED || !(constantValue < 0));
    }

    boolean containsVariable(NodeEntry NodeEntry) {
        return rowVariables.contains(NodeEntry);
    }

    @Override
    public String toString() {
        return buildString();
    }

    public boolean isEmptyRow() {
        return key == null && constantValue == 0 && rowVariables.getCurrentSize() == 0;
    }

    /**
     * The same search as getPivotCandidate, except that it skips exceptionVariable and blocks
     * nothing else.
     */
    public NodeEntry findLeavingVariableExcluding(NodeEntry exceptionVariable) {
        return findLeavingVariable(null, exceptionVariable);
    }

    // Makes the entering variable the row's key and normalizes its coefficient
    void pivotInto(NodeEntry entering) {
        // An existing key moves into the terms at -1, so the row reads 0 = constant + terms - key
        // before a new key is solved for.
        if (key != null) {
            rowVariables.put(key, -1);
            key = null;
        }
        // The negated coefficient of entering becomes the divisor. Example: x = 6 + 2y - 3z
        // pivoted on z gives amount 3 and constant 2, and the remaining coefficients go to
        // divideByAmount(3).
        float amount = rowVariables.remove(entering, true) * -1;
        key = entering;
        // A divisor of exactly 1 needs no division.
        if (amount == 1) {
            return;
        }
        constantValue /= amount;
        rowVariables.divideByAmount(amount);
    }

    /**
     * A full reset that includes isDone, unlike clear.
     */
    public void resetRow() {
        key = null;
        rowVariables.clear();
        constantValue = 0;
        isDone = false;
    }

    /**
     * Coefficient storage behind a row; the TableSet constructor uses ArrayLinkedVariables.
     */
    public interface RowVariables {
        public NodeEntry getVariable(int index);

        public void invert();

        public void add(NodeEntry entry, float value, boolean updateReferencedEntry);

        public void clear();

        public float get(NodeEntry entry);

        public float addVector(ArrayRow arrayRow, boolean updateReferencedEntry);

        public void put(NodeEntry entry, float value);

        public float remove(NodeEntry entry, boolean updateReferencedEntry);

        public int getCurrentSize();

        public float getVariableValue(int index);

        public boolean contains(NodeEntry entry);

        public void divideByAmount(float amount);
    }
}

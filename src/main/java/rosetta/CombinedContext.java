/*
 * Immutable context node that pairs one element with the context to its left, forming a chain that
 * ends in a non-combined context. Lookups walk leftward from this node. Removal rebuilds only the
 * nodes above the removed element, and fold handles the left side before this element.
 */
package rosetta;

public final class CombinedContext implements CoroutineContext {
    private final CoroutineContext.Element2 element;
    private final CoroutineContext left;

    public CombinedContext(CoroutineContext left, CoroutineContext.Element2 element) {
        Preconditions5.checkNotNullParameter(left, "left");
        Preconditions5.checkNotNullParameter(element, "element");
        this.left = left;
        this.element = element;
    }

    @Override
    public <E extends CoroutineContext.Element2> E get(CoroutineContext.Key<E> key) {
        Preconditions5.checkNotNullParameter(key, "key");

        // Iterates rather than recursing through nested nodes; the first element that matches the
        // key wins, and otherwise the final non-combined left context answers.
        CombinedContext current = this;
        CoroutineContext next;
        while (true) {
            next = current.element.get(key);
            if (next != null) {
                return (E) next;
            }

            next = current.left;
            if (!(next instanceof CombinedContext)) {
                return next.get(key);
            }
            current = (CombinedContext) next;
        }
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Preconditions5.checkNotNullParameter(key, "key");
        // A match in this node's element drops the node by returning left. If removal leaves left
        // unchanged, the same node is returned, and a left reduced to the empty context collapses
        // to the bare element.
        if (this.element.get(key) != null) {
            return this.left;
        }

        CoroutineContext leftMinus = this.left.minusKey(key);

        if (leftMinus == this.left) {
            return this;
        }

        return (leftMinus == EmptyCoroutineContext2.instance) ? this.element : new CombinedContext(leftMinus, this.element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        Preconditions5.checkNotNullParameter(other, "context");
        return CoroutineContext.ContextDefaults.plus(this, other);
    }

    @Override
    public <R> R fold(R initial, Operation<? super R, ? super CoroutineContext.Element2, ? extends R> operation) {
        Preconditions5.checkNotNullParameter(operation, "operation");

        // The left side is folded before this element is applied, so elements reach operation in
        // left-to-right order.
        R leftFolded = this.left.fold(initial, operation);

        return operation.invoke(leftFolded, this.element);
    }
}

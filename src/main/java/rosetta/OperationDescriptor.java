package rosetta;

/**
 * An operation that a lock-free structure completes on the node it affects.
 */
public abstract class OperationDescriptor {
    public abstract Object complete(Object affected);

    public abstract LazyConsensusNode<?> asNode();
}

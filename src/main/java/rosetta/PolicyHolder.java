package rosetta;

/**
 * Content of an act that carries only a policy (how it is filled in); ResourcePermission adds a resource.
 */
public abstract class PolicyHolder {
	private final String policy;

	public PolicyHolder(final String policy) {
		Preconditions5.checkNotNull(policy, "policy");
		this.policy = policy;
	}

	public String getPolicy() {
		return policy;
	}
}

/*
 * Immutable pairing of a policy and a resource for subclasses; the constructor checks both with
 * Preconditions5.checkNotNull, labelled by name, before storing them.
 */
package rosetta;

public abstract class ResourcePermission {

	private final String policy;
	private final String resource;

	public ResourcePermission(final String policy,final String resource) {
		Preconditions5.checkNotNull(policy, "policy");
		Preconditions5.checkNotNull(resource, "resource");
		this.policy = policy;
		this.resource = resource;
	}
	
	public String getPolicy() {
		return policy;
	}

	public String getResource() {
		return resource;
	}

}

package rosetta;

/**
 * Declares no members, so implementing it adds no methods.
 */
public interface SimpleShape {}

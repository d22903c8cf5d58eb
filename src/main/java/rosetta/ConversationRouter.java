package rosetta;

/**
 * Built by AppServiceModule.
 */
public final class ConversationRouter {
}

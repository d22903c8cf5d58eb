package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class TopicListInteractor {
    private final rosetta.TopicLoader topicLoader;
    private final com.galneno.domain.interactor.LanguageCodeProvider languageCodeProvider;

    public TopicListInteractor(rosetta.TopicLoader topicLoader, com.galneno.domain.interactor.LanguageCodeProvider languageCodeProvider) {
        this.topicLoader = topicLoader;
        this.languageCodeProvider = languageCodeProvider;
    }
}

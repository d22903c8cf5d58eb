/*
 * Produces the combined phrasebook progress writer by calling
 * ApplicationModule.providePhrasebookProgressCombiner with a topic-progress writer and an
 * act-progress writer. Both writers are pulled from providers on each get(), or are passed in
 * directly through the static method. The module then hands them to PhrasebookProgressCombiner
 * with the act writer first, so the swap happens inside the module, not here.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.ContentWriter;
import rosetta.PhrasebookActProgress;
import rosetta.PhrasebookProgress2;
import rosetta.PhrasebookTopicProgress;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class PhrasebookProgressCombinerFactory implements Factory<ContentWriter<PhrasebookProgress2>> {
    /**
     * No state is kept apart from the references passed in. Because the module builds a new
     * PhrasebookProgressCombiner on every call, each get() yields a distinct writer.
     */
    private final ApplicationModule module;

    private final Provider<ContentWriter<PhrasebookTopicProgress>> topicProgressWriterProvider;

    private final Provider<ContentWriter<PhrasebookActProgress>> actProgressWriterProvider;

    public PhrasebookProgressCombinerFactory(
            ApplicationModule module,
            Provider<ContentWriter<PhrasebookTopicProgress>> topicProgressWriterProvider,
            Provider<ContentWriter<PhrasebookActProgress>> actProgressWriterProvider) {

        this.module = module;
        this.topicProgressWriterProvider = topicProgressWriterProvider;
        this.actProgressWriterProvider = actProgressWriterProvider;
    }

    @Override
    public ContentWriter<PhrasebookProgress2> get() {
        // The topic writer is fetched before the act writer, in the module method's parameter
        // order.
        return providePhrasebookProgressCombiner(module, topicProgressWriterProvider.get(),
                actProgressWriterProvider.get());
    }

    public static PhrasebookProgressCombinerFactory create(
            ApplicationModule module,
            Provider<ContentWriter<PhrasebookTopicProgress>> topicProgressWriterProvider,
            Provider<ContentWriter<PhrasebookActProgress>> actProgressWriterProvider) {

        // Same as the constructor, with no null checks on the module or either provider.
        return new PhrasebookProgressCombinerFactory(module, topicProgressWriterProvider, actProgressWriterProvider);
    }

    /**
     * This static form is for callers that already hold both writers. The module's result goes
     * through Preconditions2.checkNonNullProvidesReturn before it is returned.
     */
    public static ContentWriter<PhrasebookProgress2> providePhrasebookProgressCombiner(
            ApplicationModule module,
            ContentWriter<PhrasebookTopicProgress> topicProgressWriter,
            ContentWriter<PhrasebookActProgress> actProgressWriter) {
        ContentWriter<PhrasebookProgress2> progressWriter =
                module.providePhrasebookProgressCombiner(topicProgressWriter, actProgressWriter);
        // The check's return value is ignored; progressWriter is returned unchanged.
        Preconditions2.checkNonNullProvidesReturn(progressWriter);
        return progressWriter;
    }
}

/*
 * Builds a ContentWriter<Story> through ApplicationModule.provideStoryInserter from a
 * CollectionHelper and a CursorHelper, both taken from providers whenever get() runs. The writer
 * goes through Preconditions2 and is returned as the module produced it.
 */
package com.galneno.application;

import com.galneno.core.utils.CollectionHelper;

import rosetta.Preconditions2;
import rosetta.Story;
import rosetta.CursorHelper;
import rosetta.ContentWriter;
import rosetta.Factory;

public final class SpeechRecognizerFactory implements Factory<ContentWriter<Story>> {
    private final javax.inject.Provider<CollectionHelper> collectionHelperProvider;
    private final javax.inject.Provider<CursorHelper> cursorHelperProvider;
    private final ApplicationModule module;

    public SpeechRecognizerFactory(ApplicationModule module, javax.inject.Provider<CollectionHelper> collectionHelperProvider, javax.inject.Provider<CursorHelper> cursorHelperProvider) {
        this.module = module;
        this.collectionHelperProvider = collectionHelperProvider;
        this.cursorHelperProvider = cursorHelperProvider;
    }

    public static SpeechRecognizerFactory create(ApplicationModule lessonModule, javax.inject.Provider<CollectionHelper> provider, javax.inject.Provider<CursorHelper> provider2) {
        return new SpeechRecognizerFactory(lessonModule, provider, provider2);
    }

    /**
     * The collection helper precedes the cursor helper, matching the module method. What gets
     * built is decided solely by provideStoryInserter.
     */
    public static ContentWriter<Story> provideSpeechRecognizer(ApplicationModule lessonModule, CollectionHelper collectionHelper, CursorHelper cursorHelper) {
        ContentWriter<Story> provideStoryWriter = lessonModule.provideStoryInserter(collectionHelper, cursorHelper);
        Preconditions2.checkNonNullProvidesReturn(provideStoryWriter);
        return provideStoryWriter;
    }

    @Override
    public ContentWriter<Story> get() {
        // The collection helper is resolved before the cursor helper. A failure in either stops
        // construction before the module is called.
        return provideSpeechRecognizer(this.module, this.collectionHelperProvider.get(), this.cursorHelperProvider.get());
    }
}

/*
 * Supplies a DialogFactory by resolving a DialogFactory2, handing it to
 * AppModule.provideViewModelSource, and then returning that same DialogFactory2 instance after the
 * Preconditions2 call.
 */
package com.galneno.application;

import rosetta.DialogFactory;
import rosetta.DialogFactory2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ScoreEngineFactory implements Factory<DialogFactory> {
    private final AppModule module;
    private final javax.inject.Provider<DialogFactory2> dialogFactory2Provider;

    public ScoreEngineFactory(AppModule module, javax.inject.Provider<DialogFactory2> dialogFactory2Provider) {
        this.module = module;
        this.dialogFactory2Provider = dialogFactory2Provider;
    }

    public static ScoreEngineFactory create(AppModule appModule, javax.inject.Provider<DialogFactory2> provider) {
        return new ScoreEngineFactory(appModule, provider);
    }

    public static DialogFactory provideScoreEngine(AppModule appModule, DialogFactory2 dialogFactory2) {
        // The injected instance is passed to the module and then provided itself.
        appModule.provideViewModelSource(dialogFactory2);
        // The check and the return both apply to the injected argument, so nothing the module call
        // returns reaches the caller. For this to compile, DialogFactory2 must be assignable to
        // DialogFactory.
        Preconditions2.checkNonNullProvidesReturn(dialogFactory2);
        return dialogFactory2;
    }

    @Override
    public DialogFactory get() {
        // Each call fetches a DialogFactory2 from the provider and runs the module call again.
        return provideScoreEngine(this.module, this.dialogFactory2Provider.get());
    }
}

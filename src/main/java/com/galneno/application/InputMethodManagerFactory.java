/*
 * Supplies the Android InputMethodManager through an AppModule: get takes a Context from
 * contextProvider and passes it to the static provideInputMethodManager, which asks
 * module.provideInputMethodManager for the manager. Only the module and the provider are stored,
 * so each get call fetches a Context again and asks the module again.
 */
package com.galneno.application;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class InputMethodManagerFactory implements Factory<InputMethodManager> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public InputMethodManagerFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static InputMethodManagerFactory create(AppModule module, Provider<Context> contextProvider) {
        return new InputMethodManagerFactory(module, contextProvider);
    }

    public static InputMethodManager provideInputMethodManager(AppModule module, Context context) {
        // The value from the module passes through Preconditions2.checkNonNullProvidesReturn.
        return Preconditions2.checkNonNullProvidesReturn(module.provideInputMethodManager(context));
    }

    @Override
    public InputMethodManager get() {
        return provideInputMethodManager(this.module, this.contextProvider.get());
    }
}

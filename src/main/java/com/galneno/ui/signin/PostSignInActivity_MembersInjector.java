/*
 * Static helpers that write dependencies straight into PostSignInActivity fields:
 * injectSignInComponent sets router and injectPostSignInPresenter sets lifecycle. Each call
 * replaces the field's value, and the class holds no state.
 */
package com.galneno.ui.signin;

import rosetta.MembersInjector;

public final class PostSignInActivity_MembersInjector implements MembersInjector<PostSignInActivity> {

    public static void injectSignInComponent(PostSignInActivity postSignIn,
                                             PostSignInNavigator signInComponent) {
        postSignIn.router = signInComponent;
    }

    public static void injectPostSignInPresenter(PostSignInActivity postSignInPresenter,
                                                 SignInBaseContract presenter) {
        postSignInPresenter.lifecycle = presenter;
    }

}

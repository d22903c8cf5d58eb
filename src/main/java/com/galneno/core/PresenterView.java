/*
 * Lifecycle calls a presenter receives, plus attaching and detaching its view.
 */
package com.galneno.core;

public interface PresenterView<T extends BaseView> {
    void onStop();
    void onStart();
    void detachView(T setup);
    void attachView(T setup);
}

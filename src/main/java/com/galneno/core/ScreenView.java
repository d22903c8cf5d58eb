package com.galneno.core;

/**
 * A screen's view. The purchase fragment names it beside BaseView; nothing is called through it.
 */
public interface ScreenView extends BaseView {
}

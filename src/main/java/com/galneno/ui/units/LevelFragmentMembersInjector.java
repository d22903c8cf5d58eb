/*
 * Static setters that place collaborators straight into LevelFragment fields, one field per
 * method. Each writes the field named in its body, which need not match the method or parameter
 * name; for example, injectNavigator sets mainExecutor. Nothing checks for null, and calling a
 * setter again replaces the earlier value.
 */
package com.galneno.ui.units;

import android.content.res.Resources;

import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.ThrottlerSupplier;

import rosetta.DialogFactory2;
import rosetta.ImageSlotListener;
import rosetta.TransitionHelper;
import rosetta.MembersInjector;

/**
 * Injector that injects required members into {@link LevelFragment}.
 */

public final class LevelFragmentMembersInjector implements MembersInjector<LevelFragment> {

    public static void injectNavigator(LevelFragment instance, ThrottlerSupplier navigator) {
        instance.mainExecutor = navigator;
    }

    public static void injectPreferences(LevelFragment instance, DialogFactory2 navigator) {
        instance.imageCache = navigator;
    }

    public static void injectLogger(LevelFragment instance, ImageSlotListener logger) {
        instance.iconLoader = logger;
    }

    public static void injectUnitsContract(LevelFragment instance, UnitsContract setter) {
        instance.presenter = setter;
    }

    public static void injectResources(LevelFragment instance, Resources resources) {
        instance.resources = resources;
    }

    public static void injectDateFormatter(LevelFragment instance, TextSpanFormatter formatter) {
        instance.textFormatter = formatter;
    }

    public static void injectEventBus(LevelFragment instance, TransitionHelper publisher) {
        instance.rectProvider = publisher;
    }
}

/*
 * Supplies a UnitProgressFinder produced by ComponentModule.provideUnitProgressFinder with no
 * inputs. The finder passes through Preconditions2 and is returned unchanged.
 */
package com.galneno.application;

import com.galneno.ui.lessons.UnitProgressFinder;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class UnitProgressFinderFactory implements Factory<UnitProgressFinder> {
    private final ComponentModule module;

    public UnitProgressFinderFactory(ComponentModule module) {
        this.module = module;
    }

    public static UnitProgressFinderFactory create(ComponentModule deepLinkModule) {
        return new UnitProgressFinderFactory(deepLinkModule);
    }

    /**
     * Only the module is needed. Each call asks the module again, so whether finders are shared
     * depends on it.
     */
    public static UnitProgressFinder provideLessonScreen(ComponentModule deepLinkModule) {
        UnitProgressFinder provideUnitProgressFinder = deepLinkModule.provideUnitProgressFinder();
        Preconditions2.checkNonNullProvidesReturn(provideUnitProgressFinder);
        return provideUnitProgressFinder;
    }

    @Override
    public UnitProgressFinder get() {
        return provideLessonScreen(this.module);
    }
}

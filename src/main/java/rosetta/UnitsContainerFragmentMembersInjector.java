/*
 * Static setters for UnitsContainerFragment dependencies. Each method assigns its argument
 * straight to one fragment field, with no null check, so those fields must be visible to this
 * package.
 */
package rosetta;

public final class UnitsContainerFragmentMembersInjector implements MembersInjector<UnitsContainerFragment> {

    public static void injectEventSource(UnitsContainerFragment instance, FragmentTransactor deviceHelper) {
        instance.deviceHelper = deviceHelper;
    }

    public static void injectDataSource(UnitsContainerFragment instance, HomePresenterProvider unit) {
        instance.unitProvider = unit;
    }

    public static void injectHelper(UnitsContainerFragment instance, ToggleCallback presenter32) {
        instance.presenter32 = presenter32;
    }
}

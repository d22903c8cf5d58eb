/*
 * Supplies a screen navigator from the settings component of the fragment's host activity, and
 * yields an empty Optional3 when the fragment has no activity.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

public final class FragmentScreenNavigatorProvider implements ScreenNavigatorProvider
{

    private final Fragment fragment;

    public FragmentScreenNavigatorProvider(Fragment fragment){
        Intrinsics.checkNotNullParameter(fragment,"fragment");
        this.fragment = fragment;
    }

    @Override
    public Optional3<ScreenNavigator> get(){
        // getActivity() returns null while the fragment is detached; a host that is not a
        // BaseActivity2 throws ClassCastException here.
        BaseActivity2 baseActivity = (BaseActivity2) this.fragment.getActivity();
        Optional3 optional = baseActivity == null ? null : Optional3.ofNullable(baseActivity.getComponent().getSettingsComponent());
        if (optional == null){
            optional = Optional3.empty();
            Intrinsics.checkNotNullExpressionValue(optional,"empty()");
        }
        return optional;
    }
}

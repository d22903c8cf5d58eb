/*
 * Fills LevelPageTransformer's four card fields from a page view, and clears them on unbind, which
 * works only once.
 */
package com.galneno.ui.units;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;

import butterknife.Unbinder;

public final class LevelPageTransformer_ViewBinding
    implements Unbinder
{

    private LevelPageTransformer target;

    public LevelPageTransformer_ViewBinding(LevelPageTransformer target, View source)
    {
        this.target = target;

        // Plain findViewById returns null instead of throwing when an id is absent, which is why
        // the transformer checks each field for null.
        target.firstUnitView =  source.findViewById(R.id.first_unit);
        target.secondUnitView =  source.findViewById(R.id.second_unit);
        target.thirdUnitView =  source.findViewById(R.id.third_unit);
        target.fourthUnitView =  source.findViewById(R.id.fourth_unit);
    }

    @Override
    public void unbind()
    {
        LevelPageTransformer target = this.target;
        // A second unbind call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.firstUnitView = null;
        target.secondUnitView = null;
        target.thirdUnitView = null;
        target.fourthUnitView = null;
    }
}

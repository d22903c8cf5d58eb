/*
 * Connects LevelFragment to its layout. It finds the four unit cards and the level container in
 * the source view, stores them in the fragment's fields, and routes each card's clicks and touches
 * to the matching fragment handler. unbind undoes all of this once: it clears the fragment's
 * fields and removes the listeners through the card references kept here.
 */
package com.galneno.ui.units;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class LevelFragment_ViewBinding
    implements Unbinder
{
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private LevelFragment target;

    /**
     * Each card is kept separately from the fragment's field so unbind can still remove its
     * listeners after it has nulled that field.
     */
    private View firstUnit;

    private View secondUnit;

    private View thirdUnit;

    private View fourthUnit;

    /**
     * Touch listeners are set without a performClick call. The fragment's touch handler passes the
     * event to the card's own onTouchEvent instead.
     */
    @SuppressLint("ClickableViewAccessibility")
    public LevelFragment_ViewBinding(final LevelFragment target, View source)
    {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and its message names the field and both
        // methods. castView then throws if the view is not a ViewGroup.
        view = Utils.findRequiredView(source, R.id.first_unit,
            "field 'firstUnitView', method 'onFirstUnitClicked', and method 'onFirstUnitTouched'");
        target.firstUnitView = Utils.castView(view, R.id.first_unit, "field 'firstUnitView'",
            ViewGroup.class);
        firstUnit = view;
        // ButterKnife's debouncing listener drops a click that arrives too soon after another one,
        // before it reaches onFirstUnitClicked.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onFirstUnitClicked();
            }
        });
        // Whatever the fragment returns decides whether the event counts as consumed.
        view.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View p0, MotionEvent p1)
            {
                return target.onFirstUnitTouched(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.second_unit,
            "field 'secondUnitView', method 'onSecondUnitClicked', and method 'onSecondUnitTouched'");
        target.secondUnitView = Utils.castView(view, R.id.second_unit, "field 'secondUnitView'",
            ViewGroup.class);
        secondUnit = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onSecondUnitClicked();
            }
        });
        view.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View p0, MotionEvent p1)
            {
                return target.onSecondUnitTouched(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.third_unit,
            "field 'thirdUnitView', method 'onThirdUnitClicked', and method 'onThirdUnitTouched'");
        target.thirdUnitView = Utils.castView(view, R.id.third_unit, "field 'thirdUnitView'",
            ViewGroup.class);
        thirdUnit = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onThirdUnitClicked();
            }
        });
        view.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View p0, MotionEvent p1)
            {
                return target.onThirdUnitTouched(p1);
            }
        });
        view =
            Utils.findRequiredView(source, R.id.fourth_unit,
                "field 'fourthUnitView', method 'onFourthUnitClicked', and method 'onFourthUnitTouched'");
        target.fourthUnitView = Utils.castView(view, R.id.fourth_unit, "field 'fourthUnitView'",
            ViewGroup.class);
        fourthUnit = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onFourthUnitClicked();
            }
        });
        view.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View p0, MotionEvent p1)
            {
                return target.onFourthUnitTouched(p1);
            }
        });
        // The container is required but stays a plain View and gets no listeners.
        target.levelContainer = Utils.findRequiredView(source, R.id.level_container,
            "field 'levelContainer'");
    }

    @Override
    public void unbind()
    {
        LevelFragment target = this.target;
        // A second unbind call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding views of a destroyed layout.
        target.firstUnitView = null;
        target.secondUnitView = null;
        target.thirdUnitView = null;
        target.fourthUnitView = null;
        target.levelContainer = null;

        // Removing the listeners ends the references from the views back to the fragment through
        // the handlers above.
        firstUnit.setOnClickListener(null);
        firstUnit.setOnTouchListener(null);
        firstUnit = null;
        secondUnit.setOnClickListener(null);
        secondUnit.setOnTouchListener(null);
        secondUnit = null;
        thirdUnit.setOnClickListener(null);
        thirdUnit.setOnTouchListener(null);
        thirdUnit = null;
        fourthUnit.setOnClickListener(null);
        fourthUnit.setOnTouchListener(null);
        fourthUnit = null;
    }
}

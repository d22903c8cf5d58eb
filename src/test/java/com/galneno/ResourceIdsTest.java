/*
 * Reflection compares every static int field of the listed classes with the field of the same name
 * in the R class chosen by the value's type byte. A second test pins a raw id and several
 * styleable indexes to fixed numbers.
 */
package com.galneno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import air.com.rosettastone.mobile.CoursePlaye.R;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * The literal resource ids in the numeric classes name the same resources the build links (stable ids),
 * and the styleables read by index keep the order the code reads.
 */
public class ResourceIdsTest {

    /**
     * Indexed by bits 16 to 23 of an id. For example, 0x7f0d0012 has type byte 0x0d = 13, which is
     * "layout". Slots 0 and 14 hold null, and a value with either type byte looks up a class named
     * R$null.
     */
    private static final String[] TYPES = {null, "anim", "animator", "array", "attr", "bool", "color", "dimen",
            "drawable", "font", "id", "integer", "interpolator", "layout", null, "plurals", "raw", "string", "style"};

    /**
     * Every static int field of these classes is checked, so each one must share its name with the
     * R field of the same type.
     */
    private static final String[] NUMERIC_CLASSES = {
            "rosetta.StringResourceIds4", "rosetta.StringResources2", "rosetta.StringIds",
            "com.galneno.inappbilling.StringResourceIds", "rosetta.StringResourceIds", "rosetta.StringResources3",
            "com.galneno.playeroverview.StringResourceIds", "rosetta.StringResourceIds2", "rosetta.StringResources",
            "com.galneno.analytics.StringResources", "com.galneno.core.StringResources", "rosetta.DrawableIds",
            "rosetta.ColorResourceIds", "rosetta.AnimationResources", "rosetta.LayoutIds", "rosetta.StringResourceIds3",
            "rosetta.DimenResources", "rosetta.DimensionIds", "rosetta.AttrIds", "rosetta.IntegerRes", "rosetta.AttrIds2",
            "rosetta.FontResources", "com.galneno.playeroverview.FontResourceIds", "rosetta.NotificationResourceIds",
            "rosetta.StyleIds", "com.galneno.core.FontResources", "com.galneno.core.Flags", "rosetta.FragmentAnimations",
            "rosetta.ColorResources", "rosetta.CardViewStyles", "rosetta.CardViewColors", "rosetta.ResourceIds",
            "rosetta.PlaybackIds", "rosetta.IntegerResources", "rosetta.CardViewDimens", "rosetta.ResourceIds2",
            "rosetta.ViewTreeIds", "rosetta.StatusBarIds", "rosetta.NotificationResources", "rosetta.MaterialBadgeIds"};

    @Test
    public void numericClassIdsNameTheLinkedResources() throws Exception {
        List<String> wrong = new ArrayList<>();
        int checked = 0;
        for (String name : NUMERIC_CLASSES) {
            // getDeclaredFields together with setAccessible also reaches private fields.
            for (Field field : Class.forName(name).getDeclaredFields()) {
                if (field.getType() != int.class || !Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                int value = field.getInt(null);
                String type = TYPES[(value >> 16) & 0xff];
                // If R has no field of that name, getField throws and the whole test fails instead
                // of listing the field.
                int linked = Class.forName(R.class.getName() + "$" + type).getField(field.getName()).getInt(null);
                // Mismatches are collected, so one run reports all wrong fields at once.
                if (linked != value) wrong.add(name + "." + field.getName());
                checked++;
            }
        }
        assertTrue(String.join(", ", wrong), wrong.isEmpty());
        // The lower bound fails the test if the class list or the field filter stops matching most
        // fields.
        assertTrue(checked > 1600);
    }

    @Test
    public void bareRawIdAndIndexReadStyleablesKeepTheirPlace() {
        // WolfBreadSamplesActivity builds android.resource://<package>/2131755015
        assertEquals(2131755015, R.raw.sample_video);
        // SubscriptionView reads indices 0..3, DiscreteSlider 0 and 14
        assertEquals(0, R.styleable.SubscriptionView_portraitHeaderTextAlignment);
        // These indexes follow the attribute order of each styleable, so reordering its attributes
        // changes the numbers the code reads.
        assertEquals(3, R.styleable.SubscriptionView_showUnlimitedLanguagesLabel);
        assertEquals(0, R.styleable.DiscreteSlider_hidePin);
        assertEquals(14, R.styleable.DiscreteSlider_sliderTickColor);
        // AnimatingInputView's font attribute is pinned to index 15 in the same way.
        assertEquals(15, R.styleable.AnimatingInputView_inputFont);
    }
}

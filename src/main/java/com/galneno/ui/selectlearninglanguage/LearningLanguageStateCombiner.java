/*
 * Stateless singleton Func7 that builds a SelectLearningLanguageDataStore.ViewModelSetupData from
 * seven untyped arguments by casting each in order: two Booleans, two Lists, a String, a UserType
 * and an Order.
 */
package com.galneno.ui.selectlearninglanguage;

import com.galneno.userlib.UserType;

import java.util.List;

import rosetta.OrderLanguagesExperiment;

import rx.functions.Func7;

public final class LearningLanguageStateCombiner implements Func7 {

    public static final LearningLanguageStateCombiner INSTANCE = new LearningLanguageStateCombiner();

    private LearningLanguageStateCombiner(){
    }

    @Override
    public final Object call(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {

        // An argument of the wrong type throws ClassCastException at its cast.
        return new SelectLearningLanguageDataStore.ViewModelSetupData((Boolean)p1, (Boolean)p2, (List)p3, (List)p4, (String)p5, (UserType)p6, (OrderLanguagesExperiment.Order)p7);
    }
}

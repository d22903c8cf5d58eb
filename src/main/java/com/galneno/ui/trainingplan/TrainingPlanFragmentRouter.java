/*
 * Maps each training plan screen state to one fragment, identified by a tag. It swaps that
 * fragment into the page's container only when no fragment with that tag is present yet. tagOf and
 * create have to cover the same states: a new state needs a case in both switches, and an unknown
 * state throws UnimplementedSwitchClauseException from either one.
 */
package com.galneno.ui.trainingplan;

import air.com.rosettastone.mobile.CoursePlaye.R;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galneno.core.exceptions.UnimplementedSwitchClauseException;

import rosetta.TrainingPlanCompletedHomeFragment;
import rosetta.TrainingPlanEmptyFragment;
import rosetta.TrainingPlanHomeFragment;
import rosetta.TrainingPlanScreenState;

/**
 * Puts the screen for a training plan state into the plan page's container, through the page
 * fragment's child fragment manager.
 */
public final class TrainingPlanFragmentRouter implements TrainingPlanHomeRouter {
    /**
     * All lookups and transactions go through this manager, so fragments are found only among
     * those it holds.
     */
    private final FragmentManager fragmentManager;

    public TrainingPlanFragmentRouter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * A screen already in the container stays as it is, so an unchanged state reloads nothing.
     */
    @Override
    public void show(TrainingPlanScreenState screenState) {
        // The tag is computed first, so an unknown state throws before any transaction begins.
        final String tag = tagOf(screenState);
        if (fragmentManager.findFragmentByTag(tag) != null) {
            return;
        }
        // replace removes whichever state's fragment currently fills the container. The new
        // fragment is added under its tag, so the next show with the same state finds it and
        // returns early.
        fragmentManager.beginTransaction()
                .replace(R.id.training_plan_home_container, create(screenState), tag)
                .commit();
    }

    private static String tagOf(TrainingPlanScreenState screenState) {
        switch (screenState) {
            case TRAINING_PLAN_EMPTY_STATE:
                return TrainingPlanEmptyFragment.Companion.getTag();
            case TRAINING_PLAN_HOME:
                return TrainingPlanHomeFragment.Companion.getTAG();
            case TRAINING_PLAN_COMPLETED:
                return TrainingPlanCompletedHomeFragment.TAG;
            default:
                throw new UnimplementedSwitchClauseException("Unknown training plan screen state: " + screenState);
        }
    }

    private static Fragment create(TrainingPlanScreenState screenState) {
        switch (screenState) {
            case TRAINING_PLAN_EMPTY_STATE:
                return TrainingPlanEmptyFragment.Companion.newInstance();
            case TRAINING_PLAN_HOME:
                return TrainingPlanHomeFragment.Companion.createDefault();
            case TRAINING_PLAN_COMPLETED:
                return TrainingPlanCompletedHomeFragment.Companion.create();
            default:
                throw new UnimplementedSwitchClauseException("Unknown training plan screen state: " + screenState);
        }
    }
}

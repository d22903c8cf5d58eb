package com.galneno.ui.trainingplan;

import rosetta.ResponseMarker;

/**
 * The plan home fragment that hosts the plan cards: a card reports its tap through it.
 */
public interface TrainingPlanHomeListener {

    void onEvent(ResponseMarker event);
}

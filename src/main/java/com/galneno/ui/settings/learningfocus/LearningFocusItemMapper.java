/*
 * Turns a LearningMode into a LearningFocusItem that carries a localized label, optionally paired
 * with an enabled flag in a FlaggedKey. The label comes from a fixed table mapping modes to string
 * resources, and modes outside that table are rejected.
 */
package com.galneno.ui.settings.learningfocus;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;

import com.galneno.core.LearningMode;

import rosetta.FlaggedKey;
import rosetta.LearningFocusItem;
import rosetta.ProgressDataSource;

public final class LearningFocusItemMapper implements ProgressDataSource {

	private final Context context;

	public LearningFocusItemMapper(Context context) {
		this.context = context;
	}

	/**
	 * Four modes are covered; any other LearningMode throws IllegalArgumentException, and
	 * loadProgress and loadProgressWithFlag throw with it.
	 */
	private int getLabelResId(LearningMode learningMode) {
		switch (learningMode) {
			case RWSL_STANDARD_ALPHA:
				return R.string._settings_reading_writing_speaking_and_listening;
			case RWSL_INTENSIVE_ALPHA:
				return R.string._settings_reading_writing_speaking_and_listening_extended;
			case RW_ALPHA:
				return R.string._settings_reading_and_writing;
			case SL:
				return R.string._settings_speaking_and_listening;
			default:
				throw new IllegalArgumentException("Unsupported LearningFocusId: " + learningMode);
		}
	}

	@Override
	public LearningFocusItem loadProgress(LearningMode learningMode) {
		// The label is looked up through the Context on every call rather than cached.
		final String label = context.getString(getLabelResId(learningMode));
		return new LearningFocusItem(learningMode, label);
	}

	@Override
	public FlaggedKey loadProgressWithFlag(LearningMode learningMode, boolean isEnabled) {
		// The item is built exactly as loadProgress builds it; the flag is stored beside it
		// unchanged.
		return new FlaggedKey(loadProgress(learningMode), isEnabled);
	}
}

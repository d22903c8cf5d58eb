package com.galneno.ui.corelessonchunking;

import com.galneno.course.domain.model.Exercise;

import rosetta.Preconditions5;

/**
 * An exception that should be thrown by a LessonChunker whenever it receives a Path with type
 * other than General.
 */
public final class NotGeneralPathException extends Exception {

	public NotGeneralPathException(final Exercise path) {
		super(describe(path));
	}

	/**
	 * Static so the message can be built inside the super(...) call, before the instance exists.
	 */
	private static String describe(final Exercise path) {
		Preconditions5.checkParameterIsNotNull(path, "path");
		return "For path with id: " + path.id + " of " + path.type + " type";
	}
}

/*
 * Immutable record of one user's progress on one audio lesson, identified by unit and lesson index
 * plus user and language ids, with completion and API-sync flags. Both string ids must be
 * non-null: the constructor and copy check them and throw otherwise. equals and hashCode cover all
 * six fields, and EMPTY gives a zero-and-blank value.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

public final class AudioLessonProgress {

	private final String languageId;
	private final int unitIndex;
	private final int lessonIndex;
	private final String userId;
	private final boolean completed;
	private final boolean syncedWithApi;
	/**
	 * Zero indexes, empty ids and both flags false; a change to any field makes a value unequal to
	 * it.
	 */
	public static final AudioLessonProgress EMPTY = new AudioLessonProgress(0, 0, "", "", false, false);

	public AudioLessonProgress(int unitIndex, int lessonIndex, String userId, String languageId, boolean isCompleted, boolean isSyncedWithApi) {
		Intrinsics.checkNotNullParameter(userId, "userId");
		Intrinsics.checkNotNullParameter(languageId, "languageId");
		this.unitIndex = unitIndex;
		this.lessonIndex = lessonIndex;
		this.userId = userId;
		this.languageId = languageId;
		this.completed = isCompleted;
		this.syncedWithApi = isSyncedWithApi;
	}

	/**
	 * Builds a fresh value from the arguments alone; none of the receiver's fields are used, so
	 * every field must be passed.
	 */
	public final AudioLessonProgress copy(int unitIndex, int lessonIndex, String userId, String languageId, boolean isCompleted, boolean isSyncedWithApi) {
		Intrinsics.checkNotNullParameter(userId, "userId");
		Intrinsics.checkNotNullParameter(languageId, "languageId");
		return new AudioLessonProgress(unitIndex, lessonIndex, userId, languageId, isCompleted, isSyncedWithApi);
	}

	public final String getLanguageId() {
		return this.languageId;
	}

	public final int getLessonIndex() {
		return this.lessonIndex;
	}

	public final int getUnitIndex() {
		return this.unitIndex;
	}

	public final String getUserId() {
		return this.userId;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof AudioLessonProgress)) {
			return false;
		} else {
			// The two ids are compared by value, not identity.
			AudioLessonProgress progress = (AudioLessonProgress)other;
			if (this.unitIndex != progress.unitIndex) {
				return false;
			} else if (this.lessonIndex != progress.lessonIndex) {
				return false;
			} else if (!Intrinsics.areEqual(this.userId, progress.userId)) {
				return false;
			} else if (!Intrinsics.areEqual(this.languageId, progress.languageId)) {
				return false;
			} else if (this.completed != progress.completed) {
				return false;
			} else {
				return this.syncedWithApi == progress.syncedWithApi;
			}
		}
	}

	public final boolean isCompleted() {
		return this.completed;
	}

	public final boolean isSyncedWithApi() {
		return this.syncedWithApi;
	}

	@Override
	public int hashCode() {
		// Mixes the six fields in equals' order with factor 31; each flag adds 1 when true and 0
		// when false, and completed's term is multiplied once more so the two flags don't cancel
		// into the same hash.
		int result = Integer.hashCode(this.unitIndex);
		result = result * 31 + Integer.hashCode(this.lessonIndex);
		result = result * 31 + this.userId.hashCode();
		result = result * 31 + this.languageId.hashCode();
		int flag = this.completed ? 1 : 0;
		result = (result + flag) * 31;
		flag = this.syncedWithApi ? 1 : 0;
		return result + flag;
	}

	@Override
	public String toString() {
		return "AudioLessonProgress(unitIndex=" + this.unitIndex + ", lessonIndex=" + this.lessonIndex + ", userId=" + this.userId + ", languageId=" + this.languageId + ", isCompleted=" + this.completed + ", isSyncedWithApi=" + this.syncedWithApi + ')';
	}

}

/*
 * Immutable holder for a tutor's id, full name and avatar URL. Each constructor argument passes
 * Preconditions5's not-null check before any field is stored.
 */
package rosetta;

/**
 * The tutor shown on a video's details: id, full name and avatar image.
 */
public final class Tutor {
    private final String id;
    private final String fullName;
    private final String avatarUrl;

    public Tutor(String id, String fullName, String avatarUrl) {
        // All checks run before the first assignment, so a failing check leaves no partly built
        // object.
        Preconditions5.checkNotNullParameter(id, "id");
        Preconditions5.checkNotNullParameter(fullName, "fullName");
        Preconditions5.checkNotNullParameter(avatarUrl, "avatarUrl");
        this.id = id;
        this.fullName = fullName;
        this.avatarUrl = avatarUrl;
    }

    public final String getId() {
        return this.id;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }
}

/*
 * Keeps two persisted string sets, successful paths and path chunks, on top of the rating state of
 * AppRatingStore. loadPreferences fills both sets from the keys successful_paths and
 * successful_path_chunks. The add methods write a set back only when the element was new, while
 * the clearing methods empty a set and always write it. Writes go through applyEdit with small
 * action objects, and the static helpers forward an editor to the private writers, which put a
 * whole set under its key. Until loadPreferences has run, both sets are null and every method that
 * touches one throws through throwUninitialized.
 */
package rosetta;

import kotlin.collections.SetsKt;
import android.content.Context;
import android.content.SharedPreferences;

import com.galneno.core.utils.Clock;
import com.galneno.core.utils.VersionCodeSource;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SuccessfulPathsCache extends AppRatingStore implements AppRatingView
{
    private Set<String> successfulPaths;
    private Set<String> successfulPathChunks;

    public SuccessfulPathsCache(String userId, Context context, Clock currentTimeProvider, VersionCodeSource applicationInfoProvider)
    {
        // The super call must come first, so these checks run after the base store has already
        // received the arguments.
        super(userId, context, currentTimeProvider, applicationInfoProvider);
        NullChecks.checkParameter(userId, "userId");
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(currentTimeProvider, "currentTimeProvider");
        NullChecks.checkParameter(applicationInfoProvider, "applicationInfoProvider");
    }

    private void persistPaths(SharedPreferences.Editor editor)
    {
        Set<String> paths = this.successfulPaths;

        if (paths == null)
        {
            NullChecks.throwUninitialized("successfulPaths");
            throw null;
        }
        else
        {
            // The whole set replaces the stored value under this key; nothing is merged.
            editor.putStringSet("successful_paths", paths);
        }
    }

    private void writePathChunks(SharedPreferences.Editor editor)
    {
        Set<String> chunks = this.successfulPathChunks;

        if (chunks == null)
        {
            NullChecks.throwUninitialized("successfulPathChunks");
            throw null;
        }
        else
        {
            editor.putStringSet("successful_path_chunks", chunks);
        }
    }





    @Override
    public void setReviewUrl(String pathId)
    {
        NullChecks.checkParameter(pathId, "pathId");
        Set<String> paths = this.successfulPaths;

        if (paths == null)
        {
            NullChecks.throwUninitialized("successfulPaths");
            throw null;
        }
        else
        {
            // add returns false for a duplicate, so recording the same path twice writes nothing
            // the second time.
            if (paths.add(pathId))
            {
                this.applyEdit(new CommitPathsAction(this));
            }

        }
    }

    @Override
    public void hideDialog()
    {
        Set<String> chunks = this.successfulPathChunks;
        if (chunks == null)
        {
            NullChecks.throwUninitialized("successfulPathChunks");
            throw null;
        }
        else
        {
            // The write happens even when the set was already empty.
            chunks.clear();
            this.applyEdit(new CommitPathChunksAction(this));
        }
    }

    @Override
    public void showErrorDialog()
    {
        Set<String> paths = this.successfulPaths;
        if (paths == null)
        {
            NullChecks.throwUninitialized("successfulPaths");
            throw null;
        }
        else
        {
            paths.clear();
            this.applyEdit(new EditorConsumer(this));
        }
    }

    @Override
    public Set<String> getSelectedItems()
    {
        // Returns the live set, not a copy, so changes made through it stay unsaved until this set
        // is next written.
        Set<String> paths = this.successfulPaths;
        if (paths == null)
        {
            NullChecks.throwUninitialized("successfulPaths");
            throw null;
        }
        else
        {
            return paths;
        }
    }

    @Override
    public void setSelectedItem(String pathChunkId)
    {
        NullChecks.checkParameter(pathChunkId, "pathChunkId");
        Set<String> chunks = this.successfulPathChunks;
        if (chunks == null)
        {
            NullChecks.throwUninitialized("successfulPathChunks");
            throw null;
        }
        else
        {
            if (chunks.add(pathChunkId))
            {
                this.applyEdit(new PersistPathChunksAction(this));
            }

        }
    }

    @Override
    public Set<String> getItems()
    {
        Set<String> chunks = this.successfulPathChunks;
        if (chunks == null)
        {
            NullChecks.throwUninitialized("successfulPathChunks");
            throw null;
        }
        else
        {
            return chunks;
        }
    }

    @Override
    protected void loadPreferences(SharedPreferences preferences)
    {
        NullChecks.checkParameter(preferences, "preferences");
        // The base state loads first. Each call then replaces both sets with fresh
        // insertion-ordered ones, which drops any unsaved entries.
        super.loadPreferences(preferences);
        this.successfulPaths = new LinkedHashSet<>();
        this.successfulPathChunks = new LinkedHashSet<>();
        Set<String> paths = this.successfulPaths;
        if (paths == null)
        {
            NullChecks.throwUninitialized("successfulPaths");
            throw null;
        }
        else
        {
            // Stored entries are copied into the cache's own set, so later add and clear calls
            // never touch the set returned by SharedPreferences, which must not be modified. A
            // missing key yields an empty set.
            Set<String> storedPaths = preferences.getStringSet("successful_paths", new HashSet<>());
            paths.addAll(storedPaths == null ? SetsKt.emptySet() : storedPaths);
            Set<String> chunks = this.successfulPathChunks;
            if (chunks == null)
            {
                NullChecks.throwUninitialized("successfulPathChunks");
                throw null;
            }
            else
            {
                Set<String> storedChunks = preferences.getStringSet("successful_path_chunks", new HashSet<>());
                chunks.addAll(storedChunks == null ? SetsKt.emptySet() : storedChunks);
            }
        }
    }

    /**
     * commitPaths and writePaths do the same thing, as do commitPathChunks and persistPathChunks.
     * Each puts one whole set into the given editor without applying it.
     */
    public static void commitPaths(SuccessfulPathsCache cache, SharedPreferences.Editor editor)
    {
        cache.persistPaths(editor);
    }

    public static void writePaths(SuccessfulPathsCache cache, SharedPreferences.Editor editor)
    {
        cache.persistPaths(editor);
    }

    public static void commitPathChunks(SuccessfulPathsCache cache, SharedPreferences.Editor editor)
    {
        cache.writePathChunks(editor);
    }

    public static void persistPathChunks(SuccessfulPathsCache cache, SharedPreferences.Editor editor)
    {
        cache.writePathChunks(editor);
    }
}

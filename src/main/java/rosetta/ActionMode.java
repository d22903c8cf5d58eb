package rosetta;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

/**
 * Base class for {@code ActionMode}. See the {@link Callback} interface
 * and associated methods for details.
 */
public abstract class ActionMode {
  /**
   * Each method receives the mode it concerns, so one Callback can serve several modes and tell
   * them apart, for example by tag.
   */
  public interface Callback {
    /**
     * Called when the action mode is created.
     *
     * @param mode {@link ActionMode} being created
     * @param menu {@link Menu} used to populate action buttons
     * @return true if the action mode should be created, false if entering this
     *         mode should be aborted.
     */
    boolean onCreateActionMode(ActionMode mode, Menu menu);

    /**
     * Called to refresh an action mode's action menu.
     *
     * @param mode {@link ActionMode} being prepared
     * @param menu {@link Menu} used to populate action buttons
     * @return true if the menu or action mode was updated, false otherwise.
     */
    boolean onPrepareActionMode(ActionMode mode, Menu menu);

    /**
     * Called to report a user click on an action button.
     *
     * @param mode The current ActionMode
     * @param item The item that was clicked
     * @return true if this callback handled the event, false otherwise.
     */
    boolean onActionItemClicked(ActionMode mode, MenuItem item);

    /**
     * Called when an action mode is destroyed.
     *
     * @param mode The current ActionMode being destroyed
     */
    void onDestroyActionMode(ActionMode mode);
  }

  /**
   * Null until setTag is called. This class reads it only to return it from getTag.
   */
  private Object tag;

  /**
   * False until setTitleOptional is called. Nothing in this class acts on it.
   */
  private boolean titleOptional;

  /**
   * Set a tag object associated with this ActionMode.
   *
   * @param tag Tag to associate with this ActionMode
   *
   * @see #getTag()
   */
  public void setTag(Object tag) {
    // Stored as given and not copied, so getTag returns the same reference.
    this.tag = tag;
  }

  /**
   * Retrieve the tag object associated with this ActionMode.
   *
   * @return Tag associated with this ActionMode
   *
   * @see #setTag(Object)
   */
  public Object getTag() {
    return tag;
  }

  /**
   * Set the action mode's title string.
   *
   * @param title Title string to set
   *
   * @see #setTitleRes(int)
   */
  public abstract void setTitle(CharSequence title);

  /**
   * Set the action mode's title resource.
   *
   * @param resId Resource ID of the string to set as the title
   *
   * @see #setTitle(CharSequence)
   */
  public abstract void setTitleRes(int resId);

  /**
   * Set the action mode's subtitle string.
   *
   * @param subtitle Subtitle string to set
   *
   * @see #setSubtitleRes(int)
   */
  public abstract void setSubtitle(CharSequence subtitle);

  /**
   * Set the action mode's subtitle resource.
   *
   * @param resId Resource ID of the string to set as the subtitle
   *
   * @see #setSubtitle(CharSequence)
   */
  public abstract void setSubtitleRes(int resId);

  /**
   * Set a custom view for this action mode.
   *
   * @param view Custom view to display
   */
  public abstract void setCustomView(View view);

  /**
   * Invalidate the action mode and refresh menu and action view content.
   */
  public abstract void invalidate();

  /**
   * Finish and close this action mode.
   */
  public abstract void finish();

  /**
   * Returns the menu of actions that this action mode presents.
   *
   * @return Returns the Menu of actions
   */
  public abstract Menu getMenu();

  /**
   * Returns the current title.
   *
   * @see #setTitle(CharSequence)
   *
   * @return The current title.
   */
  public abstract CharSequence getTitle();

  /**
   * Returns the current subtitle.
   *
   * @see #setSubtitle(CharSequence)
   *
   * @return The current subtitle.
   */
  public abstract CharSequence getSubtitle();

  /**
   * Returns the current custom view.
   *
   * @see #setCustomView(View)
   *
   * @return The current custom view.
   */
  public abstract View getCustomView();

  /**
   * Retrieve a MenuInflater that can instantiate action item resources from XML.
   *
   * @return A MenuInflater that can be used to inflate action item resources.
   */
  public abstract MenuInflater getMenuInflater();

  /**
   * @return true if the action mode UI is able to take focus.
   */
  public abstract boolean isUiFocusable();

  /**
   * Returns the flag last passed to setTitleOptional, or false if it was never set.
   */
  public boolean isTitleOptional() {
    return titleOptional;
  }

  /**
   * Set whether the title is optional.
   *
   * @param titleOptional true if the title is optional, false otherwise.
   */
  public void setTitleOptional(boolean titleOptional) {
    this.titleOptional = titleOptional;
  }
}

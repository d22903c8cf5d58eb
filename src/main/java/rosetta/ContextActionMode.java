/*
 * ActionMode that draws its title, subtitle and custom view on an ActionBarContextView and owns a
 * MenuBuilder whose events it routes to the Callback. Setters and getters for text go straight to
 * the bar view, so the bar is the only store of title and subtitle. Menu selection, menu mode
 * changes and invalidate all end in the matching Callback method with this mode as argument.
 * finish notifies the Callback at most once per instance.
 */
package rosetta;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public class ContextActionMode extends ActionMode implements MenuBuilder.Callback {
    private ActionBarContextView actionBarView;
    private Callback callback;
    private Context context;
    private WeakReference<View> customViewRef;
    private MenuBuilder menu;
    private boolean finished;
    private boolean isFloating;

    public ContextActionMode(Context context, ActionBarContextView actionbarView, Callback callback, boolean isFloating) {
        this.context = context;
        this.actionBarView = actionbarView;
        this.callback = callback;
        this.isFloating = isFloating;
        MenuBuilder menuBuilder = new MenuBuilder(actionbarView.getContext());
        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items without an explicit setting show on the
        // bar when space allows; the menu uses the bar view's context, not the mode's.
        menuBuilder.setDefaultShowAsAction(1);
        this.menu = menuBuilder;
        // Registering this mode is what makes onMenuItemSelected and onMenuModeChange below
        // receive the menu's events.
        this.menu.setCallback(this);
    }

    @Override
    public void setTitleOptional(boolean titleOptional) {
        super.setTitleOptional(titleOptional);
        this.actionBarView.setTitleOptional(titleOptional);
    }

    @Override
    public boolean isUiFocusable() {
        // Focusability follows the floating flag given at construction; it is not derived from the
        // bar.
        return this.isFloating;
    }

    @Override
    public void setCustomView(View view) {
        this.actionBarView.setCustomView(view);
        // The view is held weakly, so getCustomView can return null later once nothing else keeps
        // the view alive; passing null clears the reference.
        this.customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public void setSubtitleRes(int resId) {
        // Resource ids are resolved with the mode's own context, while menu and inflater use the
        // bar view's context.
        setSubtitle(this.context.getString(resId));
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.actionBarView.setSubtitle(subtitle);
    }

    @Override
    public void setTitleRes(int resId) {
        setTitle(this.context.getString(resId));
    }

    @Override
    public void setTitle(CharSequence title) {
        this.actionBarView.setTitle(title);
    }

    @Override
    public void finish() {
        // The flag makes repeat calls no-ops, so onDestroyActionMode runs at most once; it is
        // never reset.
        if (!this.finished) {
            this.finished = true;
            // The accessibility event goes out before the Callback tears the mode down.
            this.actionBarView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
            this.callback.onDestroyActionMode(this);
        }
    }

    @Override
    public Menu getMenu() {
        return this.menu;
    }

    @Override
    public CharSequence getTitle() {
        return this.actionBarView.getTitle();
    }

    @Override
    public CharSequence getSubtitle() {
        return this.actionBarView.getSubtitle();
    }

    @Override
    public View getCustomView() {
        return this.customViewRef != null ? this.customViewRef.get() : null;
    }

    @Override
    public MenuInflater getMenuInflater() {
        // A new inflater is built on every call from the bar view's context.
        return new SupportMenuInflater(this.actionBarView.getContext());
    }

    @Override
    public void invalidate() {
        // Re-runs the Callback's prepare step on the same menu instance so it can update items in
        // place.
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return this.callback.onActionItemClicked(this, item);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // Items are re-prepared before the overflow menu is shown so it opens with current
        // entries.
        invalidate();
        this.actionBarView.showOverflowMenu();
    }
}

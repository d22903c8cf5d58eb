/*
 * Builds a horizontal row of tab views from a fixed list of five items, each inflated from one
 * layout, given its item id as view id, and tinted by a selected/unselected colour list. Injection
 * in init must finish before inflateTabs runs, because inflating reads resourceUtils. Taps are
 * forwarded through dispatchTabClick to the listener set with setClickListener and do not change
 * selection themselves. Selection is changed only through setSelection, which tracks the
 * highlighted view in selectedTab.
 */
package com.galneno.coreui.bottomnavigation

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.galneno.core.utils.ResourceProvider
import com.galneno.coreui.CoreUiDependencyInjectorProvider
import com.galneno.coreui.R
import javax.inject.Inject

/**
 * Custom Bottom Navigation View which provides the main navigation menu at the bottom of the screen
 */
class BottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * The tab view currently marked selected, null until setSelection is first called;
     * updateSelection keeps at most one tab selected.
     */
    private var selectedTab: View? = null

    /**
     * Receives the BottomNavigationItem of a tapped tab; while null, taps do nothing.
     */
    private var clickListener: ((BottomNavigationItem) -> Unit)? = null

    @Inject
    lateinit var resourceUtils: ResourceProvider

    /**
     * The first matching state set wins, so the negated state_selected entry gives steel grey to
     * any unselected icon and cornflower blue to the selected one. It is lazy so resourceUtils is
     * only read after injection.
     */
    private val tabIconColorState: ColorStateList by lazy {
        buildColorStateList(
            intArrayOf(-android.R.attr.state_selected) to resourceUtils.getColor(R.color.steel_grey),
            intArrayOf(android.R.attr.state_selected) to resourceUtils.getColor(R.color.cornflower_blue)
        )
    }

    /**
     * Order here is the left-to-right tab order; the last two start GONE until setTabVisibility
     * shows them, and each itemId becomes the view id that later findViewById calls look up.
     */
    private val tabs: List<BottomNavigationItem> by lazy {
        listOf(
            BottomNavigationItem(homePage, R.drawable.ic_home, View.VISIBLE),
            BottomNavigationItem(learnPage, R.drawable.ic_learn, View.VISIBLE),
            BottomNavigationItem(extrasPage, R.drawable.ic_extended_learning, View.VISIBLE),
            BottomNavigationItem(onDemandPage, R.drawable.ic_rs_tv, View.GONE),
            BottomNavigationItem(fullAccessPage, R.drawable.ic_full_access, View.GONE)
        )
    }

    /**
     * Must precede inflateTabs: inflating reads resourceUtils directly and through the lazy colour
     * list, and an uninjected lateinit property would throw.
     */
    init {
        (context.applicationContext as CoreUiDependencyInjectorProvider)
            .getCoreUiComponent(context)
            .inject(this)

        orientation = HORIZONTAL
        inflateTabs()
    }

    /**
     * Clearing the old flag first leaves exactly one highlighted icon; selecting the already
     * selected view simply keeps it selected.
     */
    private fun updateSelection(view: View) {
        selectedTab?.isSelected = false
        view.isSelected = true
        selectedTab = view
    }

    /**
     * Splits the pairs into parallel arrays while keeping their order, so two pairs give two state
     * sets matched to two colours by index.
     */
    private fun buildColorStateList(vararg stateListArray: Pair<IntArray, Int>): ColorStateList {
        val (states, colors) = stateListArray.unzip()
        return ColorStateList(states.toTypedArray(), colors.toIntArray())
    }

    private fun inflateTabs() {
        tabs.forEach {
            val item = LayoutInflater
                .from(context)
                .inflate(R.layout.custom_bottom_navigation_item_view, this, false) as LinearLayout

            item.id = it.itemId
            item.visibility = it.defaultVisibility

            val tabIcon = item.findViewById<ImageView>(R.id.bottomTabIcon)!!
            tabIcon.setImageDrawable(resourceUtils.getDrawable(it.icon))
            tabIcon.imageTintList = tabIconColorState

            // Here `it` is this tab's BottomNavigationItem, captured per tab.
            item.setOnClickListener { view -> dispatchTabClick(this, it, view) }
            item.background = resourceUtils.getDrawable(R.drawable.bottom_navigation_bar_background)

            // Weight 1 on every tab splits the width equally among visible ones; GONE tabs take no
            // space, so three visible tabs get a third each.
            item.layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply { weight = 1F }

            addView(item)
        }
    }

    // Passing true makes the tabs unclickable.
    fun setTabsClickable(clickable: Boolean) {
        tabs.forEach { findViewById<LinearLayout>(it.itemId)!!.isClickable = !clickable }
    }

    /**
     * Other tabs reflow through their weights when one switches between VISIBLE and GONE.
     */
    fun setTabVisibility(tabItemId: Int, visible: Boolean) {
        with(findViewById<LinearLayout>(tabItemId)) {
            visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    fun setClickListener(clickListener: ((BottomNavigationItem) -> Unit)?) {
        this.clickListener = clickListener
    }

    /**
     * Throws if no child has this id; it only updates highlighting and does not notify
     * clickListener.
     */
    fun setSelection(tabItemId: Int) {
        updateSelection(findViewById(tabItemId)!!)
    }

    companion object {
        @JvmStatic
        fun dispatchTabClick(navigationView: BottomNavigationView, item: BottomNavigationItem, view: View) {
            navigationView.clickListener?.invoke(item)
        }

        @JvmField
        val homePage = R.id.home_page
        @JvmField
        val learnPage = R.id.learn_page
        @JvmField
        val extrasPage = R.id.extras_page
        @JvmField
        val onDemandPage = R.id.on_demand_page
        @JvmField
        val fullAccessPage = R.id.full_access_page
    }
}

/*
 * A FrameLayout that inflates a bubble layout and shows a string in its text view, tinting that
 * view's GradientDrawable background by an integer state code. Colours come from resources and are
 * resolved lazily. Each showText call sets the text, restores full opacity and then applies the
 * colour for the given state.
 */
package com.galneno.conversationpractice.ui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galneno.conversationpractice.R

class ConfuserBubbleView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Lazy, so each colour resource is resolved only once, on its first use by showText.
     */
    private val unfocusedColor by lazy {
        ContextCompat.getColor(context, R.color.confuser_bubble_unfocused_color)
    }

    private val focusedColor by lazy {
        ContextCompat.getColor(context, R.color.confuser_bubble_focused_color)
    }

    private val correctlyAnsweredColor by lazy {
        ContextCompat.getColor(context, R.color.confuser_bubble_correctly_answered_color)
    }

    private val incorrectlyAnsweredColor by lazy {
        ContextCompat.getColor(context, R.color.confuser_bubble_incorrectly_answered_color)
    }

    private val disabledColor by lazy {
        ContextCompat.getColor(context, R.color.confuser_bubble_disabled_color)
    }

    /**
     * The cast assumes the text view's background is a GradientDrawable; any other drawable type
     * throws ClassCastException.
     */
    private fun setDrawableColor(color: Int) {
        (findViewById<TextView>(R.id.confuserText).background as GradientDrawable).setColor(color)
    }

    init {
        // Attaching the inflated layout to this view is what lets the findViewById calls locate
        // confuserText.
        View.inflate(context, R.layout.conversation_practice_confuser_bubble_view, this)
    }

    fun showText(text: String, confuserState: Int) {
        val textView = findViewById<TextView>(R.id.confuserText)
        textView.text = text
        // Resetting alpha first means a bubble previously faded by state 5 becomes opaque again
        // when reused with another state.
        alpha = 1f
        // Background colour per state; the disabled state (5) is also faded out.
        when (confuserState) {
            // A code without a branch, such as 4, keeps the previous background colour, but alpha
            // is still reset to 1.
            0 -> setDrawableColor(unfocusedColor)
            1 -> setDrawableColor(focusedColor)
            2 -> setDrawableColor(correctlyAnsweredColor)
            3 -> setDrawableColor(incorrectlyAnsweredColor)
            5 -> {
                setDrawableColor(disabledColor)
                alpha = 0.3f
            }
        }
    }
}

/*
 * Inflates the score hint layout into a LinearLayout and fills its icon, number, title and
 * subtitle views from a ScoreHintState. initViews runs from the constructor, so the view
 * references exist before setup can be called. Each enum constant carries its drawable, title and
 * subtitle resource ids plus a display number, and a zero id stands for no icon or no subtitle.
 */
package com.galneno.playeroverview;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ScoreHintView extends LinearLayout {
  private ImageView iconView;
  private TextView numberView;
  private TextView titleView;
  private TextView subtitleView;

  public ScoreHintView(Context context) {
    super(context);
    initViews(context);
  }

  private void initViews(Context context) {
    LinearLayout.inflate(context, LayoutResourceIds.score_hint, this);
    this.iconView = (ImageView) findViewById(ViewResourceIds.progress_icon);
    this.numberView = (TextView) findViewById(ViewResourceIds.lesson_number);
    this.titleView = (TextView) findViewById(ViewResourceIds.score_tip_title);
    this.subtitleView = (TextView) findViewById(ViewResourceIds.score_hint_subtitle);
  }

  public void setup(ScoreHintState state) {
    int iconDrawableRes = state.iconDrawableRes;
    // A zero id means the state has no icon, as with NOT_YET_SEEN, so the icon view keeps whatever
    // it showed before.
    if (iconDrawableRes != 0) {
      this.iconView.setImageResource(iconDrawableRes);
    }

    int subtitleRes = state.subtitleRes;
    if (subtitleRes != 0) {
      this.subtitleView.setText(subtitleRes);
    }

    this.titleView.setText(state.titleRes);
    // The number is turned into a string because setText(int) would treat it as a resource id;
    // SKIPPED, for example, shows "4".
    this.numberView.setText(String.valueOf(state.number));
  }

  public static enum ScoreHintState {
    /**
     * Arguments run icon, title, subtitle, number, so NOT_YET_SEEN has neither icon nor subtitle
     * and setup leaves those views untouched.
     */
    NOT_YET_SEEN(0, StringResourceIds.score_hint_not_yet_seen_title, 0, 1),
    CORRECT(DrawableResourceIds.icn_lesson_perfect_small, StringResourceIds.score_hint_correct_title, StringResourceIds.score_hint_correct_subtitle, 2),
    INCORRECT(DrawableResourceIds.ic_lesson_pass_small, StringResourceIds.score_hint_incorrect_title, StringResourceIds.score_hint_incorrect_subtitle, 3),
    SKIPPED(DrawableResourceIds.ic_lesson_fail_small, StringResourceIds.score_hint_skipped_title, 0, 4);

    public final int number;
    public final int iconDrawableRes;
    public final int titleRes;
    public final int subtitleRes;

    ScoreHintState(int iconDrawableRes, int titleRes, int subtitleRes, int number) {
      this.iconDrawableRes = iconDrawableRes;
      this.titleRes = titleRes;
      this.subtitleRes = subtitleRes;
      this.number = number;
    }
  }
}

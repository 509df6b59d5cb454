/*
 * Builds the rating dialog entirely in code over the given activity and shows it. It returns null
 * when the activity is no longer alive, and otherwise the dialog already on screen. Cancel only
 * dismisses, so nothing is recorded. Commit sends the star count to Analytics, records the commit
 * in SettingsStore, then dismisses.
 */
package core.common.app.base.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import app.util.Analytics;
import app.util.AppUtils;
import app.util.SettingsStore;

/** The advice (score) dialog: committing a score marks it in SettingsStore. */
public final class AdviceDialogHelper {

    public static Dialog show(Activity activity) {
        if (!AppUtils.isActivityAlive(activity)) {
            return null;
        }
        final Dialog dialog = new Dialog(activity);
        // 16 dp in pixels: at density 3 the padding is 48 px, and the button texts get half of
        // that top and bottom.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(pad, pad, pad, pad);
        content.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(activity);
        title.setText("喜欢我们的应用吗？给我们打个分吧");
        content.addView(title);
        final RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(5);
        // A step of 1 keeps ratings whole, so the int cast below loses nothing: four stars send
        // score_4, and no stars send score_0.
        ratingBar.setStepSize(1f);
        content.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // A LinearLayout is horizontal by default, so cancel and commit sit side by side.
        LinearLayout buttons = new LinearLayout(activity);
        TextView cancel = new TextView(activity);
        cancel.setText("以后再说");
        cancel.setPadding(pad, pad / 2, pad, pad / 2);
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView commit = new TextView(activity);
        commit.setText("提交");
        commit.setTextColor(Color.parseColor("#754EBD"));
        commit.setPadding(pad, pad / 2, pad, pad / 2);
        commit.setOnClickListener(v -> {
            Analytics.trackEvent("page_click", "score_" + (int) ratingBar.getRating());
            SettingsStore.INSTANCE.markScoreCommitted();
            dialog.dismiss();
        });
        buttons.addView(cancel);
        buttons.addView(commit);
        content.addView(buttons);
        dialog.setContentView(content);
        dialog.show();
        return dialog;
    }
}

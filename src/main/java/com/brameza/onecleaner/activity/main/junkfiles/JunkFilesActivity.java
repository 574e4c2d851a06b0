/*
 * Shows a junk-file screen whose reported size is a random figure. Once the user ticks at least
 * one of four options it plays a cleaning animation and then closes. Repeats of the lv_occupied
 * animation reveal the result panel. The try button swaps in the cleaning panel and starts
 * lv_rubbish, and when that animation ends it shows a completion message, sets
 * MainActivity.instance.junkScanned and finishes after one second. Checkbox changes only swap the
 * tick icon next to each option.
 */
package com.brameza.onecleaner.activity.main.junkfiles;

import android.animation.Animator;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.brameza.onecleaner.R;
import com.brameza.onecleaner.activity.main.MainActivity;
import com.brameza.onecleaner.foundation.app.BaseActivity;

import app.core.task.BackgroundExecutor;

import java.util.List;

public class JunkFilesActivity extends BaseActivity {

    /**
     * Scanning animation; its repeat callbacks decide when the result panel appears.
     */
    @BindView(R.id.lv_occupied)
    public LottieAnimationView lv_occupied;
    /**
     * Result panel, shown from the fifth lv_occupied repeat and hidden once cleaning starts.
     */
    @BindView(R.id.activity_man_junkfiles_scanning_result)
    public ConstraintLayout activity_man_junkfiles_scanning_result;
    @BindView(R.id.tv_your_mobile_phone_has_of_junk_files)
    public TextView tv_your_mobile_phone_has_of_junk_files;
    @BindView(R.id.img_onecleaner_subscribe_optimized_best_bg_one)
    public ImageView img_onecleaner_subscribe_optimized_best_bg_one;
    @BindView(R.id.img_onecleaner_subscribe_optimized_best_bg_two)
    public ImageView img_onecleaner_subscribe_optimized_best_bg_two;
    @BindView(R.id.img_onecleaner_subscribe_optimized_best_bg_three)
    public ImageView img_onecleaner_subscribe_optimized_best_bg_three;
    @BindView(R.id.img_onecleaner_subscribe_optimized_best_bg_four)
    public ImageView img_onecleaner_subscribe_optimized_best_bg_four;
    /**
     * Cleaning panel; the end of lv_rubbish reports completion only while this is visible.
     */
    @BindView(R.id.activity_main_junkfiles_cleaning)
    public ConstraintLayout activity_main_junkfiles_cleaning;
    @BindView(R.id.lv_rubbish)
    public LottieAnimationView lv_rubbish;
    @BindView(R.id.tv_clearing_junk_files)
    public TextView tv_clearing_junk_files;
    /**
     * The four option checkboxes in fixed order; onViewClicked(View) reads indices 0 to 3.
     */
    @BindViews({R.id.ck_onecleaner_subscribe_optimized_best_bg_one, R.id.ck_onecleaner_subscribe_optimized_best_bg_two, R.id.ck_onecleaner_subscribe_optimized_best_bg_three, R.id.ck_onecleaner_subscribe_optimized_best_bg_four})
    public List<CheckBox> ck;

    @Override
    public void initView(Bundle savedInstanceState) {
        // The layout set here has to contain every id the fields and handlers use.
        setContentView(R.layout.activity_main_junkfiles_occupied_blue);
        // The size comes from Math.random, not from any scan. The whole part is round(r * 700 +
        // 300), from 300 to 1000, and the part after the dot is round(r * 90 + 10), from 10 to
        // 100; with both draws at 0.5 the text shows "650.55M".
        tv_your_mobile_phone_has_of_junk_files.setText(getString(R.string.your_mobile_phone_has) + " " + Math.round((Math.random() * 700) + 300) + "." + Math.round((Math.random() * 90) + 10) + "M " + getString(R.string.of_junk_files));
        lv_occupied.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            // Show the scan result once the scanning animation has looped a few times
            @Override
            public void onAnimationRepeat(Animator animation) {
                // repeatCount is tested before it is incremented, so the panel appears on the
                // fifth repeat callback, when the count is 4, and is set visible again on every
                // later repeat.
                if (repeatCount >= 4) {
                    activity_man_junkfiles_scanning_result.setVisibility(View.VISIBLE);
                }
                repeatCount++;
            }
        });
        lv_rubbish.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The status text changes as soon as the cleaning animation starts.
                tv_clearing_junk_files.setText(getString(R.string.clearing_junk_files));
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only an end that follows the try button counts, because that handler makes the
                // cleaning panel visible before it plays lv_rubbish.
                if (activity_main_junkfiles_cleaning.getVisibility() == View.VISIBLE) {
                    tv_clearing_junk_files.setText(getString(R.string.congratulations_clean_up_completed));
                    try {
                        // The 1000 ms delay keeps the completion text on screen before the
                        // activity closes. An exception thrown while posting is only logged.
                        BackgroundExecutor.getInstance().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Sets the flag on MainActivity's static instance, then closes
                                // this screen.
                                MainActivity.instance.junkScanned = true;
                                finish();
                            }
                        }, 1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Counts lv_occupied repeat callbacks from 0 for each activity instance; it is never reset.
     */
    public long repeatCount;

    @OnClick(R.id.dialog_subscript_try)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_subscript_try:
                // Any one ticked option starts cleaning, e.g. with only the first ticked the
                // cleaning panel replaces the result panel.
                if (ck.get(0).isChecked() || ck.get(1).isChecked() || ck.get(2).isChecked() || ck.get(3).isChecked()) {
                    activity_main_junkfiles_cleaning.setVisibility(View.VISIBLE);
                    activity_man_junkfiles_scanning_result.setVisibility(View.GONE);
                    lv_rubbish.playAnimation();
                } else {
                    // With nothing ticked only a toast is shown, and the panels and animations
                    // stay unchanged.
                    Toast.makeText(this, getString(R.string.please_select_a_task), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @OnCheckedChanged({R.id.ck_onecleaner_subscribe_optimized_best_bg_one, R.id.ck_onecleaner_subscribe_optimized_best_bg_two, R.id.ck_onecleaner_subscribe_optimized_best_bg_three, R.id.ck_onecleaner_subscribe_optimized_best_bg_four})
    public void onViewClicked(CompoundButton checkBox, boolean isChecked) {
        // Each checkbox maps to the image in the same position, showing the selected icon when
        // checked and the normal icon when unchecked.
        switch (checkBox.getId()) {
            case R.id.ck_onecleaner_subscribe_optimized_best_bg_one:
                if (isChecked) {
                    img_onecleaner_subscribe_optimized_best_bg_one.setImageResource(R.drawable.onecleaner_right_sel_icon);
                } else {
                    img_onecleaner_subscribe_optimized_best_bg_one.setImageResource(R.drawable.onecleaner_right_nor_icon);
                }
                break;
            case R.id.ck_onecleaner_subscribe_optimized_best_bg_two:
                if (isChecked) {
                    img_onecleaner_subscribe_optimized_best_bg_two.setImageResource(R.drawable.onecleaner_right_sel_icon);
                } else {
                    img_onecleaner_subscribe_optimized_best_bg_two.setImageResource(R.drawable.onecleaner_right_nor_icon);
                }
                break;
            case R.id.ck_onecleaner_subscribe_optimized_best_bg_three:
                if (isChecked) {
                    img_onecleaner_subscribe_optimized_best_bg_three.setImageResource(R.drawable.onecleaner_right_sel_icon);
                } else {
                    img_onecleaner_subscribe_optimized_best_bg_three.setImageResource(R.drawable.onecleaner_right_nor_icon);
                }
                break;
            case R.id.ck_onecleaner_subscribe_optimized_best_bg_four:
                if (isChecked) {
                    img_onecleaner_subscribe_optimized_best_bg_four.setImageResource(R.drawable.onecleaner_right_sel_icon);
                } else {
                    img_onecleaner_subscribe_optimized_best_bg_four.setImageResource(R.drawable.onecleaner_right_nor_icon);
                }
                break;
        }
    }
}

// Stand-in for jaydenxiao's HighLightGuideView: a full-screen overlay that dims the screen, leaves
// the highlighted views clear with a tip picture below each, and goes away on a tap.
package com.jaydenxiao.guider;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

public class HighLightGuideView extends View {
    public static final int SHAPE_RECT = 0;
    public static final int SHAPE_CIRCLE = 1;

    /** The views to highlight. */
    public List<View> highlightViews = new ArrayList<>();
    /** The tip pictures, one per highlighted view, drawn below it. */
    public List<Bitmap> tipBitmaps = new ArrayList<>();
    /** The highlight's shape: 0 rectangle, 1 circle. */
    public int highlightShape = SHAPE_RECT;
    /** Told when a tap dismisses the overlay. */
    public OnDismissListener dismissListener;
    /** The activity's root view, which the app adds this overlay to. */
    public View contentView;

    private static final int MASK_COLOR = 0xB3000000;

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] selfLocation = new int[2];
    private final int[] targetLocation = new int[2];
    private final RectF rect = new RectF();

    public interface OnDismissListener {
        void onDismiss();
    }

    public HighLightGuideView(Activity activity) {
        super(activity);
        contentView = activity != null ? activity.findViewById(android.R.id.content) : null;
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setClickable(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // A layer of its own, so CLEAR punches holes in the dim only, not in what lies below.
        int save = canvas.saveLayer(0, 0, width, height, null);
        maskPaint.setColor(MASK_COLOR);
        canvas.drawRect(0, 0, width, height, maskPaint);
        getLocationInWindow(selfLocation);
        float padding = 8 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < highlightViews.size(); i++) {
            View target = highlightViews.get(i);
            if (target == null) {
                continue;
            }
            target.getLocationInWindow(targetLocation);
            float left = targetLocation[0] - selfLocation[0];
            float top = targetLocation[1] - selfLocation[1];
            rect.set(left, top, left + target.getWidth(), top + target.getHeight());
            float tipTop;
            if (highlightShape == SHAPE_CIRCLE) {
                float radius = Math.max(rect.width(), rect.height()) / 2f;
                canvas.drawCircle(rect.centerX(), rect.centerY(), radius, clearPaint);
                tipTop = rect.centerY() + radius + padding;
            } else {
                canvas.drawRect(rect, clearPaint);
                tipTop = rect.bottom + padding;
            }
            Bitmap tip = i < tipBitmaps.size() ? tipBitmaps.get(i) : null;
            if (tip != null && !tip.isRecycled()) {
                float tipLeft = rect.centerX() - tip.getWidth() / 2f;
                tipLeft = Math.max(0, Math.min(tipLeft, width - tip.getWidth()));
                canvas.drawBitmap(tip, tipLeft, tipTop, bitmapPaint);
            }
        }
        canvas.restoreToCount(save);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is taken, so nothing below the overlay is reached; lifting the finger dismisses.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        return true;
    }
}

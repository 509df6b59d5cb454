/*
 * Text view that pulses by scaling from 1 to 1.1 and back each second while attached to a window.
 * It also draws its text and left drawable as one centred block. Every constructor builds the
 * animator once; it starts on attach and ends on detach. Each frame copies the animated value into
 * both scale axes.
 */
package com.sdk.globals.payment.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class XScaleTextView extends AppCompatTextView {

    public ValueAnimator animator;

    public XScaleTextView(Context context) {
        super(context);
        initAnimator();
    }

    public XScaleTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAnimator();
    }

    public XScaleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimator();
    }

    public final void initAnimator() {
        animator = ValueAnimator.ofFloat(1F, 1.1F, 1F);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyScale(XScaleTextView.this, animation);
            }
        });
    }

    public final void applyScale(XScaleTextView tv, ValueAnimator animation) {
        tv.setScaleX((float) animation.getAnimatedValue());
        tv.setScaleY((float) animation.getAnimatedValue());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (null != animator && !animator.isRunning()) {
            animator.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (null != animator && animator.isRunning()) {
            // end() jumps to the final value 1, so a detached view is left at normal size.
            animator.end();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                // The text is measured as a single line, and only index 0, the left drawable,
                // takes part.
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth = drawableLeft.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                // This shifts the canvas so the text and drawable block sits in the middle. A 300
                // px view with 100 px of text, a 40 px drawable and 10 px padding gives a 150 px
                // block and a 75 px shift.
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
        }
        super.onDraw(canvas);
    }
}

/*
 * Draws five star shapes and fills them from left to right in proportion to a progress from 0 to
 * 100, with partial fill for the last star reached. Height comes from the layout spec, or defaults
 * to 16dp plus padding. Star size equals the height inside the padding, so the width follows from
 * the height. When the view is clickable, a touch sets progress to a whole number of stars based
 * on the touch x position.
 */
package com.quavetra.doctor.view.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 星级评分条：5颗星，进度0~100（每颗星20）；android:clickable="true"时可点击/滑动选择星数
 */
public class CBRatingBar extends View {
    private static final int STAR_COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    /**
     * The gap between stars is 4dp converted to pixels.
     */
    private final float starSpace;
    private float starProgress;

    public CBRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        starSpace = 4 * getResources().getDisplayMetrics().density;
    }

    public float getStarProgress() {
        return starProgress;
    }

    public void setStarProgress(float starProgress) {
        // Clamped to 0..100, so 150 becomes 100 and -5 becomes 0.
        this.starProgress = Math.max(0, Math.min(100, starProgress));
        invalidate();
    }

    private float starSize() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (16 * getResources().getDisplayMetrics().density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int size = height - getPaddingTop() - getPaddingBottom();
        // Example: 16px stars with 4px gaps give 5*16+4*4 = 96px, plus left and right padding.
        int width = (int) (STAR_COUNT * size + (STAR_COUNT - 1) * starSpace) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        float radius = size / 2;
        starPath.reset();
        // Ten vertices alternate between the outer radius and 0.382 of it, every 36 degrees,
        // starting from the top.
        for (int i = 0; i < 10; i++) {
            double angle = Math.toRadians(-90 + i * 36);
            float r = i % 2 == 0 ? radius : radius * 0.382f;
            float x = radius + (float) (r * Math.cos(angle)), y = radius + (float) (r * Math.sin(angle));
            if (i == 0) starPath.moveTo(x, y);
            else starPath.lineTo(x, y);
        }
        starPath.close();
        for (int i = 0; i < STAR_COUNT; i++) {
            // save and restore undo the translate and the clip, so each star starts from a clean
            // canvas.
            canvas.save();
            canvas.translate(getPaddingLeft() + i * (size + starSpace), getPaddingTop());
            paint.setColor(Color.parseColor("#E0E0E0"));
            canvas.drawPath(starPath, paint);
            // Example: progress 50 gives 2.5 star units. Stars 0 and 1 fill fully, star 2 fills
            // half, and stars 3 and 4 get a negative fill and stay grey.
            float fill = Math.min(1, starProgress / 100 * STAR_COUNT - i);
            if (fill > 0) {
                // Clipping to the left fraction of the star box makes the gold fill cover only
                // that width over the grey star.
                canvas.clipRect(0, 0, size * fill, size);
                paint.setColor(Color.parseColor("#FFB400"));
                canvas.drawPath(starPath, paint);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) return super.onTouchEvent(event);
        // Example: with 16px stars and 4px gaps, x=30 gives ceil(30/20)=2 stars and progress 40.
        // Touches left or right of the bar are clamped to 1 and 5 stars.
        int stars = (int) Math.ceil((event.getX() - getPaddingLeft()) / (starSize() + starSpace));
        setStarProgress(Math.max(1, Math.min(STAR_COUNT, stars)) * 100f / STAR_COUNT);
        // Every touch event is consumed while the view is clickable, and performClick runs only on
        // release.
        if (event.getAction() == MotionEvent.ACTION_UP) performClick();
        return true;
    }
}

/*
 * Draws one white stroked circle and grows it as a one-shot ripple that removes itself when it
 * finishes. The circle's centre comes from setCenter and is kept in circleBounds, which both
 * setCenter and onSizeChanged rebuild. startAnimation animates the radius, stroke width and alpha
 * together. ObjectAnimator finds setCircleRadius, setCircleWidth and setCircleAlpha by their
 * property names. Each setter calls invalidate, so onDraw repaints with the new value. When the
 * set ends, RemoveViewListener detaches the view from its parent.
 */
package com.talsavel.wifimaster.customWidget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

public class CircleView extends View {
    private Paint paint;
    private Rect circleBounds = new Rect();
    private Point center = new Point();
    private int circleWidth = 0;
    private int circleRadius = 0;
    /**
     * Used as the Paint alpha, so it ranges from 0 (invisible) to 255 (opaque).
     */
    private int circleAlpha = 255;
    private int duration = 1000;

    public CircleView(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    private void initAttributes(AttributeSet attrs, int defStyle) {
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAlpha(circleAlpha);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(circleWidth);
        paint.setDither(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the centre of circleBounds is used; the drawn size comes from circleRadius alone,
        // so the circle may extend past the bounds or the view.
        canvas.drawCircle(circleBounds.centerX(), circleBounds.centerY(), circleRadius, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        circleBounds = computeBounds(w, h);
    }

    private Rect computeBounds(int w, int h) {
        // The square is centred on the center point, not on the view. For example, w=100, h=200
        // and centre (50,50) give side=120 and the rect (-10,-10,110,110), whose centre is still
        // (50,50).
        int side = (int) (Math.min(w, h) * 1.2);
        int left = center.x - side / 2;
        int top = center.y - side / 2;
        return new Rect(left, top, left + side, top + side);
    }

    public void setCenter(int posX, int posY) {
        this.center = new Point(posX, posY);
        // If the view has not been laid out yet, the width and height are 0, so the rect shrinks
        // to the point itself and the centre is still correct.
        circleBounds = computeBounds(this.getWidth(), this.getHeight());
    }

    public void setCircleWidth(int circleWidth) {
        this.circleWidth = circleWidth;
        this.paint.setStrokeWidth(this.circleWidth);
        invalidate();
    }

    public void setCircleRadius(int circleRadius) {
        this.circleRadius = circleRadius;
        invalidate();
    }

    public void setCircleAlpha(int circleAlpha) {
        this.circleAlpha = circleAlpha;
        this.paint.setAlpha(this.circleAlpha);
        invalidate();
    }

    private int getDrawAreaSize() {
        return circleBounds.width();
    }

    public void startAnimation(int start,
                               int end,
                               int strokeWidthStart,
                               int strokeWidthEnd,
                               int alphaStart,
                               int alphaEnd, int duration) {
        LinearInterpolator interpolator = new LinearInterpolator();

        // The property strings must stay in step with the setter names (circleRadius maps to
        // setCircleRadius). If a setter is renamed, that property no longer animates.
        Animator rippleAnimator = ObjectAnimator.ofInt(this, "circleRadius", start, end).setDuration(duration);
        rippleAnimator.setInterpolator(interpolator);

        Animator widthAnimator = ObjectAnimator.ofInt(this, "circleWidth", strokeWidthStart, strokeWidthEnd).setDuration(duration);
        widthAnimator.setInterpolator(interpolator);

        Animator alphaAnimator = ObjectAnimator.ofInt(this, "circleAlpha", alphaStart, alphaEnd).setDuration(duration);
        alphaAnimator.setInterpolator(interpolator);

        AnimatorSet animatorSet = new AnimatorSet();
        // All three animators share one duration and a linear interpolator, so radius, width and
        // alpha move in lockstep from their start values to their end values.
        animatorSet.play(rippleAnimator).with(widthAnimator).with(alphaAnimator);

        //removes the CircleView from its parent's hierarchy after the animation ends
        animatorSet.addListener(new RemoveViewListener(this));
        animatorSet.start();

    }

    class RemoveViewListener implements Animator.AnimatorListener {
        final CircleView owner;

        RemoveViewListener(CircleView owner) {
            this.owner = owner;
        }

        public void onAnimationStart(Animator animation) {
        }

        /**
         * AnimatorSet also calls this after a cancel. The view must still have a ViewGroup parent
         * at that point, because the parent is cast and used directly.
         */
        public void onAnimationEnd(Animator animation) {
            ((ViewGroup) owner.getParent()).removeView(owner);
        }

        public void onAnimationCancel(Animator animation) {

        }

        public void onAnimationRepeat(Animator animation) {

        }
    }
}

/*
 * Builds a stack of half-disc ripple views that sit on the bottom edge of this layout and
 * repeatedly grow and fade. readAttributes runs from the attribute-taking constructors. It creates
 * rippleAmount RippleShape children plus one static one, and gives each animated child looping
 * scale and alpha animators whose start times are staggered. All the animators play in one
 * AnimatorSet. A shared RippleInterpolator shapes the growth and also carries out a deferred stop.
 * The running and stopping flags coordinate startRippleAnimation, stopRippleAnimation and that
 * interpolator. Events from the set are forwarded to an optional listener.
 */
package com.talsavel.wifimaster.customWidget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;

import com.talsavel.wifimaster.R;

import java.util.ArrayList;

/**
 * Custom layout which animates its children views to create a "Ripple" effect
 */
public class RippleBackground extends RelativeLayout {

    private AnimatorSet animatorSet;
    private ArrayList<RippleShape> ripples = new ArrayList<>();
    private ArrayList<Animator> animators;
    private Animator.AnimatorListener rippleListener;

    //alters the growing animation speed.
    //setting to 1.0f creates a linear deceleration animation
    float decayFactor = 1.0f;

    // animation flow control
    private boolean running = false;
    private boolean stopping;
    // outline width of stroked ripples, read from the layout
    private float strokeWidth;

    public RippleBackground(Context context) {
        super(context);
        setupAnimators();
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public RippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * Only the two- and three-argument constructors call this, so a view built with just a Context
     * has no ripples; its animatorSet is empty.
     */
    private void readAttributes(Context context, AttributeSet attrs){
        //no setup in edit mode
        if (this.isInEditMode())
            return;

        if (attrs == null) {
            throw new IllegalArgumentException("Attributes should be provided to this view,");
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RippleBackground);
        // Each attribute falls back to its default when it is absent.
        int rippleColor = a.getColor(R.styleable.RippleBackground_rb_color, getResources().getColor(R.color.end_color));
        strokeWidth = a.getDimension(R.styleable.RippleBackground_rb_strokeWidth, getResources().getDimension(R.dimen.rippleStrokeWidth));
        float radius = a.getDimension(R.styleable.RippleBackground_rb_radius, getResources().getDimension(R.dimen.rippleRadius));
        int duration = a.getInt(R.styleable.RippleBackground_rb_duration, 3000);
        int rippleAmount = a.getInt(R.styleable.RippleBackground_rb_rippleAmount, 6);
        float scale = a.getFloat(R.styleable.RippleBackground_rb_scale, 6.0f);
        int type = a.getInt(R.styleable.RippleBackground_rb_type, 0);
        a.recycle();

        // Spreads the ripple starts evenly over one cycle. For example, 3000 ms and 6 ripples give
        // 500 ms steps. A ripple count of 0 throws ArithmeticException here.
        int rippleDelay = duration / rippleAmount;
        // For type 0 (filled), the half-disc extends exactly radius from its centre. Any other
        // type is stroked, so strokeWidth is added to leave room for the outline.
        final float centerPosition = radius + ((type == 0) ? 0:strokeWidth);
        final LayoutParams rippleParams = new LayoutParams((int)(2*centerPosition),(int)(2*centerPosition));
        rippleParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // Pulls the square down by half its height, so its horizontal midline, which is the flat
        // edge of the drawn half-disc, lands on the parent's bottom edge.
        rippleParams.setMargins(0, 0, 0, -(int)centerPosition);
        rippleParams.addRule(RelativeLayout.CENTER_HORIZONTAL, TRUE);

        animators = new ArrayList<>();
        for (int i = 0; i < rippleAmount; i++) {
            RippleShape rippleView = addRipple(rippleColor, type, rippleParams);
            ripples.add(rippleView);

            // Scaling happens about the view's pivot, which by default is the view centre, that is
            // the flat edge's midpoint. With scale 6 and a radius of 60, the half-disc grows to an
            // apparent radius of 360.
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleX", 1.0f, scale);
            scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scaleXAnimator.setRepeatMode(ObjectAnimator.RESTART);
            // Ripple i waits i*rippleDelay before its first cycle. After that, INFINITE with
            // RESTART keeps the ripples offset by the same amount on every repeat.
            scaleXAnimator.setStartDelay(i * rippleDelay);
            scaleXAnimator.setDuration(duration);
            animators.add(scaleXAnimator);

            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleY", 1.0f, scale);
            scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scaleYAnimator.setRepeatMode(ObjectAnimator.RESTART);
            scaleYAnimator.setStartDelay(i * rippleDelay);
            scaleYAnimator.setDuration(duration);
            animators.add(scaleYAnimator);

            // Fades from opaque to invisible over the same duration, so each ripple vanishes just
            // as it reaches full scale.
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rippleView, "Alpha", 1.0f, 0f);
            alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
            alphaAnimator.setRepeatMode(ObjectAnimator.RESTART);
            alphaAnimator.setStartDelay(i * rippleDelay);
            alphaAnimator.setDuration(duration);
            animators.add(alphaAnimator);
        }

        //static background ripple that is not animated
        addRipple(getResources().getColor(R.color.end_color), type, rippleParams);
        setupAnimators();
    }

    private void setupAnimators() {
        animatorSet = new AnimatorSet();
        // AnimatorSet hands this interpolator to every child animator, so all of them share the
        // same easing and the same stop check.
        animatorSet.setInterpolator(new RippleInterpolator());
        animatorSet.addListener(new ForwardingAnimatorListener());
        animatorSet.playTogether(animators);
    }

    private RippleShape addRipple(int rippleColor, int rippleType, LayoutParams rippleParams) {
        RippleShape rippleView = new RippleShape(getContext());
        rippleView.configure(rippleColor, rippleType);
        addView(rippleView, rippleParams);
        return rippleView;
    }

    /**
     * Sets up and starts the ripple animation
     */
    public void startRippleAnimation() {
        if (!isRunning()) {
            for (RippleShape rippleView : ripples) {
                // Hides every animated ripple first, so ripples still waiting out their start
                // delay are not shown at full alpha before their fade begins.
                rippleView.setAlpha(0.0f);
            }
            animatorSet.start();
            running = true;
            stopping = false;
        }
    }

    /**
     * Sets up a custom listener for the ripple animation
     */
    public void setRippleAnimation(Animator.AnimatorListener listener) {
        this.rippleListener = listener;
    }

    /**
     * Stops the ripple animation running on this view
     *
     * @param immediately - stops the animation immediately instead of allowing the current animation
     *                      cycle to proceed
     */
    public void stopRippleAnimation(boolean immediately) {
        if (isRunning()) {
            if (immediately) {
                running = false;
                animatorSet.cancel();
            } else {
                // A graceful stop only raises a flag. RippleInterpolator ends the set later, near
                // the end of a cycle, so no ripple is cut off mid-growth.
                stopping = true;
            }
        }
    }

    /**
     * Verifies if the animation is currently running
     */
    public boolean isRunning() {
        return running;
    }


    /**
     * View type that makes the ripple effect
     */
    private class RippleShape extends View {

        private Paint paint;
        /**
         * Created on the first draw from the size at that moment and then reused. Scaling does not
         * change getWidth or getHeight, so the animation does not invalidate it.
         */
        private RectF bounds;

        public RippleShape(Context context) {
            super(context);
        }

        public void configure(int rippleColor, int rippleType) {
            paint = new Paint();
            paint.setAntiAlias(true);
            if (rippleType == 0) {
                paint.setStyle(Paint.Style.FILL);
            } else {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
            }
            paint.setColor(rippleColor);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (this.bounds == null) {
                bounds = new RectF(0, 0, getWidth(), getHeight());
            }
            // Starts at the left (-180°) and sweeps 180° clockwise through the top. With useCenter
            // true, this draws the upper half-disc whose flat edge runs through the view's centre.
            canvas.drawArc(bounds, -180, 180, true, paint);
        }
    }

    /**
     * Forwards the animation events to the custom listener
     */
    class ForwardingAnimatorListener implements Animator.AnimatorListener {

        public void onAnimationStart(Animator animation) {
            // rippleListener is read when each event fires, so a listener set after setupAnimators
            // still receives events.
            if (rippleListener != null) rippleListener.onAnimationStart(animation);
        }

        public void onAnimationEnd(Animator animation) {
            if (rippleListener != null) rippleListener.onAnimationEnd(animation);
        }

        public void onAnimationCancel(Animator animation) {
            if (rippleListener != null) rippleListener.onAnimationCancel(animation);
        }

        public void onAnimationRepeat(Animator animation) {
            if (rippleListener != null) rippleListener.onAnimationRepeat(animation);
        }
    }

    /**
     * Interpolator that controls the speed of the ripple growth
     */
    class RippleInterpolator implements Interpolator {

        public float getInterpolation(float percent) {
            // Because the interpolator is shared, the first staggered animator to pass 99% of its
            // cycle after a graceful stop request triggers the stop. Both flags are cleared so the
            // stop happens only once.
            if (running && stopping && percent > 0.99) {
                running = false;
                stopping = false;
                // The cancel is posted to the view's message queue rather than made inside
                // getInterpolation, which runs during an animation frame.
                post(new CancelAnimationTask());

                // Returning 0 puts that animator back at its start value (scale 1, alpha 1) for
                // this last frame before the cancel runs.
                return 0;
            }

            // Quadratic ease-out. For example, percent 0.5 gives 1 - 0.5*0.5 = 0.75, so growth is
            // fast at first and slows toward the end.
            if (decayFactor == 1.0f) {
                float tempPercent = 1 - percent;
                return 1 - tempPercent * tempPercent;
            }
            //applying exponential growth across the percent, dependent on DECAY FACTOR
            return (float) (1 - Math.pow(1 - percent, 2 * decayFactor));
        }

        class CancelAnimationTask implements Runnable {

            public void run() {
                // running is already false by this point, so startRippleAnimation can restart the
                // set as soon as this cancel has run.
                RippleBackground.this.animatorSet.cancel();
            }
        }

    }

}

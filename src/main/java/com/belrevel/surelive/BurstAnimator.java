/*
 * Plays a burst of randomised particles over a container. The setters fill the ranges; then
 * oneShot, emit or start hands over to run, which builds every particle of the burst at once and
 * draws them on a temporary ParticleField overlay. Each particle draws its picture, speed, angle,
 * scale, start rotation and rotation speed uniformly from the ranges as they stand at that moment,
 * so set the ranges before emitting. One ValueAnimator drives all the particles of a burst and
 * removes the overlay when it ends.
 */
package com.belrevel.surelive;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.belrevel.common.likeAnimation.ParticleField;

import java.util.ArrayList;
import java.util.Random;

/**
 * Throws pictures out from a point over a container (a particle burst). Speeds are px per ms,
 * angles degrees (0 right, 90 down), rotation speeds degrees per second, times ms.
 */
public class BurstAnimator {
    private final ViewGroup parent;
    private final Drawable[] drawables;
    private final int maxParticles;
    private final long timeToLive;
    private final Random random = new Random();
    /**
     * Scale defaults to 1 and every other range to 0, so particles do not move until a speed range
     * is set.
     */
    private float minScale = 1, maxScale = 1, minSpeed, maxSpeed, minAngle, maxAngle;
    private float accX, accY, minRotation, maxRotation, minRotationSpeed, maxRotationSpeed;
    private long fadeOutMillis;
    private Interpolator fadeOut = new LinearInterpolator();

    public BurstAnimator(ViewGroup parent, int maxParticles, Drawable drawable, long timeToLive) {
        this(parent, maxParticles, new Drawable[]{drawable}, timeToLive);
    }

    public BurstAnimator(Activity activity, int maxParticles, int[] drawableIds, long timeToLive) {
        // Uses the activity's content view as the container, so particles can cross all of its
        // content.
        this((ViewGroup) activity.findViewById(android.R.id.content), maxParticles, load(activity, drawableIds), timeToLive);
    }

    private BurstAnimator(ViewGroup parent, int maxParticles, Drawable[] drawables, long timeToLive) {
        this.parent = parent;
        this.maxParticles = maxParticles;
        this.drawables = drawables;
        this.timeToLive = timeToLive;
    }

    private static Drawable[] load(Activity activity, int[] ids) {
        Drawable[] drawables = new Drawable[ids.length];
        for (int i = 0; i < ids.length; i++) {
            drawables[i] = activity.getResources().getDrawable(ids[i], null);
        }
        return drawables;
    }

    public void setScaleRange(float min, float max) {
        minScale = min;
        maxScale = max;
    }

    /**
     * Angles arrive as whole degrees and are stored as floats; a range of 0..360 sends particles
     * in every direction.
     */
    public void setSpeedModuloAndAngleRange(float minSpeed, float maxSpeed, int minAngle, int maxAngle) {
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;
    }

    public void setSpeedAndAngleRange(float minSpeed, float maxSpeed, int minAngle, int maxAngle) {
        setSpeedModuloAndAngleRange(minSpeed, maxSpeed, minAngle, maxAngle);
    }

    public void setRange(float minSpeed, float maxSpeed, int minAngle, int maxAngle) {
        setSpeedModuloAndAngleRange(minSpeed, maxSpeed, minAngle, maxAngle);
    }

    public void setAcceleration(float value, int angle) {
        // Splits the polar acceleration into components, with 90 meaning down: value 0.001 at
        // angle 90 gives accX of about 0 and accY of 0.001.
        accX = (float) (value * Math.cos(Math.toRadians(angle)));
        accY = (float) (value * Math.sin(Math.toRadians(angle)));
    }

    /** The range of each particle's starting angle. */
    public void setRotation(float min, float max) {
        minRotation = min;
        maxRotation = max;
    }

    public void setRotationSpeedRange(float min, float max) {
        minRotationSpeed = min;
        maxRotationSpeed = max;
    }

    /**
     * Sets the rotation speed range, not the starting angle that setRotation sets.
     */
    public void setRotationRange(float min, float max) {
        setRotationSpeedRange(min, max);
    }

    /** Particles fade during the last millis of their life. */
    public void setFadeOut(long millis, Interpolator interpolator) {
        fadeOutMillis = millis;
        fadeOut = interpolator;
    }

    public void setInterpolator(long millis, Interpolator interpolator) {
        setFadeOut(millis, interpolator);
    }

    /** Throws count particles at once from the centre of the emitter view. */
    public void oneShot(View emitter, int count, Interpolator interpolator) {
        int[] from = new int[2];
        int[] origin = new int[2];
        // Both positions are window coordinates, so subtracting the container's position gives
        // container coordinates. For example, an emitter at (300, 500) sized 100x60 inside a
        // container at (0, 100) has its centre at (350, 430).
        emitter.getLocationInWindow(from);
        parent.getLocationInWindow(origin);
        run(from[0] - origin[0] + emitter.getWidth() / 2f, from[1] - origin[1] + emitter.getHeight() / 2f,
                count, 0, interpolator);
    }

    public void emit(View emitter, int count, Interpolator interpolator) {
        oneShot(emitter, count, interpolator);
    }

    /** Throws particlesPerSecond particles a second from (x, y) in the container for emittingTime. */
    public void start(int x, int y, int particlesPerSecond, int emittingTime) {
        // Turns a rate and a duration into a count and a spacing: 20 per second for 1500 ms gives
        // 30 particles born 50 ms apart. The Math.max calls keep at least one particle and avoid
        // dividing by zero.
        int count = Math.max(1, particlesPerSecond * emittingTime / 1000);
        run(x, y, count, 1000 / Math.max(1, particlesPerSecond), new LinearInterpolator());
    }

    private void run(float x, float y, int count, long spacing, Interpolator interpolator) {
        ArrayList<Particle> particles = new ArrayList<>();
        // maxParticles caps the burst; particles beyond the cap are not created.
        for (int i = 0; i < Math.min(count, maxParticles); i++) {
            Particle p = new Particle(drawables[random.nextInt(drawables.length)]);
            double angle = Math.toRadians(between(minAngle, maxAngle));
            float speed = between(minSpeed, maxSpeed);
            p.startX = x;
            p.startY = y;
            p.speedX = (float) (speed * Math.cos(angle));
            p.speedY = (float) (speed * Math.sin(angle));
            p.accX = accX;
            p.accY = accY;
            p.scale = between(minScale, maxScale);
            p.startRotation = between(minRotation, maxRotation);
            p.rotationSpeed = between(minRotationSpeed, maxRotationSpeed);
            // With spacing 0, as in oneShot, every particle is born at time 0.
            p.birth = i * spacing;
            particles.add(p);
        }
        ParticleField field = new ParticleField(parent.getContext());
        field.setParticles(particles);
        parent.addView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The clock runs until the last-born particle has lived timeToLive: 30 particles 50 ms
        // apart with timeToLive 2000 take 3450 ms. The length uses the capped list size, so the
        // maxParticles cap also shortens the burst.
        long duration = (particles.size() - 1) * spacing + timeToLive;
        ValueAnimator animator = ValueAnimator.ofFloat(0, duration).setDuration(duration);
        // The interpolator bends the shared clock, so a non-linear one speeds up or slows every
        // particle together.
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> {
            // The animated value is the elapsed burst time in ms. fadeOutMillis and fadeOut are
            // read on every frame, so changing them mid-burst affects that burst.
            long t = (long) (float) a.getAnimatedValue();
            for (Particle p : particles) {
                p.update(t, timeToLive, fadeOutMillis, fadeOut);
            }
            field.invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes the overlay so finished bursts do not leave views piling up in the
                // container.
                parent.removeView(field);
            }
        });
        animator.start();
    }

    private float between(float min, float max) {
        // Gives a value in [min, max); if max is below min, it gives a value in (max, min].
        return min + random.nextFloat() * (max - min);
    }
}

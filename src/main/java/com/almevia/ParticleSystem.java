/*
 * Runs a particle effect over an Activity's view. A fixed pool of particles is built once. Each
 * emission moves particles from the idle pool to the active list, sets them up with the modifiers
 * and places them at points in the emitter's bounds. A ValueAnimator drives update, which spawns
 * particles at the emission rate, advances the active ones and returns finished ones to the pool.
 * Each emission adds a fresh ParticleView overlay to the parent; cleanup removes it and returns
 * every particle to the pool.
 */
package com.almevia;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.almevia.system.modifiers.Acceleration;
import com.almevia.system.modifiers.Modifier;
import com.almevia.system.modifiers.Placement;
import com.almevia.system.updaters.Updater;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ParticleSystem {
	
	/**
	 * Shared with the overlay view through setParticles; update changes this list while holding
	 * its lock.
	 */
	private final ArrayList<Particle> activeParticles = new ArrayList<Particle>();
	
	private ValueAnimator animator;
	
	private ParticleView view;
	private ViewGroup parent;
	
	private List<Updater> updaters;
	private List<Modifier> modifiers;
	
	/**
	 * Filled to maxParticles at construction. Particles only move between this pool and
	 * activeParticles, so an emission never creates a new one.
	 */
	private ArrayList<Particle> idleParticles;
	
	private int particleCount;
	private int emittedCount;
	
	private int[] parentLocation;
	
	private long time = 0;
	private long duration;
	private long endTime;
	
	private float emitRate;
	private float density;

	private int minX, minY;
	private int maxX, maxY;
	
	private Random random = new Random();
	
	private ParticleSystem(Activity activity, int maxParticles, long duration, int parentId) {
		parent = (ViewGroup) activity.findViewById(parentId);
		updaters = new ArrayList<Updater>();
		modifiers = new ArrayList<Modifier>();

		particleCount = maxParticles;
		idleParticles = new ArrayList<Particle>();

		this.duration = duration;
		
		parentLocation = new int[2];
		// Window coordinates of the parent. They are subtracted from the emitter's window
		// coordinates to get points relative to the parent.
		parent.getLocationInWindow(parentLocation);

		// density for dpts conversion
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		// DENSITY_DEFAULT is 160, so an xdpi of 320 gives a density of 2, and dpToPx(10) then
		// returns 20.
		density = metrics.xdpi / DisplayMetrics.DENSITY_DEFAULT;
	}
	
	public ParticleSystem(Activity activity, int maxParticles, int particleReference, long duration) {
		this(activity, maxParticles, activity.getResources().getDrawable(particleReference), duration, android.R.id.content);
	}
	
	public ParticleSystem(Activity activity, int maxParticles, Drawable drawable, long duration, int parentId) {
		this(activity, maxParticles, duration, parentId);

		// Any other drawable type leaves the pool empty. Every spawn loop stops on an empty pool,
		// so such an emission draws nothing.
		if (drawable instanceof BitmapDrawable) {
			Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
			for (int i = 0; i < particleCount; ++i) {
				idleParticles.add(new Particle(bitmap));
			}
		} else if (drawable instanceof AnimationDrawable) {
			AnimationDrawable animation = (AnimationDrawable) drawable;
			for (int i = 0; i < particleCount; ++i) {
				idleParticles.add(new AnimatedSprite(animation));
			}
		}
	}
	
	public float dpToPx(float dp) {
		return density * dp;
	}
	
	public ParticleSystem addRange(float minSpeed, float maxSpeed, int minAngle, int maxAngle) {
		// Both speeds, in dp per time unit, pass through dpToPx before reaching Placement. The
		// angles, in degrees, are passed unchanged.
		modifiers.add(new Placement(dpToPx(minSpeed), dpToPx(maxSpeed), minAngle, maxAngle));
		return this;
	}
	
	public ParticleSystem addAcceleration(float accelX, float accelY) {
		// Unlike the speeds in addRange, these values are passed on without dpToPx conversion.
		modifiers.add(new Acceleration(accelX, accelY));
		return this;
	}
	
	public void emit(View emitter, int particlesPerSecond) {
		emitWith(emitter, particlesPerSecond, new LinearInterpolator());
	}

	public void emitWith(View emitter, int particlesPerSecond, Interpolator interpolator) {
		// A running emission ends first, so that its cleanup removes its own overlay view.
		if (animator != null) animator.cancel();
		computeBounds(emitter, Gravity.CENTER);

		emittedCount = 0;
		endTime = duration;
		// update's time is in milliseconds.
		emitRate = particlesPerSecond / 1000f;
		
		// Initial burst at time 0: up to particlesPerSecond particles, capped by the idle pool.
		for (int i = 0; i < particlesPerSecond && !idleParticles.isEmpty(); ++i) {
			// The burst counts toward emittedCount. With 50 per second the rate is 0.05 per ms, so
			// update spawns no more until interpolatedTime times 0.05 passes 50, which is after
			// 1000 ms.
			spawnParticle(0);
		}
		
		view = new ParticleView(parent.getContext());
		parent.addView(view);
		view.setParticles(activeParticles);
		
		startAnimation(interpolator, duration);
	}

	private void startAnimation(Interpolator interpolator, long duration) {
		// Animates an int from 0 to duration over duration ms, so with a linear interpolator the
		// value tracks elapsed milliseconds. Another interpolator reshapes that timeline.
		animator = ValueAnimator.ofInt(0, (int) duration);
		
		animator.setDuration(duration);
		animator.addUpdateListener(new ParticleUpdateListener(this));
		animator.addListener(new ParticleAnimationListener(this));
		animator.setInterpolator(interpolator);
		animator.start();
	}
	
	private void computeBounds(View emitter, int gravity) {
		int[] emitterLocation = new int[2];
		emitter.getLocationInWindow(emitterLocation);
		
		// CENTER sets both center bits. LEFT and RIGHT also contain the CENTER_HORIZONTAL bit, so
		// they are tested first. With CENTER, an emitter at window x 300 with width 100, under a
		// parent at x 0, gives minX = maxX = 350.
		if (hasFlag(gravity, Gravity.LEFT)) {
			minX = emitterLocation[0] - parentLocation[0];
			maxX = minX;
			
		} else if (hasFlag(gravity, Gravity.RIGHT)) {
			minX = emitterLocation[0] + emitter.getWidth() - parentLocation[0];
			maxX = minX;
			
		} else if (hasFlag(gravity, Gravity.CENTER_HORIZONTAL)) {
			minX = emitterLocation[0] + emitter.getWidth() / 2 - parentLocation[0];
			maxX = minX;
			
		} else {
			// With no horizontal flag, the range spans the emitter's full width.
			minX = emitterLocation[0] - parentLocation[0];
			maxX = emitterLocation[0] + emitter.getWidth() - parentLocation[0];
		}
		
		if (hasFlag(gravity, Gravity.TOP)) {
			minY = emitterLocation[1] - parentLocation[1];
			maxY = minY;
			
		} else if (hasFlag(gravity, Gravity.BOTTOM)) {
			minY = emitterLocation[1] + emitter.getHeight() - parentLocation[1];
			maxY = minY;
			
		} else if (hasFlag(gravity, Gravity.CENTER_VERTICAL)) {
			minY = emitterLocation[1] + emitter.getHeight() / 2 - parentLocation[1];
			maxY = minY;
			
		} else {
			minY = emitterLocation[1] - parentLocation[1];
			maxY = emitterLocation[1] + emitter.getHeight() - parentLocation[1];
		}
	}
	
	private boolean hasFlag(int gravity, int flag) {
		return (gravity & flag) == flag;
	}
	
	private void spawnParticle(long currentTime) {
		// Both callers check that the pool is non-empty first, since remove(0) would throw on an
		// empty list.
		Particle particle = idleParticles.remove(0);
		particle.reset();
		
		for (int i = 0; i < modifiers.size(); ++i) {
			// Modifiers run after reset, so each reused particle takes its values from them,
			// drawing on the shared Random.
			modifiers.get(i).apply(particle, random);
		}
		
		int x = randomBetween(minX, maxX);
		int y = randomBetween(minY, maxY);
		
		// Every particle gets the full emission duration as its lifetime, counted from its own
		// start time.
		particle.place(duration, x, y);
		particle.startAt(currentTime, updaters);
		activeParticles.add(particle);
		
		emittedCount++;
	}
	
	private int randomBetween(int min, int max) {
		// The result lies in [min, max), since nextInt excludes its bound. The min == max case
		// avoids nextInt(0), which throws.
		return (min != max) ? min + random.nextInt(max - min) : min;
	}
	
	final void update(long interpolatedTime) {
		// Spawns while time is before endTime, or endTime is -1, and the pool still has particles.
		// It spawns one per pass until emittedCount catches up with time times rate.
		while (((endTime > 0 && interpolatedTime < endTime) || endTime == -1) && !idleParticles.isEmpty()) {
			if (emittedCount < interpolatedTime * emitRate) {
				spawnParticle(interpolatedTime);
			} else {
				break;
			}
		}
		
		synchronized (activeParticles) {
			for (int i = 0; i < activeParticles.size(); ++i) {
				if (!activeParticles.get(i).update(interpolatedTime)) {
					// i-- keeps the loop on the element that shifted into this slot.
					Particle p = activeParticles.remove(i--);
					idleParticles.add(p);
				}
			}
		}

		// postInvalidate requests a redraw without needing to be called on the UI thread.
		view.postInvalidate();
	}

	final void cleanup() {
		parent.removeView(view);
		view = null;
		parent.postInvalidate();
		
		// Returns all still-active particles, so the next emission starts with a full pool.
		idleParticles.addAll(activeParticles);
		activeParticles.clear();
	}

}

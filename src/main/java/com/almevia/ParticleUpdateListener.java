/*
 * Passes each animator frame's integer value, running from 0 to the duration, to the system's
 * update as its current time.
 */
package com.almevia;

import android.animation.ValueAnimator;

class ParticleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	final ParticleSystem system;

	ParticleUpdateListener(ParticleSystem particleSystem) {
		system = particleSystem;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		int interpolatedTime = (Integer) animation.getAnimatedValue();
		system.update(interpolatedTime);
	}
}

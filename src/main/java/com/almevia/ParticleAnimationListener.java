package com.almevia;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Cleans the system up when its animator ends.
 */
class ParticleAnimationListener extends AnimatorListenerAdapter {

	final ParticleSystem system;

	ParticleAnimationListener(ParticleSystem particleSystem) {
		system = particleSystem;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// A cancelled animator also ends, so cleanup runs in that case too.
		system.cleanup();
	}
}

/*
 * View that, on each onDraw, draws every particle in the list handed to setParticles, in list
 * order.
 */
package com.almevia;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;

/**
 * The overlay that draws the active particles of a ParticleSystem.
 */
class ParticleView extends View {

	private ArrayList<Particle> particles;

	ParticleView(Context context) {
		super(context);
	}

	void setParticles(ArrayList<Particle> particles) {
		this.particles = particles;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Holds the list's own lock while drawing. setParticles must come before the first draw,
		// or this fails on null.
		synchronized (particles) {
			for (int i = 0; i < particles.size(); i++) {
				particles.get(i).draw(canvas);
			}
		}
	}
}

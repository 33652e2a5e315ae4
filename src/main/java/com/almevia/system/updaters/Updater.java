package com.almevia.system.updaters;

import com.almevia.Particle;

/**
 * Changes a live particle on every frame, from the time since it started.
 */
public interface Updater {

  void update(Particle particle, long elapsedTime);

}

package com.almevia.system.modifiers;

import com.almevia.Particle;

import java.util.Random;

/**
 * Sets up a particle once, when it is spawned.
 */
public interface Modifier {

  void apply(Particle particle, Random random);

}

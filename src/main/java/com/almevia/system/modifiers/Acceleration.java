/*
 * Modifier that ignores the random source and copies the same two acceleration values into every
 * particle it is applied to, overwriting any earlier values.
 */
package com.almevia.system.modifiers;

import com.almevia.Particle;

import java.util.Random;

/**
 * Gives a particle a fixed acceleration.
 */
public class Acceleration implements Modifier {

  private float accelX, accelY;

  public Acceleration(float accelX, float accelY) {
    this.accelX = accelX;
    this.accelY = accelY;
  }

  @Override
  public void apply(Particle particle, Random random) {
    particle.accelX = accelX;
    particle.accelY = accelY;
  }

}

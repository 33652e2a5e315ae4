package com.almevia.system.modifiers;

import com.almevia.Particle;

import java.util.Random;

/**
 * Gives a particle a random speed and direction. The speed is in pixels per time unit and the
 * angle in degrees, with 0 pointing right and 270 pointing up.
 */
public class Placement implements Modifier {

  private float minSpeed, maxSpeed;
  private int minAngle, maxAngle;

  public Placement(float minSpeed, float maxSpeed, int minAngle, int maxAngle) {
    this.minSpeed = minSpeed;
    this.maxSpeed = maxSpeed;
    this.minAngle = minAngle;
    this.maxAngle = maxAngle;
  }

  @Override
  public void apply(Particle particle, Random random) {
    // nextFloat is in [0, 1), so the speed lies between min and max even when min is the larger.
    float speed = minSpeed + random.nextFloat() * (maxSpeed - minSpeed);
    double angle = Math.toRadians(minAngle + random.nextFloat() * (maxAngle - minAngle));
    // Example: speed 10 at 45 degrees gives velX and velY of about 7.07; at 270 degrees velY is
    // -10.
    particle.velX = (float) (speed * Math.cos(angle));
    particle.velY = (float) (speed * Math.sin(angle));
  }

}

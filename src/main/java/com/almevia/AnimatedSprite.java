/*
 * A particle that changes its bitmap over time to play the frames of an AnimationDrawable. The
 * constructor shows frame 0 and sums all frame durations into one cycle length. update keeps the
 * base motion and then selects the frame for the elapsed time.
 */
package com.almevia;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;

public class AnimatedSprite extends Particle {

  private AnimationDrawable animation;
  private int cycleDuration;

  public AnimatedSprite(AnimationDrawable animation) {
    this.animation = animation;
    bitmap = ((BitmapDrawable) this.animation.getFrame(0)).getBitmap();

    cycleDuration = 0;
    for (int i = 0; i < this.animation.getNumberOfFrames(); ++i) {
      cycleDuration += this.animation.getDuration(i);
    }
  }

  @Override
  public boolean update(long currentTime) {
    boolean active = super.update(currentTime);

    if (active) {
      long totalTime = 0;
      long delta = currentTime - startTime;

      // After one cycle a one-shot animation ends the particle by returning false. A looping one
      // wraps instead: a cycle of 300 and a delta of 350 give 50.
      if (delta > cycleDuration) {
        if (animation.isOneShot()) {
          return false;
        } else {
          delta %= cycleDuration;
        }
      }

      // Picks the first frame whose cumulative end time passes delta: with frames of 100 ms each,
      // a delta of 250 selects frame 2.
      for (int i = 0; i < animation.getNumberOfFrames(); ++i) {
        totalTime += animation.getDuration(i);
        if (totalTime > delta) {
          bitmap = ((BitmapDrawable) animation.getFrame(i)).getBitmap();
          break;
        }
      }
    }

    return active;
  }

}

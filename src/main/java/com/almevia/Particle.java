/*
 * A single bitmap moved by velocity and acceleration over time, then rotated, scaled and faded
 * when drawn. place must run before update and draw. startAt must supply the updater list before
 * update iterates over it.
 */
package com.almevia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.almevia.system.updaters.Updater;

import java.util.List;

public class Particle {

  protected long startTime;

  public float scale = 1;

  public int alpha = 255;

  public float rotation = 0;
  public float rotationSpeed = 0;

  public float velX = 0, velY = 0;
  public float posX, posY;
  public float accelX, accelY;

  private float currentRotation;
  private Matrix matrix = new Matrix();
  private Paint paint = new Paint();

  private List<Updater> updaters;

  protected Bitmap bitmap;

  private float offsetX, offsetY;
  private int pivotX, pivotY;
  private long lifetime;

  protected Particle() {
  }

  public Particle(Bitmap bitmap) {
    this();
    this.bitmap = bitmap;
  }

  public void reset() {
    scale = 1;
    alpha = 255;
  }

  /**
   * Centers the bitmap on (x, y): a 40x20 bitmap placed at (100, 50) gets pivot (20, 10) and
   * top-left offset (80, 40).
   */
  public void place(long lifetime, float x, float y) {
    pivotX = bitmap.getWidth() / 2;
    pivotY = bitmap.getHeight() / 2;
    offsetX = x - pivotX;
    offsetY = y - pivotY;
    posX = offsetX;
    posY = offsetY;
    this.lifetime = lifetime;
  }

  public boolean update(long currentTime) {
    boolean active = false;
    long delta = currentTime - startTime;

    if (delta <= lifetime) {
      // delta is measured from startTime. The position is the offset plus velocity times delta
      // plus acceleration times delta squared.
      posX = offsetX + velX * delta + accelX * delta * delta;
      posY = offsetY + velY * delta + accelY * delta * delta;
      // rotationSpeed is scaled per 1000 units of delta, which is per second when delta is in
      // milliseconds.
      currentRotation = rotation + rotationSpeed * delta / 1000;

      for (int i = 0; i < updaters.size(); ++i) {
        updaters.get(i).update(this, delta);
      }

      active = true;
    }

    return active;
  }

  public void draw(Canvas canvas) {
    matrix.reset();
    // Rotation and scale both act around the bitmap's center, before the translation moves it into
    // place.
    matrix.postRotate(currentRotation, pivotX, pivotY);
    matrix.postScale(scale, scale, pivotX, pivotY);
    matrix.postTranslate(posX, posY);
    paint.setAlpha(alpha);
    canvas.drawBitmap(bitmap, matrix, paint);
  }

  public Particle startAt(long startTime, List<Updater> updaters) {
    this.startTime = startTime;
    this.updaters = updaters;
    return this;
  }

}

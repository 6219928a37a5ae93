/*
 * Stand-in for React Native's com.facebook.react.views.view.ReactViewBackgroundDrawable (React
 * Native is not served), with the fields the code reads under their shortened names: v the
 * background color, t the border radius and s the flag that the radius changed. It fills its
 * bounds with the color, rounded by the radius.
 */
package com.facebook.react.views.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class ReactViewBackgroundDrawable extends Drawable {
  public final Context context;
  public int v;
  public float t = Float.NaN;
  public boolean s;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public ReactViewBackgroundDrawable(Context context) {
    this.context = context;
  }

  @Override
  public void draw(Canvas canvas) {
    paint.setColor(v);
    float radius = Float.isNaN(t) ? 0f : t;
    canvas.drawRoundRect(new RectF(getBounds()), radius, radius, paint);
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}

/*
 * drawRing strokes an arc onto a canvas. drawMaskedRing draws that arc in white into an offscreen
 * bitmap, then passes it to drawMasked as a mask. drawMasked paints the drawable into its own
 * bitmap and keeps only the pixels under the mask. It then copies the result to the target canvas
 * at the origin.
 */
package analytics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Utility to render a ring.
 *
 * The ring is always drawn to a Canvas using a [Path], inside a square region whose side
 * is the given size. The ring starts at the top. A ring may also be used as a mask over a
 * [Drawable].
 */

public final class RingRenderer {
   public static final  void drawRing(Canvas canvas, int radius, float fillRatio, int color, float lineWidth) {
      Path path = new Path();
      // The radius argument is used as the full side of the square, not half of it; radius 100
      // gives an oval spanning 0 to 100.
      float measured = (float)radius;
      RectF oval = new RectF(0.0F, 0.0F, measured, measured);
      // Half the stroke width is inset so the stroke stays inside the square: with lineWidth 10
      // the oval spans 5 to 95 and the stroke reaches 0 to 100.
      float inset = 0.5F * lineWidth;
      oval.inset(inset, inset);
      // Android measures angles clockwise from 3 o'clock, so 270 is the top; fillRatio 0.25 sweeps
      // 90 degrees clockwise to 3 o'clock.
      path.addArc(oval, 270.0F, fillRatio * 360.0F);

      Paint ringPaint = (Paint) new Paint();
      ringPaint.setAntiAlias(true);
      ringPaint.setColor(color);
      ringPaint.setStyle(Paint.Style.STROKE);
      ringPaint.setStrokeWidth(lineWidth);
      canvas.drawPath(path, (Paint)ringPaint);
   }

   public static final  void drawMaskedRing(Canvas canvas, int radius, float fillRatio, Drawable drawable, float lineWidth) {
      // ARGB_8888 keeps an alpha channel, which the mask needs; a radius of zero or less makes
      // createBitmap throw.
      Bitmap maskBitmap = Bitmap.createBitmap(radius,radius, Bitmap.Config.ARGB_8888);

      Canvas maskCanvas = new Canvas(maskBitmap);
      // Only the alpha of this colour matters once the bitmap is used as a DST_IN mask.
      drawRing(maskCanvas, radius, fillRatio, Color.WHITE, lineWidth);

      drawMasked(
              canvas,
              radius, radius,
              drawable,
              (Bitmap)maskBitmap
      );
   }

   public static final  void drawMasked(
           Canvas canvas,
           int width, int height,
           Drawable maskedDrawable,
           Bitmap mask
   ) {
      Drawable mutated = maskedDrawable.mutate();

      Bitmap maskedDrawableBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      Canvas maskedDrawableCanvas = new Canvas(maskedDrawableBitmap);

      // The drawable is stretched to fill the whole bitmap, whatever its intrinsic size.
      mutated.setBounds(0, 0, maskedDrawableCanvas.getWidth(), maskedDrawableCanvas.getHeight());
      mutated.draw(maskedDrawableCanvas);

      Bitmap resultBitmap = Bitmap.createBitmap(maskedDrawableBitmap.getWidth(), maskedDrawableBitmap.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas resultCanvas = new Canvas(resultBitmap);

      resultCanvas.drawBitmap(maskedDrawableBitmap, 0.0F, 0.0F, null);

      // Keep only the parts of the drawable covered by the mask.
      Paint resultPaint = new Paint();
      resultPaint.setFilterBitmap(false);
      // DST_IN keeps the drawable's pixels scaled by the mask's alpha, so pixels where the mask is
      // transparent are cleared.
      resultPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
      resultCanvas.drawBitmap(mask, 0.0F, 0.0F, resultPaint);
      resultPaint.setXfermode(null);
      // Drawn at the canvas origin without scaling, so callers position the ring by translating
      // the canvas.
      canvas.drawBitmap(resultBitmap, 0.0F, 0.0F, null);
   }
}

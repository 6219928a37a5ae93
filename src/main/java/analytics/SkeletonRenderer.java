/*
 * Draws a pose-tracking frame onto a TextureView. render copies an ExerciseResult's user skeleton
 * (front), goal skeleton (back), scores and hold progress into fields, gathers failed-rule bones,
 * dots and angle arcs, then calls drawFrame, which paints shadows, the goal skeleton, the user
 * skeleton and a score border. drawBone and drawPoint are static helpers that read the renderer's
 * level, lerpFactor, flashFactor and flash timer, so drawFrame updates flashFactor before calling
 * them. A short flash runs for animDurationMillis after construction or whenever a result sets
 * startAnimation. Sizes are in dp and go through toPx, except the border widths, which are pixels.
 */
package analytics;

import geometry.AngleMath;
import kotlin.collections.EmptyList;
import math.Interpolator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.List;

import app.pose2.AngleArc;
import app.pose2.AngleRule;
import app.pose2.CoordinateSystem;
import app.pose2.Dot;
import app.pose2.DisplayMode;
import app.pose2.ExerciseResult;
import app.pose2.Line;
import app.pose2.Point3D;
import app.pose2.RuleGroup;

public final class SkeletonRenderer {

    public final Context context;

    /**
     * Start as empty lists so drawFrame can iterate them before the first render; render then
     * assigns the result's own list objects here.
     */
    public List<Dot> frontPoints = EmptyList.INSTANCE;
    public List<Line> frontBones = EmptyList.INSTANCE;

    /**
     * Goal skeleton from goalDots and goalLines, painted beneath the front skeleton.
     */
    public List<Dot> backPoints = EmptyList.INSTANCE;
    public List<Line> backBones = EmptyList.INSTANCE;

    /**
     * Null until the first render assigns them from the result's z lists.
     */
    public List<Dot> guidePoints;
    public List<Line> guideBones;

    public List<Dot> ghostPoints;
    public List<Line> ghostBones;

    /**
     * borderLevel 1, 2 or 3 picks the bad, good or perfect border, and any other value draws none;
     * level drives pickColor and the two scale getters; lerpFactor is the hold completion that the
     * interpolated size and alpha use.
     */
    public int borderLevel;
    public int level;
    public double lerpFactor;

    public final int badColor;
    public final int goodColor;
    public final int perfectColor;
    public final int flashColor;
    /**
     * drawPoint halves the converted value before drawing, so these act as circle diameters in dp:
     * pointRadius 7.5 dp gives a circle of radius 3.75 dp.
     */
    public final float pointRadius;
    public final float midPointRadius;
    public final float outerRingRadius;
    public final float boneWidth;
    public final float circlePulseScale;
    public final float linePulseScale;
    public final float flashAmplitude;
    public final int halfAlpha;
    public final int lowAlpha;
    public final int fullAlpha;
    public final float boneScale;
    public final float pointScale;
    public final float greyValue;
    public final float activeHue;
    public final float activeSaturation;
    public final float activeBrightness;
    public final int greenColor;
    public final int amberColor;
    public final int redColor;
    public final int dimColor;

    /**
     * Read with getDimension, which already returns pixels, so drawBorder uses them without toPx.
     */
    public final float badBorderWidth;
    public final float goodBorderWidth;
    public final float perfectBorderWidth;
    public final Paint borderPaint;

    public final Paint antiAliasPaint;
    /**
     * Range multipliers for interpolated drawing: circles span 1.05 to 1.25 times outerRingRadius,
     * and lines span 3.5 to 4.5 times boneWidth.
     */
    public final float maxCircleScale;
    public final float minCircleScale;
    public final float minLineScale;
    public final float maxLineScale;
    public final int minAlpha = 51;
    public final int maxAlpha = 255;

    /**
     * Eased flash strength, recomputed by drawFrame only inside the flash window and reset to 0
     * when it ends.
     */
    public float flashFactor;

    /**
     * The timer starts at construction with animating true, so the first 250 ms after creation
     * already flash.
     */
    public long animStartMillis = System.currentTimeMillis();
    public long animDurationMillis = 250L;

    public boolean animating = true;
    /**
     * Replaced with fresh lists on every render and clear, so entries never carry over between
     * frames.
     */
    public List<Line> flashBones = new ArrayList<>();
    public List<Dot> flashPoints = new ArrayList<>();
    public List<Line> scoreBones = new ArrayList<>();
    public List<Dot> scorePoints = new ArrayList<>();
    public List<AngleArc> angleRecords = new ArrayList<>();

    public SkeletonRenderer(Context context) {
        this(context, 0f, 2);
    }

    /**
     * scale multiplies every dp size and every border width.
     */
    public SkeletonRenderer(Context context, float scale, int defaults) {
        // Bit 0x2 of defaults selects the default scale.
        if ((defaults & 2) != 0) {
            scale = 1.0f;
        }
        this.context = context;
        this.greyValue = 1.0f;
        this.activeHue = 144f;
        this.activeSaturation = 0.93f;
        this.activeBrightness = 1.0f;
        float[] greenHSV = new float[]{145f, 0.35f, 1.0f};
        Color.HSVToColor(greenHSV);
        float[] drawScreenNumber1HSV = new float[]{353f, 0.64f, 0.92f};
        this.badColor = Color.HSVToColor(drawScreenNumber1HSV);
        float[] drawScreenNumber2HSV = new float[]{45f, 1.0f, 1.0f};
        this.goodColor = Color.HSVToColor(drawScreenNumber2HSV);
        float[] perfectColorHSV = new float[]{144f, 0.93f, 1.0f};
        this.perfectColor = Color.HSVToColor(perfectColorHSV);
        float[] flashColorHSV = new float[]{290f, 0.75f, 1.0f};
        this.flashColor = Color.HSVToColor(flashColorHSV);
        this.pointRadius = 7.5f * scale;
        this.midPointRadius = 15.0f * scale;
        this.outerRingRadius = 25.0f * scale;
        this.boneWidth = 2.0f * scale;
        this.circlePulseScale = 1.2f;
        this.linePulseScale = 1.2f;
        this.flashAmplitude = 5.0f * scale;
        this.halfAlpha = 127;
        this.lowAlpha = 51;
        this.fullAlpha = 255;
        this.boneScale = 1f;
        this.pointScale = 1f;
        this.greenColor = Color.HSVToColor(new float[]{145f, 0.8f, 0.6f});
        this.amberColor = Color.HSVToColor(new float[]{36f, 0.8f, 0.6f});
        this.redColor = Color.HSVToColor(new float[]{13f, 0.8f, 0.6f});
        this.dimColor = Color.HSVToColor(new float[]{0f, 0.5f, 0.4f});

        // Each border width is the dimension resource in pixels times scale.
        this.badBorderWidth = context.getResources().getDimension(com.rentero.exercitetv.R.dimen.preview_border_bad_width) * scale;
        this.goodBorderWidth = context.getResources().getDimension(com.rentero.exercitetv.R.dimen.preview_border_good_width) * scale;
        this.perfectBorderWidth = context.getResources().getDimension(com.rentero.exercitetv.R.dimen.preview_border_perfect_width) * scale;

        this.maxCircleScale = 1.25f;
        this.minCircleScale = 1.05f;
        this.minLineScale = 3.5f;
        this.maxLineScale = 4.5f;

        Color.HSVToColor(new float[]{230f, 0.7f, 0.8f});
        Color.HSVToColor(new float[]{190f, 0.9f, 1.0f});

        // One paint is shared by every bone and dot; drawBone and drawPoint set its colour, and
        // drawBone also sets its stroke width and cap, before each draw.
        antiAliasPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // STROKE makes drawRect outline the canvas; Android centres the stroke on the edge, so
        // about half the width falls outside the visible area.
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Reads state only after both null checks, so a missing view or an unavailable surface returns
     * without touching any field.
     */
    public final void render(TextureView textureView, ExerciseResult state) {
        if (textureView == null) return;
        Canvas canvas = textureView.lockCanvas();
        if (canvas == null) return;

        List<Dot> list = state.dots;
        frontPoints = state.dots;
        frontBones  = state.lines;
        backPoints  = state.goalDots;
        backBones   = state.goalLines;
        guidePoints = state.zDots;
        guideBones  = state.zLines;
        ghostPoints = state.goalZDots;
        ghostBones  = state.goalZLines;

        borderLevel = state.currentExerciseScore;
        level = state.currentScoreFromGoal;
        lerpFactor = state.holdCompletion;

        // New lists each frame, so failures from the previous result are not kept.
        flashBones = new ArrayList<>();
        flashPoints = new ArrayList<>();
        scoreBones = new ArrayList<>();
        scorePoints = new ArrayList<>();
        angleRecords = new ArrayList<>();

        // CLEAR mode wipes the pixels left from the previous frame to full transparency, because
        // lockCanvas does not promise a blank canvas.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // Entries are added once per failed rule, not once per group, so a group with two failed
        // rules adds its lines and dot twice.
        for (RuleGroup ruleGroup: state.ruleGroups)
            for (AngleRule rule: ruleGroup.rules)
                 if (rule.failed)
                     if (ruleGroup.checkPosition == DisplayMode.ALL) {
                         // For DisplayMode.ALL the group's failedRuleLines must hold at least two
                         // lines, or get(1) throws.
                         flashBones.add(ruleGroup.failedRuleLines.get(0));
                         flashBones.add(ruleGroup.failedRuleLines.get(1));
                         flashPoints.add(ruleGroup.failedRuleDot);
                     } else {
                         for(Line bone: ruleGroup.failedRuleLines)
                             scoreBones.add(bone);
                         // A point 100 dp to the right of the joint serves as the horizontal
                         // reference ray for measuring the start and end directions.
                         Point3D over = new Point3D(rule.midDot.point.x + toPx(100), rule.midDot.point.y, rule.midDot.point.z);
                         double angle = AngleMath.angleBetween(rule.startDot.point, rule.midDot.point, rule.endDot.point, CoordinateSystem.XY, false, 16);
                         double startAngle = AngleMath.angleOf(over, rule.midDot.point, rule.startDot.point, CoordinateSystem.XY, false);
                         double endAngle = AngleMath.angleOf(over, rule.midDot.point, rule.endDot.point, CoordinateSystem.XY, false);
                         // Example: start direction 30 and end direction 250 give a sweep of 220,
                         // which is over 180, so the arc begins at 250; going up from 250 through
                         // 360 reaches 30 after 140 degrees, the shorter way round.
                         double sweep = Math.abs(endAngle - startAngle);
                         double realStart = Math.min(startAngle, endAngle);
                         double realEnd = Math.max(startAngle, endAngle);
                         if (sweep > 180.0)
                             angleRecords.add(new AngleArc(rule.midDot.point.toPoint(), rule.startDot.point.toPoint(), rule.endDot.point.toPoint(), realEnd, angle));
                         else
                             angleRecords.add(new AngleArc(rule.midDot.point.toPoint(), rule.startDot.point.toPoint(), rule.endDot.point.toPoint(), realStart, angle));
                         scorePoints.add(ruleGroup.failedRuleDot);
                     }
        // Restarting the timer before drawFrame makes this frame's elapsed time about 0, so the
        // flash begins now.
        if (state.startAnimation) {
            animStartMillis = System.currentTimeMillis();
            animating = true;
        }

        if (list.isEmpty()) {
            for (int i = 0; i < 18; i++) {
            }
        }

        // The canvas must be posted with unlockCanvasAndPost after drawing, or the frame never
        // appears.
        drawFrame(canvas);
        textureView.unlockCanvasAndPost(canvas);
    }

    /**
     * Quadratic ease-in up to the midpoint; for example t = 0.25 gives 2 × 0.0625 = 0.125, and t =
     * 0.5 gives 0.5.
     */
    public final float easeInOut(float t) {
        if (t <= 0.5f) return 2f * t * t;
        float u = t - 0.5f;
        return Interpolator.interpolate(1f, u, 2f * u, 0.5f);
    }

    /**
     * Empties both skeletons and resets level and lerpFactor, but keeps borderLevel, so the redraw
     * still paints the last border when that was 1, 2 or 3.
     */
    public final void clear(TextureView view) {
        if (view == null) return;
        Canvas canvas = view.lockCanvas();
        if (canvas == null) return;

        frontPoints = EmptyList.INSTANCE;
        frontBones  = EmptyList.INSTANCE;
        backPoints  = EmptyList.INSTANCE;
        backBones   = EmptyList.INSTANCE;

        flashBones = new ArrayList<>();
        flashPoints = new ArrayList<>();
        scoreBones = new ArrayList<>();
        scorePoints = new ArrayList<>();
        angleRecords = new ArrayList<>();

        lerpFactor = 0.0f;
        level = 0;

        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        drawFrame(canvas);

        view.unlockCanvasAndPost(canvas);
    }

    /**
     * Converts dp to pixels with the display density; at density 2.0, 10 dp gives 20 px.
     */
    public final float toPx(float dp) { return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)dp, this.context.getResources().getDisplayMetrics()); }

    public final float lerp(float start, float end, float t) { return Interpolator.interpolate(end, start, t, start); }

    // Bits 0x40, 0x80 and 0x100 of mask reset scaled, interpolated and renderScale to false.
    public static void drawBone(SkeletonRenderer renderer, Canvas canvas, Line bone, boolean deEmphasize, int correctColor, int maxAlpha, float scale,
                                boolean scaled, boolean interpolated, boolean renderScale, int mask) {
        // Mask 384 (0x80 | 0x100) forces interpolated and renderScale off, and 448 also clears
        // scaled; drawFrame passes false for all three in any case.
        if ((mask & 0x40) != 0) {
            scaled = false;
        }
        if ((mask & 0x80) != 0) {
            interpolated = false;
        }
        if ((mask & 0x100) != 0) {
            renderScale = false;
        }
        int color;
        // Hidden bones and bones with a score of zero or below are skipped entirely.
        if (!(bone.visible && bone.score > 0.0f)) return;

        float width;
        int alpha;

        if (interpolated) {
            // Interpolated mode replaces scale itself, so the flash width computed below grows
            // from the lerped base.
            scale = renderer.lerp(renderer.minLineScale * renderer.boneWidth, renderer.boneWidth * renderer.maxLineScale, (float) renderer.lerpFactor);
            width = renderer.linePulseScale * scale;
            alpha = (int) renderer.lerp(renderer.minAlpha, renderer.maxAlpha, (float) renderer.lerpFactor);
        } else {
            alpha = maxAlpha;
            width = scale;
        }

        // The de-emphasized path colours by level after the flash window ends; the other path
        // always uses correctColor.
        if (deEmphasize) {
            if (renderer.animating && System.currentTimeMillis() - renderer.animStartMillis < renderer.animDurationMillis) {
                int col = renderScale ? renderer.greenColor : renderer.perfectColor;
                color = Color.argb(alpha, Color.red(col), Color.green(col), Color.blue(col));
                // Example: boneWidth 2 dp, flashAmplitude 5 dp and flashFactor 0.5 give a width of
                // 2.5 + 2 = 4.5 dp.
                width = renderer.flashFactor * renderer.flashAmplitude + scale;
            } else {
                // The first argument reaches Color.HSVToColor as an alpha, and the argb call below
                // replaces that alpha anyway.
                int picked = renderer.pickColor(maxAlpha, renderScale);
                color = Color.argb(alpha, Color.red(picked), Color.green(picked), Color.blue(picked));
                if (scaled)
                    width = renderer.getBoneScale() * scale;
            }
        } else {
            // Widening happens only when scaled is set; otherwise width stays at the base value.
            if (scaled) {
                if (renderer.animating && System.currentTimeMillis() - renderer.animStartMillis < renderer.animDurationMillis) {
                    width = renderer.flashFactor * renderer.flashAmplitude + scale * renderer.linePulseScale;
                } else {
                    width = renderer.getBoneScale() * scale;
                }
            }
            color = Color.argb(alpha, Color.red(correctColor), Color.green(correctColor), Color.blue(correctColor));
        }
        // Width is in dp until here; round caps extend each line by half its width past both ends.
        float px = renderer.toPx(width);
        renderer.antiAliasPaint.setColor(color);
        renderer.antiAliasPaint.setStrokeWidth(px);
        renderer.antiAliasPaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine((float)bone.from.x, (float)bone.from.y, (float)bone.to.x, (float)bone.to.y, renderer.antiAliasPaint);
    }

    /**
     * The first parameter is used only as the alpha given to Color.HSVToColor. With the flag off,
     * levels 1 to 3 give the bright bad, good and perfect colours and any other level gives white;
     * with it on, they give the darker red, amber and green, or dimColor.
     */
    public final int pickColor(int correctColor, boolean deEmphasize) {
        if (!deEmphasize) {
            if (this.level == 1) {
                return this.badColor;
            }
            if (this.level == 2) {
                return this.goodColor;
            }
            if (this.level == 3) {
                float[] hsv = new float[]{this.activeHue, this.activeSaturation, this.activeBrightness};
                return Color.HSVToColor(correctColor, hsv);
            }
            float[] hsv = new float[]{0, 0, this.greyValue};
            return Color.HSVToColor(correctColor, hsv);
        }
        if (this.level == 1) {
            return this.redColor;
        }
        if (this.level == 2) {
            return this.amberColor;
        }
        if (this.level == 3) {
            return this.greenColor;
        }
        return this.dimColor;
    }

    /**
     * Multiplier applied to a dot's size by level: 1 gives 1.33, 2 gives 1.66, 3 gives the 1.2
     * pulse scale, and any other level leaves it at 1.
     */
    public final float getCircleScale() {
        if (this.level == 1) {
            return 1.33f;
        }
        if (this.level == 2) {
            return 1.66f;
        }
        if (this.level == 3) {
            return this.circlePulseScale;
        }
        return 1f;
    }

    /**
     * Bone counterpart of getCircleScale: 1.25, 1.5, the 1.2 pulse scale, or 1.
     */
    public final float getBoneScale() {
        if (this.level == 1) {
            return 1.25f;
        }
        if (this.level == 2) {
            return 1.5f;
        }
        if (this.level == 3) {
            return this.linePulseScale;
        }
        return 1f;
    }

    // Bits 0x40, 0x80 and 0x100 of mask reset scaled, interpolated and renderScale to false.
    public static void drawPoint(SkeletonRenderer renderer, Canvas canvas, Dot dot, boolean deEmphasize, int correctColor, int originalAlpha,
                                 float baseRadius, boolean scaled, boolean interpolated, boolean renderScale, int mask) {
        if ((mask & 0x40) != 0) {
            scaled = false;
        }
        if ((mask & 0x80) != 0) {
            interpolated = false;
        }
        if ((mask & 0x100) != 0) {
            renderScale = false;
        }
        int color;
        // A dot is drawn only when visible is positive and its score is nonzero.
        if (dot.visible > 0 && dot.score != 0.0) {
            float radius;
            int alpha;

            if (interpolated) {
                radius = renderer.lerp(renderer.minCircleScale * renderer.outerRingRadius, renderer.outerRingRadius * renderer.maxCircleScale, (float)renderer.lerpFactor) * renderer.circlePulseScale;
                alpha = (int)renderer.lerp(renderer.minAlpha, renderer.maxAlpha, (float)renderer.lerpFactor);
            } else {
                alpha = originalAlpha;
                radius = baseRadius;
            }
            if (deEmphasize) {
                if (renderer.animating && System.currentTimeMillis() - renderer.animStartMillis < renderer.animDurationMillis) {
                    int col = renderScale ? renderer.greenColor : renderer.perfectColor;
                    color = Color.argb(alpha, Color.red(col), Color.green(col), Color.blue(col));
                    // Example: base 7.5 dp, flashFactor 0.5 and amplitude 5 dp give 7.5 × 1.2 +
                    // 2.5 = 11.5 dp before halving.
                    radius = radius * renderer.circlePulseScale + renderer.flashFactor * renderer.flashAmplitude;
                } else {
                    color = renderer.pickColor(originalAlpha, renderScale);
                    color = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
                    if (scaled)
                        radius *= renderer.getCircleScale();
                }
            } else {
                if (scaled) {
                    if (renderer.animating && System.currentTimeMillis() - renderer.animStartMillis < renderer.animDurationMillis) {
                        radius = radius * renderer.circlePulseScale + renderer.flashFactor * renderer.flashAmplitude;
                    } else if (scaled) {
                        radius *= renderer.getCircleScale();
                    }
                }
                color = Color.argb(alpha, Color.red(correctColor), Color.green(correctColor), Color.blue(correctColor));
            }

            renderer.antiAliasPaint.setColor(color);
            // The value is halved for drawCircle, so 15 px from toPx draws a circle of radius 7.5
            // px.
            float px = renderer.toPx(radius);
            float cx = (float) dot.point.x;
            float cy = (float) dot.point.y;
            canvas.drawCircle((float)cx, (float)cy, px / 2.0f, renderer.antiAliasPaint);
        }
    }

    public final void drawBorder(Canvas canvas, int color, float border) {
        borderPaint.setColor(color);
        float width = border;
        borderPaint.setStrokeWidth(width);
        canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), borderPaint);
    }

    /**
     * Runs on every frame, from render or clear, and assumes the field lists are non-null.
     */
    public final void drawFrame(Canvas canvas) {
        long elapsedTime = System.currentTimeMillis() - this.animStartMillis;
        if (this.animating && elapsedTime < this.animDurationMillis) {
            // Example: with a 250 ms flash, 62.5 ms gives t = 0.25 and easeInOut(0.5) = 0.5, and
            // 187.5 ms mirrors it as easeInOut(2 × 0.25) = 0.5, so the flash rises then falls.
            float compactness = (float)elapsedTime / (float)this.animDurationMillis;
            if (compactness < 0.5f) {
                this.flashFactor = this.easeInOut(compactness * 2f);
            } else {
                this.flashFactor = this.easeInOut(2f * (1f - compactness));
            }
        }

        // Paint order sets the layering: black translucent shadows 1.5 times as wide, then the
        // goal skeleton, then the user skeleton's shadows, then the user skeleton on top.
        for(Line bone: this.backBones)
            drawBone(this, canvas, bone, false, Color.BLACK, 76, this.boneScale * this.boneWidth * 1.5f, false, false, false, 384);
        for(Dot dot: this.backPoints)
            if (dot.visible > 0)
                drawPoint(this, canvas, dot, false, Color.BLACK, 76, this.pointScale * this.pointRadius * 1.2f, false, false, false, 384);
        for(Line bone: this.backBones)
            drawBone(this, canvas, bone, false, this.flashColor, this.fullAlpha, this.boneScale * this.boneWidth, false, false, false, 448);
        // visible == 2 adds an outer ring at alpha 51 and a middle ring at alpha 127 beneath the
        // solid inner dot; visible == 1 draws only the inner dot.
        for(Dot dot: this.backPoints) {
            if (dot.visible == 2) {
                drawPoint(this, canvas, dot, false, this.flashColor, this.lowAlpha, this.pointScale * this.outerRingRadius, false, false, false, 384);
                drawPoint(this, canvas, dot, false, this.flashColor, this.halfAlpha, this.pointScale * this.midPointRadius, false, false, false, 384);
            }
            if (dot.visible == 1 || dot.visible == 2)
                drawPoint(this, canvas, dot, false, this.flashColor, this.fullAlpha, this.pointScale * this.pointRadius, false, false, false, 384);
        }
        for(Line bone: this.frontBones)
            drawBone(this, canvas, bone, false, Color.BLACK, 76, this.boneScale * this.boneWidth * 1.5f, false, false, false, 384);
        for(Dot dot: this.frontPoints)
            if (dot.visible > 0)
                drawPoint(this, canvas, dot, false, Color.BLACK, 76, this.pointScale * this.pointRadius * 1.2f, false, false, false, 384);

        // De-emphasized, so the user skeleton is coloured by level through pickColor, or flashes
        // in perfectColor and widens during the flash window.
        for(Line bone: this.frontBones)
            drawBone(this, canvas, bone, true, Color.WHITE, this.fullAlpha, this.boneScale * this.boneWidth, false, false, false, 384);
        for(Dot dot: this.frontPoints) {
            if (dot.visible == 2) {
                drawPoint(this, canvas, dot, true, Color.WHITE, lowAlpha, this.pointScale * this.outerRingRadius, false, false, false, 384);
                drawPoint(this, canvas, dot, true, Color.WHITE, this.halfAlpha, this.pointScale * this.midPointRadius, false, false, false, 384);
            }
            if (dot.visible == 1 || dot.visible == 2)
                drawPoint(this, canvas, dot, true, Color.WHITE, this.fullAlpha, this.pointScale * this.pointRadius, false, false, false, 384);
        }

        int borderColor;
        float borderWidth;
        // The border goes last so it sits above both skeletons.
        if (this.borderLevel == 3) {
            borderColor = this.perfectColor;
            borderWidth = this.perfectBorderWidth;
            this.drawBorder(canvas, borderColor, borderWidth);
        } else if (this.borderLevel == 2) {
            borderColor = this.goodColor;
            borderWidth = this.goodBorderWidth;
            this.drawBorder(canvas, borderColor, borderWidth);
        } else if (this.borderLevel == 1) {
            borderColor = this.badColor;
            borderWidth = this.badBorderWidth;
            this.drawBorder(canvas, borderColor, borderWidth);
        }

        // Turning animating off once the window has passed makes later frames skip the flash until
        // render sees startAnimation again.
        if (this.animating && System.currentTimeMillis() - this.animStartMillis >= this.animDurationMillis) {
            this.animating = false;
            this.flashFactor = 0.0f;
        }
    }
}

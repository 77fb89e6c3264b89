package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

/**
 * Holds an optional keyframe animation per transform property and builds one Matrix from their
 * values. Any property animation may be null, and every use checks for that.
 */
public class TransformKeyframeAnimation {

    /**
     * Both matrix getters reset and return this same instance, so the next call overwrites the
     * result. Copy it if it must be kept.
     */
    public final Matrix matrix = new Matrix();

    public liil1ll<PointF, PointF> anchorPointAnimation;
    public liil1ll<?, PointF> positionAnimation;
    public liil1ll<ScaleXY, ScaleXY> scaleAnimation;
    public liil1ll<Float, Float> rotationAnimation;
    public KeyframeListAnimation skewAnimation;
    public KeyframeListAnimation skewAngleAnimation;
    public liil1ll<Integer, Integer> opacityAnimation;
    public liil1ll<?, Float> startOpacityAnimation;
    public liil1ll<?, Float> endOpacityAnimation;

    /**
     * Skew scratch storage: allocated when the transform has a skew at construction, or when a
     * skew value callback creates the skew animation, and null otherwise.
     */
    public float[] matrixValues;
    public Matrix skewMatrix1;
    public Matrix skewMatrix2;
    public Matrix skewMatrix3;

    public TransformKeyframeAnimation(TransformModel transform) {
        anchorPointAnimation =
                transform.getAnchorPoint() == null ? null : transform.getAnchorPoint().createAnimation();
        positionAnimation = transform.getPosition() == null ? null : transform.getPosition().createAnimation();
        scaleAnimation = transform.getScale() == null ? null : transform.getScale().createAnimation();
        rotationAnimation = transform.getRotation() == null ? null : transform.getRotation().createAnimation();
        skewAnimation  = transform.getSkew() == null ? null : (KeyframeListAnimation) transform.getSkew().createAnimation();
        if (skewAnimation != null) {
            matrixValues = new float[9];
            skewMatrix1 = new Matrix();
            skewMatrix2 = new Matrix();
            skewMatrix3 = new Matrix();
        } else {
            matrixValues = null;
            skewMatrix1 = null;
            skewMatrix2 = null;
            skewMatrix3 = null;
        }
        skewAngleAnimation = transform.getSkewAngle() == null ? null : (KeyframeListAnimation) transform.getSkewAngle().createAnimation();

        // Without an opacity, the field keeps its null default.
        if (transform.getOpacity() != null) {
            opacityAnimation = transform.getOpacity().createAnimation();
        }

        if (transform.getStartOpacity() != null) {
            startOpacityAnimation = transform.getStartOpacity().createAnimation();
        } else {
            startOpacityAnimation = null;
        }

        if (transform.getEndOpacity() != null) {
            endOpacityAnimation = transform.getEndOpacity().createAnimation();
        } else {
            endOpacityAnimation = null;
        }
    }

    /**
     * Zeroes all nine entries so each skew matrix starts from a blank 3x3.
     */
    public final void clearMatrixValues() {
        for (int i = 0; i < 9; i++) {
            matrixValues[i] = 0;
        }
    }

    /**
     * Builds a partial transform: translation scaled linearly by progress, scale raised to the
     * power progress, rotation scaled linearly. Skew and opacity are ignored. Example: position
     * (10, 20), scale 4, progress 0.5 gives translate (5, 10) and scale 2. Progress 0 gives
     * identity.
     */
    public Matrix getMatrixAtProgress(float progress) {
        final PointF position =
                positionAnimation == null ? null : positionAnimation.lliiii1();
        final ScaleXY scale = scaleAnimation == null ? null : scaleAnimation.lliiii1();

        matrix.reset();

        if (position != null) {
            matrix.preTranslate(progress * position.x, progress * position.y);
        }

        // Pow interpolates the scale factor geometrically, so progress 0 always yields a factor of
        // 1.
        if (scale != null) {
            matrix.preScale(
                    (float) Math.pow(scale.getScaleX(), progress),
                    (float) Math.pow(scale.getScaleY(), progress));
        }

        if (rotationAnimation != null) {
            float rotation = rotationAnimation.lliiii1();
            final PointF anchorPoint = anchorPointAnimation == null ? null : anchorPointAnimation.lliiii1();
            // Pivots on the anchor point, or on the origin when there is no anchor.
            matrix.preRotate(rotation * progress, anchorPoint == null ? 0 : anchorPoint.x,
                    anchorPoint == null ? 0 : anchorPoint.y);
        }

        return matrix;
    }

    /**
     * Attaches a value callback to one property. If that property has no animation, one is created
     * with a default: a new point, a new scale value, rotation 0, or opacity 100. Returns false
     * for unhandled properties, and for POSITION_X or POSITION_Y unless position is an
     * AnimatableValueCallback.
     */
    public <T> boolean applyValueCallback(T property, D4<T> callback) {
        if (property == Property2.ANCHOR_POINT) {
            if (anchorPointAnimation == null) {
                anchorPointAnimation = new ValueCallbackKeyframeAnimation<>(
                        (D4<PointF>) callback, new PointF());
            } else {
                anchorPointAnimation.li11lil((D4<PointF>) callback);
            }
        } else if (property == Property2.POSITION) {
            if (positionAnimation == null) {
                positionAnimation = new ValueCallbackKeyframeAnimation<>(
                        (D4<PointF>) callback, new PointF());
            } else {
                positionAnimation.li11lil((D4<PointF>) callback);
            }
        } else if (property == Property2.POSITION_X && positionAnimation instanceof AnimatableValueCallback) {
            ((AnimatableValueCallback) positionAnimation).setXValueCallback((D4) callback);
        } else if (property == Property2.POSITION_Y && positionAnimation instanceof AnimatableValueCallback) {
            ((AnimatableValueCallback) positionAnimation).setYValueCallback((D4) callback);
        } else if (property == Property2.SCALE) {
            if (scaleAnimation == null) {
                scaleAnimation = new ValueCallbackKeyframeAnimation<>(
                        (D4<ScaleXY>) callback, new ScaleXY());
            } else {
                scaleAnimation.li11lil((D4<ScaleXY>) callback);
            }
        } else if (property == Property2.ROTATION) {
            if (rotationAnimation == null) {
                rotationAnimation = new ValueCallbackKeyframeAnimation<>(
                        (D4<Float>) callback, 0f);
            } else {
                rotationAnimation.li11lil((D4<Float>) callback);
            }
        } else if (property == Property2.OPACITY) {
            if (opacityAnimation == null) {
                opacityAnimation = new ValueCallbackKeyframeAnimation<>(
                        (D4<Integer>) callback, 100);
            } else {
                opacityAnimation.li11lil((D4<Integer>) callback);
            }
        } else if (property == Property2.START_OPACITY) {
            if (startOpacityAnimation == null) {
                startOpacityAnimation = new ValueCallbackKeyframeAnimation<>(
                        (D4<Float>) callback, 100f);
            } else {
                startOpacityAnimation.li11lil((D4<Float>) callback);
            }
        } else if (property == Property2.END_OPACITY) {
            if (endOpacityAnimation == null) {
                endOpacityAnimation = new ValueCallbackKeyframeAnimation<>(
                        (D4<Float>) callback, 100f);
            } else {
                endOpacityAnimation.li11lil((D4<Float>) callback);
            }
        } else if (property == Property2.SKEW) {
            // Skew gets a single keyframe at 0 so the callback always has an animation to attach
            // to.
            if (skewAnimation == null) {
                skewAnimation = new KeyframeListAnimation(
                        Collections.singletonList(new s0<>(0.0f)));
                matrixValues = new float[9];
                skewMatrix1 = new Matrix();
                skewMatrix2 = new Matrix();
                skewMatrix3 = new Matrix();
            }
            skewAnimation.li11lil((D4<Float>) callback);
        } else if (property == Property2.SKEW_ANGLE) {
            if (skewAngleAnimation == null) {
                skewAngleAnimation = new KeyframeListAnimation(
                        Collections.singletonList(new s0<>(0.0f)));
            }
            skewAngleAnimation.li11lil((D4<Float>) callback);
        } else {
            return false;
        }
        return true;
    }

    public liil1ll<?, Integer> getOpacity() {
        return opacityAnimation;
    }

    public liil1ll<?, Float> getStartOpacity() {
        return startOpacityAnimation;
    }

    public liil1ll<?, Float> getEndOpacity() {
        return endOpacityAnimation;
    }

    /**
     * Passes all nine animations, including null ones for absent properties. addListener and
     * setProgress skip nulls instead.
     */
    public void addAnimationsToLayer(li1llil layer) {
        layer.llil1l1(opacityAnimation);
        layer.llil1l1(startOpacityAnimation);
        layer.llil1l1(endOpacityAnimation);

        layer.llil1l1(anchorPointAnimation);
        layer.llil1l1(positionAnimation);
        layer.llil1l1(scaleAnimation);
        layer.llil1l1(rotationAnimation);
        layer.llil1l1(skewAnimation);
        layer.llil1l1(skewAngleAnimation);
    }

    public void addListener(AnimationListener listener) {
        if (opacityAnimation != null) {
            opacityAnimation.l1l111i(listener);
        }
        if (startOpacityAnimation != null) {
            startOpacityAnimation.l1l111i(listener);
        }
        if (endOpacityAnimation != null) {
            endOpacityAnimation.l1l111i(listener);
        }
        if (anchorPointAnimation != null) {
            anchorPointAnimation.l1l111i(listener);
        }
        if (positionAnimation != null) {
            positionAnimation.l1l111i(listener);
        }
        if (scaleAnimation != null) {
            scaleAnimation.l1l111i(listener);
        }
        if (rotationAnimation != null) {
            rotationAnimation.l1l111i(listener);
        }
        if (skewAnimation != null) {
            skewAnimation.l1l111i(listener);
        }
        if (skewAngleAnimation != null) {
            skewAngleAnimation.l1l111i(listener);
        }
    }

    /**
     * Moves every present animation to the same progress; absent ones are skipped.
     */
    public void setProgress(float progress) {
        if (opacityAnimation != null) {
            opacityAnimation.l11il1i(progress);
        }
        if (startOpacityAnimation != null) {
            startOpacityAnimation.l11il1i(progress);
        }
        if (endOpacityAnimation != null) {
            endOpacityAnimation.l11il1i(progress);
        }
        if (anchorPointAnimation != null) {
            anchorPointAnimation.l11il1i(progress);
        }
        if (positionAnimation != null) {
            positionAnimation.l11il1i(progress);
        }
        if (scaleAnimation != null) {
            scaleAnimation.l11il1i(progress);
        }
        if (rotationAnimation != null) {
            rotationAnimation.l11il1i(progress);
        }
        if (skewAnimation != null) {
            skewAnimation.l11il1i(progress);
        }
        if (skewAngleAnimation != null) {
            skewAngleAnimation.l11il1i(progress);
        }
    }

    /**
     * Each step is a pre-concat, so the last one applied acts first on a point. Order: subtract
     * anchor, scale, skew, rotate, then translate by position. Example: anchor (10, 10), scale 2,
     * position (50, 0) maps point (10, 10) to (0, 0), then to (50, 0). The anchor lands on the
     * position.
     */
    public Matrix getMatrix() {
        matrix.reset();
        // Apply position
        if (positionAnimation != null) {
            PointF position = positionAnimation.lliiii1();
            // A zero offset would be an identity step, so it is skipped.
            if (position != null && (position.x != 0f || position.y != 0f)) {
                matrix.preTranslate(position.x, position.y);
            }
        }

        if (rotationAnimation != null) {
            final float rotation;
            // Any rotation animation other than ValueCallbackKeyframeAnimation must be a KeyframeListAnimation, or this cast
            // throws.
            if (rotationAnimation instanceof ValueCallbackKeyframeAnimation) {
                rotation = rotationAnimation.lliiii1();
            } else {
                rotation = ((KeyframeListAnimation) rotationAnimation).getFloatValue();
            }
            if (rotation != 0f) {
                matrix.preRotate(rotation);
            }
        }

        if (skewAnimation != null) {
            // mSin holds sin(skew angle) and mCos holds cos(skew angle). Example: skew angle 30
            // gives 0.5 and about 0.866. With no skew angle they are 0 and 1.
            float mSin = skewAngleAnimation == null
                    ? 0 : (float) Math.cos(Math.toRadians(-skewAngleAnimation.getFloatValue() + 90));
            float mCos = skewAngleAnimation == null
                    ? 1 : (float) Math.sin(Math.toRadians(-skewAngleAnimation.getFloatValue() + 90));
            // Skew is in degrees; 45 gives a shear factor of 1.
            float tan = (float) Math.tan(Math.toRadians(skewAnimation.getFloatValue()));

            // Rotate onto the skew axis, shear, then rotate back.
            float[] mValues = matrixValues;
            clearMatrixValues();
            // First matrix: a rotation onto the skew axis.
            mValues[0] = mSin;
            mValues[1] = mCos;
            mValues[3] = -mCos;
            mValues[4] = mSin;
            mValues[8] = 1;
            skewMatrix1.setValues(mValues);
            clearMatrixValues();
            // Index 3 is the y-skew entry, so this shears y by tan times x.
            mValues[0] = 1;
            mValues[3] = tan;
            mValues[4] = 1;
            mValues[8] = 1;
            skewMatrix2.setValues(mValues);
            clearMatrixValues();
            // Transpose of the first matrix, which undoes its rotation.
            mValues[0] = mSin;
            mValues[1] = -mCos;
            mValues[3] = mCos;
            mValues[4] = mSin;
            mValues[8] = 1;
            skewMatrix3.setValues(mValues);
            // The combined result is 3 times 2 times 1: points rotate, then shear, then rotate
            // back. Swapping this order changes the result.
            skewMatrix2.preConcat(skewMatrix1);
            skewMatrix3.preConcat(skewMatrix2);
            matrix.preConcat(skewMatrix3);
        }

        if (scaleAnimation != null) {
            ScaleXY scale = scaleAnimation.lliiii1();
            // A scale of 1 on both axes would be identity, so it is skipped.
            if (scale.getScaleX() != 1f || scale.getScaleY() != 1f) {
                matrix.preScale(scale.getScaleX(), scale.getScaleY());
            }
        }

        if (anchorPointAnimation != null) {
            PointF anchorPoint = anchorPointAnimation.lliiii1();
            if (anchorPoint != null && (anchorPoint.x != 0f || anchorPoint.y != 0f)) {
                // Moves the anchor to the origin so scale, skew and rotation pivot around it.
                matrix.preTranslate(-anchorPoint.x, -anchorPoint.y);
            }
        }

        return matrix;
    }
}

/*
 * Holds the keyframe animations for one layer transform and turns their current values into a
 * Matrix. The properties are anchor point, position, scale, rotation, skew, skew angle, opacity,
 * and start and end opacity. The constructor creates an animation for each property the
 * TransformModel has, and applyValueCallback can later add one or attach a callback to it. Callers
 * register the animations with a layer and a listener, push progress through setProgress, then
 * read getMatrix, or getMatrixAtProgress for a partial transform. Both matrix methods reset and
 * return the same Matrix instance, so a result stays valid only until the next call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

public class TransformKeyframeAnimation {

    /**
     * One instance reused by both matrix methods; a caller that keeps a result across calls must
     * copy it.
     */
    public final Matrix matrix = new Matrix();

    public KeyframeAnimationBase<PointF, PointF> anchorPointAnimation;
    public KeyframeAnimationBase<?, PointF> positionAnimation;
    public KeyframeAnimationBase<ScaleXY, ScaleXY> scaleAnimation;
    public KeyframeAnimationBase<Float, Float> rotationAnimation;
    public KeyframeListAnimation skewAnimation;
    public KeyframeListAnimation skewAngleAnimation;
    public KeyframeAnimationBase<Integer, Integer> opacityAnimation;
    /**
     * Start and end opacity are only stored, exposed and forwarded; neither matrix method reads
     * them.
     */
    public KeyframeAnimationBase<?, Float> startOpacityAnimation;
    public KeyframeAnimationBase<?, Float> endOpacityAnimation;

    /**
     * Skew scratch storage: allocated when the transform has a skew at construction, or when a
     * skew value callback creates the skew animation, and null otherwise.
     */
    public float[] matrixValues;
    /**
     * Scratch matrices for the rotate, shear and rotate-back steps of the skew in getMatrix.
     */
    public Matrix skewMatrix1;
    public Matrix skewMatrix2;
    public Matrix skewMatrix3;

    public TransformKeyframeAnimation(TransformModel transform) {
        // A property missing from the model leaves its animation null; most methods check for
        // null, but addAnimationsToLayer passes nulls through.
        anchorPointAnimation =
                transform.getAnchorPoint() == null ? null : transform.getAnchorPoint().createAnimation();
        positionAnimation = transform.getPosition() == null ? null : transform.getPosition().createAnimation();
        scaleAnimation = transform.getScale() == null ? null : transform.getScale().createAnimation();
        rotationAnimation = transform.getRotation() == null ? null : transform.getRotation().createAnimation();
        // The skew and skew-angle models must create a KeyframeListAnimation, or this cast throws
        // ClassCastException.
        skewAnimation  = transform.getSkew() == null ? null : (KeyframeListAnimation) transform.getSkew().createAnimation();
        // getMatrix writes the scratch storage only when skewAnimation is non-null, so it is
        // allocated exactly in that case.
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

        // Unlike the branches below, there is no else here, so the field keeps its default null.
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
     * Zeroes all nine entries of the 3x3 scratch array; matrixValues must already be allocated.
     */
    public final void clearMatrixValues() {
        for (int i = 0; i < 9; i++) {
            matrixValues[i] = 0;
        }
    }

    /**
     * Builds a partial transform for progress p: translation scaled by p, scale raised to the
     * power p, rotation multiplied by p around the anchor. Skew and the anchor offset are left
     * out. p only scales the animations' current values; it does not move them along their
     * keyframes. Example: position (100, 40), x scale 4 and p 0.5 give translate (50, 20) and x
     * scale 2.
     */
    public Matrix getMatrixAtProgress(float progress) {
        final PointF position =
                positionAnimation == null ? null : positionAnimation.currentValue();
        final ScaleXY scale = scaleAnimation == null ? null : scaleAnimation.currentValue();

        matrix.reset();

        if (position != null) {
            matrix.preTranslate(progress * position.x, progress * position.y);
        }

        // Math.pow interpolates scale from 1 at p 0 to s at p 1. A scale of 0 stays 0 for any
        // positive p, and a negative scale with a fractional p gives NaN.
        if (scale != null) {
            matrix.preScale(
                    (float) Math.pow(scale.getScaleX(), progress),
                    (float) Math.pow(scale.getScaleY(), progress));
        }

        if (rotationAnimation != null) {
            float rotation = rotationAnimation.currentValue();
            final PointF anchorPoint = anchorPointAnimation == null ? null : anchorPointAnimation.currentValue();
            // Rotation pivots on the anchor point, or on the origin when there is no anchor
            // animation.
            matrix.preRotate(rotation * progress, anchorPoint == null ? 0 : anchorPoint.x,
                    anchorPoint == null ? 0 : anchorPoint.y);
        }

        return matrix;
    }

    /**
     * Installs a value callback for one property. A missing animation is created as a
     * callback-driven animation with a default value (origin point, new ScaleXY, 0 rotation,
     * opacity 100); an existing one gets the callback set. Returns false for an unrecognized
     * property, and for POSITION_X or POSITION_Y when the position animation is not an
     * AnimatableValueCallback.
     */
    public <T> boolean applyValueCallback(T property, AnimationValueCallback<T> callback) {
        // Properties are compared by reference, so callers must pass the AnimationProperty
        // constants themselves.
        if (property == AnimationProperty.ANCHOR_POINT) {
            if (anchorPointAnimation == null) {
                anchorPointAnimation = new ValueCallbackKeyframeAnimation<>(
                        (AnimationValueCallback<PointF>) callback, new PointF());
            } else {
                anchorPointAnimation.setValueCallback((AnimationValueCallback<PointF>) callback);
            }
        } else if (property == AnimationProperty.POSITION) {
            if (positionAnimation == null) {
                positionAnimation = new ValueCallbackKeyframeAnimation<>(
                        (AnimationValueCallback<PointF>) callback, new PointF());
            } else {
                positionAnimation.setValueCallback((AnimationValueCallback<PointF>) callback);
            }
        } else if (property == AnimationProperty.POSITION_X && positionAnimation instanceof AnimatableValueCallback) {
            ((AnimatableValueCallback) positionAnimation).setXValueCallback((AnimationValueCallback) callback);
        } else if (property == AnimationProperty.POSITION_Y && positionAnimation instanceof AnimatableValueCallback) {
            ((AnimatableValueCallback) positionAnimation).setYValueCallback((AnimationValueCallback) callback);
        } else if (property == AnimationProperty.SCALE) {
            if (scaleAnimation == null) {
                scaleAnimation = new ValueCallbackKeyframeAnimation<>(
                        (AnimationValueCallback<ScaleXY>) callback, new ScaleXY());
            } else {
                scaleAnimation.setValueCallback((AnimationValueCallback<ScaleXY>) callback);
            }
        } else if (property == AnimationProperty.ROTATION) {
            if (rotationAnimation == null) {
                rotationAnimation = new ValueCallbackKeyframeAnimation<>(
                        (AnimationValueCallback<Float>) callback, 0f);
            } else {
                rotationAnimation.setValueCallback((AnimationValueCallback<Float>) callback);
            }
        } else if (property == AnimationProperty.OPACITY) {
            if (opacityAnimation == null) {
                // Opacity defaults to the int 100, while start and end opacity default to the
                // float 100f, matching each animation's value type.
                opacityAnimation = new ValueCallbackKeyframeAnimation<>(
                        (AnimationValueCallback<Integer>) callback, 100);
            } else {
                opacityAnimation.setValueCallback((AnimationValueCallback<Integer>) callback);
            }
        } else if (property == AnimationProperty.START_OPACITY) {
            if (startOpacityAnimation == null) {
                startOpacityAnimation = new ValueCallbackKeyframeAnimation<>(
                        (AnimationValueCallback<Float>) callback, 100f);
            } else {
                startOpacityAnimation.setValueCallback((AnimationValueCallback<Float>) callback);
            }
        } else if (property == AnimationProperty.END_OPACITY) {
            if (endOpacityAnimation == null) {
                endOpacityAnimation = new ValueCallbackKeyframeAnimation<>(
                        (AnimationValueCallback<Float>) callback, 100f);
            } else {
                endOpacityAnimation.setValueCallback((AnimationValueCallback<Float>) callback);
            }
        } else if (property == AnimationProperty.SKEW) {
            // A skew created here starts as one static keyframe of 0 and also allocates the
            // scratch storage that getMatrix needs.
            if (skewAnimation == null) {
                skewAnimation = new KeyframeListAnimation(
                        Collections.singletonList(new StaticKeyframe<>(0.0f)));
                matrixValues = new float[9];
                skewMatrix1 = new Matrix();
                skewMatrix2 = new Matrix();
                skewMatrix3 = new Matrix();
            }
            skewAnimation.setValueCallback((AnimationValueCallback<Float>) callback);
        } else if (property == AnimationProperty.SKEW_ANGLE) {
            if (skewAngleAnimation == null) {
                // Skew angle needs no scratch storage; it only feeds the sine and cosine terms in
                // getMatrix.
                skewAngleAnimation = new KeyframeListAnimation(
                        Collections.singletonList(new StaticKeyframe<>(0.0f)));
            }
            skewAngleAnimation.setValueCallback((AnimationValueCallback<Float>) callback);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Returns the current field as is: null, the model's animation, or a callback-driven
     * replacement.
     */
    public KeyframeAnimationBase<?, Integer> getOpacity() {
        return opacityAnimation;
    }

    public KeyframeAnimationBase<?, Float> getStartOpacity() {
        return startOpacityAnimation;
    }

    public KeyframeAnimationBase<?, Float> getEndOpacity() {
        return endOpacityAnimation;
    }

    /**
     * All nine fields go to the layer in this order, null ones included.
     */
    public void addAnimationsToLayer(AnimationLayer layer) {
        layer.addAnimation(opacityAnimation);
        layer.addAnimation(startOpacityAnimation);
        layer.addAnimation(endOpacityAnimation);

        layer.addAnimation(anchorPointAnimation);
        layer.addAnimation(positionAnimation);
        layer.addAnimation(scaleAnimation);
        layer.addAnimation(rotationAnimation);
        layer.addAnimation(skewAnimation);
        layer.addAnimation(skewAngleAnimation);
    }

    /**
     * Attaches the same listener to each non-null animation.
     */
    public void addListener(AnimationListener listener) {
        if (opacityAnimation != null) {
            opacityAnimation.addListener(listener);
        }
        if (startOpacityAnimation != null) {
            startOpacityAnimation.addListener(listener);
        }
        if (endOpacityAnimation != null) {
            endOpacityAnimation.addListener(listener);
        }
        if (anchorPointAnimation != null) {
            anchorPointAnimation.addListener(listener);
        }
        if (positionAnimation != null) {
            positionAnimation.addListener(listener);
        }
        if (scaleAnimation != null) {
            scaleAnimation.addListener(listener);
        }
        if (rotationAnimation != null) {
            rotationAnimation.addListener(listener);
        }
        if (skewAnimation != null) {
            skewAnimation.addListener(listener);
        }
        if (skewAngleAnimation != null) {
            skewAngleAnimation.addListener(listener);
        }
    }

    /**
     * Sends one progress value to every non-null animation; the matrix methods read the resulting
     * current values, so call this first.
     */
    public void setProgress(float progress) {
        if (opacityAnimation != null) {
            opacityAnimation.setProgress(progress);
        }
        if (startOpacityAnimation != null) {
            startOpacityAnimation.setProgress(progress);
        }
        if (endOpacityAnimation != null) {
            endOpacityAnimation.setProgress(progress);
        }
        if (anchorPointAnimation != null) {
            anchorPointAnimation.setProgress(progress);
        }
        if (positionAnimation != null) {
            positionAnimation.setProgress(progress);
        }
        if (scaleAnimation != null) {
            scaleAnimation.setProgress(progress);
        }
        if (rotationAnimation != null) {
            rotationAnimation.setProgress(progress);
        }
        if (skewAnimation != null) {
            skewAnimation.setProgress(progress);
        }
        if (skewAngleAnimation != null) {
            skewAngleAnimation.setProgress(progress);
        }
    }

    /**
     * Builds the full transform with pre-operations, so the last one added acts first on points. A
     * point is shifted by minus the anchor, scaled, skewed, rotated, then translated by position.
     * Zero translations, zero rotation and unit scale are skipped.
     */
    public Matrix getMatrix() {
        matrix.reset();
        // Apply position
        if (positionAnimation != null) {
            // A null or (0, 0) position adds no translation.
            PointF position = positionAnimation.currentValue();
            if (position != null && (position.x != 0f || position.y != 0f)) {
                matrix.preTranslate(position.x, position.y);
            }
        }

        if (rotationAnimation != null) {
            final float rotation;
            // Any rotation animation other than ValueCallbackKeyframeAnimation must be a KeyframeListAnimation, or this cast
            // throws.
            if (rotationAnimation instanceof ValueCallbackKeyframeAnimation) {
                rotation = rotationAnimation.currentValue();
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
            // The tangent of the skew amount, in degrees, is the shear factor. Example: skew 45
            // gives 1, so the shear maps (2, 0) to (2, 2).
            float tan = (float) Math.tan(Math.toRadians(skewAnimation.getFloatValue()));

            // Rotate onto the skew axis, shear, then rotate back.
            float[] mValues = matrixValues;
            // Each matrix is filled from a zeroed array, so entries set for the previous matrix,
            // such as index 1 or 3, do not carry over.
            clearMatrixValues();
            mValues[0] = mSin;
            mValues[1] = mCos;
            mValues[3] = -mCos;
            mValues[4] = mSin;
            mValues[8] = 1;
            skewMatrix1.setValues(mValues);
            clearMatrixValues();
            mValues[0] = 1;
            mValues[3] = tan;
            mValues[4] = 1;
            mValues[8] = 1;
            skewMatrix2.setValues(mValues);
            clearMatrixValues();
            mValues[0] = mSin;
            mValues[1] = -mCos;
            mValues[3] = mCos;
            mValues[4] = mSin;
            mValues[8] = 1;
            skewMatrix3.setValues(mValues);
            // Combined as skewMatrix3 times skewMatrix2 times skewMatrix1. skewMatrix3 is the
            // transpose, and so the inverse, of the rotation in skewMatrix1, which turns the shear
            // back onto the original axes.
            skewMatrix2.preConcat(skewMatrix1);
            skewMatrix3.preConcat(skewMatrix2);
            // Concatenated after the rotation, so the skew acts on points before rotation and
            // position.
            matrix.preConcat(skewMatrix3);
        }

        if (scaleAnimation != null) {
            ScaleXY scale = scaleAnimation.currentValue();
            // currentValue is used without a null check here, so the scale animation must always
            // yield a value; unit scale is skipped.
            if (scale.getScaleX() != 1f || scale.getScaleY() != 1f) {
                matrix.preScale(scale.getScaleX(), scale.getScaleY());
            }
        }

        if (anchorPointAnimation != null) {
            PointF anchorPoint = anchorPointAnimation.currentValue();
            if (anchorPoint != null && (anchorPoint.x != 0f || anchorPoint.y != 0f)) {
                // The negative anchor moves the anchor point to the origin, so scale, skew and
                // rotation pivot on it.
                matrix.preTranslate(-anchorPoint.x, -anchorPoint.y);
            }
        }

        return matrix;
    }
}

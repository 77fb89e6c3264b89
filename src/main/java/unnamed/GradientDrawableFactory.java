/*
 * Builds a RoundDelegate from the RoundView styled attributes of a view, and maps gradient angles
 * to GradientDrawable orientations. createShape reads every attribute first, recycles the
 * TypedArray, then applies either a solid color or a two- or three-color gradient, the shape, the
 * stroke and the corner radii. Radii set on one or more single corners take priority over the
 * single radius. Any failure while reading or applying turns into a null result, as does a null
 * context.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.util.AttributeSet;

public final class GradientDrawableFactory {
	/**
	 * 将角度转换成GradientDrawable里面的属性
	 *
	 * @param angleGradient 角度
	 */
	public final Orientation getOrientation(final int angleGradient) {
		Orientation orientation;
		// The angle is first brought into 0 to 359 so negative or large angles still match, e.g.
		// -90 gives (-90 + 360) % 360 = 270, TOP_BOTTOM, and 450 gives 90, BOTTOM_TOP.
		switch ((angleGradient % 360 + 360) % 360) {
			// Angles that aren't a multiple of 45 after normalising, such as 30, fall through to
			// the same result as 0, LEFT_RIGHT.
			default:
			case 0:
				// [angle]=0：指向右方
				orientation = Orientation.LEFT_RIGHT;
				break;
			case 45:
				// [angle]=45：指向右上方
				orientation = Orientation.BL_TR;
				break;
			case 90:
				// [angle]=90：指向上边
				orientation = Orientation.BOTTOM_TOP;
				break;
			case 135:
				// [angle]=135:指向左上方
				orientation = Orientation.BR_TL;
				break;
			case 180:
				// [angle]=180:指向左边
				orientation = Orientation.RIGHT_LEFT;
				break;
			case 225:
				// [angle]=225:指向左下方
				orientation = Orientation.TR_BL;
				break;
			case 270:
				// [angle]=270:指向下边
				orientation = Orientation.TOP_BOTTOM;
				break;
			case 315:
				// [angle]=315:指向右下方
				orientation = Orientation.TL_BR;
				break;
		}
		return orientation;
	}

	@SuppressLint("NewApi")
	public final RoundDelegate createShape(Context context, AttributeSet attrs, int defStyle) {
		if (context == null) {
			return null;
		}
		RoundDelegate drawable;

		float fillRadius;
		boolean isSideDependent;
		// Any Throwable from reading attributes or configuring the delegate makes the method
		// return null rather than a half-built delegate.
		try {
			final TypedArray a = context.obtainStyledAttributes(attrs,
					R.styleable.RoundView, defStyle, 0);
			// 颜色
			ColorStateList solidColor = a
					.getColorStateList(R.styleable.RoundView_rv_backgroundColor);
			// 边框颜色
			ColorStateList borderColor = a
					.getColorStateList(R.styleable.RoundView_rv_borderColor);
			// 边框大小
			int borderWidth = a.getDimensionPixelSize(
					R.styleable.RoundView_rv_borderWidth, 0);
			isSideDependent
					= a.getBoolean(R.styleable.RoundView_rv_isSideDependent, false);
			// 圆角大小
			int radius = a.getDimensionPixelSize(
					R.styleable.RoundView_rv_radius, 0);
			int topLeftRadius = a.getDimensionPixelSize(
					R.styleable.RoundView_rv_radiusTopLeft, 0);
			// 顶部圆角大小
			int topRightRadius = a.getDimensionPixelSize(
					R.styleable.RoundView_rv_radiusTopRight, 0);
			// 底部圆角大小
			int bottomLeftRadius = a.getDimensionPixelSize(
					R.styleable.RoundView_rv_radiusBottomLeft, 0);
			// 底部圆角大小
			int bottomRightRadius = a.getDimensionPixelSize(
					R.styleable.RoundView_rv_radiusBottomRight, 0);

			// 是否渐变
			boolean useGradient
					= a.getBoolean(R.styleable.RoundView_rv_gradientEnabled, false);
			// Defaults to true when the attribute is absent, unlike the other boolean attributes
			// read here.
			boolean gradientCenterIsProportion = a.getBoolean(R.styleable.RoundView_rv_centerProportion, true);

			// 渐变开始颜色
			int beginColor = a.getColor(
					R.styleable.RoundView_rv_gradientStartColor, 0);
			// Presence is checked separately because getColor's default of 0 can't tell a missing
			// center color from a transparent one; this decides between a three-color and a
			// two-color gradient.
			boolean isNextColorCenter = a
					.hasValue(R.styleable.RoundView_rv_gradientCenterColor);
			int centerColor = a.getColor(R.styleable.RoundView_rv_gradientCenterColor, 0);
			int endColor = a.getColor(
					R.styleable.RoundView_rv_gradientEndColor, 0);
			int gradientAngle = a.getInt(R.styleable.RoundView_rv_gradientAngle, 0);
			int shape = a.getInt(R.styleable.RoundView_rv_gradientShape, 0);
			// Recycled only after every value has been read into locals; the TypedArray must not
			// be used after this.
			a.recycle();

			drawable = new RoundDelegate();
			drawable.useGradient = useGradient;
			drawable.gradientCenterIsProportion = gradientCenterIsProportion;
			if (!useGradient) {
				drawable.setColor(solidColor);
			} else {
				int[] gradientColors;
				if (isNextColorCenter) {
					gradientColors = new int[3];
					gradientColors[0] = beginColor;
					gradientColors[1] = centerColor;
					gradientColors[2] = endColor;
				} else {
					gradientColors = new int[2];
					gradientColors[0] = beginColor;
					gradientColors[1] = endColor;
				}
				drawable.setColors(gradientColors);
				// The angle is resolved through RoundDelegate.Companion.getOrientation, not
				// through this class's getOrientation.
				drawable.setOrientation(RoundDelegate.Companion
						.getOrientation(gradientAngle));
			}

			drawable.setShape(shape);

			// 设置边框颜色和大小
			drawable.strokeWidth = borderWidth;
			drawable.setStroke(borderWidth, borderColor);

			// Per-corner radii win whenever any one of them is positive; the single radius
			// attribute is then ignored.
			if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
				// Each corner needs an x and a y radius, in the order top-left, top-right,
				// bottom-right, bottom-left; e.g. only topLeft = 8 gives {8, 8, 0, 0, 0, 0, 0, 0}.
				float[] radii = {topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
				drawable.cornerRadii = radii;
				drawable.setCornerRadii(radii);
				isSideDependent = false;
			} else {
				// 设置圆角大小
				fillRadius = radius;
				drawable.cornerRadius = fillRadius;
				drawable.setCornerRadius(fillRadius);
				// Side dependence survives only when no radius of any kind is positive; any
				// explicit radius forces it off.
				if (radius > 0) {
					isSideDependent = false;
				}

			}

			drawable.sideDependent = isSideDependent;

		} catch (Throwable w) {
			return null;
		}
		return drawable;
	}
}

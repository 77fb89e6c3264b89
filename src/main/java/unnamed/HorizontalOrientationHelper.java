/*
 * Maps the axis-neutral start, end and size queries of OrientationHelper onto the horizontal axis
 * of a RecyclerView LayoutManager. Start and end are left and right, the main measurement is width
 * and the "other" measurement is height. Every query reads the layout manager's current width,
 * padding or child bounds, so results follow the latest layout. Child start, end and size widen
 * the decorated bounds by the child's own margins.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

public class HorizontalOrientationHelper extends OrientationHelper {

    public HorizontalOrientationHelper(LayoutManager layoutManager) {
            super(layoutManager, null);
        }

        @Override
        public int getEndAfterPadding() {
            // Example: a width of 1080 with right padding 40 gives an end of 1040.
            return mLayoutManager.getWidth() - mLayoutManager.getPaddingRight();
        }

        @Override
        public int getEnd() {
            return mLayoutManager.getWidth();
        }

        @Override
        public void offsetChildren(int amount) {
            mLayoutManager.offsetChildrenHorizontal(amount);
        }

        @Override
        public int getStartAfterPadding() {
            return mLayoutManager.getPaddingLeft();
        }

        @Override
        public int getDecoratedMeasurement(View view) {
            // Margins come from RecyclerView.LayoutParams; any other layout params fail
            // this cast.
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            return mLayoutManager.getDecoratedMeasuredWidth(view)
                    + params.leftMargin + params.rightMargin;
        }

        @Override
        public int getDecoratedMeasurementInOther(View view) {
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            return mLayoutManager.getDecoratedMeasuredHeight(view)
                    + params.topMargin + params.bottomMargin;
        }

        @Override
        public int getDecoratedEnd(View view) {
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // The right margin is added here and the left margin subtracted in getDecoratedStart,
            // so the child's span includes both margins.
            return mLayoutManager.getDecoratedRight(view) + params.rightMargin;
        }

        @Override
        public int getDecoratedStart(View view) {
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Example: decorated left 100 with leftMargin 8 gives a start of 92.
            return mLayoutManager.getDecoratedLeft(view) - params.leftMargin;
        }

        @Override
        public int getTotalSpace() {
            // Example: width 1080, left padding 32 and right padding 40 leave 1008 pixels of
            // usable space.
            return mLayoutManager.getWidth() - mLayoutManager.getPaddingLeft()
                    - mLayoutManager.getPaddingRight();
        }

        @Override
        public int getEndPadding() {
            return mLayoutManager.getPaddingRight();
        }

        @Override
        public int getMode() {
            return mLayoutManager.getWidthMode();
        }

        @Override
        public int getModeInOther() {
            return mLayoutManager.getHeightMode();
        }

        @Override
        public int getTransformedStartWithDecoration(View view) {
            // getTransformedBoundingBox writes into the reused field mTmpRect, so each call
            // overwrites the previous result; only the needed edge is read.
            mLayoutManager.getTransformedBoundingBox(view, true, mTmpRect);
            return mTmpRect.left;
        }

        @Override
        public int getTransformedEndWithDecoration(View view) {
            mLayoutManager.getTransformedBoundingBox(view, true, mTmpRect);
            return mTmpRect.right;
        }
    }

/*
 * Rounds the sharp corners of a path. modifyShape replaces each vertex that coincides with both
 * control points stored on the vertex before it by two output entries joined by a curve sized by
 * the current radius. The radius comes from an animation built from the rounded-corner model and
 * added to the layer; this object listens to it and invalidates the render context on each change.
 * getCachedShape sizes the output and reuses one ShapeData while the length stays the same, so
 * each call overwrites the previous result.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * 圆角修饰符
 * 用于将指定Path的所有直角形问转为圆角型
 */
public class RoundedCornersContent implements ShapeModifier, AnimationListener {

    /**
     * 上下文
     */
    public final ShadowRenderContext renderContext;

    /**
     * 名称
     */
    public final String name;

    /**
     * 圆角弧度
     */
    public final BaseKeyframeAnimation<Float, Float> radiusAnimation;

    /**
     * ShapeData数据缓存
     */
    public ShapeData cachedShape;

    /**
     * @param renderContext 上下文
     * @param baseLayer 基础图层
     * @param roundedCorners 圆角数据
     */
    public RoundedCornersContent(ShadowRenderContext renderContext, BaseLayer baseLayer, RoundedCorners roundedCorners) {
        this.renderContext = renderContext;
        this.name = roundedCorners.getName();
        // build the animation of radius.
        radiusAnimation = roundedCorners.getRadius().createAnimation();
        baseLayer.addAnimation(radiusAnimation);
        radiusAnimation.addUpdateListener(this);
    }

    /**
     * 按余数的向下取整除法
     */
    public static int floorDiv(int x, int y) {
        // Integer division truncates toward zero; when the signs differ and the division is
        // inexact the quotient is lowered by one, e.g. -1/3 gives 0, corrected to -1.
        int r = x / y;
        return ((x ^ y) >= 0 || r * y == x) ? r : r - 1;
    }

    /**
     * 按余数取整模数
     */
    public static int floorMod(int x, int y) {
        // With a positive divisor the result lies in 0..y-1, e.g. floorMod(-1, 4) = -1 - (-1*4) =
        // 3, which lets neighbour indices wrap to the end of a list.
        return x - (floorDiv(x, y) * y);
    }

    /**
     * 获取圆角弧度
     */
    public BaseKeyframeAnimation<Float, Float> getRadiusAnimation() {
        return radiusAnimation;
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {

    }

    @Override
    public void onValueChanged() {
        // Called on each radius change; invalidating the render context asks it to redraw with the
        // new radius.
        renderContext.invalidateSelf();
    }

    @Override
    public ShapeData modifyShape(ShapeData input) {
        List<CurveVertex> vertices = input.getCurveVertices();
        if (vertices.size() <= 2) { // 节点数<=2时不做任何处理
            return input;
        }
        float r = radiusAnimation.getValue();
        if (r == 0) { // 圆角弧度为0，不做任何处理
            return input;
        }
        // The output has one entry per plain vertex and two per sharp corner, counted by
        // getCachedShape with the same corner test.
        ShapeData output = getCachedShape(input);
        output.setInitialPoint(input.getInitialPoint().x, input.getInitialPoint().y);
        List<CurveVertex> resultVertices = output.getCurveVertices();
        boolean closed = input.isClosed();
        int vertexIndex = 0;
        // Note: 0-based index.
        for (int i = 0; i < vertices.size(); i++) {
            CurveVertex vertex = vertices.get(i);
            CurveVertex prevVertex = vertices.get(
                    floorMod(i - 1, vertices.size()));
            CurveVertex prevPrevVertex = vertices.get(
                    floorMod(i - 2, vertices.size()));

            // The corner test reads the control points stored on the previous vertex; the first
            // vertex of an open path uses the initial point instead.
            PointF currentControlPoint1 = (i == 0 && !closed ? input.getInitialPoint() : prevVertex.getControlPoint2());
            PointF currentControlPoint2 = (i == 0 && !closed ? input.getInitialPoint() : prevVertex.getControlPoint1());
            PointF currentVertex = vertex.getVertex();
            PointF prevPrevVertexControlPoint2 = prevPrevVertex.getControlPoint2();
            PointF vertexControlPoint2 = vertex.getControlPoint2();
            boolean isLastMove =
                    (!input.isClosed()) && (i == 0) && (i == vertices.size() - 1);

            // 控制点与顶点重合（尖角），且并非只有单个顶点的开放路径时，将该角替换为圆角
            if (currentControlPoint2.equals(currentControlPoint1)
                    && currentVertex.equals(currentControlPoint1)
                    && !isLastMove) {

                float l1 = currentControlPoint2.x - prevPrevVertexControlPoint2.x;
                float l2 = currentControlPoint2.y - prevPrevVertexControlPoint2.y;
                float l3 = vertexControlPoint2.x - currentControlPoint2.x;
                float l4 = vertexControlPoint2.y - currentControlPoint2.y;
                float l5 = (float) Math.hypot(l1, l2);
                float l6 = (float) Math.hypot(l3, l4);
                // Each side is cut at fraction r/length, capped at 0.5 so that two corners sharing
                // a side meet at most at its middle, e.g. r = 10 on a 40-long side gives 0.25.
                float t = Math.min(r / l5, 0.5f);
                float y = Math.min(r / l6, 0.5f);

                // b3 and b8 are the arc ends: the corner moved by fraction t toward the previous
                // side's point and by fraction y toward the next one.
                float b3x = currentControlPoint2.x + ((prevPrevVertexControlPoint2.x - currentControlPoint2.x) * t);
                float b3y = currentControlPoint2.y + ((prevPrevVertexControlPoint2.y - currentControlPoint2.y) * t);
                float b8x = currentControlPoint2.x + ((vertexControlPoint2.x - currentControlPoint2.x) * y);
                float b8y = currentControlPoint2.y + ((vertexControlPoint2.y - currentControlPoint2.y) * y);
                // Each handle sits 0.5519 of the way from its arc end toward the corner, e.g. b3
                // at (10,0) with the corner at (0,0) puts K at (4.481,0).
                final float magicXOfK =  b3x - (b3x - currentControlPoint2.x) * 0.5519f; // 计算左边的bezier点
                final float magicYOfK =  b3y - (b3y - currentControlPoint2.y) * 0.5519f;
                final float magicXOfF =  b8x - (b8x - currentControlPoint2.x) * 0.5519f; // 计算右边的bezier点
                final float magicYOfF =  b8y - (b8y - currentControlPoint2.y) * 0.5519f;

                CurveVertex b1Vertex = resultVertices.get(
                        floorMod(vertexIndex - 1, resultVertices.size()));
                CurveVertex b5Vertex = resultVertices.get(vertexIndex);

                b1Vertex.setControlPoint1(b3x, b3y);
                b1Vertex.setControlPoint2(b3x, b3y);
                // For the first input vertex the path start moves to b3, replacing the initial
                // point copied above.
                if (i == 0) {
                    output.setInitialPoint(b3x, b3y);
                }

                // The arc starts at b3, with its handles at K and F, and ends at b8.
                b5Vertex.setVertex(b3x, b3y);

                // A sharp corner uses two output entries, so vertexIndex advances twice here and
                // once in the other branch, matching getCachedShape's count.
                vertexIndex++;
                CurveVertex b7Vertex = resultVertices.get(vertexIndex);

                b5Vertex.setControlPoint1(magicXOfK, magicYOfK);
                b5Vertex.setControlPoint2(magicXOfF, magicYOfF);

                b7Vertex.setVertex(b8x, b8y);

                vertexIndex++;
            } else {

                // Any other vertex copies the previous input vertex's control points and its own
                // position into one output entry.
                CurveVertex prevVertex2 = resultVertices.get(
                        floorMod(vertexIndex - 1, resultVertices.size()));
                CurveVertex vertex2 = resultVertices.get(vertexIndex);

                prevVertex2.setControlPoint1(prevVertex.getControlPoint1().x, prevVertex.getControlPoint1().y);
                prevVertex2.setControlPoint2(prevVertex.getControlPoint2().x, prevVertex.getControlPoint2().y);

                vertex2.setVertex(vertex.getVertex().x, vertex.getVertex().y);

                vertexIndex++;
            }
        }
        return output;
    }

    /**
     * 获取缓存的ShapeData数据
     */
    public final ShapeData getCachedShape(ShapeData input) {
        List<CurveVertex> inputVertices = input.getCurveVertices();
        boolean closed = input.isClosed();
        int outputLength = 0;
        // Runs the same corner test as modifyShape, so both agree on the output length; iterating
        // backwards doesn't change the count.
        for (int i = inputVertices.size() - 1; i >= 0; i--) {
            CurveVertex vertex = inputVertices.get(i);
            CurveVertex prevVertex = inputVertices.get(floorMod(i - 1, inputVertices.size()));
            PointF prevPrevVertexControlPoint2 = (i == 0 && !closed ? input.getInitialPoint() : prevVertex.getControlPoint2());
            PointF currentControlPoint = (i == 0 && !closed ? input.getInitialPoint() : prevVertex.getControlPoint1());
            PointF vertexPoint = vertex.getVertex();
            boolean isLastMove = (!input.isClosed()) && (i == 0) && (i == inputVertices.size() - 1);
            if (currentControlPoint.equals(prevPrevVertexControlPoint2)
                    && vertexPoint.equals(prevPrevVertexControlPoint2) && !isLastMove) {
                // 圆角需要两个顶点
                outputLength += 2;
            } else {
                outputLength++;
            }
        }
        // A new vertex list is made only when none exists or the length changed; otherwise the
        // earlier object and its vertices are overwritten in place.
        if (cachedShape == null || cachedShape.getCurveVertices().size() != outputLength) {
            List<CurveVertex> vertices = new ArrayList<>(outputLength);
            for (int i = 0; i < outputLength; i++) {
                vertices.add(new CurveVertex());
            }
            // The zero start point and false flag don't last: closed is set below and the initial
            // point by modifyShape.
            cachedShape = new ShapeData(new PointF(0, 0), false, vertices);
        }

        cachedShape.setClosed(closed);
        return cachedShape;
    }
}

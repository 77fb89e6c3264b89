/*
 * Content that is told the contents around it and maps one ShapeData to another.
 */
package unnamed;

import java.util.List;

public interface ShapeModifier extends Content {
    void setContents(List<Content> contentsBefore, List<Content> contentsAfter);

    ShapeData modifyShape(ShapeData shapeData);
}

/*
 * An immutable square cell placed at a column and row and spanning span cells both ways; column 2
 * with span 3 gives end column 5.
 */
package unnamed;

public class GridSlot {

    public final int column;
    public final int row;
    public final int span;

    public GridSlot(int column, int row, int span) {
        this.column = column;
        this.row = row;
        this.span = span;
    }

    public int getEndRow() {
        return row + span;
    }

    public int getEndColumn() {
        return column + span;
    }
}

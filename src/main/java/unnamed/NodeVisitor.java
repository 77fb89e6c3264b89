package unnamed;

public abstract class NodeVisitor {
    /**
     * Set once in the constructor and never changed afterwards.
     */
    public final int kind;

    /**
     * Only visitChild returns a value; every other callback returns void.
     */
    public abstract Nm visitChild(kv sqliteDatabase);

    public abstract void visitText(kv sqliteDatabase);

    public abstract void visitAttribute(kv sqliteDatabase);

    public abstract void visitElement(kv sqliteDatabase);

    public abstract void visitComment(kv sqliteDatabase);

    public abstract void visitEnd(kv sqliteDatabase);

    public abstract void visitStart(kv sqliteDatabase);

    public NodeVisitor(int i) {
        this.kind = i;
    }
}

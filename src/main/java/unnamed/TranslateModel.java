/*
 * Holds one translation record: type, source and target text with their language codes, optional
 * audio and image file paths for each side, a creation time and a dirty flag. getTitle,
 * getSubtitle and getAudioPath return fromContent, toContent and audioToFilePath under other
 * names. equals, hashCode and toString cover every field except dirty, so changing that flag never
 * changes equality. A second constructor replaces selected file paths with empty strings according
 * to a bit mask.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TranslateModel {
    /**
     * This has no setter and is fixed at construction. type, createTime and imageFromFilePath also
     * lack setters but are public fields.
     */
    public final long translateId;
    public int type;
    public String fromContent;
    public String toContent;
    public String fromCode;
    public String toCode;
    public String audioFromFilePath;
    public String audioToFilePath;
    public String imageFromFilePath;
    public String imageToFilePath;
    public long createTime;
    /**
     * Not set by either constructor, so it starts false. It is left out of equals, hashCode and
     * toString.
     */
    public boolean dirty;
    public static final TranslateModelCompanion Companion = new TranslateModelCompanion(null);

    public final long getTranslateId() {
        return this.translateId;
    }

    public final int getType() {
        return this.type;
    }

    public final String getFromContent() {
        return this.fromContent;
    }

    public final void setFromContent(String fromContent) {
        this.fromContent = fromContent;
    }

    public final String getToContent() {
        return this.toContent;
    }

    public final void setToContent(String toContent) {
        this.toContent = toContent;
    }

    public final String getFromCode() {
        return this.fromCode;
    }

    public final void setFromCode(String fromCode) {
        this.fromCode = fromCode;
    }

    public final String getToCode() {
        return this.toCode;
    }

    public final void setToCode(String toCode) {
        this.toCode = toCode;
    }

    public final String getAudioFromFilePath() {
        return this.audioFromFilePath;
    }

    public final void setAudioFromFilePath(String audioFromFilePath) {
        this.audioFromFilePath = audioFromFilePath;
    }

    public final String getAudioToFilePath() {
        return this.audioToFilePath;
    }

    public final void setAudioToFilePath(String audioToFilePath) {
        this.audioToFilePath = audioToFilePath;
    }

    public final String getImageFromFilePath() {
        return this.imageFromFilePath;
    }

    public final String getImageToFilePath() {
        return this.imageToFilePath;
    }

    public final void setImageToFilePath(String imageToFilePath) {
        this.imageToFilePath = imageToFilePath;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final boolean isDirty() {
        return this.dirty;
    }

    public final void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    /**
     * This is the same field as fromContent, so setFromContent also changes the title.
     */
    public final String getTitle() {
        return this.fromContent;
    }

    public final String getSubtitle() {
        return this.toContent;
    }

    /**
     * This returns the target-side audio, not audioFromFilePath.
     */
    public final String getAudioPath() {
        return this.audioToFilePath;
    }

    public TranslateModel(long id, int type, String fromContent, String toContent, String fromCode, String toCode, String audioFromFilePath, String audioToFilePath, String imageFromFilePath, String imageToFilePath, long createTime) {
        this.translateId = id;
        this.type = type;
        this.fromContent = fromContent;
        this.toContent = toContent;
        this.fromCode = fromCode;
        this.toCode = toCode;
        this.audioFromFilePath = audioFromFilePath;
        this.audioToFilePath = audioToFilePath;
        this.imageFromFilePath = imageFromFilePath;
        this.imageToFilePath = imageToFilePath;
        this.createTime = createTime;
    }

    // Default-argument constructor: set mask bits default the four file paths to ""
    public TranslateModel(long id, int type, String fromContent, String toContent, String fromCode, String toCode, String audioFromFilePath, String audioToFilePath, String imageFromFilePath, String imageToFilePath, long createTime, int mask, DefaultConstructorMarker marker) {
        // For example, a mask of 576 (64 + 512) empties audioFromFilePath and imageToFilePath and
        // keeps the other two paths. Lower mask bits are not read here, and every other argument
        // passes through unchanged.
        this(id, type, fromContent, toContent, fromCode, toCode, (mask & 64) != 0 ? "" : audioFromFilePath, (mask & 128) != 0 ? "" : audioToFilePath, (mask & 256) != 0 ? "" : imageFromFilePath, (mask & 512) != 0 ? "" : imageToFilePath, createTime);
    }

    @Override
    public String toString() {
        // translateId is printed under the label id, and dirty is not printed.
        return "TranslateModel(id=" + this.translateId + ", type=" + this.type + ", fromContent=" + this.fromContent + ", toContent=" + this.toContent + ", fromCode=" + this.fromCode + ", toCode=" + this.toCode + ", audioFromFilePath=" + this.audioFromFilePath + ", audioToFilePath=" + this.audioToFilePath + ", imageFromFilePath=" + this.imageFromFilePath + ", imageToFilePath=" + this.imageToFilePath + ", createTime=" + this.createTime + ")";
    }

    @Override
    public int hashCode() {
        int idHash = Long.hashCode(this.translateId);
        // fromContent, toContent, fromCode and toCode are hashed without a null check, so a null
        // in any of them makes hashCode throw NullPointerException. The four paths, in contrast,
        // hash to 0 when null.
        int fromContentHash = this.fromContent.hashCode();
        int toContentHash = this.toContent.hashCode();
        int fromCodeHash = this.fromCode.hashCode();
        int toCodeHash = this.toCode.hashCode();
        String audioFrom = this.audioFromFilePath;
        int audioFromHash = audioFrom != null ? audioFrom.hashCode() : 0;
        String audioTo = this.audioToFilePath;
        int audioToHash = audioTo != null ? audioTo.hashCode() : 0;
        String imageFrom = this.imageFromFilePath;
        int imageFromHash = imageFrom != null ? imageFrom.hashCode() : 0;
        String imageTo = this.imageToFilePath;
        int imageToHash = imageTo != null ? imageTo.hashCode() : 0;
        // A 31-multiplier polynomial over the same fields, in the same order, that equals
        // compares, so equal models get equal hashes. Overflow wraps silently in int arithmetic.
        return (((((((((idHash * 31 + this.type) * 31 + fromContentHash) * 31 + toContentHash) * 31 + fromCodeHash) * 31 + toCodeHash) * 31 + audioFromHash) * 31 + audioToHash) * 31 + imageFromHash) * 31 + imageToHash) * 31 + Long.hashCode(this.createTime);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranslateModel)) {
            return false;
        }
        TranslateModel translateModel = (TranslateModel) obj;
        // Any one differing field gives false. Strings go through Objects.equals, so two nulls
        // match, and dirty is not compared.
        if (this.translateId != translateModel.translateId || this.type != translateModel.type || !Objects.equals(this.fromContent, translateModel.fromContent) || !Objects.equals(this.toContent, translateModel.toContent) || !Objects.equals(this.fromCode, translateModel.fromCode) || !Objects.equals(this.toCode, translateModel.toCode) || !Objects.equals(this.audioFromFilePath, translateModel.audioFromFilePath) || !Objects.equals(this.audioToFilePath, translateModel.audioToFilePath) || !Objects.equals(this.imageFromFilePath, translateModel.imageFromFilePath) || !Objects.equals(this.imageToFilePath, translateModel.imageToFilePath) || this.createTime != translateModel.createTime) {
            return false;
        }
        return true;
    }

}

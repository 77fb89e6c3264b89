/*
 * Builds three static tables, one per enum, that turn a constant's ordinal into a fixed case
 * number starting at 1. Switch code can then index a table with ordinal() and branch on that
 * number. All tables are filled once, in the static initializer.
 */
package unnamed;

import com.bumptech.glide.load.EncodeStrategy;

/**
 * Ordinal lookup tables for enum switch statements.
 */
public class EnumSwitchMap {
    /**
     * Sized to the number of EncodeStrategy constants so every ordinal is a valid index; any slot
     * not assigned below reads as 0.
     */
    public static final int[] $SwitchMap$com$bumptech$glide$load$EncodeStrategy = new int[EncodeStrategy.values().length];
    public static final int[] $SwitchMap$unnamed$DecodeStage;
    public static final int[] $SwitchMap$unnamed$DecodeRunReason;

    static {
        // Each assignment has its own try, so a constant missing from the enum at run time leaves
        // only its slot at 0 and the later entries are still filled.
        try {
            $SwitchMap$com$bumptech$glide$load$EncodeStrategy[EncodeStrategy.SOURCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bumptech$glide$load$EncodeStrategy[EncodeStrategy.TRANSFORMED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DecodeStage = new int[DecodeStage.values().length];
        try {
            $SwitchMap$unnamed$DecodeStage[DecodeStage.RESOURCE_CACHE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DecodeStage[DecodeStage.DATA_CACHE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DecodeStage[DecodeStage.SOURCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DecodeStage[DecodeStage.FINISHED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DecodeStage[DecodeStage.INITIALIZE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DecodeRunReason = new int[DecodeRunReason.values().length];
        try {
            $SwitchMap$unnamed$DecodeRunReason[DecodeRunReason.INITIALIZE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DecodeRunReason[DecodeRunReason.SWITCH_TO_SOURCE_SERVICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DecodeRunReason[DecodeRunReason.DECODE_DATA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}

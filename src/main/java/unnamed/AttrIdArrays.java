/*
 * Holds public static int constants and six int arrays, with no methods and no state beyond them.
 * The constants are small values from 0 to 11, many repeated under several names, and each array
 * lists large int ids in ascending order. Callers read the fields directly, and nothing here
 * checks or combines them.
 */
package unnamed;

public final class AttrIdArrays {
    /**
     * Several names carry the same value: valueOne, valueOneAlt, valueOneB and valueOneC all equal
     * 1. A value alone cannot tell which name produced it.
     */
    public static final int valueOne = 1;
    public static final int valueOneAlt = 1;
    public static final int valueFour = 4;
    public static final int valueTwo = 2;
    public static final int valueEight = 8;
    public static final int valueFourAlt = 4;
    public static final int valueZero = 0;
    public static final int valueNine = 9;
    public static final int valueTen = 10;
    public static final int valueFive = 5;
    public static final int valueSix = 6;
    public static final int valueEightAlt = 8;
    public static final int valueZeroAlt = 0;
    public static final int valueOneB = 1;
    public static final int valueTwoAlt = 2;
    public static final int valueZeroB = 0;
    public static final int valueSeven = 7;
    public static final int valueSixAlt = 6;
    public static final int valueFourB = 4;
    public static final int valueThree = 3;
    public static final int valueThreeAlt = 3;

    /**
     * The final modifier fixes only the array reference, so any caller can still overwrite the
     * elements of this array and of every other array here at run time.
     */
    public static final int pairAttrIds[] = {
        2130904085,
        2130904179
    };

    public static final int valueThreeB = 3;
    public static final int valueTwoB = 2;
    public static final int valueTwoC = 2;
    public static final int valueZeroC = 0;
    public static final int valueThreeC = 3;
    public static final int valueFiveAlt = 5;
    public static final int valueFourC = 4;
    public static final int valueOneC = 1;
    public static final int valueSevenAlt = 7;
    public static final int valueSixB = 6;
    public static final int valueNineAlt = 9;
    public static final int valueFiveB = 5;

    /**
     * Its first entry, 16843173, is also the first entry of shortAttrIds.
     */
    public static final int groupAttrIds[] = {
        16843173,
        16843551,
        16844359,
        2130903090,
        2130903748
    };

    public static final int layoutAttrIds[] = {
        2130903542,
        2130903543,
        2130903544,
        2130903545,
        2130903546,
        2130903547,
        2130903548
    };

    public static final int themeAttrIds[] = {
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130903540,
        2130903549,
        2130903550,
        2130903551,
        2130904445
    };

    public static final int viewAttrIds[] = {
        16843165,
        16843166,
        16843169,
        16843170,
        16843171,
        16843172,
        16843265,
        16843275,
        16844048,
        16844049,
        16844050,
        16844051
    };

    public static final int valueZeroD = 0;
    public static final int valueEleven = 11;
    public static final int valueOneD = 1;

    public static final int shortAttrIds[] = {
        16843173,
        16844052
    };
}

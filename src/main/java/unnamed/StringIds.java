/*
 * Holds string resource identifiers as compile-time int constants, plus one drawable identifier.
 * Each literal name's hex suffix equals its value in hexadecimal, for example 0x7f0e0055 is
 * 2131624021; the entries are not in numeric order. Code that uses a literal constant gets its
 * value inlined when compiled, so changing one means recompiling its users.
 */
package unnamed;

public final class StringIds {
    // 资源类，用于管理应用的字符串资源
    public static final int resId7f0e002b = 2131623979;
    public static final int resId7f0e0055 = 2131624021;
    public static final int resId7f0e0051 = 2131624017;
    public static final int resId7f0e0047 = 2131624007;
    public static final int resId7f0e0032 = 2131623986;
    public static final int resId7f0e0053 = 2131624019;
    public static final int resId7f0e004b = 2131624011;
    public static final int resId7f0e002e = 2131623982;
    public static final int resId7f0e0038 = 2131623992;
    public static final int resId7f0e0041 = 2131624001;
    public static final int resId7f0e004d = 2131624013;
    public static final int resId7f0e0054 = 2131624020;
    public static final int resId7f0e0058 = 2131624024;
    public static final int resId7f0e0048 = 2131624008;
    public static final int resId7f0e0049 = 2131624009;
    public static final int resId7f0e0040 = 2131624000;
    public static final int resId7f0e004f = 2131624015;
    public static final int resId7f0e002a = 2131623978;
    public static final int resId7f0e0044 = 2131624004;
    public static final int resId7f0e0045 = 2131624005;
    public static final int resId7f0e0057 = 2131624023;
    public static final int resId7f0e0050 = 2131624016;
    public static final int resId7f0e0042 = 2131624002;
    public static final int resId7f0e003f = 2131623999;
    public static final int resId7f0e003e = 2131623998;
    public static final int resId7f0e0034 = 2131623988;
    public static final int resId7f0e0046 = 2131624006;
    public static final int resId7f0e0097 = 2131624087;
    public static final int resId7f0e0037 = 2131623991;
    public static final int resId7f0e0033 = 2131623987;
    public static final int resId7f0e003b = 2131623995;
    public static final int resId7f0e002c = 2131623980;
    public static final int resId7f0e003a = 2131623994;
    public static final int resId7f0e0028 = 2131623976;
    public static final int resId7f0e0043 = 2131624003;
    public static final int resId7f0e002d = 2131623981;
    public static final int resId7f0e0035 = 2131623989;
    public static final int resId7f0e0052 = 2131624018;
    public static final int resId7f0e0029 = 2131623977;
    public static final int resId7f0e003c = 2131623996;
    public static final int resId7f0e0039 = 2131623993;
    public static final int resId7f0e004a = 2131624010;
    public static final int resId7f0e0036 = 2131623990;
    public static final int resId7f0e004c = 2131624012;
    public static final int resId7f0e003d = 2131623997;
    public static final int resId7f0e0030 = 2131623984;
    public static final int resId7f0e004e = 2131624014;
    public static final int resId7f0e0056 = 2131624022;
    public static final int resId7f0e002f = 2131623983;
    public static final int resId7f0e00d1 = 2131624145;
    public static final int resId7f0e0031 = 2131623985;

    /**
     * All members are static, so an instance holds no state.
     */
    public StringIds() {
    }
    /**
     * Despite the class holding string identifiers, this one is a drawable identifier, taken from
     * the generated R class instead of a literal.
     */
    public static final int speedThumb = R.drawable.speed_thumb;
}

/*
 * Holds fixed integer data as static members only: fifty-two int constants with small values from
 * 0 to 21, and 170 int arrays whose contents are set once in a static initializer. The class has
 * no methods, so other code reads these fields directly. The arrays hold values in two magnitude
 * bands, one just above sixteen million and one just above two billion; where an array holds both,
 * the smaller values come first. Nothing is computed, and no field depends on another.
 */
package unnamed;

/**
 * Declared final, so it cannot be subclassed; with no constructor written, Java supplies a public
 * no-argument one, but an instance carries no state because every member is static.
 */
public final class ResourceIds4 {
	/**
	 * Each of these ints is a compile-time constant, so javac copies its value into the classes
	 * that read it; after changing one here, those classes must be recompiled or they keep the old
	 * number. Reading one of these constants also does not start class initialization, so the
	 * static block below does not run because of it.
	 */
	public static final int constantA01 = 12;
	/**
	 * 13 is shared by this constant and constantA20; nothing in the class ties constants with
	 * equal values together, so changing one leaves the other as it is.
	 */
	public static final int constantA02 = 13;
	/**
	 * The value 9 appears three times among the constants: here, in constantA22 and in
	 * constantA42.
	 */
	public static final int constantA03 = 9;
	/**
	 * 18 is held by this constant alone; no other constant in the class has it.
	 */
	public static final int constantA04 = 18;
	/**
	 * The value 0 is the most repeated, shared by four constants: this one, constantA17,
	 * constantA37 and constantA43. 1, 2 and 3 also appear four times each.
	 */
	public static final int constantA05 = 0;
	/**
	 * 16 is held by this constant alone. Besides 16, the values 17 to 21 are each also held by
	 * exactly one constant.
	 */
	public static final int constantA06 = 16;
	/**
	 * The value 5 is held by three constants: this one, constantA09 and constantA49.
	 */
	public static final int constantA07 = 5;
	/**
	 * One of four constants set to 1, together with constantA27, constantA30 and constantA38.
	 */
	public static final int constantA08 = 1;
	public static final int constantA09 = 5;
	/**
	 * One of three constants set to 6, along with constantA12 and constantA15.
	 */
	public static final int constantA10 = 6;
	/**
	 * 10 is used twice, here and in constantA13.
	 */
	public static final int constantA11 = 10;
	public static final int constantA12 = 6;
	public static final int constantA13 = 10;
	/**
	 * One of four constants set to 2, along with constantA25, constantA29 and constantA44.
	 */
	public static final int constantA14 = 2;
	public static final int constantA15 = 6;
	/**
	 * One of four constants set to 3, along with constantA33, constantA40 and constantA45.
	 */
	public static final int constantA16 = 3;
	public static final int constantA17 = 0;
	/**
	 * Equal to constantA01 at 12; that pair is the only place 12 appears.
	 */
	public static final int constantA18 = 12;
	/**
	 * 11 appears only here and in constantA39.
	 */
	public static final int constantA19 = 11;
	public static final int constantA20 = 13;
	/**
	 * One of three constants set to 4, with constantA26 and constantA32.
	 */
	public static final int constantA21 = 4;
	public static final int constantA22 = 9;
	/**
	 * 15 appears twice, here and in constantA47.
	 */
	public static final int constantA23 = 15;
	/**
	 * 20 is the second largest value among the constants, beaten only by constantA52.
	 */
	public static final int constantA24 = 20;
	public static final int constantA25 = 2;
	public static final int constantA26 = 4;
	public static final int constantA27 = 1;
	/**
	 * 17 is held by this constant alone.
	 */
	public static final int constantA28 = 17;
	public static final int constantA29 = 2;
	public static final int constantA30 = 1;
	/**
	 * One of three constants set to 7, with constantA41 and constantA48.
	 */
	public static final int constantA31 = 7;
	public static final int constantA32 = 4;
	public static final int constantA33 = 3;
	/**
	 * One of three constants set to 8, shared with constantA35 and constantA46.
	 */
	public static final int constantA34 = 8;
	public static final int constantA35 = 8;
	/**
	 * 19 appears only here.
	 */
	public static final int constantA36 = 19;
	public static final int constantA37 = 0;
	public static final int constantA38 = 1;
	public static final int constantA39 = 11;
	public static final int constantA40 = 3;
	public static final int constantA41 = 7;
	public static final int constantA42 = 9;
	public static final int constantA43 = 0;
	public static final int constantA44 = 2;
	public static final int constantA45 = 3;
	public static final int constantA46 = 8;
	public static final int constantA47 = 15;
	public static final int constantA48 = 7;
	public static final int constantA49 = 5;
	/**
	 * constantA50 and constantA51 both hold 14 and sit next to each other.
	 */
	public static final int constantA50 = 14;
	public static final int constantA51 = 14;
	/**
	 * 21 is the largest value among the constants; checked one by one, all fifty-two lie between 0
	 * and 21 inclusive.
	 */
	public static final int constantA52 = 21;

	/**
	 * The 170 arrays are blank finals: each has no initializer here and must be assigned exactly
	 * once in the static block, or the class does not compile. final fixes only the reference; the
	 * elements of each array can still be written, and any such write is seen by all code that
	 * reads the field.
	 */
	public static final int[] idList001;
	public static final int[] idList002;
	public static final int[] idList003;
	public static final int[] idList004;
	public static final int[] idList005;
	public static final int[] idList006;
	public static final int[] idList007;
	public static final int[] idList008;
	public static final int[] idList009;
	public static final int[] idList010;
	public static final int[] idList011;
	public static final int[] idList012;
	public static final int[] idList013;
	public static final int[] idList014;
	public static final int[] idList015;
	public static final int[] idList016;
	public static final int[] idList017;
	public static final int[] idList018;
	public static final int[] idList019;
	public static final int[] idList020;
	public static final int[] idList021;
	public static final int[] idList022;
	public static final int[] idList023;
	public static final int[] idList024;
	public static final int[] idList025;
	public static final int[] idList026;
	public static final int[] idList027;
	public static final int[] idList028;
	public static final int[] idList029;
	public static final int[] idList030;
	public static final int[] idList031;
	public static final int[] idList032;
	public static final int[] idList033;
	public static final int[] idList034;
	public static final int[] idList035;
	public static final int[] idList036;
	public static final int[] idList037;
	public static final int[] idList038;
	public static final int[] idList039;
	public static final int[] idList040;
	public static final int[] idList041;
	public static final int[] idList042;
	public static final int[] idList043;
	public static final int[] idList044;
	public static final int[] idList045;
	public static final int[] idList046;
	public static final int[] idList047;
	public static final int[] idList048;
	public static final int[] idList049;
	public static final int[] idList050;
	public static final int[] idList051;
	public static final int[] idList052;
	public static final int[] idList053;
	public static final int[] idList054;
	public static final int[] idList055;
	public static final int[] idList056;
	public static final int[] idList057;
	public static final int[] idList058;
	public static final int[] idList059;
	public static final int[] idList060;
	public static final int[] idList061;
	public static final int[] idList062;
	public static final int[] idList063;
	public static final int[] idList064;
	public static final int[] idList065;
	public static final int[] idList066;
	public static final int[] idList067;
	public static final int[] idList068;
	public static final int[] idList069;
	public static final int[] idList070;
	public static final int[] idList071;
	public static final int[] idList072;
	public static final int[] idList073;
	public static final int[] idList074;
	public static final int[] idList075;
	public static final int[] idList076;
	public static final int[] idList077;
	public static final int[] idList078;
	public static final int[] idList079;
	public static final int[] idList080;
	public static final int[] idList081;
	public static final int[] idList082;
	public static final int[] idList083;
	public static final int[] idList084;
	public static final int[] idList085;
	public static final int[] idList086;
	public static final int[] idList087;
	public static final int[] idList088;
	public static final int[] idList089;
	public static final int[] idList090;
	public static final int[] idList091;
	public static final int[] idList092;
	public static final int[] idList093;
	public static final int[] idList094;
	public static final int[] idList095;
	public static final int[] idList096;
	public static final int[] idList097;
	public static final int[] idList098;
	public static final int[] idList099;
	public static final int[] idList100;
	public static final int[] idList101;
	public static final int[] idList102;
	public static final int[] idList103;
	public static final int[] idList104;
	public static final int[] idList105;
	public static final int[] idList106;
	public static final int[] idList107;
	public static final int[] idList108;
	public static final int[] idList109;
	public static final int[] idList110;
	public static final int[] idList111;
	public static final int[] idList112;
	public static final int[] idList113;
	public static final int[] idList114;
	public static final int[] idList115;
	public static final int[] idList116;
	public static final int[] idList117;
	public static final int[] idList118;
	public static final int[] idList119;
	public static final int[] idList120;
	public static final int[] idList121;
	public static final int[] idList122;
	public static final int[] idList123;
	public static final int[] idList124;
	public static final int[] idList125;
	public static final int[] idList126;
	public static final int[] idList127;
	public static final int[] idList128;
	public static final int[] idList129;
	public static final int[] idList130;
	public static final int[] idList131;
	public static final int[] idList132;
	public static final int[] idList133;
	public static final int[] idList134;
	public static final int[] idList135;
	public static final int[] idList136;
	public static final int[] idList137;
	public static final int[] idList138;
	public static final int[] idList139;
	public static final int[] idList140;
	public static final int[] idList141;
	public static final int[] idList142;
	public static final int[] idList143;
	public static final int[] idList144;
	public static final int[] idList145;
	public static final int[] idList146;
	public static final int[] idList147;
	public static final int[] idList148;
	public static final int[] idList149;
	public static final int[] idList150;
	public static final int[] idList151;
	public static final int[] idList152;
	public static final int[] idList153;
	public static final int[] idList154;
	public static final int[] idList155;
	public static final int[] idList156;
	public static final int[] idList157;
	public static final int[] idList158;
	public static final int[] idList159;
	public static final int[] idList160;
	public static final int[] idList161;
	public static final int[] idList162;
	public static final int[] idList163;
	public static final int[] idList164;
	public static final int[] idList165;
	public static final int[] idList166;
	public static final int[] idList167;
	public static final int[] idList168;
	public static final int[] idList169;
	/**
	 * The last array field; the names run without gaps from idList001 to idList170, and the static
	 * block assigns them in that same order.
	 */
	public static final int[] idList170;
	
	static {


	    // The static block runs once, when the class is first initialized, for example on the
	    // first read of any idList field, and assigns the arrays in the order written. The first
	    // list has 29 values in ascending order, so idList001[0] is 2130903116, idList001[28] is
	    // 2130904408, and index 29 throws ArrayIndexOutOfBoundsException. Every literal here must
	    // stay at or below 2147483647, the largest int; the biggest value in the file is close to
	    // that limit but under it.
	    idList001 = new int[] {
	      2130903116,
	      2130903123,
	      2130903124,
	      2130903340,
	      2130903341,
	      2130903342,
	      2130903343,
	      2130903344,
	      2130903345,
	      2130903384,
	      2130903407,
	      2130903408,
	      2130903440,
	      2130903569,
	      2130903577,
	      2130903583,
	      2130903584,
	      2130903588,
	      2130903605,
	      2130903644,
	      2130903850,
	      2130904000,
	      2130904056,
	      2130904064,
	      2130904065,
	      2130904254,
	      2130904258,
	      2130904394,
	      2130904408 };
	    // A one-element array; 16842931 also starts idList046, idList081 and idList115.
	    idList002 = new int[] { 16842931 };
	    // Single value 16843071, which is also the first entry of idList027.
	    idList003 = new int[] { 16843071 };
	    // A zero-length array: length is 0, a for-each loop over it runs no iterations, and any
	    // index read throws.
	    idList004 = new int[] {};
	    // Six ascending values; five of them (all but 2130903275) also appear in idList001. Worked
	    // example: idList005[2] is 2130903275 and idList005.length is 6.
	    idList005 = new int[] {
	      2130903116,
	      2130903123,
	      2130903275,
	      2130903569,
	      2130904258,
	      2130904408 };
	    // Two values in ascending order.
	    idList006 = new int[] {
	      2130903468,
	      2130903622 };
	    // One small value followed by seven large ones, eight entries in all.
	    idList007 = new int[] {
	      16842994,
	      2130903184,
	      2130903187,
	      2130903839,
	      2130903840,
	      2130903995,
	      2130904188,
	      2130904197 };
	    // Six small values; idList140 holds the same six in the same order, but the two are
	    // separate array objects, so == between them is false while java.util.Arrays.equals
	    // returns true.
	    idList008 = new int[] {
	      16843036,
	      16843156,
	      16843157,
	      16843158,
	      16843532,
	      16843533 };
	    // Two entries; its second value, 16843161, is also the first of idList010 and the only one
	    // in idList141.
	    idList009 = new int[] {
	      16842960,
	      16843161 };
	    // Four small values; the last three, 16843849 to 16843851, form a consecutive run.
	    idList010 = new int[] {
	      16843161,
	      16843849,
	      16843850,
	      16843851 };
	    // Three small values then six large ones; 2130903440 here is one of the most widely shared
	    // values, also found in idList001, idList022, idList050 and several later lists.
	    idList011 = new int[] {
	      16842964,
	      16843919,
	      16844096,
	      2130903440,
	      2130903469,
	      2130903828,
	      2130903829,
	      2130903830,
	      2130904241 };
	    // Four ascending values in two consecutive pairs, 2130904232–2130904233 and
	    // 2130904237–2130904238.
	    idList012 = new int[] {
	      2130904232,
	      2130904233,
	      2130904237,
	      2130904238 };
	    // Three consecutive values, 2130903824 to 2130903826.
	    idList013 = new int[] {
	      2130903824,
	      2130903825,
	      2130903826 };
	    // Zero-length, like idList004; the two are distinct empty array objects.
	    idList014 = new int[] {};
	    // One small value followed by three large ones.
	    idList015 = new int[] {
	      16843033,
	      2130904220,
	      2130904391,
	      2130904392 };
	    // One small value followed by three consecutive large ones, 2130904386 to 2130904388.
	    idList016 = new int[] {
	      16843074,
	      2130904386,
	      2130904387,
	      2130904388 };
	    // Seven values, all in the smaller band, ascending.
	    idList017 = new int[] {
	      16842804,
	      16843117,
	      16843118,
	      16843119,
	      16843120,
	      16843666,
	      16843667 };
	    // Twenty-two entries: 16842804 first, then twenty-one large values. The last four
	    // (2130903541, 2130903550, 2130904301, 2130904356) are also the last four of idList149.
	    idList018 = new int[] {
	      16842804,
	      2130903110,
	      2130903111,
	      2130903112,
	      2130903113,
	      2130903114,
	      2130903421,
	      2130903422,
	      2130903423,
	      2130903424,
	      2130903426,
	      2130903427,
	      2130903428,
	      2130903429,
	      2130903444,
	      2130903503,
	      2130903541,
	      2130903550,
	      2130903752,
	      2130903832,
	      2130904301,
	      2130904356 };
	    // The longest list in the class, with 127 entries: two small values, then 125 large ones
	    // in ascending order. A search over it can use java.util.Arrays.binarySearch because of
	    // that order; for example, searching 2130903045 gives index 2, the first large value.
	    idList019 = new int[] {
	      16842839,
	      16842926,
	      2130903045,
	      2130903046,
	      2130903047,
	      2130903048,
	      2130903049,
	      2130903050,
	      2130903051,
	      2130903052,
	      2130903053,
	      2130903054,
	      2130903055,
	      2130903056,
	      2130903057,
	      2130903059,
	      2130903060,
	      2130903061,
	      2130903062,
	      2130903063,
	      2130903064,
	      2130903065,
	      2130903066,
	      2130903067,
	      2130903068,
	      2130903069,
	      2130903070,
	      2130903071,
	      2130903072,
	      2130903073,
	      2130903074,
	      2130903075,
	      2130903076,
	      2130903077,
	      2130903082,
	      2130903085,
	      2130903086,
	      2130903087,
	      2130903088,
	      2130903108,
	      2130903153,
	      2130903174,
	      2130903175,
	      2130903176,
	      2130903177,
	      2130903178,
	      2130903191,
	      2130903192,
	      2130903218,
	      2130903229,
	      2130903288,
	      2130903289,
	      2130903290,
	      2130903292,
	      2130903293,
	      2130903294,
	      2130903295,
	      2130903314,
	      2130903316,
	      2130903326,
	      2130903355,
	      2130903404,
	      2130903405,
	      2130903406,
	      2130903410,
	      2130903415,
	      2130903433,
	      2130903434,
	      2130903437,
	      2130903438,
	      2130903439,
	      2130903583,
	      2130903599,
	      2130903835,
	      2130903836,
	      2130903837,
	      2130903838,
	      2130903841,
	      2130903842,
	      2130903843,
	      2130903844,
	      2130903845,
	      2130903846,
	      2130903847,
	      2130903848,
	      2130903849,
	      2130904027,
	      2130904028,
	      2130904029,
	      2130904055,
	      2130904057,
	      2130904087,
	      2130904089,
	      2130904090,
	      2130904091,
	      2130904150,
	      2130904153,
	      2130904154,
	      2130904155,
	      2130904207,
	      2130904208,
	      2130904265,
	      2130904324,
	      2130904326,
	      2130904327,
	      2130904328,
	      2130904330,
	      2130904331,
	      2130904332,
	      2130904333,
	      2130904344,
	      2130904345,
	      2130904411,
	      2130904412,
	      2130904414,
	      2130904415,
	      2130904470,
	      2130904488,
	      2130904489,
	      2130904490,
	      2130904491,
	      2130904492,
	      2130904493,
	      2130904494,
	      2130904495,
	      2130904496,
	      2130904497 };
	    // Twelve values, all in the larger band, ascending.
	    idList020 = new int[] {
	      2130903117,
	      2130903127,
	      2130903128,
	      2130903130,
	      2130903131,
	      2130903132,
	      2130903585,
	      2130903586,
	      2130903926,
	      2130904007,
	      2130904468,
	      2130904469 };
	    // One small value followed by eight large ones.
	    idList021 = new int[] {
	      16843065,
	      2130903574,
	      2130903606,
	      2130903939,
	      2130904181,
	      2130904183,
	      2130904425,
	      2130904428,
	      2130904433 };
	    // Seventeen large values, including the consecutive run 2130903487 to 2130903493, seven
	    // entries long.
	    idList022 = new int[] {
	      2130903084,
	      2130903125,
	      2130903440,
	      2130903487,
	      2130903488,
	      2130903489,
	      2130903490,
	      2130903491,
	      2130903492,
	      2130903493,
	      2130903578,
	      2130903934,
	      2130903999,
	      2130904019,
	      2130904021,
	      2130904022,
	      2130904105 };
	    // One small value followed by two large ones.
	    idList023 = new int[] {
	      16843072,
	      2130903330,
	      2130903638 };
	    // Twenty-four entries: three small, twenty-one large. Entries 15 to 21 (counting from 0,
	    // so from 2130903875 to 2130904025) are exactly the seven values of idList067.
	    idList024 = new int[] {
	      16843039,
	      16843040,
	      16843840,
	      2130903125,
	      2130903139,
	      2130903140,
	      2130903141,
	      2130903142,
	      2130903143,
	      2130903145,
	      2130903146,
	      2130903147,
	      2130903148,
	      2130903557,
	      2130903875,
	      2130903876,
	      2130903877,
	      2130904019,
	      2130904021,
	      2130904022,
	      2130904025,
	      2130904168,
	      2130904176,
	      2130904180 };
	    // A single large value.
	    idList025 = new int[] {
	      2130903089 };
	    // Two large values.
	    idList026 = new int[] {
	      2130904085,
	      2130904179 };
	    // Thirteen entries: two small values, then eleven large ones. The last five (2130903346 to
	    // 2130903352, skipping 348 and 351) also appear in idList134, which holds the full run.
	    idList027 = new int[] {
	      16843071,
	      16843072,
	      2130903195,
	      2130903196,
	      2130903197,
	      2130903199,
	      2130903200,
	      2130903201,
	      2130903346,
	      2130903347,
	      2130903349,
	      2130903350,
	      2130903352 };
	    // Ten consecutive values, 2130903203 through 2130903212; idList028[k] equals 2130903203 +
	    // k for k from 0 to 9.
	    idList028 = new int[] {
	      2130903203,
	      2130903204,
	      2130903205,
	      2130903206,
	      2130903207,
	      2130903208,
	      2130903209,
	      2130903210,
	      2130903211,
	      2130903212 };
	    // One small value followed by three consecutive large ones.
	    idList029 = new int[] {
	      16843016,
	      2130903215,
	      2130903216,
	      2130903217 };
	    // Forty-two entries: seven small values, then thirty-five large ones, ascending.
	    idList030 = new int[] {
	      16842804,
	      16842901,
	      16842904,
	      16842923,
	      16843039,
	      16843087,
	      16843237,
	      2130903221,
	      2130903222,
	      2130903226,
	      2130903227,
	      2130903232,
	      2130903233,
	      2130903234,
	      2130903236,
	      2130903237,
	      2130903238,
	      2130903239,
	      2130903240,
	      2130903241,
	      2130903242,
	      2130903247,
	      2130903248,
	      2130903249,
	      2130903251,
	      2130903268,
	      2130903269,
	      2130903270,
	      2130903271,
	      2130903272,
	      2130903273,
	      2130903274,
	      2130903456,
	      2130903575,
	      2130903589,
	      2130903593,
	      2130904108,
	      2130904168,
	      2130904176,
	      2130904185,
	      2130904346,
	      2130904361 };
	    // Seven large values; 2130904159 and 2130904199 also appear in idList089.
	    idList031 = new int[] {
	      2130903220,
	      2130903243,
	      2130903244,
	      2130903245,
	      2130904159,
	      2130904198,
	      2130904199 };
	    // Three large values, ascending.
	    idList032 = new int[] {
	      2130903607,
	      2130903609,
	      2130903610 };
	    // Two large values.
	    idList033 = new int[] {
	      2130903264,
	      2130903267 };
	    // Three large values; the middle one, 2130903906, is also the only entry of idList125.
	    idList034 = new int[] {
	      2130903265,
	      2130903906,
	      2130904163 };
	    // Twenty-four large values, including the run 2130903471 to 2130903478.
	    idList035 = new int[] {
	      2130903279,
	      2130903280,
	      2130903281,
	      2130903353,
	      2130903471,
	      2130903472,
	      2130903473,
	      2130903474,
	      2130903475,
	      2130903476,
	      2130903477,
	      2130903478,
	      2130903486,
	      2130903552,
	      2130903929,
	      2130904144,
	      2130904146,
	      2130904242,
	      2130904394,
	      2130904396,
	      2130904397,
	      2130904404,
	      2130904407,
	      2130904410 };
	    // Two consecutive values, 2130903762 and 2130903763.
	    idList036 = new int[] {
	      2130903762,
	      2130903763 };
	    // Three small values then two large ones; 16843173 also starts idList063.
	    idList037 = new int[] {
	      16843173,
	      16843551,
	      16844359,
	      2130903090,
	      2130903748 };
	    // Four entries; the first two, 16843015 and 2130903180, are also the first two of
	    // idList093.
	    idList038 = new int[] {
	      16843015,
	      2130903180,
	      2130903193,
	      2130903194 };
	    // 124 entries, second in length only to idList019: twenty-seven small values, then
	    // ninety-seven large ones. It holds nearly the same values as idList043 and idList044 but
	    // not identical sets, so none of them can stand in for another.
	    idList039 = new int[] {
	      16842948,
	      16842960,
	      16842972,
	      16842996,
	      16842997,
	      16842999,
	      16843000,
	      16843001,
	      16843002,
	      16843039,
	      16843040,
	      16843071,
	      16843072,
	      16843551,
	      16843552,
	      16843553,
	      16843554,
	      16843555,
	      16843556,
	      16843557,
	      16843558,
	      16843559,
	      16843560,
	      16843701,
	      16843702,
	      16843770,
	      16843840,
	      2130903094,
	      2130903097,
	      2130903134,
	      2130903135,
	      2130903136,
	      2130903214,
	      2130903335,
	      2130903336,
	      2130903419,
	      2130903521,
	      2130903522,
	      2130903523,
	      2130903524,
	      2130903525,
	      2130903526,
	      2130903527,
	      2130903528,
	      2130903529,
	      2130903530,
	      2130903531,
	      2130903532,
	      2130903533,
	      2130903535,
	      2130903536,
	      2130903537,
	      2130903538,
	      2130903539,
	      2130903565,
	      2130903764,
	      2130903765,
	      2130903766,
	      2130903767,
	      2130903768,
	      2130903769,
	      2130903770,
	      2130903771,
	      2130903772,
	      2130903773,
	      2130903774,
	      2130903775,
	      2130903776,
	      2130903777,
	      2130903778,
	      2130903779,
	      2130903780,
	      2130903781,
	      2130903782,
	      2130903783,
	      2130903784,
	      2130903785,
	      2130903786,
	      2130903787,
	      2130903788,
	      2130903789,
	      2130903790,
	      2130903791,
	      2130903792,
	      2130903793,
	      2130903794,
	      2130903795,
	      2130903796,
	      2130903797,
	      2130903798,
	      2130903799,
	      2130903800,
	      2130903801,
	      2130903802,
	      2130903803,
	      2130903804,
	      2130903805,
	      2130903806,
	      2130903807,
	      2130903808,
	      2130903809,
	      2130903811,
	      2130903812,
	      2130903813,
	      2130903814,
	      2130903815,
	      2130903816,
	      2130903817,
	      2130903818,
	      2130903819,
	      2130903822,
	      2130903827,
	      2130903989,
	      2130903990,
	      2130904035,
	      2130904042,
	      2130904048,
	      2130904080,
	      2130904081,
	      2130904082,
	      2130904436,
	      2130904438,
	      2130904440,
	      2130904475 };
	    // 115 entries: twenty-five small values then ninety large ones. It contains 2130903332,
	    // the only value of idList167.
	    idList040 = new int[] {
	      16842948,
	      16842965,
	      16842966,
	      16842967,
	      16842968,
	      16842969,
	      16842972,
	      16842996,
	      16842997,
	      16842998,
	      16842999,
	      16843000,
	      16843001,
	      16843002,
	      16843039,
	      16843040,
	      16843071,
	      16843072,
	      16843699,
	      16843700,
	      16843701,
	      16843702,
	      16843840,
	      16844091,
	      16844092,
	      2130903134,
	      2130903135,
	      2130903136,
	      2130903214,
	      2130903256,
	      2130903257,
	      2130903258,
	      2130903259,
	      2130903260,
	      2130903332,
	      2130903335,
	      2130903336,
	      2130903521,
	      2130903522,
	      2130903523,
	      2130903524,
	      2130903525,
	      2130903526,
	      2130903527,
	      2130903528,
	      2130903529,
	      2130903530,
	      2130903531,
	      2130903532,
	      2130903533,
	      2130903535,
	      2130903536,
	      2130903537,
	      2130903538,
	      2130903539,
	      2130903565,
	      2130903756,
	      2130903764,
	      2130903765,
	      2130903766,
	      2130903767,
	      2130903768,
	      2130903769,
	      2130903770,
	      2130903771,
	      2130903772,
	      2130903773,
	      2130903774,
	      2130903775,
	      2130903776,
	      2130903777,
	      2130903778,
	      2130903779,
	      2130903780,
	      2130903781,
	      2130903782,
	      2130903783,
	      2130903784,
	      2130903785,
	      2130903786,
	      2130903787,
	      2130903788,
	      2130903789,
	      2130903790,
	      2130903791,
	      2130903792,
	      2130903793,
	      2130903794,
	      2130903795,
	      2130903796,
	      2130903797,
	      2130903798,
	      2130903799,
	      2130903800,
	      2130903801,
	      2130903802,
	      2130903803,
	      2130903804,
	      2130903805,
	      2130903806,
	      2130903807,
	      2130903808,
	      2130903809,
	      2130903811,
	      2130903812,
	      2130903813,
	      2130903814,
	      2130903815,
	      2130903816,
	      2130903817,
	      2130903818,
	      2130903819,
	      2130903822,
	      2130903823,
	      2130903827 };
	    // Four consecutive values, 2130904096 to 2130904099; with idList165 and idList166 before
	    // it in value, the three cover 2130904092 through 2130904099 without a gap.
	    idList041 = new int[] {
	      2130904096,
	      2130904097,
	      2130904098,
	      2130904099 };
	    // Two large values.
	    idList042 = new int[] {
	      2130903338,
	      2130904047 };
	    // 108 entries; it shares its twenty-seven small values with idList039 but leaves out a
	    // number of idList039's large ones, such as 2130903336.
	    idList043 = new int[] {
	      16842948,
	      16842960,
	      16842972,
	      16842996,
	      16842997,
	      16842999,
	      16843000,
	      16843001,
	      16843002,
	      16843039,
	      16843040,
	      16843071,
	      16843072,
	      16843551,
	      16843552,
	      16843553,
	      16843554,
	      16843555,
	      16843556,
	      16843557,
	      16843558,
	      16843559,
	      16843560,
	      16843701,
	      16843702,
	      16843770,
	      16843840,
	      2130903094,
	      2130903097,
	      2130903134,
	      2130903135,
	      2130903136,
	      2130903214,
	      2130903335,
	      2130903419,
	      2130903521,
	      2130903522,
	      2130903523,
	      2130903524,
	      2130903525,
	      2130903526,
	      2130903527,
	      2130903528,
	      2130903529,
	      2130903530,
	      2130903531,
	      2130903532,
	      2130903533,
	      2130903535,
	      2130903536,
	      2130903537,
	      2130903538,
	      2130903539,
	      2130903565,
	      2130903764,
	      2130903765,
	      2130903766,
	      2130903770,
	      2130903774,
	      2130903775,
	      2130903776,
	      2130903779,
	      2130903780,
	      2130903781,
	      2130903782,
	      2130903783,
	      2130903784,
	      2130903785,
	      2130903786,
	      2130903787,
	      2130903788,
	      2130903789,
	      2130903790,
	      2130903793,
	      2130903798,
	      2130903799,
	      2130903802,
	      2130903803,
	      2130903804,
	      2130903805,
	      2130903806,
	      2130903807,
	      2130903808,
	      2130903809,
	      2130903811,
	      2130903812,
	      2130903813,
	      2130903814,
	      2130903815,
	      2130903816,
	      2130903817,
	      2130903818,
	      2130903819,
	      2130903822,
	      2130903827,
	      2130903989,
	      2130903990,
	      2130903991,
	      2130904035,
	      2130904042,
	      2130904048,
	      2130904080,
	      2130904081,
	      2130904082,
	      2130904436,
	      2130904438,
	      2130904440,
	      2130904475 };
	    // 122 entries: twenty-nine small values, including 16843189 and 16843190 that idList039
	    // lacks, then ninety-three large ones.
	    idList044 = new int[] {
	      16842948,
	      16842960,
	      16842972,
	      16842996,
	      16842997,
	      16842999,
	      16843000,
	      16843001,
	      16843002,
	      16843039,
	      16843040,
	      16843071,
	      16843072,
	      16843189,
	      16843190,
	      16843551,
	      16843552,
	      16843553,
	      16843554,
	      16843555,
	      16843556,
	      16843557,
	      16843558,
	      16843559,
	      16843560,
	      16843701,
	      16843702,
	      16843770,
	      16843840,
	      2130903094,
	      2130903097,
	      2130903134,
	      2130903135,
	      2130903136,
	      2130903214,
	      2130903331,
	      2130903335,
	      2130903336,
	      2130903402,
	      2130903419,
	      2130903521,
	      2130903522,
	      2130903523,
	      2130903524,
	      2130903525,
	      2130903526,
	      2130903527,
	      2130903528,
	      2130903529,
	      2130903530,
	      2130903531,
	      2130903532,
	      2130903533,
	      2130903535,
	      2130903536,
	      2130903537,
	      2130903538,
	      2130903539,
	      2130903565,
	      2130903764,
	      2130903765,
	      2130903766,
	      2130903767,
	      2130903768,
	      2130903769,
	      2130903770,
	      2130903771,
	      2130903772,
	      2130903773,
	      2130903774,
	      2130903775,
	      2130903776,
	      2130903777,
	      2130903778,
	      2130903779,
	      2130903780,
	      2130903781,
	      2130903783,
	      2130903784,
	      2130903785,
	      2130903786,
	      2130903787,
	      2130903788,
	      2130903789,
	      2130903790,
	      2130903791,
	      2130903792,
	      2130903793,
	      2130903794,
	      2130903795,
	      2130903796,
	      2130903797,
	      2130903798,
	      2130903799,
	      2130903800,
	      2130903801,
	      2130903802,
	      2130903803,
	      2130903804,
	      2130903806,
	      2130903807,
	      2130903808,
	      2130903809,
	      2130903811,
	      2130903812,
	      2130903813,
	      2130903814,
	      2130903815,
	      2130903816,
	      2130903817,
	      2130903818,
	      2130903819,
	      2130903822,
	      2130903827,
	      2130903989,
	      2130903990,
	      2130904035,
	      2130904042,
	      2130904048,
	      2130904082,
	      2130904438,
	      2130904440 };
	    // Two large values.
	    idList045 = new int[] {
	      2130903725,
	      2130904240 };
	    // One small value then six large ones.
	    idList046 = new int[] {
	      16842931,
	      2130903759,
	      2130903760,
	      2130903761,
	      2130903810,
	      2130903820,
	      2130903821 };
	    // Eleven large values; the runs 2130903378–2130903383 and 2130903385–2130903387 leave out
	    // 2130903384, which appears in idList001 instead.
	    idList047 = new int[] {
	      2130903106,
	      2130903378,
	      2130903379,
	      2130903380,
	      2130903381,
	      2130903382,
	      2130903383,
	      2130903385,
	      2130903386,
	      2130903387,
	      2130903936 };
	    // A single large value.
	    idList048 = new int[] {
	      2130903624 };
	    // Eight large values, ascending.
	    idList049 = new int[] {
	      2130903103,
	      2130903104,
	      2130903133,
	      2130903287,
	      2130903425,
	      2130903556,
	      2130904206,
	      2130904371 };
	    // One element, 2130903440, a value shared with at least nine other lists in this class.
	    idList050 = new int[] {
	      2130903440 };
	    idList051 = new int[] {
	      2130903278,
	      2130903440,
	      2130903479,
	      2130903480,
	      2130903575,
	      2130904185,
	      2130904190 };
	    // Two consecutive values; idList055 holds just the first of them.
	    idList052 = new int[] {
	      2130903137,
	      2130903138 };
	    // Eleven large values, starting with 2130903040 and 2130903041.
	    idList053 = new int[] {
	      2130903040,
	      2130903041,
	      2130903179,
	      2130903182,
	      2130903188,
	      2130903189,
	      2130903190,
	      2130903363,
	      2130904165,
	      2130904166,
	      2130904167 };
	    // Seventeen entries: 16842766 first, then sixteen large values.
	    idList054 = new int[] {
	      16842766,
	      2130903125,
	      2130903126,
	      2130903152,
	      2130903440,
	      2130903456,
	      2130903494,
	      2130903495,
	      2130903575,
	      2130903587,
	      2130903928,
	      2130904062,
	      2130904108,
	      2130904168,
	      2130904176,
	      2130904185,
	      2130904464 };
	    // One element, equal to idList052[0].
	    idList055 = new int[] {
	      2130903137 };
	    // Seven large values, ascending.
	    idList056 = new int[] {
	      2130903230,
	      2130903231,
	      2130903520,
	      2130903655,
	      2130903833,
	      2130904113,
	      2130904114 };
	    // Seven consecutive values, 2130903542 to 2130903548.
	    idList057 = new int[] {
	      2130903542,
	      2130903543,
	      2130903544,
	      2130903545,
	      2130903546,
	      2130903547,
	      2130903548 };
	    // Five small values followed by five large ones.
	    idList058 = new int[] {
	      16844082,
	      16844083,
	      16844095,
	      16844143,
	      16844144,
	      2130903540,
	      2130903549,
	      2130903550,
	      2130903551,
	      2130904445 };
	    // Two small values followed by one large one.
	    idList059 = new int[] {
	      16843017,
	      16843264,
	      2130903554 };
	    // Three small values; idList061 is this list without its middle entry, 16842960.
	    idList060 = new int[] {
	      16842755,
	      16842960,
	      16842961 };
	    // Two small values, matching idList060 at indices 0 and 2.
	    idList061 = new int[] {
	      16842755,
	      16842961 };
	    // Twelve values, all in the smaller band, ascending.
	    idList062 = new int[] {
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
	      16844051 };
	    // Two small values.
	    idList063 = new int[] {
	      16843173,
	      16844052 };
	    // Four large values.
	    idList064 = new int[] {
	      2130903629,
	      2130904244,
	      2130904245,
	      2130904246 };
	    // Five consecutive values, 2130903559 to 2130903563.
	    idList065 = new int[] {
	      2130903559,
	      2130903560,
	      2130903561,
	      2130903562,
	      2130903563 };
	    // Fourteen large values, ascending.
	    idList066 = new int[] {
	      2130903092,
	      2130903149,
	      2130903173,
	      2130903354,
	      2130903375,
	      2130903600,
	      2130903601,
	      2130903602,
	      2130903603,
	      2130904017,
	      2130904110,
	      2130904111,
	      2130904142,
	      2130904477 };
	    // Seven large values, identical in order to a slice of idList024, but held as a separate
	    // array.
	    idList067 = new int[] {
	      2130903875,
	      2130903876,
	      2130903877,
	      2130904019,
	      2130904021,
	      2130904022,
	      2130904025 };
	    // Four consecutive values, 2130903664 to 2130903667.
	    idList068 = new int[] {
	      2130903664,
	      2130903665,
	      2130903666,
	      2130903667 };
	    // Sixteen large values in three runs: 2130903682–684, 2130903691–697 and 2130903714–718,
	    // after 2130903668.
	    idList069 = new int[] {
	      2130903668,
	      2130903682,
	      2130903683,
	      2130903684,
	      2130903691,
	      2130903692,
	      2130903693,
	      2130903694,
	      2130903695,
	      2130903696,
	      2130903697,
	      2130903714,
	      2130903715,
	      2130903716,
	      2130903717,
	      2130903718 };
	    // Nineteen entries: twelve small values then seven large ones.
	    idList070 = new int[] {
	      16843551,
	      16843552,
	      16843553,
	      16843554,
	      16843555,
	      16843556,
	      16843557,
	      16843558,
	      16843559,
	      16843560,
	      16843770,
	      16843840,
	      2130903377,
	      2130903555,
	      2130903989,
	      2130903991,
	      2130904436,
	      2130904438,
	      2130904440 };
	    // Twenty-one entries. Its first sixteen match the first sixteen of idList076; the tail
	    // runs 2130904479 to 2130904483, one step past idList076's tail.
	    idList071 = new int[] {
	      16843551,
	      16843554,
	      16843555,
	      16843556,
	      16843557,
	      16843558,
	      16843559,
	      16843560,
	      16843770,
	      16843840,
	      2130903377,
	      2130903555,
	      2130903989,
	      2130903991,
	      2130904438,
	      2130904440,
	      2130904479,
	      2130904480,
	      2130904481,
	      2130904482,
	      2130904483 };
	    // The first of three zero-length arrays in a row, idList072 to idList074; each is its own
	    // object.
	    idList072 = new int[] {};
	    idList073 = new int[] {};
	    idList074 = new int[] {};
	    // Twelve large values, ascending.
	    idList075 = new int[] {
	      2130903377,
	      2130903419,
	      2130903555,
	      2130903723,
	      2130903991,
	      2130904035,
	      2130904037,
	      2130904038,
	      2130904039,
	      2130904040,
	      2130904200,
	      2130904438 };
	    // Twenty-one entries; it differs from idList071 only in the tail, which here runs
	    // 2130904478 to 2130904482.
	    idList076 = new int[] {
	      16843551,
	      16843554,
	      16843555,
	      16843556,
	      16843557,
	      16843558,
	      16843559,
	      16843560,
	      16843770,
	      16843840,
	      2130903377,
	      2130903555,
	      2130903989,
	      2130903991,
	      2130904438,
	      2130904440,
	      2130904478,
	      2130904479,
	      2130904480,
	      2130904481,
	      2130904482 };
	    // Thirteen large values, ascending.
	    idList077 = new int[] {
	      2130903555,
	      2130903991,
	      2130903992,
	      2130903993,
	      2130904009,
	      2130904011,
	      2130904012,
	      2130904442,
	      2130904443,
	      2130904444,
	      2130904472,
	      2130904473,
	      2130904474 };
	    // Seventy-six entries: nine small values then sixty-seven large ones, mostly the
	    // 2130903764–2130903827 run also found in idList039.
	    idList078 = new int[] {
	      16842948,
	      16842996,
	      16842997,
	      16842999,
	      16843000,
	      16843001,
	      16843002,
	      16843701,
	      16843702,
	      2130903134,
	      2130903135,
	      2130903136,
	      2130903214,
	      2130903335,
	      2130903336,
	      2130903565,
	      2130903764,
	      2130903765,
	      2130903766,
	      2130903767,
	      2130903768,
	      2130903769,
	      2130903770,
	      2130903771,
	      2130903772,
	      2130903773,
	      2130903774,
	      2130903775,
	      2130903776,
	      2130903777,
	      2130903778,
	      2130903779,
	      2130903780,
	      2130903781,
	      2130903782,
	      2130903783,
	      2130903784,
	      2130903785,
	      2130903786,
	      2130903787,
	      2130903788,
	      2130903789,
	      2130903790,
	      2130903791,
	      2130903792,
	      2130903793,
	      2130903794,
	      2130903795,
	      2130903796,
	      2130903797,
	      2130903799,
	      2130903800,
	      2130903801,
	      2130903802,
	      2130903803,
	      2130903804,
	      2130903805,
	      2130903806,
	      2130903807,
	      2130903808,
	      2130903809,
	      2130903811,
	      2130903812,
	      2130903813,
	      2130903814,
	      2130903815,
	      2130903816,
	      2130903817,
	      2130903818,
	      2130903819,
	      2130903822,
	      2130903827,
	      2130903927,
	      2130903931,
	      2130903938,
	      2130903942 };
	    // Eight large values, ascending.
	    idList079 = new int[] {
	      2130903253,
	      2130903254,
	      2130903420,
	      2130903663,
	      2130904189,
	      2130904362,
	      2130904363,
	      2130904364 };
	    // Five small values followed by four large ones.
	    idList080 = new int[] {
	      16842927,
	      16842948,
	      16843046,
	      16843047,
	      16843048,
	      2130903408,
	      2130903413,
	      2130903932,
	      2130904184 };
	    // Four values, all in the smaller band.
	    idList081 = new int[] {
	      16842931,
	      16842996,
	      16842997,
	      16843137 };
	    // Two large values.
	    idList082 = new int[] {
	      2130903604,
	      2130903608 };
	    // Two consecutive small values.
	    idList083 = new int[] {
	      16843436,
	      16843437 };
	    // Nineteen consecutive values, 2130903855 to 2130903873; idList084[k] is 2130903855 + k
	    // for k from 0 to 18.
	    idList084 = new int[] {
	      2130903855,
	      2130903856,
	      2130903857,
	      2130903858,
	      2130903859,
	      2130903860,
	      2130903861,
	      2130903862,
	      2130903863,
	      2130903864,
	      2130903865,
	      2130903866,
	      2130903867,
	      2130903868,
	      2130903869,
	      2130903870,
	      2130903871,
	      2130903872,
	      2130903873 };
	    // Four consecutive values, 2130903118 to 2130903121.
	    idList085 = new int[] {
	      2130903118,
	      2130903119,
	      2130903120,
	      2130903121 };
	    // Six consecutive values, 2130903878 to 2130903883.
	    idList086 = new int[] {
	      2130903878,
	      2130903879,
	      2130903880,
	      2130903881,
	      2130903882,
	      2130903883 };
	    // Two small values followed by four consecutive large ones.
	    idList087 = new int[] {
	      16843296,
	      16843916,
	      2130904193,
	      2130904194,
	      2130904195,
	      2130904196 };
	    // Twenty-two entries: six small values then sixteen large ones; entries 1 to 4 match the
	    // first four of idList091.
	    idList088 = new int[] {
	      16842964,
	      16843191,
	      16843192,
	      16843193,
	      16843194,
	      16843237,
	      2130903125,
	      2130903126,
	      2130903363,
	      2130903440,
	      2130903588,
	      2130903590,
	      2130903591,
	      2130903592,
	      2130903594,
	      2130903595,
	      2130904108,
	      2130904168,
	      2130904176,
	      2130904243,
	      2130904246,
	      2130904409 };
	    // One small value followed by three large ones.
	    idList089 = new int[] {
	      16842766,
	      2130903219,
	      2130904159,
	      2130904199 };
	    // One small value then nine large ones, ending with the run 2130904498 to 2130904500.
	    idList090 = new int[] {
	      16843277,
	      2130903390,
	      2130903391,
	      2130903392,
	      2130903393,
	      2130904005,
	      2130904088,
	      2130904498,
	      2130904499,
	      2130904500 };
	    // Ten entries: four consecutive small values then six large ones.
	    idList091 = new int[] {
	      16843191,
	      16843192,
	      16843193,
	      16843194,
	      2130903636,
	      2130903648,
	      2130903649,
	      2130903656,
	      2130903657,
	      2130903661 };
	    // One small value followed by twelve large ones.
	    idList092 = new int[] {
	      16843237,
	      2130903198,
	      2130903221,
	      2130903223,
	      2130903224,
	      2130903225,
	      2130903226,
	      2130904108,
	      2130904168,
	      2130904176,
	      2130904234,
	      2130904243,
	      2130904246 };
	    // Eleven entries; its last value, 2130904466, is also the only entry of idList146.
	    idList093 = new int[] {
	      16843015,
	      2130903180,
	      2130903183,
	      2130903185,
	      2130903186,
	      2130903193,
	      2130903213,
	      2130903228,
	      2130903458,
	      2130903464,
	      2130904466 };
	    // Five large values.
	    idList094 = new int[] {
	      2130903409,
	      2130903411,
	      2130903412,
	      2130903414,
	      2130903753 };
	    // Two large values, both of which also appear in idList093.
	    idList095 = new int[] {
	      2130903193,
	      2130904466 };
	    // The pair 2130904168 and 2130904176, which also appears together in many longer lists
	    // here, such as idList024, idList030 and idList152.
	    idList096 = new int[] {
	      2130904168,
	      2130904176 };
	    // Three entries; it differs from idList098 only in the first value.
	    idList097 = new int[] {
	      16843958,
	      16844159,
	      2130903832 };
	    // Three entries; 16842804 starts it, as it starts idList017, idList018 and others.
	    idList098 = new int[] {
	      16842804,
	      16844159,
	      2130903832 };
	    // Two large values.
	    idList099 = new int[] {
	      2130903266,
	      2130903724 };
	    // Five large values, ascending.
	    idList100 = new int[] {
	      2130903851,
	      2130903853,
	      2130903999,
	      2130904255,
	      2130904395 };
	    // Six small values; its first five also appear in idList102.
	    idList101 = new int[] {
	      16842766,
	      16842960,
	      16843156,
	      16843230,
	      16843231,
	      16843232 };
	    // Twenty-three entries: thirteen small values then ten large ones.
	    idList102 = new int[] {
	      16842754,
	      16842766,
	      16842960,
	      16843014,
	      16843156,
	      16843230,
	      16843231,
	      16843233,
	      16843234,
	      16843235,
	      16843236,
	      16843237,
	      16843375,
	      2130903058,
	      2130903078,
	      2130903080,
	      2130903091,
	      2130903339,
	      2130903594,
	      2130903595,
	      2130904008,
	      2130904182,
	      2130904417 };
	    // Seven small values followed by two large ones.
	    idList103 = new int[] {
	      16842926,
	      16843052,
	      16843053,
	      16843054,
	      16843055,
	      16843056,
	      16843057,
	      2130904061,
	      2130904248 };
	    // Six consecutive values, 2130903943 to 2130903948.
	    idList104 = new int[] {
	      2130903943,
	      2130903944,
	      2130903945,
	      2130903946,
	      2130903947,
	      2130903948 };
	    // Ten large values, ascending.
	    idList105 = new int[] {
	      2130903094,
	      2130903097,
	      2130903419,
	      2130903988,
	      2130903990,
	      2130904035,
	      2130904080,
	      2130904081,
	      2130904082,
	      2130904438 };
	    // Eight consecutive values, 2130903978 to 2130903985.
	    idList106 = new int[] {
	      2130903978,
	      2130903979,
	      2130903980,
	      2130903981,
	      2130903982,
	      2130903983,
	      2130903984,
	      2130903985 };
	    // Two large values.
	    idList107 = new int[] {
	      2130904010,
	      2130904013 };
	    // Twenty-five entries: nine small values then sixteen large ones.
	    idList108 = new int[] {
	      16842901,
	      16842902,
	      16842903,
	      16842904,
	      16842927,
	      16843087,
	      16843108,
	      16843692,
	      16844085,
	      2130903150,
	      2130903151,
	      2130904143,
	      2130904339,
	      2130904340,
	      2130904341,
	      2130904342,
	      2130904343,
	      2130904357,
	      2130904358,
	      2130904359,
	      2130904360,
	      2130904365,
	      2130904366,
	      2130904367,
	      2130904368 };
	    // Six large values, ascending.
	    idList109 = new int[] {
	      2130903100,
	      2130903376,
	      2130903756,
	      2130903949,
	      2130903989,
	      2130904186 };
	    // Two large values.
	    idList110 = new int[] {
	      2130903394,
	      2130903757 };
	    // Three consecutive values, 2130904298 to 2130904300.
	    idList111 = new int[] {
	      2130904298,
	      2130904299,
	      2130904300 };
	    // Three small values followed by two large ones.
	    idList112 = new int[] {
	      16843093,
	      16843097,
	      16843173,
	      2130903874,
	      2130904168 };
	    // Fourteen large values, ascending.
	    idList113 = new int[] {
	      2130903125,
	      2130903440,
	      2130903634,
	      2130903635,
	      2130903640,
	      2130903641,
	      2130903645,
	      2130903646,
	      2130903647,
	      2130903659,
	      2130903660,
	      2130903661,
	      2130903751,
	      2130903933 };
	    // Five large values.
	    idList114 = new int[] {
	      2130903568,
	      2130903643,
	      2130903935,
	      2130904019,
	      2130904025 };
	    // Thirty-five entries: four small values then thirty-one large ones.
	    idList115 = new int[] {
	      16842931,
	      16842964,
	      16842973,
	      16843039,
	      2130903155,
	      2130903411,
	      2130903412,
	      2130903431,
	      2130903440,
	      2130903568,
	      2130903635,
	      2130903637,
	      2130903639,
	      2130903640,
	      2130903641,
	      2130903642,
	      2130903647,
	      2130903648,
	      2130903649,
	      2130903650,
	      2130903651,
	      2130903652,
	      2130903653,
	      2130903654,
	      2130903658,
	      2130903661,
	      2130903662,
	      2130903933,
	      2130904168,
	      2130904176,
	      2130904249,
	      2130904250,
	      2130904251,
	      2130904252,
	      2130904418 };
	    // Two large values.
	    idList116 = new int[] {
	      2130903263,
	      2130904296 };
	    // Nineteen large values, ascending.
	    idList117 = new int[] {
	      2130903107,
	      2130903416,
	      2130903417,
	      2130903418,
	      2130903831,
	      2130903923,
	      2130903930,
	      2130903994,
	      2130904003,
	      2130904015,
	      2130904109,
	      2130904214,
	      2130904215,
	      2130904216,
	      2130904217,
	      2130904218,
	      2130904421,
	      2130904422,
	      2130904423 };
	    // Eleven consecutive values, 2130904069 to 2130904079; they start right after idList121's
	    // last value.
	    idList118 = new int[] {
	      2130904069,
	      2130904070,
	      2130904071,
	      2130904072,
	      2130904073,
	      2130904074,
	      2130904075,
	      2130904076,
	      2130904077,
	      2130904078,
	      2130904079 };
	    // Six large values.
	    idList119 = new int[] {
	      2130903105,
	      2130904026,
	      2130904086,
	      2130904219,
	      2130904390,
	      2130904501 };
	    // A single large value.
	    idList120 = new int[] {
	      2130904247 };
	    // Three consecutive values, 2130904066 to 2130904068.
	    idList121 = new int[] {
	      2130904066,
	      2130904067,
	      2130904068 };
	    // Two small values followed by one large one.
	    idList122 = new int[] {
	      16843126,
	      16843465,
	      2130904016 };
	    // A single large value.
	    idList123 = new int[] {
	      2130904231 };
	    // Two small values followed by three large ones.
	    idList124 = new int[] {
	      16842972,
	      16843551,
	      2130903798,
	      2130903989,
	      2130904475 };
	    // One value, also the middle entry of idList034.
	    idList125 = new int[] {
	      2130903906 };
	    // Two large values.
	    idList126 = new int[] {
	      2130903940,
	      2130904467 };
	    // Two large values.
	    idList127 = new int[] {
	      2130904018,
	      2130904024 };
	    // Three small values followed by nine large ones.
	    idList128 = new int[] {
	      16842948,
	      16842987,
	      16842993,
	      2130903496,
	      2130903497,
	      2130903498,
	      2130903499,
	      2130903500,
	      2130903758,
	      2130904107,
	      2130904205,
	      2130904221 };
	    // Eight large values in three groups, ending with the run 2130904484 to 2130904487.
	    idList129 = new int[] {
	      2130903160,
	      2130903161,
	      2130904419,
	      2130904420,
	      2130904484,
	      2130904485,
	      2130904486,
	      2130904487 };
	    // A single large value.
	    idList130 = new int[] {
	      2130903623 };
	    // A single large value.
	    idList131 = new int[] {
	      2130903144 };
	    // Twenty-seven entries: seven small values then twenty large ones.
	    idList132 = new int[] {
	      16842804,
	      16842970,
	      16843039,
	      16843087,
	      16843088,
	      16843296,
	      16843364,
	      2130903095,
	      2130903096,
	      2130903109,
	      2130903268,
	      2130903329,
	      2130903397,
	      2130903558,
	      2130903568,
	      2130903576,
	      2130903596,
	      2130903755,
	      2130904083,
	      2130904084,
	      2130904147,
	      2130904148,
	      2130904149,
	      2130904253,
	      2130904262,
	      2130904465,
	      2130904476 };
	    // Ten values around a gap: 2130903358–2130903362 and 2130903364–2130903368, without
	    // 2130903363.
	    idList133 = new int[] {
	      2130903358,
	      2130903359,
	      2130903360,
	      2130903361,
	      2130903362,
	      2130903364,
	      2130903365,
	      2130903366,
	      2130903367,
	      2130903368 };
	    // Eleven entries; the first seven run from 2130903346 to 2130903352 without a gap.
	    idList134 = new int[] {
	      2130903346,
	      2130903347,
	      2130903348,
	      2130903349,
	      2130903350,
	      2130903351,
	      2130903352,
	      2130904168,
	      2130904176,
	      2130904243,
	      2130904246 };
	    // Twenty-three entries: five small values then eighteen large ones.
	    idList135 = new int[] {
	      16842766,
	      16842788,
	      16843078,
	      16843486,
	      16843487,
	      2130903566,
	      2130903567,
	      2130903749,
	      2130903750,
	      2130903941,
	      2130904372,
	      2130904373,
	      2130904377,
	      2130904378,
	      2130904379,
	      2130904383,
	      2130904384,
	      2130904385,
	      2130904389,
	      2130904425,
	      2130904426,
	      2130904427,
	      2130904432 };
	    // Three consecutive values, 2130904202 to 2130904204.
	    idList136 = new int[] {
	      2130904202,
	      2130904203,
	      2130904204 };
	    // One small value followed by nine large ones.
	    idList137 = new int[] {
	      16843039,
	      2130903079,
	      2130903098,
	      2130903122,
	      2130903125,
	      2130903126,
	      2130903440,
	      2130903924,
	      2130904168,
	      2130904176 };
	    // Four small values followed by one large one.
	    idList138 = new int[] {
	      16842930,
	      16843126,
	      16843131,
	      16843362,
	      2130904056 };
	    // One small value and one large one; the large value also starts idList158.
	    idList139 = new int[] {
	      16842960,
	      2130903337 };
	    // Same six values as idList008, in its own array.
	    idList140 = new int[] {
	      16843036,
	      16843156,
	      16843157,
	      16843158,
	      16843532,
	      16843533 };
	    // A single small value, also found in idList009 and idList010.
	    idList141 = new int[] {
	      16843161 };
	    // A single large value.
	    idList142 = new int[] {
	      2130903399 };
	    // Twenty-seven consecutive values, 2130904115 to 2130904141, so idList143[k] is 2130904115
	    // + k.
	    idList143 = new int[] {
	      2130904115,
	      2130904116,
	      2130904117,
	      2130904118,
	      2130904119,
	      2130904120,
	      2130904121,
	      2130904122,
	      2130904123,
	      2130904124,
	      2130904125,
	      2130904126,
	      2130904127,
	      2130904128,
	      2130904129,
	      2130904130,
	      2130904131,
	      2130904132,
	      2130904133,
	      2130904134,
	      2130904135,
	      2130904136,
	      2130904137,
	      2130904138,
	      2130904139,
	      2130904140,
	      2130904141 };
	    // Twenty-two consecutive values, 2130903726 to 2130903747.
	    idList144 = new int[] {
	      2130903726,
	      2130903727,
	      2130903728,
	      2130903729,
	      2130903730,
	      2130903731,
	      2130903732,
	      2130903733,
	      2130903734,
	      2130903735,
	      2130903736,
	      2130903737,
	      2130903738,
	      2130903739,
	      2130903740,
	      2130903741,
	      2130903742,
	      2130903743,
	      2130903744,
	      2130903745,
	      2130903746,
	      2130903747 };
	    // Three small values followed by eleven large ones.
	    idList145 = new int[] {
	      16843044,
	      16843045,
	      16843074,
	      2130904187,
	      2130904213,
	      2130904263,
	      2130904264,
	      2130904266,
	      2130904380,
	      2130904381,
	      2130904382,
	      2130904424,
	      2130904434,
	      2130904435 };
	    // One value, 2130904466, also found in idList093 and idList095.
	    idList146 = new int[] {
	      2130904466 };
	    // Three small values.
	    idList147 = new int[] {
	      16842754,
	      16842994,
	      16843087 };
	    // Twenty-seven values from 2130904267 to 2130904295, with 2130904289 and 2130904292 left
	    // out of the run.
	    idList148 = new int[] {
	      2130904267,
	      2130904268,
	      2130904269,
	      2130904270,
	      2130904271,
	      2130904272,
	      2130904273,
	      2130904274,
	      2130904275,
	      2130904276,
	      2130904277,
	      2130904278,
	      2130904279,
	      2130904280,
	      2130904281,
	      2130904282,
	      2130904283,
	      2130904284,
	      2130904285,
	      2130904286,
	      2130904287,
	      2130904288,
	      2130904290,
	      2130904291,
	      2130904293,
	      2130904294,
	      2130904295 };
	    // Sixteen entries: twelve small values then four large ones that match the tail of
	    // idList018.
	    idList149 = new int[] {
	      16842901,
	      16842902,
	      16842903,
	      16842904,
	      16842906,
	      16842907,
	      16843105,
	      16843106,
	      16843107,
	      16843108,
	      16843692,
	      16844165,
	      2130903541,
	      2130903550,
	      2130904301,
	      2130904356 };
	    // Fourteen entries: nine small values then five large ones.
	    idList150 = new int[] {
	      16842901,
	      16842902,
	      16842903,
	      16843087,
	      16843105,
	      16843106,
	      16843107,
	      16843108,
	      16843692,
	      2130903150,
	      2130903151,
	      2130904347,
	      2130904357,
	      2130904358 };
	    // A single large value.
	    idList151 = new int[] {
	      2130904351 };
	    // Seventy-one entries: seven small values then sixty-four large ones in several runs.
	    idList152 = new int[] {
	      16842766,
	      16842906,
	      16843039,
	      16843071,
	      16843088,
	      16843095,
	      16843098,
	      2130903162,
	      2130903163,
	      2130903164,
	      2130903165,
	      2130903166,
	      2130903167,
	      2130903168,
	      2130903169,
	      2130903170,
	      2130903171,
	      2130903172,
	      2130903369,
	      2130903370,
	      2130903371,
	      2130903372,
	      2130903373,
	      2130903374,
	      2130903446,
	      2130903447,
	      2130903448,
	      2130903449,
	      2130903450,
	      2130903451,
	      2130903452,
	      2130903453,
	      2130903459,
	      2130903460,
	      2130903461,
	      2130903462,
	      2130903463,
	      2130903465,
	      2130903466,
	      2130903470,
	      2130903570,
	      2130903571,
	      2130903572,
	      2130903573,
	      2130903579,
	      2130903580,
	      2130903581,
	      2130903582,
	      2130904030,
	      2130904031,
	      2130904032,
	      2130904033,
	      2130904034,
	      2130904044,
	      2130904045,
	      2130904046,
	      2130904058,
	      2130904059,
	      2130904060,
	      2130904168,
	      2130904176,
	      2130904224,
	      2130904225,
	      2130904226,
	      2130904227,
	      2130904228,
	      2130904229,
	      2130904230,
	      2130904259,
	      2130904260,
	      2130904261 };
	    // One small value followed by two consecutive large ones.
	    idList153 = new int[] {
	      16842804,
	      2130903454,
	      2130903455 };
	    // Thirty entries: two small values then twenty-eight large ones; it shares the run
	    // 2130903340 to 2130903345 with idList001.
	    idList154 = new int[] {
	      16842927,
	      16843072,
	      2130903181,
	      2130903276,
	      2130903277,
	      2130903340,
	      2130903341,
	      2130903342,
	      2130903343,
	      2130903344,
	      2130903345,
	      2130903850,
	      2130903852,
	      2130903925,
	      2130903933,
	      2130903997,
	      2130903998,
	      2130904056,
	      2130904254,
	      2130904256,
	      2130904257,
	      2130904394,
	      2130904398,
	      2130904399,
	      2130904400,
	      2130904401,
	      2130904402,
	      2130904403,
	      2130904405,
	      2130904406 };
	    // Seven small values followed by one large one.
	    idList155 = new int[] {
	      16842804,
	      16842904,
	      16842965,
	      16842998,
	      16843071,
	      16843072,
	      16843087,
	      2130903125 };
	    // Eleven small values followed by one large one.
	    idList156 = new int[] {
	      16843552,
	      16843553,
	      16843554,
	      16843555,
	      16843556,
	      16843557,
	      16843558,
	      16843559,
	      16843560,
	      16843770,
	      16843840,
	      2130904436 };
	    // One small value followed by ten large ones.
	    idList157 = new int[] {
	      16842960,
	      2130903115,
	      2130903333,
	      2130903334,
	      2130903435,
	      2130903757,
	      2130903986,
	      2130904035,
	      2130904222,
	      2130904437,
	      2130904439 };
	    // Five large values.
	    idList158 = new int[] {
	      2130903337,
	      2130904101,
	      2130904102,
	      2130904103,
	      2130904104 };
	    // Two small values followed by three large ones.
	    idList159 = new int[] {
	      16842752,
	      16842970,
	      2130904020,
	      2130904023,
	      2130904369 };
	    // One small value followed by two consecutive large ones.
	    idList160 = new int[] {
	      16842964,
	      2130903125,
	      2130903126 };
	    // A single small value.
	    idList161 = new int[] {
	      16842948 };
	    // Three small values.
	    idList162 = new int[] {
	      16842960,
	      16842994,
	      16842995 };
	    // One small value followed by fourteen large ones.
	    idList163 = new int[] {
	      16842960,
	      2130903042,
	      2130903043,
	      2130903262,
	      2130903435,
	      2130903597,
	      2130903598,
	      2130903986,
	      2130903991,
	      2130904014,
	      2130904035,
	      2130904164,
	      2130904437,
	      2130904462,
	      2130904471 };
	    // Ten large values in two runs, 2130903625–2130903628 and 2130904156–2130904162 without
	    // 2130904159.
	    idList164 = new int[] {
	      2130903625,
	      2130903626,
	      2130903627,
	      2130903628,
	      2130904156,
	      2130904157,
	      2130904158,
	      2130904160,
	      2130904161,
	      2130904162 };
	    // The pair 2130904092 and 2130904093; idList166 holds the next two values.
	    idList165 = new int[] {
	      2130904092,
	      2130904093 };
	    // The pair 2130904094 and 2130904095, just before idList041's run.
	    idList166 = new int[] {
	      2130904094,
	      2130904095 };
	    // A single value, also present in idList040.
	    idList167 = new int[] {
	      2130903332 };
	    // Twelve values: 2130903504, then the consecutive run 2130903611 to 2130903621.
	    idList168 = new int[] {
	      2130903504,
	      2130903611,
	      2130903612,
	      2130903613,
	      2130903614,
	      2130903615,
	      2130903616,
	      2130903617,
	      2130903618,
	      2130903619,
	      2130903620,
	      2130903621 };
	    // Three consecutive values, 2130904446 to 2130904448; idList170 starts with the next one.
	    idList169 = new int[] {
	      2130904446,
	      2130904447,
	      2130904448 };
	    // The last array assigned, with thirteen consecutive values, 2130904449 to 2130904461.
	    // After this assignment every idList field holds a non-null array, so reads made after
	    // class initialization never see null.
	    idList170 = new int[] {
	      2130904449,
	      2130904450,
	      2130904451,
	      2130904452,
	      2130904453,
	      2130904454,
	      2130904455,
	      2130904456,
	      2130904457,
	      2130904458,
	      2130904459,
	      2130904460,
	      2130904461 };

	}

}

/*
 * Holds nothing but constants: 389 int index fields, 79 int arrays of attribute ids, and three
 * fields that mirror a styleable array and two of its indices from the ConstraintLayout library.
 * An index is used as a zero-based position into one of the arrays. No field records which array a
 * given index belongs to, so whoever reads them must keep that pairing. There are no methods. The
 * arrays are built once, when the class is initialized, and their contents are the only state that
 * could change later.
 */
package unnamed;

/** Resource attribute id arrays and the indices into them. */
public final class AttributeIds {
   /**
    * Each attrIndex value is a literal, so it is a compile-time constant. Java copies it into
    * every class that reads it when that class is compiled, so a changed value reaches callers
    * only after they are recompiled. The values run from 0 to 123 and many repeat. An index n
    * picks entry n, so this 2 selects the third id of whatever array it is applied to; applied to
    * attrIdList01, it gives 2130903124.
    */
   public static final int attrIndex001 = 2;
   public static final int attrIndex002 = 75;
   public static final int attrIndex003 = 30;
   public static final int attrIndex004 = 68;
   public static final int attrIndex005 = 76;
   public static final int attrIndex006 = 91;
   public static final int attrIndex007 = 72;
   public static final int attrIndex008 = 81;
   /**
    * Holds 26, the same value as attrIndex015 below. Both fields read the same slot of any given
    * array, but they are separate constants, so editing one leaves the other pointing at slot 26.
    */
   public static final int attrIndex009 = 26;
   public static final int attrIndex010 = 5;
   public static final int attrIndex011 = 25;
   public static final int attrIndex012 = 31;
   public static final int attrIndex013 = 80;
   public static final int attrIndex014 = 77;
   /**
    * Same value as attrIndex009. With attrIdList01, which has 29 entries (indices 0 to 28), 26 is
    * a valid position and yields 2130904258.
    */
   public static final int attrIndex015 = 26;
   public static final int attrIndex016 = 44;
   public static final int attrIndex017 = 10;
   /**
    * Zero picks the first entry. It is in range for every array here except the zero-length ones
    * (attrIdList04, 35, 36 and 37), where even index 0 throws ArrayIndexOutOfBoundsException.
    */
   public static final int attrIndex018 = 0;
   public static final int attrIndex019 = 11;
   public static final int attrIndex020 = 2;
   public static final int attrIndex021 = 4;
   public static final int attrIndex022 = 10;
   public static final int attrIndex023 = 15;
   public static final int attrIndex024 = 79;
   /**
    * An index of 108 needs an array of at least 109 entries. attrIdList24 has exactly 108 entries
    * (indices 0 to 107), so 108 is one past its end. attrIdList15, 20, 21 and 25 are long enough.
    */
   public static final int attrIndex025 = 108;
   public static final int attrIndex026 = 6;
   public static final int attrIndex027 = 3;
   public static final int attrIndex028 = 107;
   public static final int attrIndex029 = 29;
   public static final int attrIndex030 = 9;
   public static final int attrIndex031 = 28;
   public static final int attrIndex032 = 82;
   public static final int attrIndex033 = 16;
   public static final int attrIndex034 = 19;
   public static final int attrIndex035 = 46;
   public static final int attrIndex036 = 58;
   public static final int attrIndex037 = 62;
   public static final int attrIndex038 = 23;
   /**
    * Another zero. It shares slot 0 with attrIndex018, attrIndex058 and the other zero-valued
    * fields, so all of them name the first entry of their array.
    */
   public static final int attrIndex039 = 0;
   public static final int attrIndex040 = 17;
   public static final int attrIndex041 = 19;
   public static final int attrIndex042 = 49;
   public static final int attrIndex043 = 3;
   public static final int attrIndex044 = 78;
   public static final int attrIndex045 = 11;
   public static final int attrIndex046 = 5;
   public static final int attrIndex047 = 68;
   public static final int attrIndex048 = 69;
   public static final int attrIndex049 = 61;
   public static final int attrIndex050 = 73;
   /**
    * Value 117 fits attrIdList15 (127 entries), attrIdList20 (124) and attrIdList25 (122). It
    * falls outside attrIdList21, whose 115 entries stop at index 114.
    */
   public static final int attrIndex051 = 117;
   public static final int attrIndex052 = 27;
   public static final int attrIndex053 = 86;
   public static final int attrIndex054 = 22;
   public static final int attrIndex055 = 21;
   public static final int attrIndex056 = 94;
   public static final int attrIndex057 = 69;
   public static final int attrIndex058 = 0;
   public static final int attrIndex059 = 71;
   public static final int attrIndex060 = 90;
   /**
    * Holds 45, as does attrIndex062 on the next line. Adjacent fields are therefore not guaranteed
    * to hold consecutive or distinct slots.
    */
   public static final int attrIndex061 = 45;
   public static final int attrIndex062 = 45;
   public static final int attrIndex063 = 6;
   public static final int attrIndex064 = 1;
   public static final int attrIndex065 = 60;
   public static final int attrIndex066 = 83;
   public static final int attrIndex067 = 81;
   public static final int attrIndex068 = 1;
   public static final int attrIndex069 = 62;
   public static final int attrIndex070 = 29;
   public static final int attrIndex071 = 96;
   public static final int attrIndex072 = 24;
   public static final int attrIndex073 = 98;
   public static final int attrIndex074 = 87;
   public static final int attrIndex075 = 105;
   public static final int attrIndex076 = 67;
   public static final int attrIndex077 = 51;
   public static final int attrIndex078 = 52;
   public static final int attrIndex079 = 79;
   public static final int attrIndex080 = 102;
   public static final int attrIndex081 = 107;
   public static final int attrIndex082 = 54;
   public static final int attrIndex083 = 111;
   public static final int attrIndex084 = 3;
   public static final int attrIndex085 = 75;
   public static final int attrIndex086 = 56;
   /**
    * Value 123 is the largest index in the class and needs at least 124 entries. attrIdList20 has
    * exactly 124, so here 123 is its last element, 2130904475. attrIdList15, with 127 entries,
    * also holds it.
    */
   public static final int attrIndex087 = 123;
   public static final int attrIndex088 = 15;
   public static final int attrIndex089 = 99;
   public static final int attrIndex090 = 102;
   public static final int attrIndex091 = 106;
   public static final int attrIndex092 = 85;
   public static final int attrIndex093 = 15;
   public static final int attrIndex094 = 33;
   public static final int attrIndex095 = 111;
   public static final int attrIndex096 = 105;
   public static final int attrIndex097 = 106;
   public static final int attrIndex098 = 96;
   public static final int attrIndex099 = 6;
   /**
    * Value 121 is the last valid position of attrIdList25, which has 122 entries. It is still in
    * range for attrIdList20 and attrIdList15, but not for attrIdList21 or attrIdList24.
    */
   public static final int attrIndex100 = 121;
   public static final int attrIndex101 = 16;
   public static final int attrIndex102 = 93;
   public static final int attrIndex103 = 17;
   public static final int attrIndex104 = 33;
   public static final int attrIndex105 = 1;
   public static final int attrIndex106 = 2;
   public static final int attrIndex107 = 31;
   public static final int attrIndex108 = 64;
   public static final int attrIndex109 = 101;
   public static final int attrIndex110 = 118;
   public static final int attrIndex111 = 119;
   public static final int attrIndex112 = 40;
   public static final int attrIndex113 = 88;
   public static final int attrIndex114 = 42;
   public static final int attrIndex115 = 63;
   public static final int attrIndex116 = 73;
   /**
    * attrIndex117 and attrIndex118 both hold 4. In attrIdList01 that is 2130903341. In a
    * four-entry array such as attrIdList12 (indices 0 to 3), 4 is one past the end.
    */
   public static final int attrIndex117 = 4;
   public static final int attrIndex118 = 4;
   public static final int attrIndex119 = 43;
   public static final int attrIndex120 = 18;
   public static final int attrIndex121 = 23;
   public static final int attrIndex122 = 8;
   public static final int attrIndex123 = 47;
   public static final int attrIndex124 = 13;
   public static final int attrIndex125 = 29;
   public static final int attrIndex126 = 89;
   public static final int attrIndex127 = 100;
   public static final int attrIndex128 = 5;
   public static final int attrIndex129 = 74;
   public static final int attrIndex130 = 9;
   public static final int attrIndex131 = 1;
   public static final int attrIndex132 = 39;
   public static final int attrIndex133 = 2;
   public static final int attrIndex134 = 32;
   public static final int attrIndex135 = 60;
   public static final int attrIndex136 = 22;
   public static final int attrIndex137 = 49;
   public static final int attrIndex138 = 43;
   public static final int attrIndex139 = 21;
   public static final int attrIndex140 = 59;
   public static final int attrIndex141 = 98;
   public static final int attrIndex142 = 16;
   public static final int attrIndex143 = 8;
   public static final int attrIndex144 = 12;
   /**
    * Zero again, so it reads the first id of its array. In attrIdList20, 21, 24 and 25, which all
    * begin with 16842948, it yields that same value.
    */
   public static final int attrIndex145 = 0;
   public static final int attrIndex146 = 16;
   public static final int attrIndex147 = 82;
   public static final int attrIndex148 = 7;
   public static final int attrIndex149 = 24;
   public static final int attrIndex150 = 2;
   public static final int attrIndex151 = 6;
   public static final int attrIndex152 = 66;
   public static final int attrIndex153 = 88;
   public static final int attrIndex154 = 13;
   public static final int attrIndex155 = 90;
   public static final int attrIndex156 = 56;
   public static final int attrIndex157 = 10;
   public static final int attrIndex158 = 92;
   public static final int attrIndex159 = 27;
   public static final int attrIndex160 = 81;
   public static final int attrIndex161 = 86;
   public static final int attrIndex162 = 17;
   public static final int attrIndex163 = 92;
   public static final int attrIndex164 = 94;
   public static final int attrIndex165 = 3;
   public static final int attrIndex166 = 14;
   public static final int attrIndex167 = 116;
   public static final int attrIndex168 = 21;
   public static final int attrIndex169 = 103;
   public static final int attrIndex170 = 34;
   public static final int attrIndex171 = 8;
   public static final int attrIndex172 = 25;
   public static final int attrIndex173 = 28;
   public static final int attrIndex174 = 2;
   public static final int attrIndex175 = 48;
   public static final int attrIndex176 = 17;
   public static final int attrIndex177 = 66;
   public static final int attrIndex178 = 69;
   public static final int attrIndex179 = 87;
   public static final int attrIndex180 = 20;
   public static final int attrIndex181 = 92;
   public static final int attrIndex182 = 83;
   public static final int attrIndex183 = 32;
   public static final int attrIndex184 = 104;
   public static final int attrIndex185 = 3;
   public static final int attrIndex186 = 89;
   public static final int attrIndex187 = 47;
   public static final int attrIndex188 = 6;
   public static final int attrIndex189 = 3;
   public static final int attrIndex190 = 65;
   public static final int attrIndex191 = 55;
   public static final int attrIndex192 = 103;
   public static final int attrIndex193 = 6;
   public static final int attrIndex194 = 67;
   /**
    * Value 68 sits inside attrIdList41 (76 entries) and the four long arrays, but beyond
    * attrIdList01, attrIdList14 and most of the short lists.
    */
   public static final int attrIndex195 = 68;
   public static final int attrIndex196 = 95;
   public static final int attrIndex197 = 36;
   public static final int attrIndex198 = 39;
   public static final int attrIndex199 = 106;
   public static final int attrIndex200 = 67;
   public static final int attrIndex201 = 9;
   public static final int attrIndex202 = 53;
   public static final int attrIndex203 = 80;
   public static final int attrIndex204 = 3;
   public static final int attrIndex205 = 93;
   public static final int attrIndex206 = 53;
   public static final int attrIndex207 = 109;
   public static final int attrIndex208 = 14;
   public static final int attrIndex209 = 107;
   public static final int attrIndex210 = 3;
   public static final int attrIndex211 = 70;
   public static final int attrIndex212 = 28;
   public static final int attrIndex213 = 58;
   public static final int attrIndex214 = 64;
   public static final int attrIndex215 = 35;
   public static final int attrIndex216 = 7;
   public static final int attrIndex217 = 3;
   public static final int attrIndex218 = 71;
   public static final int attrIndex219 = 64;
   public static final int attrIndex220 = 75;
   public static final int attrIndex221 = 84;
   public static final int attrIndex222 = 34;
   public static final int attrIndex223 = 28;
   public static final int attrIndex224 = 101;
   public static final int attrIndex225 = 96;
   public static final int attrIndex226 = 15;
   public static final int attrIndex227 = 4;
   public static final int attrIndex228 = 38;
   public static final int attrIndex229 = 8;
   /**
    * Value 120 fits attrIdList15, 20 and 25. In attrIdList20 it is the fourth-to-last entry,
    * 2130904438, because 124 entries end at index 123.
    */
   public static final int attrIndex230 = 120;
   public static final int attrIndex231 = 97;
   public static final int attrIndex232 = 7;
   public static final int attrIndex233 = 87;
   public static final int attrIndex234 = 27;
   public static final int attrIndex235 = 41;
   public static final int attrIndex236 = 5;
   public static final int attrIndex237 = 94;
   public static final int attrIndex238 = 1;
   /**
    * attrIndex239 and attrIndex240 both hold 60. Two constants with the same value still read the
    * same slot, even if callers apply them to different arrays.
    */
   public static final int attrIndex239 = 60;
   public static final int attrIndex240 = 60;
   public static final int attrIndex241 = 51;
   public static final int attrIndex242 = 98;
   public static final int attrIndex243 = 76;
   public static final int attrIndex244 = 8;
   public static final int attrIndex245 = 13;
   public static final int attrIndex246 = 85;
   public static final int attrIndex247 = 65;
   public static final int attrIndex248 = 57;
   public static final int attrIndex249 = 0;
   public static final int attrIndex250 = 56;
   public static final int attrIndex251 = 55;
   public static final int attrIndex252 = 50;
   public static final int attrIndex253 = 66;
   public static final int attrIndex254 = 41;
   public static final int attrIndex255 = 17;
   public static final int attrIndex256 = 40;
   public static final int attrIndex257 = 7;
   public static final int attrIndex258 = 46;
   public static final int attrIndex259 = 58;
   public static final int attrIndex260 = 61;
   public static final int attrIndex261 = 4;
   public static final int attrIndex262 = 109;
   public static final int attrIndex263 = 67;
   public static final int attrIndex264 = 44;
   /**
    * Value 114 is the last valid position of attrIdList21, which has 115 entries. Raising it by
    * one would run past that array's end, while the longer arrays still have room.
    */
   public static final int attrIndex265 = 114;
   public static final int attrIndex266 = 26;
   public static final int attrIndex267 = 32;
   public static final int attrIndex268 = 9;
   public static final int attrIndex269 = 88;
   public static final int attrIndex270 = 1;
   public static final int attrIndex271 = 0;
   public static final int attrIndex272 = 54;
   public static final int attrIndex273 = 68;
   public static final int attrIndex274 = 18;
   public static final int attrIndex275 = 57;
   public static final int attrIndex276 = 24;
   public static final int attrIndex277 = 56;
   public static final int attrIndex278 = 26;
   public static final int attrIndex279 = 24;
   public static final int attrIndex280 = 20;
   public static final int attrIndex281 = 35;
   public static final int attrIndex282 = 97;
   public static final int attrIndex283 = 34;
   public static final int attrIndex284 = 62;
   public static final int attrIndex285 = 4;
   public static final int attrIndex286 = 5;
   public static final int attrIndex287 = 97;
   public static final int attrIndex288 = 0;
   /**
    * attrIndex289 and attrIndex290 share 59, repeating the pattern of equal neighbours seen at 045
    * and 060.
    */
   public static final int attrIndex289 = 59;
   public static final int attrIndex290 = 59;
   public static final int attrIndex291 = 104;
   public static final int attrIndex292 = 54;
   public static final int attrIndex293 = 65;
   public static final int attrIndex294 = 104;
   public static final int attrIndex295 = 19;
   public static final int attrIndex296 = 1;
   public static final int attrIndex297 = 5;
   public static final int attrIndex298 = 1;
   public static final int attrIndex299 = 22;
   public static final int attrIndex300 = 108;
   public static final int attrIndex301 = 4;
   public static final int attrIndex302 = 85;
   public static final int attrIndex303 = 71;
   public static final int attrIndex304 = 23;
   public static final int attrIndex305 = 65;
   /**
    * Value 113 fits attrIdList21 (one before its last slot), attrIdList25, attrIdList20 and
    * attrIdList15. In attrIdList24 it would be out of range.
    */
   public static final int attrIndex306 = 113;
   public static final int attrIndex307 = 23;
   public static final int attrIndex308 = 105;
   public static final int attrIndex309 = 33;
   public static final int attrIndex310 = 1;
   public static final int attrIndex311 = 82;
   /**
    * attrIndex312 and attrIndex313 are both 19. In attrIdList14, which has 22 entries, 19 selects
    * 2130903832.
    */
   public static final int attrIndex312 = 19;
   public static final int attrIndex313 = 19;
   public static final int attrIndex314 = 52;
   public static final int attrIndex315 = 2;
   public static final int attrIndex316 = 22;
   public static final int attrIndex317 = 63;
   public static final int attrIndex318 = 30;
   public static final int attrIndex319 = 90;
   public static final int attrIndex320 = 78;
   public static final int attrIndex321 = 71;
   public static final int attrIndex322 = 99;
   public static final int attrIndex323 = 6;
   public static final int attrIndex324 = 73;
   public static final int attrIndex325 = 74;
   public static final int attrIndex326 = 7;
   public static final int attrIndex327 = 48;
   public static final int attrIndex328 = 95;
   /**
    * attrIndex328 and attrIndex329 both hold 95, so code that reads both from the same array gets
    * the same id twice.
    */
   public static final int attrIndex329 = 95;
   public static final int attrIndex330 = 1;
   public static final int attrIndex331 = 80;
   public static final int attrIndex332 = 112;
   public static final int attrIndex333 = 14;
   public static final int attrIndex334 = 37;
   public static final int attrIndex335 = 20;
   public static final int attrIndex336 = 4;
   public static final int attrIndex337 = 70;
   public static final int attrIndex338 = 102;
   public static final int attrIndex339 = 18;
   public static final int attrIndex340 = 100;
   public static final int attrIndex341 = 114;
   public static final int attrIndex342 = 5;
   public static final int attrIndex343 = 22;
   public static final int attrIndex344 = 0;
   public static final int attrIndex345 = 42;
   public static final int attrIndex346 = 0;
   /**
    * attrIndex346 and attrIndex347 are both 0, alongside attrIndex344 above, so all three name the
    * first entry of their arrays.
    */
   public static final int attrIndex347 = 0;
   public static final int attrIndex348 = 69;
   public static final int attrIndex349 = 38;
   public static final int attrIndex350 = 72;
   public static final int attrIndex351 = 79;
   public static final int attrIndex352 = 31;
   public static final int attrIndex353 = 54;
   public static final int attrIndex354 = 77;
   public static final int attrIndex355 = 25;
   public static final int attrIndex356 = 74;
   public static final int attrIndex357 = 91;
   public static final int attrIndex358 = 83;
   public static final int attrIndex359 = 50;
   public static final int attrIndex360 = 8;
   /**
    * Value 122 exceeds attrIdList25, whose last index is 121. It is within attrIdList20 (last
    * index 123) and attrIdList15 (last index 126).
    */
   public static final int attrIndex361 = 122;
   public static final int attrIndex362 = 15;
   public static final int attrIndex363 = 66;
   public static final int attrIndex364 = 113;
   public static final int attrIndex365 = 18;
   public static final int attrIndex366 = 2;
   public static final int attrIndex367 = 7;
   public static final int attrIndex368 = 78;
   public static final int attrIndex369 = 70;
   public static final int attrIndex370 = 4;
   public static final int attrIndex371 = 30;
   public static final int attrIndex372 = 64;
   public static final int attrIndex373 = 61;
   public static final int attrIndex374 = 25;
   public static final int attrIndex375 = 112;
   public static final int attrIndex376 = 110;
   public static final int attrIndex377 = 101;
   public static final int attrIndex378 = 55;
   public static final int attrIndex379 = 72;
   public static final int attrIndex380 = 91;
   public static final int attrIndex381 = 76;
   public static final int attrIndex382 = 100;
   public static final int attrIndex383 = 18;
   public static final int attrIndex384 = 77;
   public static final int attrIndex385 = 57;
   public static final int attrIndex386 = 55;
   public static final int attrIndex387 = 16;
   public static final int attrIndex388 = 84;
   /**
    * The last index constant, 89. Like the rest, it is a plain literal with no link to a
    * particular array, so the pairing is decided entirely by the code that applies it.
    */
   public static final int attrIndex389 = 89;
   /**
    * Has 29 entries, so valid indices are 0 to 28. Like every array here, the field is final but
    * its elements are not: final only stops the field from being reassigned, and a write to any
    * element is seen by every reader of the field. Its entries 2130903340 to 2130903345 also
    * appear, in the same order, inside attrIdList71.
    */
   public static final int[] attrIdList01 = new int[]{2130903116, 2130903123, 2130903124, 2130903340, 2130903341, 2130903342, 2130903343, 2130903344, 2130903345, 2130903384, 2130903407, 2130903408, 2130903440, 2130903569, 2130903577, 2130903583, 2130903584, 2130903588, 2130903605, 2130903644, 2130903850, 2130904000, 2130904056, 2130904064, 2130904065, 2130904254, 2130904258, 2130904394, 2130904408};
   /**
    * A single-entry array, so only index 0 is valid. Its value, 16842931, is also the first
    * element of attrIdList43.
    */
   public static final int[] attrIdList02 = new int[]{16842931};
   /**
    * One entry, 16843071, which also appears inside attrIdList20, 21, 24 and 25. Index 0 is the
    * only position that does not throw.
    */
   public static final int[] attrIdList03 = new int[]{16843071};
   /**
    * Each new int[0] creates a distinct zero-length array, so this field and attrIdList35, 36 and
    * 37 are four separate objects. A loop over any of them runs zero times, and any index throws
    * ArrayIndexOutOfBoundsException.
    */
   public static final int[] attrIdList04 = new int[0];
   public static final int[] attrIdList05 = new int[]{2130903116, 2130903123, 2130903275, 2130903569, 2130904258, 2130904408};
   public static final int[] attrIdList06 = new int[]{2130903468, 2130903622};
   public static final int[] attrIdList07 = new int[]{16842994, 2130903184, 2130903187, 2130903839, 2130903840, 2130903995, 2130904188, 2130904197};
   /**
    * Holds the same six ids in the same order as attrIdList65. Each array initializer creates its
    * own object, so the two fields differ under == while java.util.Arrays.equals reports them
    * equal. A write to one does not show in the other.
    */
   public static final int[] attrIdList08 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
   /**
    * attrIdList09 ends with 16843161, and attrIdList10 starts with it. attrIdList66 consists of
    * that value alone, so one id sits at index 1 in the first array and index 0 in the other two.
    */
   public static final int[] attrIdList09 = new int[]{16842960, 16843161};
   public static final int[] attrIdList10 = new int[]{16843161, 16843849, 16843850, 16843851};
   public static final int[] attrIdList11 = new int[]{16843033, 2130904220, 2130904391, 2130904392};
   public static final int[] attrIdList12 = new int[]{16843074, 2130904386, 2130904387, 2130904388};
   public static final int[] attrIdList13 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
   /**
    * Has 22 entries, indices 0 to 21. Its last four ids (2130903541, 2130903550, 2130904301,
    * 2130904356) are also the last four of attrIdList69, at positions 12 to 15 of that array.
    */
   public static final int[] attrIdList14 = new int[]{16842804, 2130903110, 2130903111, 2130903112, 2130903113, 2130903114, 2130903421, 2130903422, 2130903423, 2130903424, 2130903426, 2130903427, 2130903428, 2130903429, 2130903444, 2130903503, 2130903541, 2130903550, 2130903752, 2130903832, 2130904301, 2130904356};
   /**
    * With 127 entries (indices 0 to 126), this is the longest array in the class. It is the only
    * one large enough for index values 124 to 126, though no index constant goes that high. Its
    * values ascend, with its two smaller ids first.
    */
   public static final int[] attrIdList15 = new int[]{16842839, 16842926, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903055, 2130903056, 2130903057, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903075, 2130903076, 2130903077, 2130903082, 2130903085, 2130903086, 2130903087, 2130903088, 2130903108, 2130903153, 2130903174, 2130903175, 2130903176, 2130903177, 2130903178, 2130903191, 2130903192, 2130903218, 2130903229, 2130903288, 2130903289, 2130903290, 2130903292, 2130903293, 2130903294, 2130903295, 2130903314, 2130903316, 2130903326, 2130903355, 2130903404, 2130903405, 2130903406, 2130903410, 2130903415, 2130903433, 2130903434, 2130903437, 2130903438, 2130903439, 2130903583, 2130903599, 2130903835, 2130903836, 2130903837, 2130903838, 2130903841, 2130903842, 2130903843, 2130903844, 2130903845, 2130903846, 2130903847, 2130903848, 2130903849, 2130904027, 2130904028, 2130904029, 2130904055, 2130904057, 2130904087, 2130904089, 2130904090, 2130904091, 2130904150, 2130904153, 2130904154, 2130904155, 2130904207, 2130904208, 2130904265, 2130904324, 2130904326, 2130904327, 2130904328, 2130904330, 2130904331, 2130904332, 2130904333, 2130904344, 2130904345, 2130904411, 2130904412, 2130904414, 2130904415, 2130904470, 2130904488, 2130904489, 2130904490, 2130904491, 2130904492, 2130904493, 2130904494, 2130904495, 2130904496, 2130904497};
   public static final int[] attrIdList16 = new int[]{2130903089};
   public static final int[] attrIdList17 = new int[]{2130903203, 2130903204, 2130903205, 2130903206, 2130903207, 2130903208, 2130903209, 2130903210, 2130903211, 2130903212};
   public static final int[] attrIdList18 = new int[]{16843173, 16843551, 16844359, 2130903090, 2130903748};
   public static final int[] attrIdList19 = new int[]{16843015, 2130903180, 2130903193, 2130903194};
   /**
    * Has 124 entries, so 123, the largest index constant, lands on its last element. Its first 27
    * entries match those of attrIdList24, so low indices give the same ids in both arrays; from
    * there on the two lists differ.
    */
   public static final int[] attrIdList20 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903094, 2130903097, 2130903134, 2130903135, 2130903136, 2130903214, 2130903335, 2130903336, 2130903419, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525, 2130903526, 2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903532, 2130903533, 2130903535, 2130903536, 2130903537, 2130903538, 2130903539, 2130903565, 2130903764, 2130903765, 2130903766, 2130903767, 2130903768, 2130903769, 2130903770, 2130903771, 2130903772, 2130903773, 2130903774, 2130903775, 2130903776, 2130903777, 2130903778, 2130903779, 2130903780, 2130903781, 2130903782, 2130903783, 2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903789, 2130903790, 2130903791, 2130903792, 2130903793, 2130903794, 2130903795, 2130903796, 2130903797, 2130903798, 2130903799, 2130903800, 2130903801, 2130903802, 2130903803, 2130903804, 2130903805, 2130903806, 2130903807, 2130903808, 2130903809, 2130903811, 2130903812, 2130903813, 2130903814, 2130903815, 2130903816, 2130903817, 2130903818, 2130903819, 2130903822, 2130903827, 2130903989, 2130903990, 2130904035, 2130904042, 2130904048, 2130904080, 2130904081, 2130904082, 2130904436, 2130904438, 2130904440, 2130904475};
   /**
    * Has 115 entries, indices 0 to 114. It begins with 16842948 like attrIdList20, but the next
    * value differs, 16842965 against 16842960. An index taken from one of these arrays generally
    * picks a different id in the other.
    */
   public static final int[] attrIdList21 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903134, 2130903135, 2130903136, 2130903214, 2130903256, 2130903257, 2130903258, 2130903259, 2130903260, 2130903332, 2130903335, 2130903336, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525, 2130903526, 2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903532, 2130903533, 2130903535, 2130903536, 2130903537, 2130903538, 2130903539, 2130903565, 2130903756, 2130903764, 2130903765, 2130903766, 2130903767, 2130903768, 2130903769, 2130903770, 2130903771, 2130903772, 2130903773, 2130903774, 2130903775, 2130903776, 2130903777, 2130903778, 2130903779, 2130903780, 2130903781, 2130903782, 2130903783, 2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903789, 2130903790, 2130903791, 2130903792, 2130903793, 2130903794, 2130903795, 2130903796, 2130903797, 2130903798, 2130903799, 2130903800, 2130903801, 2130903802, 2130903803, 2130903804, 2130903805, 2130903806, 2130903807, 2130903808, 2130903809, 2130903811, 2130903812, 2130903813, 2130903814, 2130903815, 2130903816, 2130903817, 2130903818, 2130903819, 2130903822, 2130903823, 2130903827};
   public static final int[] attrIdList22 = new int[]{2130904096, 2130904097, 2130904098, 2130904099};
   public static final int[] attrIdList23 = new int[]{2130903338, 2130904047};
   /**
    * Has 108 entries, indices 0 to 107. It holds 2130903991, which attrIdList20 lacks, and lacks
    * 2130903336, which attrIdList20 has. Past the shared opening, the same index can pick
    * different ids in the two arrays.
    */
   public static final int[] attrIdList24 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903094, 2130903097, 2130903134, 2130903135, 2130903136, 2130903214, 2130903335, 2130903419, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525, 2130903526, 2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903532, 2130903533, 2130903535, 2130903536, 2130903537, 2130903538, 2130903539, 2130903565, 2130903764, 2130903765, 2130903766, 2130903770, 2130903774, 2130903775, 2130903776, 2130903779, 2130903780, 2130903781, 2130903782, 2130903783, 2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903789, 2130903790, 2130903793, 2130903798, 2130903799, 2130903802, 2130903803, 2130903804, 2130903805, 2130903806, 2130903807, 2130903808, 2130903809, 2130903811, 2130903812, 2130903813, 2130903814, 2130903815, 2130903816, 2130903817, 2130903818, 2130903819, 2130903822, 2130903827, 2130903989, 2130903990, 2130903991, 2130904035, 2130904042, 2130904048, 2130904080, 2130904081, 2130904082, 2130904436, 2130904438, 2130904440, 2130904475};
   /**
    * Has 122 entries. It matches attrIdList20 for the first 13 entries, then inserts 16843189 and
    * 16843190, so later positions are shifted by two. For example, index 13 gives 16843189 here
    * but 16843551 in attrIdList20.
    */
   public static final int[] attrIdList25 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903094, 2130903097, 2130903134, 2130903135, 2130903136, 2130903214, 2130903331, 2130903335, 2130903336, 2130903402, 2130903419, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525, 2130903526, 2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903532, 2130903533, 2130903535, 2130903536, 2130903537, 2130903538, 2130903539, 2130903565, 2130903764, 2130903765, 2130903766, 2130903767, 2130903768, 2130903769, 2130903770, 2130903771, 2130903772, 2130903773, 2130903774, 2130903775, 2130903776, 2130903777, 2130903778, 2130903779, 2130903780, 2130903781, 2130903783, 2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903789, 2130903790, 2130903791, 2130903792, 2130903793, 2130903794, 2130903795, 2130903796, 2130903797, 2130903798, 2130903799, 2130903800, 2130903801, 2130903802, 2130903803, 2130903804, 2130903806, 2130903807, 2130903808, 2130903809, 2130903811, 2130903812, 2130903813, 2130903814, 2130903815, 2130903816, 2130903817, 2130903818, 2130903819, 2130903822, 2130903827, 2130903989, 2130903990, 2130904035, 2130904042, 2130904048, 2130904082, 2130904438, 2130904440};
   public static final int[] attrIdList26 = new int[]{2130903106, 2130903378, 2130903379, 2130903380, 2130903381, 2130903382, 2130903383, 2130903385, 2130903386, 2130903387, 2130903936};
   public static final int[] attrIdList27 = new int[]{2130903103, 2130903104, 2130903133, 2130903287, 2130903425, 2130903556, 2130904206, 2130904371};
   public static final int[] attrIdList28 = new int[]{2130903542, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548};
   public static final int[] attrIdList29 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903540, 2130903549, 2130903550, 2130903551, 2130904445};
   public static final int[] attrIdList30 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
   public static final int[] attrIdList31 = new int[]{16843173, 16844052};
   public static final int[] attrIdList32 = new int[]{2130903092, 2130903149, 2130903173, 2130903354, 2130903375, 2130903600, 2130903601, 2130903602, 2130903603, 2130904017, 2130904110, 2130904111, 2130904142, 2130904477};
   /**
    * Has 19 entries. Its first twelve ids are 16843551 to 16843560 followed by 16843770 and
    * 16843840, and attrIdList72 repeats most of that run without the leading 16843551.
    */
   public static final int[] attrIdList33 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903377, 2130903555, 2130903989, 2130903991, 2130904436, 2130904438, 2130904440};
   /**
    * Has 21 entries, like attrIdList39. The two arrays match up to index 15 and then diverge. Here
    * the tail is 2130904479 to 2130904483; in attrIdList39 it is 2130904478 to 2130904482, so the
    * same tail index picks a neighbouring id in each.
    */
   public static final int[] attrIdList34 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903377, 2130903555, 2130903989, 2130903991, 2130904438, 2130904440, 2130904479, 2130904480, 2130904481, 2130904482, 2130904483};
   /**
    * Zero-length like attrIdList04. Each of these empty fields is its own array object, so code
    * must not rely on comparing them by reference.
    */
   public static final int[] attrIdList35 = new int[0];
   public static final int[] attrIdList36 = new int[0];
   public static final int[] attrIdList37 = new int[0];
   public static final int[] attrIdList38 = new int[]{2130903377, 2130903419, 2130903555, 2130903723, 2130903991, 2130904035, 2130904037, 2130904038, 2130904039, 2130904040, 2130904200, 2130904438};
   /**
    * Identical to attrIdList34 up to index 15. Index 16 gives 2130904478 here but 2130904479
    * there, and index 20 gives 2130904482 here against 2130904483 there.
    */
   public static final int[] attrIdList39 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903377, 2130903555, 2130903989, 2130903991, 2130904438, 2130904440, 2130904478, 2130904479, 2130904480, 2130904481, 2130904482};
   public static final int[] attrIdList40 = new int[]{2130903555, 2130903991, 2130903992, 2130903993, 2130904009, 2130904011, 2130904012, 2130904442, 2130904443, 2130904444, 2130904472, 2130904473, 2130904474};
   /**
    * Has 76 entries, indices 0 to 75. It begins with 16842948 and 16842996, skipping several ids
    * that attrIdList20 holds at the start, so its positions do not line up with that array.
    */
   public static final int[] attrIdList41 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130903134, 2130903135, 2130903136, 2130903214, 2130903335, 2130903336, 2130903565, 2130903764, 2130903765, 2130903766, 2130903767, 2130903768, 2130903769, 2130903770, 2130903771, 2130903772, 2130903773, 2130903774, 2130903775, 2130903776, 2130903777, 2130903778, 2130903779, 2130903780, 2130903781, 2130903782, 2130903783, 2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903789, 2130903790, 2130903791, 2130903792, 2130903793, 2130903794, 2130903795, 2130903796, 2130903797, 2130903799, 2130903800, 2130903801, 2130903802, 2130903803, 2130903804, 2130903805, 2130903806, 2130903807, 2130903808, 2130903809, 2130903811, 2130903812, 2130903813, 2130903814, 2130903815, 2130903816, 2130903817, 2130903818, 2130903819, 2130903822, 2130903827, 2130903927, 2130903931, 2130903938, 2130903942};
   public static final int[] attrIdList42 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903408, 2130903413, 2130903932, 2130904184};
   public static final int[] attrIdList43 = new int[]{16842931, 16842996, 16842997, 16843137};
   public static final int[] attrIdList44 = new int[]{16843436, 16843437};
   public static final int[] attrIdList45 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
   /**
    * Has 23 entries and opens with 16842754 and 16842766. The second of these also opens
    * attrIdList45, but there it sits at index 0 rather than index 1.
    */
   public static final int[] attrIdList46 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903058, 2130903078, 2130903080, 2130903091, 2130903339, 2130903594, 2130903595, 2130904008, 2130904182, 2130904417};
   public static final int[] attrIdList47 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130904061, 2130904248};
   public static final int[] attrIdList48 = new int[]{2130903943, 2130903944, 2130903945, 2130903946, 2130903947, 2130903948};
   public static final int[] attrIdList49 = new int[]{2130903094, 2130903097, 2130903419, 2130903988, 2130903990, 2130904035, 2130904080, 2130904081, 2130904082, 2130904438};
   public static final int[] attrIdList50 = new int[]{2130903978, 2130903979, 2130903980, 2130903981, 2130903982, 2130903983, 2130903984, 2130903985};
   public static final int[] attrIdList51 = new int[]{2130904010, 2130904013};
   /**
    * Has 25 entries. Its first four, 16842901 to 16842904, are also the first four of
    * attrIdList69, so indices 0 to 3 agree between the two arrays.
    */
   public static final int[] attrIdList52 = new int[]{16842901, 16842902, 16842903, 16842904, 16842927, 16843087, 16843108, 16843692, 16844085, 2130903150, 2130903151, 2130904143, 2130904339, 2130904340, 2130904341, 2130904342, 2130904343, 2130904357, 2130904358, 2130904359, 2130904360, 2130904365, 2130904366, 2130904367, 2130904368};
   public static final int[] attrIdList53 = new int[]{2130903100, 2130903376, 2130903756, 2130903949, 2130903989, 2130904186};
   public static final int[] attrIdList54 = new int[]{2130903394, 2130903757};
   public static final int[] attrIdList55 = new int[]{2130904298, 2130904299, 2130904300};
   public static final int[] attrIdList56 = new int[]{2130903263, 2130904296};
   public static final int[] attrIdList57 = new int[]{2130903107, 2130903416, 2130903417, 2130903418, 2130903831, 2130903923, 2130903930, 2130903994, 2130904003, 2130904015, 2130904109, 2130904214, 2130904215, 2130904216, 2130904217, 2130904218, 2130904421, 2130904422, 2130904423};
   public static final int[] attrIdList58 = new int[]{16843126, 16843465, 2130904016};
   public static final int[] attrIdList59 = new int[]{2130904231};
   public static final int[] attrIdList60 = new int[]{16842972, 16843551, 2130903798, 2130903989, 2130904475};
   public static final int[] attrIdList61 = new int[]{2130904018, 2130904024};
   public static final int[] attrIdList62 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903095, 2130903096, 2130903109, 2130903268, 2130903329, 2130903397, 2130903558, 2130903568, 2130903576, 2130903596, 2130903755, 2130904083, 2130904084, 2130904147, 2130904148, 2130904149, 2130904253, 2130904262, 2130904465, 2130904476};
   public static final int[] attrIdList63 = new int[]{16842930, 16843126, 16843131, 16843362, 2130904056};
   public static final int[] attrIdList64 = new int[]{16842960, 2130903337};
   /**
    * Same contents as attrIdList08, but a separate object; see the note on that field about == and
    * Arrays.equals.
    */
   public static final int[] attrIdList65 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
   /**
    * A single-entry array holding 16843161, the value shared by attrIdList09 and attrIdList10, so
    * only index 0 is valid.
    */
   public static final int[] attrIdList66 = new int[]{16843161};
   public static final int[] attrIdList67 = new int[]{2130903399};
   public static final int[] attrIdList68 = new int[]{16843044, 16843045, 16843074, 2130904187, 2130904213, 2130904263, 2130904264, 2130904266, 2130904380, 2130904381, 2130904382, 2130904424, 2130904434, 2130904435};
   public static final int[] attrIdList69 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903541, 2130903550, 2130904301, 2130904356};
   public static final int[] attrIdList70 = new int[]{16842901, 16842902, 16842903, 16843087, 16843105, 16843106, 16843107, 16843108, 16843692, 2130903150, 2130903151, 2130904347, 2130904357, 2130904358};
   /**
    * Has 30 entries, indices 0 to 29. Its positions 5 to 10 hold 2130903340 to 2130903345, the
    * same run that attrIdList01 keeps at positions 3 to 8.
    */
   public static final int[] attrIdList71 = new int[]{16842927, 16843072, 2130903181, 2130903276, 2130903277, 2130903340, 2130903341, 2130903342, 2130903343, 2130903344, 2130903345, 2130903850, 2130903852, 2130903925, 2130903933, 2130903997, 2130903998, 2130904056, 2130904254, 2130904256, 2130904257, 2130904394, 2130904398, 2130904399, 2130904400, 2130904401, 2130904402, 2130904403, 2130904405, 2130904406};
   /**
    * Has 12 entries, ending with 2130904436. Index 11 is its last valid slot, so larger index
    * constants are out of range here.
    */
   public static final int[] attrIdList72 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130904436};
   public static final int[] attrIdList73 = new int[]{16842960, 2130903115, 2130903333, 2130903334, 2130903435, 2130903757, 2130903986, 2130904035, 2130904222, 2130904437, 2130904439};
   public static final int[] attrIdList74 = new int[]{2130903337, 2130904101, 2130904102, 2130904103, 2130904104};
   public static final int[] attrIdList75 = new int[]{16842752, 16842970, 2130904020, 2130904023, 2130904369};
   public static final int[] attrIdList76 = new int[]{16842964, 2130903125, 2130903126};
   public static final int[] attrIdList77 = new int[]{16842960, 16842994, 16842995};
   public static final int[] attrIdList78 = new int[]{16842960, 2130903042, 2130903043, 2130903262, 2130903435, 2130903597, 2130903598, 2130903986, 2130903991, 2130904014, 2130904035, 2130904164, 2130904437, 2130904462, 2130904471};
   /**
    * A single-entry array whose value, 2130903332, also appears inside attrIdList21. Index 0 is
    * the only valid position.
    */
   public static final int[] attrIdList79 = new int[]{2130903332};
   /**
    * Refers to the ConstraintLayout library's ConstraintLayout_Layout styleable array itself.
    * Assigning an array reference in Java shares the object rather than copying it, so this field
    * and the library field see the same elements. The length and order of those elements come from
    * the library, so indices into this array must also come from the same library class to stay
    * aligned.
    */
   public static final int[] layoutHelperAttrs = androidx.constraintlayout.widget.R.styleable.ConstraintLayout_Layout;
   /**
    * Taken from the library rather than written as a literal, so it stays matched to the layout of
    * layoutHelperAttrs. Applying it to any of the attrIdList arrays above would select an
    * unrelated slot.
    */
   public static final int applyVisibilityAttr = androidx.constraintlayout.widget.R.styleable.ConstraintLayout_Layout_android_visibility;
   /**
    * Like applyVisibilityAttr, this is an index for layoutHelperAttrs. Its value is whatever the
    * library's R.styleable class defines, so it stays consistent with that array as long as both
    * come from the same library class.
    */
   public static final int applyElevationAttr = androidx.constraintlayout.widget.R.styleable.ConstraintLayout_Layout_android_elevation;
}

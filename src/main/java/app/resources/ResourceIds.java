/*
 * Holds fixed sets of attribute ids as public int arrays, each followed where present by int
 * constants giving a position inside that one set. A reader picks a set and indexes it with one of
 * that set's constants, so STYLEABLE_11[STYLEABLE_11_3] yields 2130969086. The class has no
 * methods and no state beyond these arrays, which are built once when the class is initialised and
 * then shared by every caller. Some sets have no position constants, and where a set has them they
 * do not always cover every position, so the array length, not the constants, bounds the valid
 * indexes.
 */
package app.resources;

/**
 * Attribute id sets. Each set is followed by the positions of its attributes
 * within it, named after the set and the position.
 */
public final class ResourceIds {
    /**
     * STYLEABLE_1 holds 29 ids and no position constants follow it. The final modifier fixes only
     * the array reference, so its elements stay writable, and because every reader gets this same
     * instance a write through any caller would change what all the others read. Its first two ids
     * also open STYLEABLE_5. The six ids 2130968943 to 2130968948 sit at positions 3 to 8 here and
     * at positions 5 to 10 in STYLEABLE_134. Id 2130969086 sits at position 12 here.
     */
    public static final int[] STYLEABLE_1 = new int[]{2130968665, 2130968672, 2130968673, 2130968943, 2130968944,
            2130968945, 2130968946, 2130968947, 2130968948, 2130969020, 2130969052, 2130969053, 2130969086,
            2130969220, 2130969228, 2130969236, 2130969237, 2130969241, 2130969261, 2130969289, 2130969417,
            2130969551, 2130969614, 2130969634, 2130969635, 2130969790, 2130969794, 2130969936, 2130969950};
    /**
     * A one-element set, so 0 is its only valid index and any other index throws
     * ArrayIndexOutOfBoundsException. Its single id 16842931 is also the first entry of
     * STYLEABLE_43, STYLEABLE_68 and STYLEABLE_101.
     */
    public static final int[] STYLEABLE_2 = new int[]{16842931};
    /**
     * A one-element set whose id 16843071 is also at position 0 of STYLEABLE_27 and at position 4
     * of STYLEABLE_135, so the same id needs a different index depending on which set is read.
     */
    public static final int[] STYLEABLE_3 = new int[]{16843071};
    /**
     * An empty set of length 0: it names no ids, has no position constants, and indexing it at any
     * position, 0 included, throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] STYLEABLE_4 = new int[0];
    /**
     * Six ids with no position constants. Its first two, 2130968665 and 2130968672, match
     * positions 0 and 1 of STYLEABLE_1, but 2130969220 is at position 3 here and at position 13 in
     * STYLEABLE_1, so an index taken from one of these sets does not carry over to the other.
     */
    public static final int[] STYLEABLE_5 = new int[]{2130968665, 2130968672, 2130968865, 2130969220, 2130969794,
            2130969950};
    /**
     * Two ids with no position constants, so its valid indexes are 0 and 1 only.
     */
    public static final int[] STYLEABLE_6 = new int[]{2130969119, 2130969268};
    /**
     * Eight ids: one from the smaller range first, then seven from the larger range, listed in
     * ascending order. No position constants follow it.
     */
    public static final int[] STYLEABLE_7 = new int[]{16842994, 2130968772, 2130968775, 2130969405, 2130969406,
            2130969546, 2130969716, 2130969734};
    /**
     * Holds the same six values, in the same order, as STYLEABLE_123, but the two are separate
     * array objects: == between them is false while java.util.Arrays.equals is true.
     */
    public static final int[] STYLEABLE_8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Id 16843161 is at position 1 here, at position 0 of STYLEABLE_10, and is the only entry of
     * STYLEABLE_124. None of the three sets has position constants.
     */
    public static final int[] STYLEABLE_9 = new int[]{16842960, 16843161};
    public static final int[] STYLEABLE_10 = new int[]{16843161, 16843849, 16843850, 16843851};
    /**
     * Nine ids, with position constants for all of 0 through 8. Worked example: STYLEABLE_11_3 is
     * 3 and STYLEABLE_11[3] is 2130969086, while STYLEABLE_11_8 reads the last entry, 2130969779.
     */
    public static final int[] STYLEABLE_11 = new int[]{16842964, 16843919, 16844096, 2130969086, 2130969120,
            2130969394, 2130969395, 2130969396, 2130969779};
    /**
     * Each position constant is a static final int set from a literal, so it is a compile-time
     * constant that javac copies into the code that uses it; changing a value here does not reach
     * callers until they are recompiled. The ids in the arrays, by contrast, are read at run time
     * from the one shared instance.
     */
    public static final int STYLEABLE_11_0 = 0;
    public static final int STYLEABLE_11_1 = 1;
    public static final int STYLEABLE_11_2 = 2;
    public static final int STYLEABLE_11_3 = 3;
    public static final int STYLEABLE_11_4 = 4;
    public static final int STYLEABLE_11_5 = 5;
    public static final int STYLEABLE_11_6 = 6;
    public static final int STYLEABLE_11_7 = 7;
    public static final int STYLEABLE_11_8 = 8;
    /**
     * Four ids with no position constants; valid indexes run from 0 to 3.
     */
    public static final int[] STYLEABLE_12 = new int[]{2130969770, 2130969771, 2130969775, 2130969776};
    /**
     * Three ids with constants for every position: STYLEABLE_13_1 is 1 and reads 2130969391, and
     * STYLEABLE_13_2 reads the last entry, 2130969392.
     */
    public static final int[] STYLEABLE_13 = new int[]{2130969390, 2130969391, 2130969392};
    public static final int STYLEABLE_13_0 = 0;
    public static final int STYLEABLE_13_1 = 1;
    public static final int STYLEABLE_13_2 = 2;
    /**
     * A second empty set of length 0, separate from STYLEABLE_4 as an object, so the two are not
     * == even though both hold nothing. Any index into it throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] STYLEABLE_14 = new int[0];
    /**
     * Four ids, one from the smaller range followed by three larger ones, with no position
     * constants.
     */
    public static final int[] STYLEABLE_15 = new int[]{16843033, 2130969758, 2130969933, 2130969934};
    /**
     * Four ids with no position constants: 16843074 at position 0, then 2130969928 to 2130969930
     * at positions 1 to 3.
     */
    public static final int[] STYLEABLE_16 = new int[]{16843074, 2130969928, 2130969929, 2130969930};
    /**
     * Seven ids, all from the smaller range, with no position constants.
     */
    public static final int[] STYLEABLE_17 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
            16843667};
    /**
     * A set of 22 ids with no position constants. Its first id, 16842804, also opens STYLEABLE_29,
     * STYLEABLE_86, STYLEABLE_113, STYLEABLE_114, STYLEABLE_133 and STYLEABLE_135.
     */
    public static final int[] STYLEABLE_18 = new int[]{16842804, 2130968658, 2130968659, 2130968660, 2130968661,
            2130968662, 2130969065, 2130969066, 2130969067, 2130969068, 2130969070, 2130969071, 2130969072,
            2130969073, 2130969090, 2130969155, 2130969191, 2130969200, 2130969318, 2130969398, 2130969845,
            2130969900};
    /**
     * A long set with no position constants. It opens with the two smaller-range ids 16842839 and
     * 16842926 and then lists larger ids, all in ascending order from first to last.
     */
    public static final int[] STYLEABLE_19 = new int[]{16842839, 16842926, 2130968582, 2130968583, 2130968584,
            2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592,
            2130968593, 2130968594, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
            2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
            2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968619, 2130968628, 2130968629,
            2130968630, 2130968631, 2130968656, 2130968709, 2130968764, 2130968765, 2130968766, 2130968767,
            2130968768, 2130968777, 2130968778, 2130968805, 2130968816, 2130968878, 2130968879, 2130968880,
            2130968882, 2130968883, 2130968884, 2130968885, 2130968904, 2130968906, 2130968917, 2130968958,
            2130969043, 2130969048, 2130969049, 2130969055, 2130969060, 2130969077, 2130969078, 2130969082,
            2130969083, 2130969085, 2130969236, 2130969255, 2130969401, 2130969402, 2130969403, 2130969404,
            2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414,
            2130969415, 2130969581, 2130969582, 2130969583, 2130969613, 2130969615, 2130969644, 2130969646,
            2130969647, 2130969648, 2130969680, 2130969685, 2130969687, 2130969688, 2130969746, 2130969747,
            2130969807, 2130969868, 2130969870, 2130969871, 2130969872, 2130969874, 2130969875, 2130969876,
            2130969877, 2130969888, 2130969889, 2130969953, 2130969954, 2130969956, 2130969957, 2130970000,
            2130970015, 2130970016, 2130970017, 2130970018, 2130970019, 2130970020, 2130970021, 2130970022,
            2130970023, 2130970024};
    /**
     * Twelve ids with constants for every position 0 to 11. Worked example: STYLEABLE_20_6 is 6
     * and reads 2130969238, and STYLEABLE_20_7 reads 2130969239.
     */
    public static final int[] STYLEABLE_20 = new int[]{2130968666, 2130968676, 2130968677, 2130968679, 2130968680,
            2130968681, 2130969238, 2130969239, 2130969476, 2130969560, 2130969998, 2130969999};
    /**
     * The constants below run 0 through 11 with none missing, so each of the twelve positions has
     * a name; the highest, STYLEABLE_20_11, reads 2130969999.
     */
    public static final int STYLEABLE_20_0 = 0;
    public static final int STYLEABLE_20_1 = 1;
    public static final int STYLEABLE_20_2 = 2;
    public static final int STYLEABLE_20_3 = 3;
    public static final int STYLEABLE_20_4 = 4;
    public static final int STYLEABLE_20_5 = 5;
    public static final int STYLEABLE_20_6 = 6;
    public static final int STYLEABLE_20_7 = 7;
    public static final int STYLEABLE_20_8 = 8;
    public static final int STYLEABLE_20_9 = 9;
    public static final int STYLEABLE_20_10 = 10;
    public static final int STYLEABLE_20_11 = 11;
    /**
     * Nine ids with constants for positions 1 through 8 only. Position 0, which holds 16843065,
     * has no name here, so STYLEABLE_21_1 is the lowest named index and reads 2130969225.
     */
    public static final int[] STYLEABLE_21 = new int[]{16843065, 2130969225, 2130969262, 2130969490, 2130969706,
            2130969709, 2130969966, 2130969969, 2130969974};
    public static final int STYLEABLE_21_1 = 1;
    public static final int STYLEABLE_21_2 = 2;
    public static final int STYLEABLE_21_3 = 3;
    public static final int STYLEABLE_21_4 = 4;
    public static final int STYLEABLE_21_5 = 5;
    public static final int STYLEABLE_21_6 = 6;
    public static final int STYLEABLE_21_7 = 7;
    public static final int STYLEABLE_21_8 = 8;
    /**
     * Seventeen ids with constants for every position 0 to 16. Id 2130969086 is at position 2
     * here, so STYLEABLE_22[STYLEABLE_22_2] yields it, while the same id sits at position 3 in
     * STYLEABLE_11.
     */
    public static final int[] STYLEABLE_22 = new int[]{2130968626, 2130968674, 2130969086, 2130969138, 2130969139,
            2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969229, 2130969484, 2130969550,
            2130969574, 2130969576, 2130969577, 2130969658};
    public static final int STYLEABLE_22_0 = 0;
    public static final int STYLEABLE_22_1 = 1;
    public static final int STYLEABLE_22_2 = 2;
    public static final int STYLEABLE_22_3 = 3;
    public static final int STYLEABLE_22_4 = 4;
    public static final int STYLEABLE_22_5 = 5;
    public static final int STYLEABLE_22_6 = 6;
    public static final int STYLEABLE_22_7 = 7;
    public static final int STYLEABLE_22_8 = 8;
    public static final int STYLEABLE_22_9 = 9;
    public static final int STYLEABLE_22_10 = 10;
    public static final int STYLEABLE_22_11 = 11;
    public static final int STYLEABLE_22_12 = 12;
    public static final int STYLEABLE_22_13 = 13;
    public static final int STYLEABLE_22_14 = 14;
    public static final int STYLEABLE_22_15 = 15;
    public static final int STYLEABLE_22_16 = 16;
    /**
     * Three ids, all named: STYLEABLE_23_0 reads 16843072, STYLEABLE_23_1 reads 2130968933 and
     * STYLEABLE_23_2 reads 2130969283.
     */
    public static final int[] STYLEABLE_23 = new int[]{16843072, 2130968933, 2130969283};
    public static final int STYLEABLE_23_0 = 0;
    public static final int STYLEABLE_23_1 = 1;
    public static final int STYLEABLE_23_2 = 2;
    /**
     * A set of 24 ids. Positions 14 to 20 hold the same run of seven ids as STYLEABLE_60, shifted
     * by 14: the id at STYLEABLE_60_3, 2130969574, is at position 17 here. Positions 21 and 22
     * hold 2130969692 and 2130969700.
     */
    public static final int[] STYLEABLE_24 = new int[]{16843039, 16843040, 16843840, 2130968674, 2130968690,
            2130968691, 2130968692, 2130968693, 2130968694, 2130968696, 2130968697, 2130968698, 2130968699,
            2130969209, 2130969423, 2130969424, 2130969425, 2130969574, 2130969576, 2130969577, 2130969580,
            2130969692, 2130969700, 2130969705};
    public static final int STYLEABLE_24_0 = 0;
    public static final int STYLEABLE_24_1 = 1;
    public static final int STYLEABLE_24_2 = 2;
    public static final int STYLEABLE_24_3 = 3;
    public static final int STYLEABLE_24_4 = 4;
    public static final int STYLEABLE_24_5 = 5;
    public static final int STYLEABLE_24_6 = 6;
    public static final int STYLEABLE_24_7 = 7;
    public static final int STYLEABLE_24_8 = 8;
    public static final int STYLEABLE_24_9 = 9;
    public static final int STYLEABLE_24_10 = 10;
    public static final int STYLEABLE_24_11 = 11;
    public static final int STYLEABLE_24_12 = 12;
    public static final int STYLEABLE_24_13 = 13;
    public static final int STYLEABLE_24_14 = 14;
    public static final int STYLEABLE_24_15 = 15;
    public static final int STYLEABLE_24_16 = 16;
    public static final int STYLEABLE_24_17 = 17;
    public static final int STYLEABLE_24_18 = 18;
    public static final int STYLEABLE_24_19 = 19;
    public static final int STYLEABLE_24_20 = 20;
    public static final int STYLEABLE_24_21 = 21;
    /**
     * Constants cover positions 0 through 21 and then 23; no constant names position 22, which
     * holds 2130969700. STYLEABLE_24_23 is the last valid index and reads 2130969705.
     */
    public static final int STYLEABLE_24_23 = 23;
    /**
     * A one-element set holding 2130968635, with no position constant; 0 is its only valid index.
     */
    public static final int[] STYLEABLE_25 = new int[]{2130968635};
    /**
     * Two ids, 2130969643 and 2130969703, with no position constants.
     */
    public static final int[] STYLEABLE_26 = new int[]{2130969643, 2130969703};
    /**
     * Thirteen ids, two from the smaller range and eleven larger ones. Its entry 2130968949 is at
     * position 8 here but at position 0 in STYLEABLE_116.
     */
    public static final int[] STYLEABLE_27 = new int[]{16843071, 16843072, 2130968781, 2130968782, 2130968783,
            2130968785, 2130968786, 2130968787, 2130968949, 2130968950, 2130968952, 2130968953, 2130968955};
    /**
     * The only position constant for STYLEABLE_27: STYLEABLE_27[3] is 2130968782. The other twelve
     * positions of the set have no name.
     */
    public static final int STYLEABLE_27_3 = 3;
    /**
     * Four ids, one from the smaller range first, with no position constants.
     */
    public static final int[] STYLEABLE_28 = new int[]{16843016, 2130968802, 2130968803, 2130968804};
    /**
     * A set of 42 ids: the first seven are from the smaller range, and position 7 holds
     * 2130968808. Positions 37 and 38 hold 2130969692 and 2130969700, and the last entry, at
     * position 41, is 2130969905.
     */
    public static final int[] STYLEABLE_29 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087,
            16843237, 2130968808, 2130968809, 2130968813, 2130968814, 2130968817, 2130968818, 2130968819,
            2130968821, 2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968832,
            2130968833, 2130968834, 2130968836, 2130968858, 2130968859, 2130968860, 2130968861, 2130968862,
            2130968863, 2130968864, 2130969104, 2130969226, 2130969242, 2130969247, 2130969662, 2130969692,
            2130969700, 2130969712, 2130969890, 2130969905};
    public static final int STYLEABLE_29_0 = 0;
    public static final int STYLEABLE_29_1 = 1;
    public static final int STYLEABLE_29_2 = 2;
    public static final int STYLEABLE_29_3 = 3;
    public static final int STYLEABLE_29_4 = 4;
    public static final int STYLEABLE_29_5 = 5;
    public static final int STYLEABLE_29_6 = 6;
    public static final int STYLEABLE_29_7 = 7;
    public static final int STYLEABLE_29_8 = 8;
    public static final int STYLEABLE_29_9 = 9;
    public static final int STYLEABLE_29_10 = 10;
    public static final int STYLEABLE_29_11 = 11;
    public static final int STYLEABLE_29_12 = 12;
    public static final int STYLEABLE_29_13 = 13;
    public static final int STYLEABLE_29_14 = 14;
    public static final int STYLEABLE_29_15 = 15;
    public static final int STYLEABLE_29_16 = 16;
    public static final int STYLEABLE_29_17 = 17;
    public static final int STYLEABLE_29_18 = 18;
    public static final int STYLEABLE_29_19 = 19;
    public static final int STYLEABLE_29_20 = 20;
    public static final int STYLEABLE_29_21 = 21;
    public static final int STYLEABLE_29_22 = 22;
    public static final int STYLEABLE_29_23 = 23;
    public static final int STYLEABLE_29_24 = 24;
    public static final int STYLEABLE_29_25 = 25;
    public static final int STYLEABLE_29_26 = 26;
    public static final int STYLEABLE_29_27 = 27;
    public static final int STYLEABLE_29_28 = 28;
    public static final int STYLEABLE_29_29 = 29;
    public static final int STYLEABLE_29_30 = 30;
    public static final int STYLEABLE_29_31 = 31;
    public static final int STYLEABLE_29_32 = 32;
    public static final int STYLEABLE_29_33 = 33;
    public static final int STYLEABLE_29_34 = 34;
    public static final int STYLEABLE_29_35 = 35;
    public static final int STYLEABLE_29_36 = 36;
    public static final int STYLEABLE_29_37 = 37;
    /**
     * Constants cover positions 0 through 37 and then 39 to 41; position 38, holding 2130969700,
     * has no constant, so the numbering jumps from STYLEABLE_29_37 to STYLEABLE_29_39.
     */
    public static final int STYLEABLE_29_39 = 39;
    public static final int STYLEABLE_29_40 = 40;
    public static final int STYLEABLE_29_41 = 41;
    /**
     * Seven ids with constants for every position 0 to 6. Example: STYLEABLE_30_4 is 4 and reads
     * 2130969689, and STYLEABLE_30_6 reads the last entry, 2130969737.
     */
    public static final int[] STYLEABLE_30 = new int[]{2130968807, 2130968828, 2130968829, 2130968830, 2130969689,
            2130969735, 2130969737};
    public static final int STYLEABLE_30_0 = 0;
    public static final int STYLEABLE_30_1 = 1;
    public static final int STYLEABLE_30_2 = 2;
    public static final int STYLEABLE_30_3 = 3;
    public static final int STYLEABLE_30_4 = 4;
    public static final int STYLEABLE_30_5 = 5;
    public static final int STYLEABLE_30_6 = 6;
    /**
     * Three ids with all positions named; STYLEABLE_31_2 reads the last entry, 2130969267.
     */
    public static final int[] STYLEABLE_31 = new int[]{2130969263, 2130969265, 2130969267};
    public static final int STYLEABLE_31_0 = 0;
    public static final int STYLEABLE_31_1 = 1;
    public static final int STYLEABLE_31_2 = 2;
    /**
     * Two ids with both positions named: STYLEABLE_32_0 reads 2130968854 and STYLEABLE_32_1 reads
     * 2130968857.
     */
    public static final int[] STYLEABLE_32 = new int[]{2130968854, 2130968857};
    public static final int STYLEABLE_32_0 = 0;
    public static final int STYLEABLE_32_1 = 1;
    /**
     * Three ids with all positions named. Its middle entry, 2130969456, is at position 1 here and
     * is the only entry of STYLEABLE_107, where STYLEABLE_107_0 reads it.
     */
    public static final int[] STYLEABLE_33 = new int[]{2130968855, 2130969456, 2130969690};
    public static final int STYLEABLE_33_0 = 0;
    public static final int STYLEABLE_33_1 = 1;
    public static final int STYLEABLE_33_2 = 2;
    /**
     * Twenty-four ids with constants for every position 0 to 23. Positions 4 to 11 hold the
     * consecutive ids 2130969122 to 2130969129, so STYLEABLE_34_7 reads 2130969125, and position
     * 12 holds 2130969137.
     */
    public static final int[] STYLEABLE_34 = new int[]{2130968869, 2130968870, 2130968871, 2130968956, 2130969122,
            2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969137,
            2130969202, 2130969479, 2130969669, 2130969671, 2130969780, 2130969936, 2130969938, 2130969939,
            2130969946, 2130969949, 2130969952};
    public static final int STYLEABLE_34_0 = 0;
    public static final int STYLEABLE_34_1 = 1;
    public static final int STYLEABLE_34_2 = 2;
    public static final int STYLEABLE_34_3 = 3;
    public static final int STYLEABLE_34_4 = 4;
    public static final int STYLEABLE_34_5 = 5;
    public static final int STYLEABLE_34_6 = 6;
    public static final int STYLEABLE_34_7 = 7;
    public static final int STYLEABLE_34_8 = 8;
    public static final int STYLEABLE_34_9 = 9;
    public static final int STYLEABLE_34_10 = 10;
    public static final int STYLEABLE_34_11 = 11;
    public static final int STYLEABLE_34_12 = 12;
    public static final int STYLEABLE_34_13 = 13;
    public static final int STYLEABLE_34_14 = 14;
    public static final int STYLEABLE_34_15 = 15;
    public static final int STYLEABLE_34_16 = 16;
    public static final int STYLEABLE_34_17 = 17;
    public static final int STYLEABLE_34_18 = 18;
    public static final int STYLEABLE_34_19 = 19;
    public static final int STYLEABLE_34_20 = 20;
    public static final int STYLEABLE_34_21 = 21;
    public static final int STYLEABLE_34_22 = 22;
    public static final int STYLEABLE_34_23 = 23;
    /**
     * Two ids, both named: STYLEABLE_35_0 reads 2130969328 and STYLEABLE_35_1 reads 2130969329.
     */
    public static final int[] STYLEABLE_35 = new int[]{2130969328, 2130969329};
    public static final int STYLEABLE_35_0 = 0;
    public static final int STYLEABLE_35_1 = 1;
    /**
     * Five ids with no position constants. Its first id, 16843173, is also the first entry of
     * STYLEABLE_58.
     */
    public static final int[] STYLEABLE_36 = new int[]{16843173, 16843551, 16844359, 2130968636, 2130969314};
    /**
     * Four ids with no position constants. Its first two, 16843015 and 2130968769, also open
     * STYLEABLE_79, and its id 2130968779 is at position 3 here but at position 5 in STYLEABLE_79.
     */
    public static final int[] STYLEABLE_37 = new int[]{16843015, 2130968769, 2130968779, 2130968780};
    /**
     * A long set with no position constants. Its first thirteen entries are identical to the first
     * thirteen of STYLEABLE_41, but STYLEABLE_41 then inserts 16843189 and 16843190, so matching
     * ids after that point sit two positions further along in STYLEABLE_41.
     */
    public static final int[] STYLEABLE_38 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
            16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553,
            16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
            16843840, 2130968640, 2130968643, 2130968685, 2130968686, 2130968687, 2130968800, 2130968938,
            2130968939, 2130969064, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176,
            2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969185,
            2130969186, 2130969187, 2130969188, 2130969189, 2130969216, 2130969330, 2130969331, 2130969332,
            2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340,
            2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348,
            2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356,
            2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364,
            2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372,
            2130969373, 2130969374, 2130969375, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381,
            2130969382, 2130969383, 2130969384, 2130969385, 2130969388, 2130969393, 2130969540, 2130969541,
            2130969589, 2130969598, 2130969607, 2130969638, 2130969639, 2130969640, 2130969977, 2130969979,
            2130969981, 2130970005};
    /**
     * A long set with no position constants. It opens with 16842948, as do STYLEABLE_38,
     * STYLEABLE_41 and STYLEABLE_66, but its second entry differs, so positions from 1 onward do
     * not line up with those sets.
     */
    public static final int[] STYLEABLE_39 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969,
            16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040,
            16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968685,
            2130968686, 2130968687, 2130968800, 2130968841, 2130968842, 2130968843, 2130968844, 2130968845,
            2130968935, 2130968938, 2130968939, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175,
            2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183,
            2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969216, 2130969322, 2130969330,
            2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338,
            2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346,
            2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354,
            2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362,
            2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370,
            2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969377, 2130969378, 2130969379,
            2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969388, 2130969389,
            2130969393};
    /**
     * Two ids with no position constants.
     */
    public static final int[] STYLEABLE_40 = new int[]{2130968941, 2130969603};
    /**
     * A long set with no position constants; see STYLEABLE_38 for the shared thirteen-id prefix
     * and the two-position shift that follows it.
     */
    public static final int[] STYLEABLE_41 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
            16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551,
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701,
            16843702, 16843770, 16843840, 2130968640, 2130968643, 2130968685, 2130968686, 2130968687, 2130968800,
            2130968934, 2130968938, 2130968939, 2130969041, 2130969064, 2130969171, 2130969172, 2130969173,
            2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181,
            2130969182, 2130969183, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969216,
            2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337,
            2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345,
            2130969346, 2130969347, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354,
            2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362,
            2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370,
            2130969372, 2130969373, 2130969374, 2130969375, 2130969377, 2130969378, 2130969379, 2130969380,
            2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969388, 2130969393, 2130969540,
            2130969541, 2130969589, 2130969598, 2130969607, 2130969640, 2130969979, 2130969981};
    /**
     * Two ids with no position constants; 0 and 1 are its only valid indexes.
     */
    public static final int[] STYLEABLE_42 = new int[]{2130969313, 2130969778};
    /**
     * Seven ids with no position constants. It opens with 16842931, the single entry of
     * STYLEABLE_2.
     */
    public static final int[] STYLEABLE_43 = new int[]{16842931, 2130969325, 2130969326, 2130969327, 2130969376,
            2130969386, 2130969387};
    /**
     * Eleven ids with no position constants. Positions 1 to 6 hold the consecutive ids 2130969014
     * to 2130969019.
     */
    public static final int[] STYLEABLE_44 = new int[]{2130968654, 2130969014, 2130969015, 2130969016, 2130969017,
            2130969018, 2130969019, 2130969021, 2130969022, 2130969023, 2130969486};
    /**
     * Eight ids, all from the larger range, with no position constants.
     */
    public static final int[] STYLEABLE_45 = new int[]{2130968650, 2130968651, 2130968682, 2130968877, 2130969069,
            2130969208, 2130969745, 2130969912};
    /**
     * A one-element set holding only 2130969086, the id that appears at different positions in
     * several other sets.
     */
    public static final int[] STYLEABLE_46 = new int[]{2130969086};
    /**
     * Seven ids with constants for positions 0 and 2 to 6. Position 1, which holds 2130969086, has
     * no name in this set, so STYLEABLE_47_2 reads 2130969130.
     */
    public static final int[] STYLEABLE_47 = new int[]{2130968868, 2130969086, 2130969130, 2130969131, 2130969226,
            2130969712, 2130969726};
    public static final int STYLEABLE_47_0 = 0;
    public static final int STYLEABLE_47_2 = 2;
    public static final int STYLEABLE_47_3 = 3;
    public static final int STYLEABLE_47_4 = 4;
    public static final int STYLEABLE_47_5 = 5;
    public static final int STYLEABLE_47_6 = 6;
    /**
     * Two ids, both named. Its first entry, 2130968688, is also the only entry of STYLEABLE_50, so
     * STYLEABLE_48_0 and STYLEABLE_50_0 both read that id from their own arrays.
     */
    public static final int[] STYLEABLE_48 = new int[]{2130968688, 2130968689};
    public static final int STYLEABLE_48_0 = 0;
    public static final int STYLEABLE_48_1 = 1;
    /**
     * Seventeen ids. Constants cover positions 0 to 12, 15 and 16; positions 13 and 14 hold
     * 2130969692 and 2130969700 without names. Example: STYLEABLE_49_4 reads 2130969086, and
     * STYLEABLE_49_16 reads the last entry, 2130969991.
     */
    public static final int[] STYLEABLE_49 = new int[]{16842766, 2130968674, 2130968675, 2130968705, 2130969086,
            2130969104, 2130969145, 2130969146, 2130969226, 2130969240, 2130969478, 2130969631, 2130969662,
            2130969692, 2130969700, 2130969712, 2130969991};
    public static final int STYLEABLE_49_0 = 0;
    public static final int STYLEABLE_49_1 = 1;
    public static final int STYLEABLE_49_2 = 2;
    public static final int STYLEABLE_49_3 = 3;
    public static final int STYLEABLE_49_4 = 4;
    public static final int STYLEABLE_49_5 = 5;
    public static final int STYLEABLE_49_6 = 6;
    public static final int STYLEABLE_49_7 = 7;
    public static final int STYLEABLE_49_8 = 8;
    public static final int STYLEABLE_49_9 = 9;
    public static final int STYLEABLE_49_10 = 10;
    public static final int STYLEABLE_49_11 = 11;
    public static final int STYLEABLE_49_12 = 12;
    public static final int STYLEABLE_49_15 = 15;
    public static final int STYLEABLE_49_16 = 16;
    /**
     * A one-element set; STYLEABLE_50_0 is its only valid index and reads 2130968688.
     */
    public static final int[] STYLEABLE_50 = new int[]{2130968688};
    public static final int STYLEABLE_50_0 = 0;
    /**
     * Two ids, both named: STYLEABLE_51_0 reads 2130969300 and STYLEABLE_51_1 reads 2130969399.
     */
    public static final int[] STYLEABLE_51 = new int[]{2130969300, 2130969399};
    public static final int STYLEABLE_51_0 = 0;
    public static final int STYLEABLE_51_1 = 1;
    /**
     * Seven consecutive ids, 2130969192 to 2130969198, with no position constants.
     */
    public static final int[] STYLEABLE_52 = new int[]{2130969192, 2130969193, 2130969194, 2130969195, 2130969196,
            2130969197, 2130969198};
    /**
     * Ten ids: five from the smaller range followed by five larger ones, with no position
     * constants.
     */
    public static final int[] STYLEABLE_53 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144,
            2130969190, 2130969199, 2130969200, 2130969201, 2130969986};
    /**
     * Three ids with all positions named; STYLEABLE_54_2 reads the one larger-range id,
     * 2130969204.
     */
    public static final int[] STYLEABLE_54 = new int[]{16843017, 16843264, 2130969204};
    public static final int STYLEABLE_54_0 = 0;
    public static final int STYLEABLE_54_1 = 1;
    public static final int STYLEABLE_54_2 = 2;
    /**
     * Three ids with no position constants. STYLEABLE_56 holds the same ids minus the middle one,
     * 16842960, so 16842961 is at index 2 here but at index 1 there.
     */
    public static final int[] STYLEABLE_55 = new int[]{16842755, 16842960, 16842961};
    public static final int[] STYLEABLE_56 = new int[]{16842755, 16842961};
    /**
     * Twelve ids, all from the smaller range, with no position constants.
     */
    public static final int[] STYLEABLE_57 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
            16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] STYLEABLE_58 = new int[]{16843173, 16844052};
    /**
     * Fourteen ids, all from the larger range, with no position constants.
     */
    public static final int[] STYLEABLE_59 = new int[]{2130968638, 2130968700, 2130968727, 2130968957, 2130969011,
            2130969256, 2130969257, 2130969258, 2130969259, 2130969572, 2130969664, 2130969665, 2130969666,
            2130970007};
    /**
     * Seven ids with constants for positions 3, 4 and 5 only: STYLEABLE_60_3 reads 2130969574,
     * STYLEABLE_60_4 reads 2130969576 and STYLEABLE_60_5 reads 2130969577. The same seven ids
     * appear in the same order at positions 14 to 20 of STYLEABLE_24.
     */
    public static final int[] STYLEABLE_60 = new int[]{2130969423, 2130969424, 2130969425, 2130969574, 2130969576,
            2130969577, 2130969580};
    public static final int STYLEABLE_60_3 = 3;
    public static final int STYLEABLE_60_4 = 4;
    public static final int STYLEABLE_60_5 = 5;
    /**
     * Nineteen ids with no position constants. It holds everything in the first sixteen positions
     * of STYLEABLE_62 plus 16843552, 16843553 and 2130969977, which shifts the shared ids to
     * different positions.
     */
    public static final int[] STYLEABLE_61 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969013, 2130969206, 2130969540,
            2130969542, 2130969977, 2130969979, 2130969981};
    /**
     * Twenty-one ids with no position constants. Positions 0 to 15 are identical to those of
     * STYLEABLE_64; the two sets differ only in the last five entries, which run 2130970009 to
     * 2130970013 here and 2130970008 to 2130970012 there.
     */
    public static final int[] STYLEABLE_62 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130969013, 2130969206, 2130969540, 2130969542, 2130969979,
            2130969981, 2130970009, 2130970010, 2130970011, 2130970012, 2130970013};
    /**
     * Twelve ids, all from the larger range, with no position constants.
     */
    public static final int[] STYLEABLE_63 = new int[]{2130969013, 2130969064, 2130969206, 2130969311, 2130969542,
            2130969589, 2130969592, 2130969593, 2130969594, 2130969595, 2130969739, 2130969979};
    /**
     * Twenty-one ids with no position constants; it shares positions 0 to 15 with STYLEABLE_62,
     * and its id 2130970009 is at position 17 here but at position 16 there.
     */
    public static final int[] STYLEABLE_64 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130969013, 2130969206, 2130969540, 2130969542, 2130969979,
            2130969981, 2130970008, 2130970009, 2130970010, 2130970011, 2130970012};
    /**
     * Thirteen ids, all from the larger range, with no position constants.
     */
    public static final int[] STYLEABLE_65 = new int[]{2130969206, 2130969542, 2130969543, 2130969544, 2130969562,
            2130969564, 2130969565, 2130969983, 2130969984, 2130969985, 2130970002, 2130970003, 2130970004};
    /**
     * A long set with no position constants, opening with 16842948 like STYLEABLE_38, STYLEABLE_39
     * and STYLEABLE_41.
     */
    public static final int[] STYLEABLE_66 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843701, 16843702, 2130968685, 2130968686, 2130968687, 2130968800, 2130968938, 2130968939,
            2130969216, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336,
            2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344,
            2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352,
            2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360,
            2130969361, 2130969362, 2130969363, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369,
            2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969377, 2130969378,
            2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969388,
            2130969393, 2130969477, 2130969481, 2130969489, 2130969493};
    /**
     * Nine ids with no position constants: five from the smaller range followed by four larger
     * ones.
     */
    public static final int[] STYLEABLE_67 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048,
            2130969053, 2130969058, 2130969482, 2130969710};
    /**
     * Four ids, all from the smaller range, with no position constants; it opens with 16842931
     * like STYLEABLE_2.
     */
    public static final int[] STYLEABLE_68 = new int[]{16842931, 16842996, 16842997, 16843137};
    /**
     * Two ids, both named: STYLEABLE_69_0 reads 2130969260 and STYLEABLE_69_1 reads 2130969264.
     */
    public static final int[] STYLEABLE_69 = new int[]{2130969260, 2130969264};
    public static final int STYLEABLE_69_0 = 0;
    public static final int STYLEABLE_69_1 = 1;
    /**
     * Two ids from the smaller range with no position constants.
     */
    public static final int[] STYLEABLE_70 = new int[]{16843436, 16843437};
    /**
     * Four ids with all positions named; the middle entries are consecutive, so STYLEABLE_71_1
     * reads 2130968668 and STYLEABLE_71_2 reads 2130968669.
     */
    public static final int[] STYLEABLE_71 = new int[]{2130968667, 2130968668, 2130968669, 2130968670};
    public static final int STYLEABLE_71_0 = 0;
    public static final int STYLEABLE_71_1 = 1;
    public static final int STYLEABLE_71_2 = 2;
    public static final int STYLEABLE_71_3 = 3;
    /**
     * Six consecutive ids, 2130969428 to 2130969433, with no position constants.
     */
    public static final int[] STYLEABLE_72 = new int[]{2130969428, 2130969429, 2130969430, 2130969431, 2130969432,
            2130969433};
    /**
     * Six ids with all positions named: positions 0 and 1 hold the two smaller-range ids, and
     * STYLEABLE_73_2 to STYLEABLE_73_5 read the consecutive ids 2130969730 to 2130969733.
     */
    public static final int[] STYLEABLE_73 = new int[]{16843296, 16843916, 2130969730, 2130969731, 2130969732,
            2130969733};
    public static final int STYLEABLE_73_0 = 0;
    public static final int STYLEABLE_73_1 = 1;
    public static final int STYLEABLE_73_2 = 2;
    public static final int STYLEABLE_73_3 = 3;
    public static final int STYLEABLE_73_4 = 4;
    public static final int STYLEABLE_73_5 = 5;
    /**
     * Twenty-two ids. Constants cover positions 0 to 16 and 19 to 21; positions 17 and 18 hold
     * 2130969692 and 2130969700 without names. Example: STYLEABLE_74_9 reads 2130969086 and
     * STYLEABLE_74_19 reads 2130969781.
     */
    public static final int[] STYLEABLE_74 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237,
            2130968674, 2130968675, 2130968967, 2130969086, 2130969241, 2130969243, 2130969244, 2130969245,
            2130969248, 2130969249, 2130969662, 2130969692, 2130969700, 2130969781, 2130969782, 2130969951};
    public static final int STYLEABLE_74_0 = 0;
    public static final int STYLEABLE_74_1 = 1;
    public static final int STYLEABLE_74_2 = 2;
    public static final int STYLEABLE_74_3 = 3;
    public static final int STYLEABLE_74_4 = 4;
    public static final int STYLEABLE_74_5 = 5;
    public static final int STYLEABLE_74_6 = 6;
    public static final int STYLEABLE_74_7 = 7;
    public static final int STYLEABLE_74_8 = 8;
    public static final int STYLEABLE_74_9 = 9;
    public static final int STYLEABLE_74_10 = 10;
    public static final int STYLEABLE_74_11 = 11;
    public static final int STYLEABLE_74_12 = 12;
    public static final int STYLEABLE_74_13 = 13;
    public static final int STYLEABLE_74_14 = 14;
    public static final int STYLEABLE_74_15 = 15;
    public static final int STYLEABLE_74_16 = 16;
    public static final int STYLEABLE_74_19 = 19;
    public static final int STYLEABLE_74_20 = 20;
    public static final int STYLEABLE_74_21 = 21;
    /**
     * Four ids with all positions named; STYLEABLE_75_2 reads 2130969689, which is also at
     * position 4 of STYLEABLE_30.
     */
    public static final int[] STYLEABLE_75 = new int[]{16842766, 2130968806, 2130969689, 2130969737};
    public static final int STYLEABLE_75_0 = 0;
    public static final int STYLEABLE_75_1 = 1;
    public static final int STYLEABLE_75_2 = 2;
    public static final int STYLEABLE_75_3 = 3;
    /**
     * Ten ids with constants for positions 1 to 4 and 6 to 9. Positions 0 and 5, holding 16843277
     * and 2130969557, have no name, so the numbering jumps from STYLEABLE_76_4 to STYLEABLE_76_6.
     */
    public static final int[] STYLEABLE_76 = new int[]{16843277, 2130969026, 2130969027, 2130969028, 2130969029,
            2130969557, 2130969645, 2130970025, 2130970026, 2130970027};
    public static final int STYLEABLE_76_1 = 1;
    public static final int STYLEABLE_76_2 = 2;
    public static final int STYLEABLE_76_3 = 3;
    public static final int STYLEABLE_76_4 = 4;
    public static final int STYLEABLE_76_6 = 6;
    public static final int STYLEABLE_76_7 = 7;
    public static final int STYLEABLE_76_8 = 8;
    public static final int STYLEABLE_76_9 = 9;
    /**
     * Ten ids with all positions named: positions 0 to 3 hold four smaller-range ids, and
     * STYLEABLE_77_9 reads the last entry, 2130969306.
     */
    public static final int[] STYLEABLE_77 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969281,
            2130969293, 2130969294, 2130969301, 2130969302, 2130969306};
    public static final int STYLEABLE_77_0 = 0;
    public static final int STYLEABLE_77_1 = 1;
    public static final int STYLEABLE_77_2 = 2;
    public static final int STYLEABLE_77_3 = 3;
    public static final int STYLEABLE_77_4 = 4;
    public static final int STYLEABLE_77_5 = 5;
    public static final int STYLEABLE_77_6 = 6;
    public static final int STYLEABLE_77_7 = 7;
    public static final int STYLEABLE_77_8 = 8;
    public static final int STYLEABLE_77_9 = 9;
    /**
     * Thirteen ids. Constants cover positions 0 to 7, 11 and 12; positions 8, 9 and 10 hold
     * 2130969692, 2130969700 and 2130969772 without names. STYLEABLE_78_11 reads 2130969781.
     */
    public static final int[] STYLEABLE_78 = new int[]{16843237, 2130968784, 2130968808, 2130968810, 2130968811,
            2130968812, 2130968813, 2130969662, 2130969692, 2130969700, 2130969772, 2130969781, 2130969782};
    public static final int STYLEABLE_78_0 = 0;
    public static final int STYLEABLE_78_1 = 1;
    public static final int STYLEABLE_78_2 = 2;
    public static final int STYLEABLE_78_3 = 3;
    public static final int STYLEABLE_78_4 = 4;
    public static final int STYLEABLE_78_5 = 5;
    public static final int STYLEABLE_78_6 = 6;
    public static final int STYLEABLE_78_7 = 7;
    public static final int STYLEABLE_78_11 = 11;
    public static final int STYLEABLE_78_12 = 12;
    /**
     * Eleven ids with constants for positions 0 to 4 and 6 to 10; position 5, holding 2130968779,
     * has no name. STYLEABLE_79_10 reads the last entry, 2130969993.
     */
    public static final int[] STYLEABLE_79 = new int[]{16843015, 2130968769, 2130968771, 2130968773, 2130968774,
            2130968779, 2130968799, 2130968815, 2130969108, 2130969115, 2130969993};
    public static final int STYLEABLE_79_0 = 0;
    public static final int STYLEABLE_79_1 = 1;
    public static final int STYLEABLE_79_2 = 2;
    public static final int STYLEABLE_79_3 = 3;
    public static final int STYLEABLE_79_4 = 4;
    public static final int STYLEABLE_79_6 = 6;
    public static final int STYLEABLE_79_7 = 7;
    public static final int STYLEABLE_79_8 = 8;
    public static final int STYLEABLE_79_9 = 9;
    public static final int STYLEABLE_79_10 = 10;
    /**
     * Two consecutive ids with no position constants.
     */
    public static final int[] STYLEABLE_80 = new int[]{2130969773, 2130969774};
    /**
     * Five ids with all positions named; STYLEABLE_81_4 reads the last entry, 2130969319.
     */
    public static final int[] STYLEABLE_81 = new int[]{2130969054, 2130969056, 2130969057, 2130969059, 2130969319};
    public static final int STYLEABLE_81_0 = 0;
    public static final int STYLEABLE_81_1 = 1;
    public static final int STYLEABLE_81_2 = 2;
    public static final int STYLEABLE_81_3 = 3;
    public static final int STYLEABLE_81_4 = 4;
    /**
     * Two ids, both named. Both also occur elsewhere: 2130968779 at position 5 of STYLEABLE_79,
     * and 2130969993 at position 10 of STYLEABLE_79 and as the only entry of STYLEABLE_127.
     */
    public static final int[] STYLEABLE_82 = new int[]{2130968779, 2130969993};
    public static final int STYLEABLE_82_0 = 0;
    public static final int STYLEABLE_82_1 = 1;
    /**
     * Two ids, both named. The same pair, 2130969692 followed by 2130969700, also appears side by
     * side in STYLEABLE_24, 29, 49, 74, 78, 101, 116, 117, 120 and 132, at a different position in
     * each.
     */
    public static final int[] STYLEABLE_83 = new int[]{2130969692, 2130969700};
    public static final int STYLEABLE_83_0 = 0;
    public static final int STYLEABLE_83_1 = 1;
    /**
     * Six ids with all positions named: STYLEABLE_84_0 to STYLEABLE_84_2 read 2130969915 to
     * 2130969917, and STYLEABLE_84_3 to STYLEABLE_84_5 read 2130969970 to 2130969972.
     */
    public static final int[] STYLEABLE_84 = new int[]{2130969915, 2130969916, 2130969917, 2130969970, 2130969971,
            2130969972};
    public static final int STYLEABLE_84_0 = 0;
    public static final int STYLEABLE_84_1 = 1;
    public static final int STYLEABLE_84_2 = 2;
    public static final int STYLEABLE_84_3 = 3;
    public static final int STYLEABLE_84_4 = 4;
    public static final int STYLEABLE_84_5 = 5;
    /**
     * Three ids with all positions named. STYLEABLE_86 differs only at position 0, so index 1 or 2
     * reads the same id in both sets, while index 0 does not.
     */
    public static final int[] STYLEABLE_85 = new int[]{16843958, 16844159, 2130969398};
    public static final int STYLEABLE_85_0 = 0;
    public static final int STYLEABLE_85_1 = 1;
    public static final int STYLEABLE_85_2 = 2;
    /**
     * Three ids with all positions named; STYLEABLE_86_0 reads 16842804, the id that opens several
     * other sets too.
     */
    public static final int[] STYLEABLE_86 = new int[]{16842804, 16844159, 2130969398};
    public static final int STYLEABLE_86_0 = 0;
    public static final int STYLEABLE_86_1 = 1;
    public static final int STYLEABLE_86_2 = 2;
    /**
     * Two ids with no position constants.
     */
    public static final int[] STYLEABLE_87 = new int[]{2130968856, 2130969312};
    /**
     * Five ids with all positions named; STYLEABLE_88_2 reads 2130969550.
     */
    public static final int[] STYLEABLE_88 = new int[]{2130969418, 2130969420, 2130969550, 2130969791, 2130969937};
    public static final int STYLEABLE_88_0 = 0;
    public static final int STYLEABLE_88_1 = 1;
    public static final int STYLEABLE_88_2 = 2;
    public static final int STYLEABLE_88_3 = 3;
    public static final int STYLEABLE_88_4 = 4;
    /**
     * Six ids from the smaller range with no position constants; its first three values appear, in
     * the same order, at positions 1, 2 and 4 of STYLEABLE_90.
     */
    public static final int[] STYLEABLE_89 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * Twenty-three ids with no position constants: thirteen smaller-range ids followed by ten
     * larger ones.
     */
    public static final int[] STYLEABLE_90 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
            16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968595, 2130968615,
            2130968617, 2130968637, 2130968942, 2130969248, 2130969249, 2130969561, 2130969707, 2130969959};
    /**
     * Nine ids with no position constants: seven smaller-range ids followed by two larger ones.
     */
    public static final int[] STYLEABLE_91 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
            16843057, 2130969630, 2130969784};
    /**
     * Six consecutive ids, 2130969494 to 2130969499, with no position constants.
     */
    public static final int[] STYLEABLE_92 = new int[]{2130969494, 2130969495, 2130969496, 2130969497, 2130969498,
            2130969499};
    /**
     * Ten ids, all from the larger range, with no position constants.
     */
    public static final int[] STYLEABLE_93 = new int[]{2130968640, 2130968643, 2130969064, 2130969539, 2130969541,
            2130969589, 2130969638, 2130969639, 2130969640, 2130969979};
    /**
     * Two ids with no position constants.
     */
    public static final int[] STYLEABLE_94 = new int[]{2130969563, 2130969566};
    /**
     * Six ids, all from the larger range, with no position constants.
     */
    public static final int[] STYLEABLE_95 = new int[]{2130968647, 2130969012, 2130969322, 2130969500, 2130969540,
            2130969713};
    /**
     * Two ids with no position constants.
     */
    public static final int[] STYLEABLE_96 = new int[]{2130969030, 2130969323};
    /**
     * Three consecutive ids, 2130969842 to 2130969844, with no position constants.
     */
    public static final int[] STYLEABLE_97 = new int[]{2130969842, 2130969843, 2130969844};
    /**
     * Five ids with all positions named: three smaller-range ids at positions 0 to 2, and
     * STYLEABLE_98_4 reads 2130969692.
     */
    public static final int[] STYLEABLE_98 = new int[]{16843093, 16843097, 16843173, 2130969422, 2130969692};
    public static final int STYLEABLE_98_0 = 0;
    public static final int STYLEABLE_98_1 = 1;
    public static final int STYLEABLE_98_2 = 2;
    public static final int STYLEABLE_98_3 = 3;
    public static final int STYLEABLE_98_4 = 4;
    /**
     * Fourteen ids with all positions named; STYLEABLE_99_1 reads 2130969086, and STYLEABLE_99_13
     * reads the last entry, 2130969483.
     */
    public static final int[] STYLEABLE_99 = new int[]{2130968674, 2130969086, 2130969279, 2130969280, 2130969285,
            2130969286, 2130969290, 2130969291, 2130969292, 2130969304, 2130969305, 2130969306, 2130969317,
            2130969483};
    public static final int STYLEABLE_99_0 = 0;
    public static final int STYLEABLE_99_1 = 1;
    public static final int STYLEABLE_99_2 = 2;
    public static final int STYLEABLE_99_3 = 3;
    public static final int STYLEABLE_99_4 = 4;
    public static final int STYLEABLE_99_5 = 5;
    public static final int STYLEABLE_99_6 = 6;
    public static final int STYLEABLE_99_7 = 7;
    public static final int STYLEABLE_99_8 = 8;
    public static final int STYLEABLE_99_9 = 9;
    public static final int STYLEABLE_99_10 = 10;
    public static final int STYLEABLE_99_11 = 11;
    public static final int STYLEABLE_99_12 = 12;
    public static final int STYLEABLE_99_13 = 13;
    /**
     * Five ids with all positions named; STYLEABLE_100_3 reads 2130969574, an id also found in
     * STYLEABLE_24 and STYLEABLE_60.
     */
    public static final int[] STYLEABLE_100 = new int[]{2130969219, 2130969288, 2130969485, 2130969574, 2130969580};
    public static final int STYLEABLE_100_0 = 0;
    public static final int STYLEABLE_100_1 = 1;
    public static final int STYLEABLE_100_2 = 2;
    public static final int STYLEABLE_100_3 = 3;
    public static final int STYLEABLE_100_4 = 4;
    /**
     * Thirty-five ids. Constants cover positions 0 to 27 and 30 to 34; positions 28 and 29 hold
     * 2130969692 and 2130969700 without names. Example: STYLEABLE_101_8 reads 2130969086.
     */
    public static final int[] STYLEABLE_101 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968711,
            2130969056, 2130969057, 2130969075, 2130969086, 2130969219, 2130969280, 2130969282, 2130969284,
            2130969285, 2130969286, 2130969287, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296,
            2130969297, 2130969298, 2130969299, 2130969303, 2130969306, 2130969307, 2130969483, 2130969692,
            2130969700, 2130969785, 2130969786, 2130969787, 2130969788, 2130969960};
    public static final int STYLEABLE_101_0 = 0;
    public static final int STYLEABLE_101_1 = 1;
    public static final int STYLEABLE_101_2 = 2;
    public static final int STYLEABLE_101_3 = 3;
    public static final int STYLEABLE_101_4 = 4;
    public static final int STYLEABLE_101_5 = 5;
    public static final int STYLEABLE_101_6 = 6;
    public static final int STYLEABLE_101_7 = 7;
    public static final int STYLEABLE_101_8 = 8;
    public static final int STYLEABLE_101_9 = 9;
    public static final int STYLEABLE_101_10 = 10;
    public static final int STYLEABLE_101_11 = 11;
    public static final int STYLEABLE_101_12 = 12;
    public static final int STYLEABLE_101_13 = 13;
    public static final int STYLEABLE_101_14 = 14;
    public static final int STYLEABLE_101_15 = 15;
    public static final int STYLEABLE_101_16 = 16;
    public static final int STYLEABLE_101_17 = 17;
    public static final int STYLEABLE_101_18 = 18;
    public static final int STYLEABLE_101_19 = 19;
    public static final int STYLEABLE_101_20 = 20;
    public static final int STYLEABLE_101_21 = 21;
    public static final int STYLEABLE_101_22 = 22;
    public static final int STYLEABLE_101_23 = 23;
    public static final int STYLEABLE_101_24 = 24;
    public static final int STYLEABLE_101_25 = 25;
    public static final int STYLEABLE_101_26 = 26;
    public static final int STYLEABLE_101_27 = 27;
    /**
     * After STYLEABLE_101_27 the numbering resumes at 30, which reads 2130969785; STYLEABLE_101_34
     * reads the last entry, 2130969960.
     */
    public static final int STYLEABLE_101_30 = 30;
    public static final int STYLEABLE_101_31 = 31;
    public static final int STYLEABLE_101_32 = 32;
    public static final int STYLEABLE_101_33 = 33;
    public static final int STYLEABLE_101_34 = 34;
    /**
     * Two ids with no position constants.
     */
    public static final int[] STYLEABLE_102 = new int[]{2130968853, 2130969840};
    /**
     * Nineteen ids, all from the larger range, with no position constants.
     */
    public static final int[] STYLEABLE_103 = new int[]{2130968655, 2130969061, 2130969062, 2130969063, 2130969397,
            2130969473, 2130969480, 2130969545, 2130969555, 2130969568, 2130969663, 2130969753, 2130969754,
            2130969755, 2130969756, 2130969757, 2130969961, 2130969962, 2130969963};
    /**
     * Three ids with no position constants; its first id, 16843126, is also at position 1 of
     * STYLEABLE_121.
     */
    public static final int[] STYLEABLE_104 = new int[]{16843126, 16843465, 2130969571};
    public static final int[] STYLEABLE_105 = new int[]{2130969769};
    /**
     * Five ids with no position constants.
     */
    public static final int[] STYLEABLE_106 = new int[]{16842972, 16843551, 2130969364, 2130969540, 2130970005};
    /**
     * A one-element set; STYLEABLE_107_0 reads 2130969456, the id that sits at position 1 of
     * STYLEABLE_33.
     */
    public static final int[] STYLEABLE_107 = new int[]{2130969456};
    public static final int STYLEABLE_107_0 = 0;
    /**
     * Two ids, both named: STYLEABLE_108_0 reads 2130969491 and STYLEABLE_108_1 reads 2130969997.
     */
    public static final int[] STYLEABLE_108 = new int[]{2130969491, 2130969997};
    public static final int STYLEABLE_108_0 = 0;
    public static final int STYLEABLE_108_1 = 1;
    /**
     * Two ids with no position constants.
     */
    public static final int[] STYLEABLE_109 = new int[]{2130969573, 2130969579};
    /**
     * Twelve ids with no position constants: three smaller-range ids followed by nine larger ones.
     */
    public static final int[] STYLEABLE_110 = new int[]{16842948, 16842987, 16842993, 2130969147, 2130969148,
            2130969149, 2130969150, 2130969151, 2130969324, 2130969661, 2130969744, 2130969759};
    /**
     * A one-element set; STYLEABLE_111_0 reads 2130969270.
     */
    public static final int[] STYLEABLE_111 = new int[]{2130969270};
    public static final int STYLEABLE_111_0 = 0;
    /**
     * A one-element set; STYLEABLE_112_0 reads 2130968695.
     */
    public static final int[] STYLEABLE_112 = new int[]{2130968695};
    public static final int STYLEABLE_112_0 = 0;
    /**
     * Twelve ids with all positions named; STYLEABLE_113_5 reads 2130969086, and STYLEABLE_113_9
     * and STYLEABLE_113_10 read 2130969781 and 2130969782.
     */
    public static final int[] STYLEABLE_113 = new int[]{16842804, 16843087, 16843088, 2130969031, 2130969034,
            2130969086, 2130969203, 2130969227, 2130969550, 2130969781, 2130969782, 2130969935};
    public static final int STYLEABLE_113_0 = 0;
    public static final int STYLEABLE_113_1 = 1;
    public static final int STYLEABLE_113_2 = 2;
    public static final int STYLEABLE_113_3 = 3;
    public static final int STYLEABLE_113_4 = 4;
    public static final int STYLEABLE_113_5 = 5;
    public static final int STYLEABLE_113_6 = 6;
    public static final int STYLEABLE_113_7 = 7;
    public static final int STYLEABLE_113_8 = 8;
    public static final int STYLEABLE_113_9 = 9;
    public static final int STYLEABLE_113_10 = 10;
    public static final int STYLEABLE_113_11 = 11;
    /**
     * Twenty-seven ids but only ten named positions: 0, 3, 4, 7, 8, 9, 14, 15, 22 and 25. Example:
     * STYLEABLE_114_14 reads 2130969219 and STYLEABLE_114_25 reads 2130969992; positions such as
     * 1, 2 or 26 are valid but unnamed.
     */
    public static final int[] STYLEABLE_114 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088,
            16843296, 16843364, 2130968641, 2130968642, 2130968657, 2130968858, 2130968932, 2130969033,
            2130969214, 2130969219, 2130969227, 2130969250, 2130969321, 2130969641, 2130969642, 2130969677,
            2130969678, 2130969679, 2130969789, 2130969798, 2130969992, 2130970006};
    public static final int STYLEABLE_114_0 = 0;
    public static final int STYLEABLE_114_3 = 3;
    public static final int STYLEABLE_114_4 = 4;
    public static final int STYLEABLE_114_7 = 7;
    public static final int STYLEABLE_114_8 = 8;
    public static final int STYLEABLE_114_9 = 9;
    public static final int STYLEABLE_114_14 = 14;
    public static final int STYLEABLE_114_15 = 15;
    public static final int STYLEABLE_114_22 = 22;
    public static final int STYLEABLE_114_25 = 25;
    /**
     * Ten ids with all positions named. Positions 0 to 4 hold 2130968962 to 2130968966, and
     * STYLEABLE_115_5 reads 2130968968.
     */
    public static final int[] STYLEABLE_115 = new int[]{2130968962, 2130968963, 2130968964, 2130968965, 2130968966,
            2130968968, 2130968969, 2130968970, 2130968971, 2130968972};
    public static final int STYLEABLE_115_0 = 0;
    public static final int STYLEABLE_115_1 = 1;
    public static final int STYLEABLE_115_2 = 2;
    public static final int STYLEABLE_115_3 = 3;
    public static final int STYLEABLE_115_4 = 4;
    public static final int STYLEABLE_115_5 = 5;
    public static final int STYLEABLE_115_6 = 6;
    public static final int STYLEABLE_115_7 = 7;
    public static final int STYLEABLE_115_8 = 8;
    public static final int STYLEABLE_115_9 = 9;
    /**
     * Eleven ids. Constants cover positions 0 to 6, 9 and 10; positions 7 and 8 hold 2130969692
     * and 2130969700 without names. STYLEABLE_116_0 reads 2130968949.
     */
    public static final int[] STYLEABLE_116 = new int[]{2130968949, 2130968950, 2130968951, 2130968952, 2130968953,
            2130968954, 2130968955, 2130969692, 2130969700, 2130969781, 2130969782};
    public static final int STYLEABLE_116_0 = 0;
    public static final int STYLEABLE_116_1 = 1;
    public static final int STYLEABLE_116_2 = 2;
    public static final int STYLEABLE_116_3 = 3;
    public static final int STYLEABLE_116_4 = 4;
    public static final int STYLEABLE_116_5 = 5;
    public static final int STYLEABLE_116_6 = 6;
    public static final int STYLEABLE_116_9 = 9;
    public static final int STYLEABLE_116_10 = 10;
    /**
     * Eight ids with constants for positions 2 to 6 only. STYLEABLE_117_2 reads 16843840 and
     * STYLEABLE_117_6 reads 2130969692, while positions 0, 1 and 7 are valid but unnamed.
     */
    public static final int[] STYLEABLE_117 = new int[]{16843039, 16843040, 16843840, 2130968674, 2130968690,
            2130968961, 2130969692, 2130969700};
    public static final int STYLEABLE_117_2 = 2;
    public static final int STYLEABLE_117_3 = 3;
    public static final int STYLEABLE_117_4 = 4;
    public static final int STYLEABLE_117_5 = 5;
    public static final int STYLEABLE_117_6 = 6;
    /**
     * Twenty-three ids with constants for position 0 and 2 to 22; position 1, holding 16842788,
     * has no name. STYLEABLE_118_22 reads the last entry, 2130969973.
     */
    public static final int[] STYLEABLE_118 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487,
            2130969217, 2130969218, 2130969315, 2130969316, 2130969492, 2130969913, 2130969914, 2130969918,
            2130969919, 2130969920, 2130969925, 2130969926, 2130969927, 2130969931, 2130969966, 2130969967,
            2130969968, 2130969973};
    public static final int STYLEABLE_118_0 = 0;
    public static final int STYLEABLE_118_2 = 2;
    public static final int STYLEABLE_118_3 = 3;
    public static final int STYLEABLE_118_4 = 4;
    public static final int STYLEABLE_118_5 = 5;
    public static final int STYLEABLE_118_6 = 6;
    public static final int STYLEABLE_118_7 = 7;
    public static final int STYLEABLE_118_8 = 8;
    public static final int STYLEABLE_118_9 = 9;
    public static final int STYLEABLE_118_10 = 10;
    public static final int STYLEABLE_118_11 = 11;
    public static final int STYLEABLE_118_12 = 12;
    public static final int STYLEABLE_118_13 = 13;
    public static final int STYLEABLE_118_14 = 14;
    public static final int STYLEABLE_118_15 = 15;
    public static final int STYLEABLE_118_16 = 16;
    public static final int STYLEABLE_118_17 = 17;
    public static final int STYLEABLE_118_18 = 18;
    public static final int STYLEABLE_118_19 = 19;
    public static final int STYLEABLE_118_20 = 20;
    public static final int STYLEABLE_118_21 = 21;
    public static final int STYLEABLE_118_22 = 22;
    /**
     * Three consecutive ids, 2130969741 to 2130969743, with no position constants.
     */
    public static final int[] STYLEABLE_119 = new int[]{2130969741, 2130969742, 2130969743};
    /**
     * Ten ids with all positions named. Here the pair 2130969692 and 2130969700 at positions 8 and
     * 9 does have constants, STYLEABLE_120_8 and STYLEABLE_120_9, and STYLEABLE_120_6 reads
     * 2130969086.
     */
    public static final int[] STYLEABLE_120 = new int[]{16843039, 2130968616, 2130968644, 2130968671, 2130968674,
            2130968675, 2130969086, 2130969474, 2130969692, 2130969700};
    public static final int STYLEABLE_120_0 = 0;
    public static final int STYLEABLE_120_1 = 1;
    public static final int STYLEABLE_120_2 = 2;
    public static final int STYLEABLE_120_3 = 3;
    public static final int STYLEABLE_120_4 = 4;
    public static final int STYLEABLE_120_5 = 5;
    public static final int STYLEABLE_120_6 = 6;
    public static final int STYLEABLE_120_7 = 7;
    public static final int STYLEABLE_120_8 = 8;
    public static final int STYLEABLE_120_9 = 9;
    /**
     * Five ids with no position constants; its last entry, 2130969614, also occurs in STYLEABLE_1.
     */
    public static final int[] STYLEABLE_121 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969614};
    /**
     * Two ids with no position constants; its second id, 2130968940, is also the first entry of
     * STYLEABLE_138.
     */
    public static final int[] STYLEABLE_122 = new int[]{16842960, 2130968940};
    /**
     * Same six values as STYLEABLE_8, held in a separate array object.
     */
    public static final int[] STYLEABLE_123 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * A one-element set holding 16843161, which also appears in STYLEABLE_9 and STYLEABLE_10.
     */
    public static final int[] STYLEABLE_124 = new int[]{16843161};
    public static final int[] STYLEABLE_125 = new int[]{2130969035};
    /**
     * Fourteen ids with no position constants.
     */
    public static final int[] STYLEABLE_126 = new int[]{16843044, 16843045, 16843074, 2130969715, 2130969752,
            2130969803, 2130969804, 2130969808, 2130969921, 2130969922, 2130969923, 2130969965, 2130969975,
            2130969976};
    /**
     * A one-element set; STYLEABLE_127_0 reads 2130969993.
     */
    public static final int[] STYLEABLE_127 = new int[]{2130969993};
    public static final int STYLEABLE_127_0 = 0;
    public static final int[] STYLEABLE_128 = new int[]{16842754, 16842994, 16843087};
    /**
     * Twenty-seven ids with all positions named. Positions 0 to 21 hold 2130969811 to 2130969832,
     * but 2130969833 is absent, so STYLEABLE_129_22 reads 2130969834, not 833; STYLEABLE_129_26
     * reads 2130969839.
     */
    public static final int[] STYLEABLE_129 = new int[]{2130969811, 2130969812, 2130969813, 2130969814, 2130969815,
            2130969816, 2130969817, 2130969818, 2130969819, 2130969820, 2130969821, 2130969822, 2130969823,
            2130969824, 2130969825, 2130969826, 2130969827, 2130969828, 2130969829, 2130969830, 2130969831,
            2130969832, 2130969834, 2130969835, 2130969837, 2130969838, 2130969839};
    public static final int STYLEABLE_129_0 = 0;
    public static final int STYLEABLE_129_1 = 1;
    public static final int STYLEABLE_129_2 = 2;
    public static final int STYLEABLE_129_3 = 3;
    public static final int STYLEABLE_129_4 = 4;
    public static final int STYLEABLE_129_5 = 5;
    public static final int STYLEABLE_129_6 = 6;
    public static final int STYLEABLE_129_7 = 7;
    public static final int STYLEABLE_129_8 = 8;
    public static final int STYLEABLE_129_9 = 9;
    public static final int STYLEABLE_129_10 = 10;
    public static final int STYLEABLE_129_11 = 11;
    public static final int STYLEABLE_129_12 = 12;
    public static final int STYLEABLE_129_13 = 13;
    public static final int STYLEABLE_129_14 = 14;
    public static final int STYLEABLE_129_15 = 15;
    public static final int STYLEABLE_129_16 = 16;
    public static final int STYLEABLE_129_17 = 17;
    public static final int STYLEABLE_129_18 = 18;
    public static final int STYLEABLE_129_19 = 19;
    public static final int STYLEABLE_129_20 = 20;
    public static final int STYLEABLE_129_21 = 21;
    public static final int STYLEABLE_129_22 = 22;
    public static final int STYLEABLE_129_23 = 23;
    public static final int STYLEABLE_129_24 = 24;
    public static final int STYLEABLE_129_25 = 25;
    public static final int STYLEABLE_129_26 = 26;
    /**
     * Sixteen ids with constants for positions 0 to 10, 12 and 14. Positions 11, 13 and 15 hold
     * 16844165, 2130969200 and 2130969900 without names; STYLEABLE_130_12 reads 2130969191 and
     * STYLEABLE_130_14 reads 2130969845.
     */
    public static final int[] STYLEABLE_130 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
            16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969191, 2130969200, 2130969845,
            2130969900};
    public static final int STYLEABLE_130_0 = 0;
    public static final int STYLEABLE_130_1 = 1;
    public static final int STYLEABLE_130_2 = 2;
    public static final int STYLEABLE_130_3 = 3;
    public static final int STYLEABLE_130_4 = 4;
    public static final int STYLEABLE_130_5 = 5;
    public static final int STYLEABLE_130_6 = 6;
    public static final int STYLEABLE_130_7 = 7;
    public static final int STYLEABLE_130_8 = 8;
    public static final int STYLEABLE_130_9 = 9;
    public static final int STYLEABLE_130_10 = 10;
    public static final int STYLEABLE_130_12 = 12;
    public static final int STYLEABLE_130_14 = 14;
    /**
     * A one-element set; STYLEABLE_131_0 reads 2130969895.
     */
    public static final int[] STYLEABLE_131 = new int[]{2130969895};
    public static final int STYLEABLE_131_0 = 0;
    /**
     * Seventy-two ids. Constants cover positions 0 to 59 and 62 to 71; positions 60 and 61 hold
     * 2130969692 and 2130969700 without names. Example: STYLEABLE_132_7 reads 2130968716 and
     * STYLEABLE_132_71 reads 2130969797.
     */
    public static final int[] STYLEABLE_132 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095,
            16843098, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722,
            2130968723, 2130968724, 2130968725, 2130968726, 2130968973, 2130968974, 2130968975, 2130968976,
            2130968977, 2130968978, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099,
            2130969100, 2130969101, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114,
            2130969116, 2130969117, 2130969121, 2130969221, 2130969222, 2130969223, 2130969224, 2130969232,
            2130969233, 2130969234, 2130969235, 2130969584, 2130969585, 2130969586, 2130969587, 2130969588,
            2130969600, 2130969601, 2130969602, 2130969627, 2130969628, 2130969629, 2130969692, 2130969700,
            2130969762, 2130969763, 2130969764, 2130969765, 2130969766, 2130969767, 2130969768, 2130969795,
            2130969796, 2130969797};
    public static final int STYLEABLE_132_0 = 0;
    public static final int STYLEABLE_132_1 = 1;
    public static final int STYLEABLE_132_2 = 2;
    public static final int STYLEABLE_132_3 = 3;
    public static final int STYLEABLE_132_4 = 4;
    public static final int STYLEABLE_132_5 = 5;
    public static final int STYLEABLE_132_6 = 6;
    public static final int STYLEABLE_132_7 = 7;
    public static final int STYLEABLE_132_8 = 8;
    public static final int STYLEABLE_132_9 = 9;
    public static final int STYLEABLE_132_10 = 10;
    public static final int STYLEABLE_132_11 = 11;
    public static final int STYLEABLE_132_12 = 12;
    public static final int STYLEABLE_132_13 = 13;
    public static final int STYLEABLE_132_14 = 14;
    public static final int STYLEABLE_132_15 = 15;
    public static final int STYLEABLE_132_16 = 16;
    public static final int STYLEABLE_132_17 = 17;
    public static final int STYLEABLE_132_18 = 18;
    public static final int STYLEABLE_132_19 = 19;
    public static final int STYLEABLE_132_20 = 20;
    public static final int STYLEABLE_132_21 = 21;
    public static final int STYLEABLE_132_22 = 22;
    public static final int STYLEABLE_132_23 = 23;
    public static final int STYLEABLE_132_24 = 24;
    public static final int STYLEABLE_132_25 = 25;
    public static final int STYLEABLE_132_26 = 26;
    public static final int STYLEABLE_132_27 = 27;
    public static final int STYLEABLE_132_28 = 28;
    public static final int STYLEABLE_132_29 = 29;
    public static final int STYLEABLE_132_30 = 30;
    public static final int STYLEABLE_132_31 = 31;
    public static final int STYLEABLE_132_32 = 32;
    public static final int STYLEABLE_132_33 = 33;
    public static final int STYLEABLE_132_34 = 34;
    public static final int STYLEABLE_132_35 = 35;
    public static final int STYLEABLE_132_36 = 36;
    public static final int STYLEABLE_132_37 = 37;
    public static final int STYLEABLE_132_38 = 38;
    public static final int STYLEABLE_132_39 = 39;
    public static final int STYLEABLE_132_40 = 40;
    public static final int STYLEABLE_132_41 = 41;
    public static final int STYLEABLE_132_42 = 42;
    public static final int STYLEABLE_132_43 = 43;
    public static final int STYLEABLE_132_44 = 44;
    public static final int STYLEABLE_132_45 = 45;
    public static final int STYLEABLE_132_46 = 46;
    public static final int STYLEABLE_132_47 = 47;
    public static final int STYLEABLE_132_48 = 48;
    public static final int STYLEABLE_132_49 = 49;
    public static final int STYLEABLE_132_50 = 50;
    public static final int STYLEABLE_132_51 = 51;
    public static final int STYLEABLE_132_52 = 52;
    public static final int STYLEABLE_132_53 = 53;
    public static final int STYLEABLE_132_54 = 54;
    public static final int STYLEABLE_132_55 = 55;
    public static final int STYLEABLE_132_56 = 56;
    public static final int STYLEABLE_132_57 = 57;
    public static final int STYLEABLE_132_58 = 58;
    public static final int STYLEABLE_132_59 = 59;
    /**
     * The numbering resumes at 62 after STYLEABLE_132_59; STYLEABLE_132_62 reads 2130969762.
     */
    public static final int STYLEABLE_132_62 = 62;
    public static final int STYLEABLE_132_63 = 63;
    public static final int STYLEABLE_132_64 = 64;
    public static final int STYLEABLE_132_65 = 65;
    public static final int STYLEABLE_132_66 = 66;
    public static final int STYLEABLE_132_67 = 67;
    public static final int STYLEABLE_132_68 = 68;
    public static final int STYLEABLE_132_69 = 69;
    public static final int STYLEABLE_132_70 = 70;
    public static final int STYLEABLE_132_71 = 71;
    /**
     * Three ids with all positions named; STYLEABLE_133_0 reads 16842804.
     */
    public static final int[] STYLEABLE_133 = new int[]{16842804, 2130969102, 2130969103};
    public static final int STYLEABLE_133_0 = 0;
    public static final int STYLEABLE_133_1 = 1;
    public static final int STYLEABLE_133_2 = 2;
    /**
     * Thirty ids with no position constants. It repeats the run 2130968943 to 2130968948 from
     * STYLEABLE_1, at positions 5 to 10 here.
     */
    public static final int[] STYLEABLE_134 = new int[]{16842927, 16843072, 2130968770, 2130968866, 2130968867,
            2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130969417, 2130969419,
            2130969475, 2130969483, 2130969548, 2130969549, 2130969614, 2130969790, 2130969792, 2130969793,
            2130969936, 2130969940, 2130969941, 2130969942, 2130969943, 2130969944, 2130969945, 2130969947,
            2130969948};
    /**
     * Eight ids with all positions named: seven smaller-range ids at positions 0 to 6, and
     * STYLEABLE_135_7 reads 2130968674.
     */
    public static final int[] STYLEABLE_135 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072,
            16843087, 2130968674};
    public static final int STYLEABLE_135_0 = 0;
    public static final int STYLEABLE_135_1 = 1;
    public static final int STYLEABLE_135_2 = 2;
    public static final int STYLEABLE_135_3 = 3;
    public static final int STYLEABLE_135_4 = 4;
    public static final int STYLEABLE_135_5 = 5;
    public static final int STYLEABLE_135_6 = 6;
    public static final int STYLEABLE_135_7 = 7;
    /**
     * Twelve ids with no position constants: eleven smaller-range ids followed by 2130969977.
     */
    public static final int[] STYLEABLE_136 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840, 2130969977};
    /**
     * Eleven ids with no position constants.
     */
    public static final int[] STYLEABLE_137 = new int[]{16842960, 2130968663, 2130968936, 2130968937, 2130969080,
            2130969323, 2130969537, 2130969589, 2130969760, 2130969978, 2130969980};
    /**
     * Five ids with no position constants; positions 1 to 4 hold the consecutive ids 2130969654 to
     * 2130969657.
     */
    public static final int[] STYLEABLE_138 = new int[]{2130968940, 2130969654, 2130969655, 2130969656, 2130969657};
    /**
     * Five ids with no position constants.
     */
    public static final int[] STYLEABLE_139 = new int[]{16842752, 16842970, 2130969575, 2130969578, 2130969911};
    /**
     * Three ids with no position constants.
     */
    public static final int[] STYLEABLE_140 = new int[]{16842964, 2130968674, 2130968675};
    /**
     * A one-element set holding 16842948, the id that opens STYLEABLE_38, 39, 41 and 66.
     */
    public static final int[] STYLEABLE_141 = new int[]{16842948};
    /**
     * Three smaller-range ids with no position constants; 0 to 2 are its only valid indexes.
     */
    public static final int[] STYLEABLE_142 = new int[]{16842960, 16842994, 16842995};
}

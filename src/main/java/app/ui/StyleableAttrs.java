/*
 * Holds a fixed catalogue of public int arrays and nothing else: there are no methods, only static
 * final fields, and each is filled with a fresh array when the class is initialized. Within every
 * array the values run in strictly ascending order, so no array repeats a value, and many arrays
 * are empty. Several arrays share values or match another array element for element, yet each
 * field still points at its own array object. Only the references are final, so any code that can
 * see the class may read elements by index and may also overwrite them.
 */
package app.ui;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one. An instance carries no state because every field is static.
 */
public final class StyleableAttrs {

    /**
     * Six values, with valid indexes 0 to 5. Its values 2130969477 and 2130969481 sit at indexes 2
     * and 3 here, and also at indexes 2 and 3 of attrIds154.
     */
    public static final int[] attrIds1 = new int[]{
            2130969262, 2130969266, 2130969477, 2130969481, 2130969489, 2130969493
    };
    /**
     * Zero-length array: a loop over it runs no iterations, and reading index 0 throws
     * ArrayIndexOutOfBoundsException. Each empty field is a separate object, so attrIds2 ==
     * attrIds5 is false even though Arrays.equals on them returns true.
     */
    public static final int[] attrIds2 = new int[]{

    };
    /**
     * A single element, so only index 0 is valid. The same value, 16842931, is also index 0 of
     * attrIds57 and of attrIds95.
     */
    public static final int[] attrIds3 = new int[]{
            16842931
    };
    /**
     * Its one value, 16843071, reappears at index 16 of attrIds51. There, 16843039 and 16843040 at
     * indexes 14 and 15 match the first two entries of attrIds154.
     */
    public static final int[] attrIds4 = new int[]{
            16843071
    };
    public static final int[] attrIds5 = new int[]{

    };
    public static final int[] attrIds6 = new int[]{
            2130968665, 2130968672, 2130968865, 2130969220, 2130969794, 2130969950
    };
    public static final int[] attrIds7 = new int[]{
            2130969119, 2130969268
    };
    public static final int[] attrIds8 = new int[]{
            2130968618, 2130968620
    };
    /**
     * Starts with 16842755, which is the sole element of attrIds62 and attrIds77 and index 0 of
     * attrIds75, attrIds76 and attrIds132. Ascending order puts the smaller magnitude first
     * wherever both mix, as here before 2130968581, which is also index 1 of attrIds133.
     */
    public static final int[] attrIds9 = new int[]{
            16842755, 2130968581, 2130969024, 2130969025, 2130969841
    };
    public static final int[] attrIds10 = new int[]{
            2130968639
    };
    public static final int[] attrIds11 = new int[]{
            2130968621, 2130968622, 2130968623
    };
    public static final int[] attrIds12 = new int[]{

    };
    /**
     * Holds the same six values, in the same order, as attrIds179. Arrays.equals on the pair is
     * true, but they are distinct objects, so writing into one leaves the other unchanged.
     */
    public static final int[] attrIds13 = new int[]{
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    /**
     * 16843161 sits at index 1 here, at index 0 of attrIds15 and as the sole element of
     * attrIds180. A shared value can therefore occupy different positions in different arrays.
     */
    public static final int[] attrIds14 = new int[]{
            16842960, 16843161
    };
    public static final int[] attrIds15 = new int[]{
            16843161, 16843849, 16843850, 16843851
    };
    public static final int[] attrIds16 = new int[]{

    };
    public static final int[] attrIds17 = new int[]{
            2130969770, 2130969771, 2130969775, 2130969776
    };
    public static final int[] attrIds18 = new int[]{
            2130969390, 2130969391, 2130969392
    };
    public static final int[] attrIds19 = new int[]{

    };
    public static final int[] attrIds20 = new int[]{
            16843033, 2130969758, 2130969933, 2130969934
    };
    public static final int[] attrIds21 = new int[]{
            16843074, 2130969928, 2130969929, 2130969930
    };
    public static final int[] attrIds22 = new int[]{
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };
    public static final int[] attrIds23 = new int[]{

    };
    public static final int[] attrIds24 = new int[]{

    };
    public static final int[] attrIds25 = new int[]{
            2130969660
    };
    public static final int[] attrIds26 = new int[]{
            16843534, 2130969687
    };
    public static final int[] attrIds27 = new int[]{

    };
    public static final int[] attrIds28 = new int[]{

    };
    public static final int[] attrIds29 = new int[]{

    };
    public static final int[] attrIds30 = new int[]{
            16843072, 2130968933, 2130969283
    };
    public static final int[] attrIds31 = new int[]{

    };
    /**
     * 35 elements. Index 0 holds 16842766, and indexes 1 to 34 hold a gapless run, so for k from 1
     * to 34 the element is 2130968728 + k: index 1 gives 2130968729 and index 34 gives 2130968762.
     * Inserting a value into the run would shift every later element and break that formula.
     */
    public static final int[] attrIds32 = new int[]{
            16842766, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968734,
            2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741,
            2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748,
            2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755,
            2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130968762
    };
    public static final int[] attrIds33 = new int[]{
            2130968635
    };
    public static final int[] attrIds34 = new int[]{
            2130969643, 2130969703
    };
    public static final int[] attrIds35 = new int[]{

    };
    /**
     * Ten consecutive values, so index k holds 2130968789 + k for k from 0 to 9; index 9 is
     * 2130968798.
     */
    public static final int[] attrIds36 = new int[]{
            2130968789, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795,
            2130968796, 2130968797, 2130968798
    };
    public static final int[] attrIds37 = new int[]{
            16843247, 16843248, 16843249, 2130969051, 2130969800, 2130969801
    };
    public static final int[] attrIds38 = new int[]{
            16843016, 2130968802, 2130968803, 2130968804
    };
    public static final int[] attrIds39 = new int[]{

    };
    public static final int[] attrIds40 = new int[]{
            2130968807, 2130968828, 2130968829, 2130968830, 2130969689, 2130969735, 2130969737
    };
    public static final int[] attrIds41 = new int[]{
            2130968706, 2130968707, 2130968708, 2130968846, 2130968847, 2130968848, 2130968849,
            2130968850
    };
    public static final int[] attrIds42 = new int[]{

    };
    public static final int[] attrIds43 = new int[]{
            2130969263, 2130969265, 2130969267
    };
    public static final int[] attrIds44 = new int[]{
            2130968854, 2130968857
    };
    public static final int[] attrIds45 = new int[]{
            2130968855, 2130969456, 2130969690
    };
    public static final int[] attrIds46 = new int[]{

    };
    public static final int[] attrIds47 = new int[]{
            2130969328, 2130969329
    };
    public static final int[] attrIds48 = new int[]{
            16843173, 16843551, 16844359, 2130968636, 2130969314
    };
    public static final int[] attrIds49 = new int[]{
            16843015, 2130968769, 2130968779, 2130968780
    };
    public static final int[] attrIds50 = new int[]{

    };
    /**
     * The largest array, with 115 elements and indexes 0 to 114. Indexes 57 to 102 form a gapless
     * run where index k holds 2130969273 + k, so 57 gives 2130969330 and 102 gives 2130969375.
     * Index 103 then jumps to 2130969377 because 2130969376 is absent. Index 0 matches attrIds203
     * and index 34 matches attrIds209. The value at index 56, 2130969322, also sits at index 2 of
     * attrIds127.
     */
    public static final int[] attrIds51 = new int[]{
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
            16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701,
            16843702, 16843840, 16844091, 16844092, 2130968685, 2130968686, 2130968687,
            2130968800, 2130968841, 2130968842, 2130968843, 2130968844, 2130968845, 2130968935,
            2130968938, 2130968939, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175,
            2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182,
            2130969183, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969216,
            2130969322, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335,
            2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342,
            2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349,
            2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356,
            2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363,
            2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370,
            2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969377, 2130969378,
            2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385,
            2130969388, 2130969389, 2130969393
    };
    public static final int[] attrIds52 = new int[]{
            2130969649, 2130969650, 2130969651, 2130969652
    };
    public static final int[] attrIds53 = new int[]{
            2130968941, 2130969603
    };
    public static final int[] attrIds54 = new int[]{

    };
    public static final int[] attrIds55 = new int[]{

    };
    public static final int[] attrIds56 = new int[]{
            2130969313, 2130969778
    };
    /**
     * None of its seven values appears in attrIds51. Its 2130969376, 2130969386 and 2130969387 at
     * indexes 4 to 6 fall in gaps between that array's neighbouring values, while index 0 repeats
     * the sole value of attrIds3.
     */
    public static final int[] attrIds57 = new int[]{
            16842931, 2130969325, 2130969326, 2130969327, 2130969376, 2130969386, 2130969387
    };
    /**
     * 32 consecutive values, so index k holds 2130968979 + k for k from 0 to 31; index 31 gives
     * 2130969010.
     */
    public static final int[] attrIds58 = new int[]{
            2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985,
            2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992,
            2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999,
            2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006,
            2130969007, 2130969008, 2130969009, 2130969010
    };
    public static final int[] attrIds59 = new int[]{

    };
    public static final int[] attrIds60 = new int[]{
            2130969213
    };
    public static final int[] attrIds61 = new int[]{

    };
    public static final int[] attrIds62 = new int[]{
            16842755
    };
    public static final int[] attrIds63 = new int[]{

    };
    public static final int[] attrIds64 = new int[]{

    };
    /**
     * Its one value, 2130969086, is also index 1 of attrIds67.
     */
    public static final int[] attrIds65 = new int[]{
            2130969086
    };
    /**
     * Its one value, 2130969994, is also the last element, index 4, of attrIds98.
     */
    public static final int[] attrIds66 = new int[]{
            2130969994
    };
    public static final int[] attrIds67 = new int[]{
            2130968868, 2130969086, 2130969130, 2130969131, 2130969226, 2130969712, 2130969726
    };
    public static final int[] attrIds68 = new int[]{
            2130968688, 2130968689
    };
    public static final int[] attrIds69 = new int[]{

    };
    /**
     * Matches only the first element of attrIds68. attrIds68[0] == attrIds70[0] holds, while the
     * lengths differ: two against one.
     */
    public static final int[] attrIds70 = new int[]{
            2130968688
    };
    public static final int[] attrIds71 = new int[]{
            2130969300, 2130969399
    };
    public static final int[] attrIds72 = new int[]{
            2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198
    };
    public static final int[] attrIds73 = new int[]{

    };
    public static final int[] attrIds74 = new int[]{
            16843017, 16843264, 2130969204
    };
    /**
     * Nested with the next two arrays. attrIds76 drops index 1 of this array and keeps 16842755
     * and 16842961. attrIds77 keeps only 16842755, which attrIds62 also holds as its sole element.
     */
    public static final int[] attrIds75 = new int[]{
            16842755, 16842960, 16842961
    };
    public static final int[] attrIds76 = new int[]{
            16842755, 16842961
    };
    public static final int[] attrIds77 = new int[]{
            16842755
    };
    public static final int[] attrIds78 = new int[]{
            2130969212, 2130969277
    };
    public static final int[] attrIds79 = new int[]{
            2130969207, 2130969210, 2130969211, 2130969421, 2130969591
    };
    public static final int[] attrIds80 = new int[]{

    };
    public static final int[] attrIds81 = new int[]{
            16843173, 16844052
    };
    public static final int[] attrIds82 = new int[]{

    };
    /**
     * Shares 2130969574 and 2130969580 with attrIds140. They sit at indexes 3 and 6 here but at
     * indexes 3 and 4 there, so the same value does not imply the same index.
     */
    public static final int[] attrIds83 = new int[]{
            2130969423, 2130969424, 2130969425, 2130969574, 2130969576, 2130969577, 2130969580
    };
    /**
     * First of nine empty arrays in a row, attrIds84 through attrIds92. Each is its own
     * zero-length object, and none can gain elements later because an array's length is fixed at
     * creation.
     */
    public static final int[] attrIds84 = new int[]{

    };
    public static final int[] attrIds85 = new int[]{

    };
    public static final int[] attrIds86 = new int[]{

    };
    public static final int[] attrIds87 = new int[]{

    };
    public static final int[] attrIds88 = new int[]{

    };
    public static final int[] attrIds89 = new int[]{

    };
    public static final int[] attrIds90 = new int[]{

    };
    public static final int[] attrIds91 = new int[]{

    };
    public static final int[] attrIds92 = new int[]{

    };
    /**
     * These four values are exactly indexes 1 to 4 of attrIds145, so element k here equals
     * attrIds145[k + 1]; for example, k = 0 gives 2130968653 in both.
     */
    public static final int[] attrIds93 = new int[]{
            2130968653, 2130969271, 2130969272, 2130969308
    };
    public static final int[] attrIds94 = new int[]{

    };
    public static final int[] attrIds95 = new int[]{
            16842931, 16842996, 16842997, 16843137
    };
    public static final int[] attrIds96 = new int[]{
            2130969260, 2130969264
    };
    public static final int[] attrIds97 = new int[]{
            16843436, 16843437
    };
    /**
     * Its first four elements equal attrIds130 element for element. The fifth, 2130969994, is the
     * only extra value and matches the sole element of attrIds66.
     */
    public static final int[] attrIds98 = new int[]{
            16842930, 16843256, 2130969106, 2130969107, 2130969994
    };
    public static final int[] attrIds99 = new int[]{
            2130968837, 2130969253, 2130969254
    };
    public static final int[] attrIds100 = new int[]{
            2130968667, 2130968668, 2130968669, 2130968670
    };
    public static final int[] attrIds101 = new int[]{
            2130969428, 2130969429, 2130969430, 2130969431, 2130969432, 2130969433
    };
    public static final int[] attrIds102 = new int[]{
            16843296, 16843916, 2130969730, 2130969731, 2130969732, 2130969733
    };
    public static final int[] attrIds103 = new int[]{

    };
    /**
     * Shares two values with attrIds40 at different positions: 2130969689 is at index 2 here and
     * index 4 there, and 2130969737 is at index 3 here and index 6 there.
     */
    public static final int[] attrIds104 = new int[]{
            16842766, 2130968806, 2130969689, 2130969737
    };
    public static final int[] attrIds105 = new int[]{

    };
    public static final int[] attrIds106 = new int[]{

    };
    public static final int[] attrIds107 = new int[]{

    };
    public static final int[] attrIds108 = new int[]{

    };
    public static final int[] attrIds109 = new int[]{
            2130969773, 2130969774
    };
    public static final int[] attrIds110 = new int[]{
            2130969054, 2130969056, 2130969057, 2130969059, 2130969319
    };
    public static final int[] attrIds111 = new int[]{
            2130968779, 2130969993
    };
    public static final int[] attrIds112 = new int[]{
            2130969692, 2130969700
    };
    public static final int[] attrIds113 = new int[]{
            2130969915, 2130969916, 2130969917, 2130969970, 2130969971, 2130969972
    };
    /**
     * Differs from attrIds115 only at index 0, 16843958 against 16842804; indexes 1 and 2 hold the
     * same 16844159 and 2130969398 in both.
     */
    public static final int[] attrIds114 = new int[]{
            16843958, 16844159, 2130969398
    };
    public static final int[] attrIds115 = new int[]{
            16842804, 16844159, 2130969398
    };
    public static final int[] attrIds116 = new int[]{
            2130968856, 2130969312
    };
    public static final int[] attrIds117 = new int[]{
            2130969418, 2130969420, 2130969550, 2130969791, 2130969937
    };
    public static final int[] attrIds118 = new int[]{
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };
    public static final int[] attrIds119 = new int[]{

    };
    public static final int[] attrIds120 = new int[]{
            2130969152
    };
    public static final int[] attrIds121 = new int[]{

    };
    public static final int[] attrIds122 = new int[]{
            2130969494, 2130969495, 2130969496, 2130969497, 2130969498, 2130969499
    };
    public static final int[] attrIds123 = new int[]{

    };
    public static final int[] attrIds124 = new int[]{
            2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534, 2130969535,
            2130969536
    };
    public static final int[] attrIds125 = new int[]{
            2130969563, 2130969566
    };
    public static final int[] attrIds126 = new int[]{

    };
    public static final int[] attrIds127 = new int[]{
            2130968647, 2130969012, 2130969322, 2130969500, 2130969540, 2130969713
    };
    public static final int[] attrIds128 = new int[]{
            2130969030, 2130969323
    };
    public static final int[] attrIds129 = new int[]{
            2130969842, 2130969843, 2130969844
    };
    public static final int[] attrIds130 = new int[]{
            16842930, 16843256, 2130969106, 2130969107
    };
    public static final int[] attrIds131 = new int[]{

    };
    public static final int[] attrIds132 = new int[]{
            16842755, 16843245, 2130968649, 2130969558
    };
    public static final int[] attrIds133 = new int[]{
            16844014, 2130968581, 2130969487, 2130969990
    };
    public static final int[] attrIds134 = new int[]{
            2130969761
    };
    public static final int[] attrIds135 = new int[]{
            2130969547
    };
    public static final int[] attrIds136 = new int[]{
            2130969032
    };
    public static final int[] attrIds137 = new int[]{
            2130969215
    };
    public static final int[] attrIds138 = new int[]{
            16843093, 16843097, 16843173, 2130969422, 2130969692
    };
    public static final int[] attrIds139 = new int[]{

    };
    public static final int[] attrIds140 = new int[]{
            2130969219, 2130969288, 2130969485, 2130969574, 2130969580
    };
    public static final int[] attrIds141 = new int[]{

    };
    public static final int[] attrIds142 = new int[]{
            16842753, 16842960
    };
    public static final int[] attrIds143 = new int[]{
            2130968853, 2130969840
    };
    public static final int[] attrIds144 = new int[]{

    };
    /**
     * Places the four values of attrIds93 between 2130968576 at index 0 and 2130969559 at index 5,
     * for six elements in total.
     */
    public static final int[] attrIds145 = new int[]{
            2130968576, 2130968653, 2130969271, 2130969272, 2130969308, 2130969559
    };
    public static final int[] attrIds146 = new int[]{

    };
    public static final int[] attrIds147 = new int[]{

    };
    public static final int[] attrIds148 = new int[]{
            16843126, 16843465, 2130969571
    };
    public static final int[] attrIds149 = new int[]{
            2130969769
    };
    public static final int[] attrIds150 = new int[]{

    };
    /**
     * Same four values in the same order as attrIds152. Arrays.equals between them is true, while
     * == is false.
     */
    public static final int[] attrIds151 = new int[]{
            16842994, 16843049, 16843050, 2130968633
    };
    public static final int[] attrIds152 = new int[]{
            16842994, 16843049, 16843050, 2130968633
    };
    public static final int[] attrIds153 = new int[]{
            16843239, 2130969269, 2130969570
    };
    public static final int[] attrIds154 = new int[]{
            16843039, 16843040, 2130969477, 2130969481
    };
    public static final int[] attrIds155 = new int[]{

    };
    /**
     * Its 2130970005 at index 4 is the largest value in any array of the class. 2130969364 at
     * index 2 also sits at index 91 of attrIds51, and 16843551 at index 1 is also index 1 of
     * attrIds48.
     */
    public static final int[] attrIds156 = new int[]{
            16842972, 16843551, 2130969364, 2130969540, 2130970005
    };
    public static final int[] attrIds157 = new int[]{
            2130969456
    };
    public static final int[] attrIds158 = new int[]{
            2130968579, 2130968580, 2130969738
    };
    public static final int[] attrIds159 = new int[]{
            2130969491, 2130969997
    };
    public static final int[] attrIds160 = new int[]{
            2130969573, 2130969579
    };
    public static final int[] attrIds161 = new int[]{

    };
    public static final int[] attrIds162 = new int[]{
            2130969270
    };
    public static final int[] attrIds163 = new int[]{
            2130968695
    };
    public static final int[] attrIds164 = new int[]{

    };
    public static final int[] attrIds165 = new int[]{

    };
    public static final int[] attrIds166 = new int[]{
            16842994, 16843062, 2130968627, 2130969488, 2130969683, 2130969714, 2130969989
    };
    /**
     * Ten values with one gap. Indexes 0 to 4 hold 2130968962 + k. Then 2130968967 is skipped, so
     * indexes 5 to 9 hold 2130968963 + k: index 5 is 2130968968 and index 9 is 2130968972.
     */
    public static final int[] attrIds167 = new int[]{
            2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130968968, 2130968969,
            2130968970, 2130968971, 2130968972
    };
    public static final int[] attrIds168 = new int[]{

    };
    public static final int[] attrIds169 = new int[]{

    };
    public static final int[] attrIds170 = new int[]{
            2130968776, 2130968910, 2130969668
    };
    public static final int[] attrIds171 = new int[]{

    };
    public static final int[] attrIds172 = new int[]{
            2130969741, 2130969742, 2130969743
    };
    public static final int[] attrIds173 = new int[]{

    };
    public static final int[] attrIds174 = new int[]{
            16842930, 16843126, 16843131, 16843362, 2130969614
    };
    public static final int[] attrIds175 = new int[]{
            2130969632, 2130969681, 2130969682
    };
    /**
     * Its last four values, 2130969748 to 2130969751, occupy indexes 3 to 6 here and indexes 1 to
     * 4 of attrIds177. So attrIds176[k + 2] equals attrIds177[k] for k from 1 to 4.
     */
    public static final int[] attrIds176 = new int[]{
            2130968851, 2130969153, 2130969154, 2130969748, 2130969749, 2130969750, 2130969751
    };
    public static final int[] attrIds177 = new int[]{
            2130969599, 2130969748, 2130969749, 2130969750, 2130969751
    };
    public static final int[] attrIds178 = new int[]{
            16842960, 2130968940
    };
    public static final int[] attrIds179 = new int[]{
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    public static final int[] attrIds180 = new int[]{
            16843161
    };
    public static final int[] attrIds181 = new int[]{
            2130969035
    };
    public static final int[] attrIds182 = new int[]{
            2130968701, 2130968702, 2130968728, 2130969416, 2130969708, 2130969711
    };
    public static final int[] attrIds183 = new int[]{

    };
    public static final int[] attrIds184 = new int[]{

    };
    public static final int[] attrIds185 = new int[]{

    };
    public static final int[] attrIds186 = new int[]{
            2130969993
    };
    public static final int[] attrIds187 = new int[]{

    };
    public static final int[] attrIds188 = new int[]{

    };
    public static final int[] attrIds189 = new int[]{
            16842754, 16842994, 16843087
    };
    /**
     * 27 elements. Indexes 0 to 21 hold 2130969811 + k, ending at 2130969832. Because 2130969833
     * and 2130969836 are skipped, index 22 is 2130969834, index 23 is 2130969835, and indexes 24
     * to 26 are 2130969837 to 2130969839.
     */
    public static final int[] attrIds190 = new int[]{
            2130969811, 2130969812, 2130969813, 2130969814, 2130969815, 2130969816, 2130969817,
            2130969818, 2130969819, 2130969820, 2130969821, 2130969822, 2130969823, 2130969824,
            2130969825, 2130969826, 2130969827, 2130969828, 2130969829, 2130969830, 2130969831,
            2130969832, 2130969834, 2130969835, 2130969837, 2130969838, 2130969839
    };
    public static final int[] attrIds191 = new int[]{

    };
    public static final int[] attrIds192 = new int[]{

    };
    public static final int[] attrIds193 = new int[]{
            2130969895
    };
    public static final int[] attrIds194 = new int[]{

    };
    public static final int[] attrIds195 = new int[]{
            16842804, 2130969102, 2130969103
    };
    public static final int[] attrIds196 = new int[]{

    };
    public static final int[] attrIds197 = new int[]{

    };
    public static final int[] attrIds198 = new int[]{

    };
    public static final int[] attrIds199 = new int[]{

    };
    /**
     * Its first value, 2130968940, is also index 1 of attrIds178; the remaining four form a
     * gapless run from 2130969654 to 2130969657.
     */
    public static final int[] attrIds200 = new int[]{
            2130968940, 2130969654, 2130969655, 2130969656, 2130969657
    };
    public static final int[] attrIds201 = new int[]{
            16842752, 16842970, 2130969575, 2130969578, 2130969911
    };
    public static final int[] attrIds202 = new int[]{
            16842964, 2130968674, 2130968675
    };
    /**
     * Its one value, 16842948, equals index 0 of attrIds51.
     */
    public static final int[] attrIds203 = new int[]{
            16842948
    };
    public static final int[] attrIds204 = new int[]{
            16842960, 16842994, 16842995
    };
    public static final int[] attrIds205 = new int[]{

    };
    /**
     * Together with attrIds207 and attrIds208, this array covers each value from 2130968920 to
     * 2130968931 exactly once. Their 6 plus 4 plus 2 elements give all 12 values, and no value
     * appears in two of the three arrays.
     */
    public static final int[] attrIds206 = new int[]{
            2130968920, 2130968922, 2130968923, 2130968927, 2130968928, 2130968930
    };
    public static final int[] attrIds207 = new int[]{
            2130968921, 2130968925, 2130968926, 2130968931
    };
    public static final int[] attrIds208 = new int[]{
            2130968924, 2130968929
    };
    /**
     * Last field. Its value, 2130968935, also sits at index 34 of attrIds51, so a search by value
     * finds it in both arrays but at different positions.
     */
    public static final int[] attrIds209 = new int[]{
            2130968935
    };
}

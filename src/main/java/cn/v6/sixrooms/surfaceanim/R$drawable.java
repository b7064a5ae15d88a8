/*
 * Holds drawable resource IDs as static final int constants with literal values, and Java inlines
 * each one into the classes that read it, so a changed value reaches a caller only once that
 * caller is recompiled. Each value is larger than the one before it, following the ASCII order of
 * the names, where a digit sorts before '_', '_' before a letter, and a shorter name before a
 * longer one it prefixes. Many names end in a number, but because of that order the number often
 * does not match the offset from the first member of its group.
 */
package cn.v6.sixrooms.surfaceanim;

/**
 * Declared final and holding only static fields, so callers read each ID through the class name,
 * e.g. R$drawable.bg_gold.
 */
public final class R$drawable {
	/**
	 * Values come in runs with gaps between groups, e.g. badge_default 0x7f02008e then
	 * become_god_bg 0x7f020095, so an ID is reached by naming its constant, not by stepping from a
	 * neighbour in another group.
	 */
	public static final int badge_default = 0x7f02008e;
	public static final int become_god_bg = 0x7f020095;
	public static final int bg_black = 0x7f02009c;
	public static final int bg_blue = 0x7f02009d;
	public static final int bg_gold = 0x7f02009e;
	public static final int bg_pink = 0x7f0200a1;

	/**
	 * blue_fu, blue_fu2, blue_hit and blue_run take four back-to-back values, 0x7f0200a4 to
	 * 0x7f0200a7, so blue_run is blue_hit plus one; the pink_ set further down does not keep that
	 * spacing.
	 */
	public static final int blue_fu = 0x7f0200a4;
	public static final int blue_fu2 = 0x7f0200a5;
	public static final int blue_hit = 0x7f0200a6;
	public static final int blue_run = 0x7f0200a7;
	/**
	 * The 28 consumer_level_N_big constants cover N from 0 to 27 in one unbroken run, 0x7f020114
	 * to 0x7f02012f, ordered by name string: 0, then 10 to 19, then 1, then 20 to 27, then 2 to 9.
	 * So consumer_level_0_big plus 1 gives 0x7f020115, which is consumer_level_10_big, not level
	 * 1; mapping a level number to an ID needs the constants listed by name, though a range test
	 * from the level 0 value to the level 9 value still takes in all 28.
	 */
	public static final int consumer_level_0_big = 0x7f020114;
	public static final int consumer_level_10_big = 0x7f020115;
	public static final int consumer_level_11_big = 0x7f020116;
	public static final int consumer_level_12_big = 0x7f020117;
	public static final int consumer_level_13_big = 0x7f020118;
	public static final int consumer_level_14_big = 0x7f020119;
	public static final int consumer_level_15_big = 0x7f02011a;

	public static final int consumer_level_16_big = 0x7f02011b;
	public static final int consumer_level_17_big = 0x7f02011c;
	public static final int consumer_level_18_big = 0x7f02011d;
	public static final int consumer_level_19_big = 0x7f02011e;
	/**
	 * Level 1 lands at 0x7f02011f, eleven past level 0, because '1_big' sorts after '10_big' to
	 * '19_big': at the second character '_' is greater than any digit.
	 */
	public static final int consumer_level_1_big = 0x7f02011f;

	public static final int consumer_level_20_big = 0x7f020120;
	public static final int consumer_level_21_big = 0x7f020121;
	public static final int consumer_level_22_big = 0x7f020122;
	public static final int consumer_level_23_big = 0x7f020123;
	public static final int consumer_level_24_big = 0x7f020124;
	public static final int consumer_level_25_big = 0x7f020125;
	public static final int consumer_level_26_big = 0x7f020126;
	public static final int consumer_level_27_big = 0x7f020127;
	/**
	 * Level 2 at 0x7f020128 follows level 27 and levels 3 to 9 then take single steps, so only
	 * from 2 up is level N the level 2 value plus N minus 2, e.g. level 9 is 0x7f020128 + 7 =
	 * 0x7f02012f.
	 */
	public static final int consumer_level_2_big = 0x7f020128;
	public static final int consumer_level_3_big = 0x7f020129;
	public static final int consumer_level_4_big = 0x7f02012a;
	public static final int consumer_level_5_big = 0x7f02012b;
	public static final int consumer_level_6_big = 0x7f02012c;
	public static final int consumer_level_7_big = 0x7f02012d;
	public static final int consumer_level_8_big = 0x7f02012e;
	public static final int consumer_level_9_big = 0x7f02012f;
	public static final int custom_wealth_default = 0x7f020135;
	public static final int default_photo = 0x7f02013a;

	/**
	 * The 126 fileworks_b_N constants cover N from 1 to 126 with no gap, 0x7f0201a4 to 0x7f020221,
	 * again in name order: fileworks_b_1 plus 1 is 0x7f0201a5, which is fileworks_b_10. Walking
	 * these by number needs an explicit table from N to constant; the first and last values only
	 * bound the set.
	 */
	public static final int fileworks_b_1 = 0x7f0201a4;
	public static final int fileworks_b_10 = 0x7f0201a5;
	/**
	 * fileworks_b_100 to fileworks_b_109 sit between _10 and _11 because '10' prefixes '100' and
	 * '0' sorts before '1'.
	 */
	public static final int fileworks_b_100 = 0x7f0201a6;
	public static final int fileworks_b_101 = 0x7f0201a7;
	public static final int fileworks_b_102 = 0x7f0201a8;
	public static final int fileworks_b_103 = 0x7f0201a9;
	public static final int fileworks_b_104 = 0x7f0201aa;
	public static final int fileworks_b_105 = 0x7f0201ab;
	public static final int fileworks_b_106 = 0x7f0201ac;
	public static final int fileworks_b_107 = 0x7f0201ad;
	public static final int fileworks_b_108 = 0x7f0201ae;
	public static final int fileworks_b_109 = 0x7f0201af;
	public static final int fileworks_b_11 = 0x7f0201b0;
	public static final int fileworks_b_110 = 0x7f0201b1;
	public static final int fileworks_b_111 = 0x7f0201b2;
	public static final int fileworks_b_112 = 0x7f0201b3;
	public static final int fileworks_b_113 = 0x7f0201b4;
	public static final int fileworks_b_114 = 0x7f0201b5;
	public static final int fileworks_b_115 = 0x7f0201b6;
	public static final int fileworks_b_116 = 0x7f0201b7;
	public static final int fileworks_b_117 = 0x7f0201b8;
	public static final int fileworks_b_118 = 0x7f0201b9;
	public static final int fileworks_b_119 = 0x7f0201ba;
	public static final int fileworks_b_12 = 0x7f0201bb;
	public static final int fileworks_b_120 = 0x7f0201bc;
	public static final int fileworks_b_121 = 0x7f0201bd;
	public static final int fileworks_b_122 = 0x7f0201be;
	public static final int fileworks_b_123 = 0x7f0201bf;
	public static final int fileworks_b_124 = 0x7f0201c0;
	public static final int fileworks_b_125 = 0x7f0201c1;
	public static final int fileworks_b_126 = 0x7f0201c2;
	public static final int fileworks_b_13 = 0x7f0201c3;
	public static final int fileworks_b_14 = 0x7f0201c4;
	public static final int fileworks_b_15 = 0x7f0201c5;
	public static final int fileworks_b_16 = 0x7f0201c6;
	public static final int fileworks_b_17 = 0x7f0201c7;
	public static final int fileworks_b_18 = 0x7f0201c8;
	public static final int fileworks_b_19 = 0x7f0201c9;
	/**
	 * fileworks_b_2 is 0x7f0201ca, 38 past fileworks_b_1, because the 38 names _1, _10, _100 to
	 * _109, _11, _110 to _119, _12, _120 to _126 and _13 to _19 fill offsets 0 to 37.
	 */
	public static final int fileworks_b_2 = 0x7f0201ca;
	public static final int fileworks_b_20 = 0x7f0201cb;
	public static final int fileworks_b_21 = 0x7f0201cc;
	public static final int fileworks_b_22 = 0x7f0201cd;
	public static final int fileworks_b_23 = 0x7f0201ce;
	public static final int fileworks_b_24 = 0x7f0201cf;
	public static final int fileworks_b_25 = 0x7f0201d0;
	public static final int fileworks_b_26 = 0x7f0201d1;
	public static final int fileworks_b_27 = 0x7f0201d2;
	public static final int fileworks_b_28 = 0x7f0201d3;
	public static final int fileworks_b_29 = 0x7f0201d4;
	public static final int fileworks_b_3 = 0x7f0201d5;
	public static final int fileworks_b_30 = 0x7f0201d6;
	public static final int fileworks_b_31 = 0x7f0201d7;
	public static final int fileworks_b_32 = 0x7f0201d8;
	public static final int fileworks_b_33 = 0x7f0201d9;
	public static final int fileworks_b_34 = 0x7f0201da;
	public static final int fileworks_b_35 = 0x7f0201db;
	public static final int fileworks_b_36 = 0x7f0201dc;
	public static final int fileworks_b_37 = 0x7f0201dd;
	public static final int fileworks_b_38 = 0x7f0201de;
	public static final int fileworks_b_39 = 0x7f0201df;
	public static final int fileworks_b_4 = 0x7f0201e0;
	public static final int fileworks_b_40 = 0x7f0201e1;
	public static final int fileworks_b_41 = 0x7f0201e2;
	public static final int fileworks_b_42 = 0x7f0201e3;
	public static final int fileworks_b_43 = 0x7f0201e4;
	public static final int fileworks_b_44 = 0x7f0201e5;
	public static final int fileworks_b_45 = 0x7f0201e6;
	public static final int fileworks_b_46 = 0x7f0201e7;
	public static final int fileworks_b_47 = 0x7f0201e8;
	public static final int fileworks_b_48 = 0x7f0201e9;
	public static final int fileworks_b_49 = 0x7f0201ea;
	public static final int fileworks_b_5 = 0x7f0201eb;
	public static final int fileworks_b_50 = 0x7f0201ec;
	public static final int fileworks_b_51 = 0x7f0201ed;
	public static final int fileworks_b_52 = 0x7f0201ee;
	public static final int fileworks_b_53 = 0x7f0201ef;
	public static final int fileworks_b_54 = 0x7f0201f0;
	public static final int fileworks_b_55 = 0x7f0201f1;
	public static final int fileworks_b_56 = 0x7f0201f2;
	public static final int fileworks_b_57 = 0x7f0201f3;
	public static final int fileworks_b_58 = 0x7f0201f4;
	public static final int fileworks_b_59 = 0x7f0201f5;
	public static final int fileworks_b_6 = 0x7f0201f6;
	public static final int fileworks_b_60 = 0x7f0201f7;
	public static final int fileworks_b_61 = 0x7f0201f8;
	public static final int fileworks_b_62 = 0x7f0201f9;
	public static final int fileworks_b_63 = 0x7f0201fa;
	public static final int fileworks_b_64 = 0x7f0201fb;
	public static final int fileworks_b_65 = 0x7f0201fc;
	public static final int fileworks_b_66 = 0x7f0201fd;
	public static final int fileworks_b_67 = 0x7f0201fe;
	public static final int fileworks_b_68 = 0x7f0201ff;
	public static final int fileworks_b_69 = 0x7f020200;
	public static final int fileworks_b_7 = 0x7f020201;
	public static final int fileworks_b_70 = 0x7f020202;
	public static final int fileworks_b_71 = 0x7f020203;
	public static final int fileworks_b_72 = 0x7f020204;
	public static final int fileworks_b_73 = 0x7f020205;
	public static final int fileworks_b_74 = 0x7f020206;
	public static final int fileworks_b_75 = 0x7f020207;
	public static final int fileworks_b_76 = 0x7f020208;
	public static final int fileworks_b_77 = 0x7f020209;
	public static final int fileworks_b_78 = 0x7f02020a;
	public static final int fileworks_b_79 = 0x7f02020b;
	public static final int fileworks_b_8 = 0x7f02020c;
	public static final int fileworks_b_80 = 0x7f02020d;
	public static final int fileworks_b_81 = 0x7f02020e;
	public static final int fileworks_b_82 = 0x7f02020f;
	public static final int fileworks_b_83 = 0x7f020210;
	public static final int fileworks_b_84 = 0x7f020211;
	public static final int fileworks_b_85 = 0x7f020212;
	public static final int fileworks_b_86 = 0x7f020213;
	public static final int fileworks_b_87 = 0x7f020214;
	public static final int fileworks_b_88 = 0x7f020215;
	public static final int fileworks_b_89 = 0x7f020216;
	/**
	 * The group's last value, 0x7f020221, belongs to fileworks_b_99, not to fileworks_b_126, which
	 * sits at 0x7f0201c2.
	 */
	public static final int fileworks_b_9 = 0x7f020217;
	public static final int fileworks_b_90 = 0x7f020218;
	public static final int fileworks_b_91 = 0x7f020219;
	public static final int fileworks_b_92 = 0x7f02021a;
	public static final int fileworks_b_93 = 0x7f02021b;
	public static final int fileworks_b_94 = 0x7f02021c;
	public static final int fileworks_b_95 = 0x7f02021d;
	public static final int fileworks_b_96 = 0x7f02021e;
	public static final int fileworks_b_97 = 0x7f02021f;
	public static final int fileworks_b_98 = 0x7f020220;
	public static final int fileworks_b_99 = 0x7f020221;
	/**
	 * fileworks_m_1 at 0x7f020222 directly follows fileworks_b_99, and fileworks_s_1 later follows
	 * fileworks_m_9, so the b, m and s groups together fill one unbroken run of 226 IDs,
	 * 0x7f0201a4 to 0x7f020285, that is 126 + 60 + 40.
	 */
	public static final int fileworks_m_1 = 0x7f020222;
	public static final int fileworks_m_10 = 0x7f020223;
	public static final int fileworks_m_11 = 0x7f020224;
	public static final int fileworks_m_12 = 0x7f020225;
	public static final int fileworks_m_13 = 0x7f020226;
	public static final int fileworks_m_14 = 0x7f020227;
	public static final int fileworks_m_15 = 0x7f020228;
	public static final int fileworks_m_16 = 0x7f020229;
	public static final int fileworks_m_17 = 0x7f02022a;
	public static final int fileworks_m_18 = 0x7f02022b;
	public static final int fileworks_m_19 = 0x7f02022c;
	/**
	 * fileworks_m_2 is 0x7f02022d, eleven past fileworks_m_1, since _1 and _10 to _19 come first;
	 * the group's 60 members span 0x7f020222 to 0x7f02025d.
	 */
	public static final int fileworks_m_2 = 0x7f02022d;
	public static final int fileworks_m_20 = 0x7f02022e;
	public static final int fileworks_m_21 = 0x7f02022f;
	public static final int fileworks_m_22 = 0x7f020230;
	public static final int fileworks_m_23 = 0x7f020231;
	public static final int fileworks_m_24 = 0x7f020232;
	public static final int fileworks_m_25 = 0x7f020233;
	public static final int fileworks_m_26 = 0x7f020234;
	public static final int fileworks_m_27 = 0x7f020235;
	public static final int fileworks_m_28 = 0x7f020236;
	public static final int fileworks_m_29 = 0x7f020237;
	public static final int fileworks_m_3 = 0x7f020238;
	public static final int fileworks_m_30 = 0x7f020239;
	public static final int fileworks_m_31 = 0x7f02023a;
	public static final int fileworks_m_32 = 0x7f02023b;
	public static final int fileworks_m_33 = 0x7f02023c;
	public static final int fileworks_m_34 = 0x7f02023d;
	public static final int fileworks_m_35 = 0x7f02023e;
	public static final int fileworks_m_36 = 0x7f02023f;
	public static final int fileworks_m_37 = 0x7f020240;
	public static final int fileworks_m_38 = 0x7f020241;
	public static final int fileworks_m_39 = 0x7f020242;
	public static final int fileworks_m_4 = 0x7f020243;
	public static final int fileworks_m_40 = 0x7f020244;
	public static final int fileworks_m_41 = 0x7f020245;
	public static final int fileworks_m_42 = 0x7f020246;
	public static final int fileworks_m_43 = 0x7f020247;
	public static final int fileworks_m_44 = 0x7f020248;
	public static final int fileworks_m_45 = 0x7f020249;
	public static final int fileworks_m_46 = 0x7f02024a;
	public static final int fileworks_m_47 = 0x7f02024b;
	public static final int fileworks_m_48 = 0x7f02024c;
	public static final int fileworks_m_49 = 0x7f02024d;
	public static final int fileworks_m_5 = 0x7f02024e;
	public static final int fileworks_m_50 = 0x7f02024f;
	public static final int fileworks_m_51 = 0x7f020250;
	public static final int fileworks_m_52 = 0x7f020251;
	public static final int fileworks_m_53 = 0x7f020252;
	public static final int fileworks_m_54 = 0x7f020253;
	public static final int fileworks_m_55 = 0x7f020254;
	public static final int fileworks_m_56 = 0x7f020255;
	public static final int fileworks_m_57 = 0x7f020256;
	public static final int fileworks_m_58 = 0x7f020257;
	public static final int fileworks_m_59 = 0x7f020258;
	public static final int fileworks_m_6 = 0x7f020259;
	/**
	 * fileworks_m_60 at 0x7f02025a sits between _6 and _7, so the largest N does not hold the
	 * largest value; fileworks_m_9 does.
	 */
	public static final int fileworks_m_60 = 0x7f02025a;
	public static final int fileworks_m_7 = 0x7f02025b;
	public static final int fileworks_m_8 = 0x7f02025c;
	public static final int fileworks_m_9 = 0x7f02025d;
	/**
	 * The 40 fileworks_s_N constants, N from 1 to 40, span 0x7f02025e to 0x7f020285 in name order;
	 * fileworks_s_2 is 0x7f020269, eleven past _1, the same offset as in the m group, and
	 * fileworks_s_40 falls between _4 and _5.
	 */
	public static final int fileworks_s_1 = 0x7f02025e;
	public static final int fileworks_s_10 = 0x7f02025f;
	public static final int fileworks_s_11 = 0x7f020260;
	public static final int fileworks_s_12 = 0x7f020261;
	public static final int fileworks_s_13 = 0x7f020262;
	public static final int fileworks_s_14 = 0x7f020263;
	public static final int fileworks_s_15 = 0x7f020264;
	public static final int fileworks_s_16 = 0x7f020265;
	public static final int fileworks_s_17 = 0x7f020266;
	public static final int fileworks_s_18 = 0x7f020267;
	public static final int fileworks_s_19 = 0x7f020268;
	public static final int fileworks_s_2 = 0x7f020269;
	public static final int fileworks_s_20 = 0x7f02026a;
	public static final int fileworks_s_21 = 0x7f02026b;
	public static final int fileworks_s_22 = 0x7f02026c;
	public static final int fileworks_s_23 = 0x7f02026d;
	public static final int fileworks_s_24 = 0x7f02026e;
	public static final int fileworks_s_25 = 0x7f02026f;
	public static final int fileworks_s_26 = 0x7f020270;
	public static final int fileworks_s_27 = 0x7f020271;
	public static final int fileworks_s_28 = 0x7f020272;
	public static final int fileworks_s_29 = 0x7f020273;
	public static final int fileworks_s_3 = 0x7f020274;
	public static final int fileworks_s_30 = 0x7f020275;
	public static final int fileworks_s_31 = 0x7f020276;
	public static final int fileworks_s_32 = 0x7f020277;
	public static final int fileworks_s_33 = 0x7f020278;
	public static final int fileworks_s_34 = 0x7f020279;
	public static final int fileworks_s_35 = 0x7f02027a;
	public static final int fileworks_s_36 = 0x7f02027b;
	public static final int fileworks_s_37 = 0x7f02027c;
	public static final int fileworks_s_38 = 0x7f02027d;
	public static final int fileworks_s_39 = 0x7f02027e;
	public static final int fileworks_s_4 = 0x7f02027f;
	public static final int fileworks_s_40 = 0x7f020280;
	public static final int fileworks_s_5 = 0x7f020281;
	public static final int fileworks_s_6 = 0x7f020282;
	public static final int fileworks_s_7 = 0x7f020283;
	public static final int fileworks_s_8 = 0x7f020284;
	public static final int fileworks_s_9 = 0x7f020285;

	/**
	 * fly_confession stands alone at 0x7f02028d; each upgrade name after it has a _go twin on the
	 * next value.
	 */
	public static final int fly_confession = 0x7f02028d;
	/**
	 * fly_upgradd_god_of_gods sorts ahead of every fly_upgrade_ name because 'd' comes before 'e';
	 * base and _go pairs differ by one, e.g. 0x7f02028e and 0x7f02028f, 0x7f020290 and 0x7f020291.
	 */
	public static final int fly_upgradd_god_of_gods = 0x7f02028e;
	public static final int fly_upgradd_god_of_gods_go = 0x7f02028f;
	public static final int fly_upgrade_creator_god = 0x7f020290;
	public static final int fly_upgrade_creator_god_go = 0x7f020291;
	public static final int fly_upgrade_god = 0x7f020292;
	public static final int fly_upgrade_god_go = 0x7f020293;
	
	public static final int gift_default_icon = 0x7f0203fb;
	
	/**
	 * gold_hit and gold_run are adjacent, 0x7f02040e and 0x7f02040f; unlike the blue_ and pink_
	 * sets, this class has no gold_fu names.
	 */
	public static final int gold_hit = 0x7f02040e;
	
	public static final int gold_run = 0x7f02040f;
	public static final int notification_bg = 0x7f020541;
	/**
	 * Each num_ set holds eleven names, digits 0 to 9 then x, on consecutive values, since single
	 * characters sort '0' to '9' before 'x'. Within a set a digit d maps to the _0 value plus d,
	 * e.g. num_blue_7 = 0x7f020542 + 7 = 0x7f020549, and _x is _0 plus 10, here 0x7f02054c.
	 */
	public static final int num_blue_0 = 0x7f020542;
	public static final int num_blue_1 = 0x7f020543;
	public static final int num_blue_2 = 0x7f020544;
	public static final int num_blue_3 = 0x7f020545;
	public static final int num_blue_4 = 0x7f020546;
	public static final int num_blue_5 = 0x7f020547;
	public static final int num_blue_6 = 0x7f020548;
	public static final int num_blue_7 = 0x7f020549;
	public static final int num_blue_8 = 0x7f02054a;
	public static final int num_blue_9 = 0x7f02054b;
	public static final int num_blue_x = 0x7f02054c;
	

	/**
	 * num_gold_0 at 0x7f02054d follows num_blue_x directly, eleven past num_blue_0; num_pink_0 and
	 * num_white_0 continue in steps of eleven, 0x7f020558 and 0x7f020563, so the four sets fill
	 * 0x7f020542 to 0x7f02056d without a gap.
	 */
	public static final int num_gold_0 = 0x7f02054d;
	
	public static final int num_gold_1 = 0x7f02054e;
	public static final int num_gold_2 = 0x7f02054f;
	public static final int num_gold_3 = 0x7f020550;
	public static final int num_gold_4 = 0x7f020551;
	public static final int num_gold_5 = 0x7f020552;
	public static final int num_gold_6 = 0x7f020553;
	public static final int num_gold_7 = 0x7f020554;
	public static final int num_gold_8 = 0x7f020555;
	public static final int num_gold_9 = 0x7f020556;
	public static final int num_gold_x = 0x7f020557;
	public static final int num_pink_0 = 0x7f020558;
	public static final int num_pink_1 = 0x7f020559;
	public static final int num_pink_2 = 0x7f02055a;
	
	public static final int num_pink_3 = 0x7f02055b;
	public static final int num_pink_4 = 0x7f02055c;
	public static final int num_pink_5 = 0x7f02055d;
	public static final int num_pink_6 = 0x7f02055e;
	public static final int num_pink_7 = 0x7f02055f;
	public static final int num_pink_8 = 0x7f020560;
	public static final int num_pink_9 = 0x7f020561;
	public static final int num_pink_x = 0x7f020562;
	
	/**
	 * num_white_ is last of the four sets in value order, blue, gold, pink, white, matching the
	 * ASCII order of those colour words.
	 */
	public static final int num_white_0 = 0x7f020563;
	public static final int num_white_1 = 0x7f020564;
	public static final int num_white_2 = 0x7f020565;
	public static final int num_white_3 = 0x7f020566;
	public static final int num_white_4 = 0x7f020567;
	public static final int num_white_5 = 0x7f020568;
	public static final int num_white_6 = 0x7f020569;
	public static final int num_white_7 = 0x7f02056a;
	public static final int num_white_8 = 0x7f02056b;
	public static final int num_white_9 = 0x7f02056c;
	public static final int num_white_x = 0x7f02056d;
	/**
	 * pink_fu and pink_fu2 are adjacent, 0x7f02061b and 0x7f02061c, and pink_hit follows at
	 * 0x7f02061d, but pink_run is 0x7f02061f, two past pink_hit, while blue_run is one past
	 * blue_hit; no single offset from _hit to _run holds for both colours.
	 */
	public static final int pink_fu = 0x7f02061b;

	public static final int pink_fu2 = 0x7f02061c;
	public static final int pink_hit = 0x7f02061d;
	public static final int pink_run = 0x7f02061f;

	/**
	 * The 14 roadster_ constants fill 0x7f02067e to 0x7f02068b with no gap; numbered names run in
	 * order, car_run1 and car_run2 at 0x7f020683 and 0x7f020684, cloud1 to cloud3 at 0x7f020685 to
	 * 0x7f020687.
	 */
	public static final int roadster_back_lamp1 = 0x7f02067e;
	public static final int roadster_car = 0x7f02067f;
	public static final int roadster_car_fall = 0x7f020680;
	public static final int roadster_car_light = 0x7f020681;
	public static final int roadster_car_mark = 0x7f020682;
	public static final int roadster_car_run1 = 0x7f020683;
	public static final int roadster_car_run2 = 0x7f020684;

	public static final int roadster_cloud1 = 0x7f020685;
	public static final int roadster_cloud2 = 0x7f020686;
	public static final int roadster_cloud3 = 0x7f020687;
	public static final int roadster_front_lamp = 0x7f020688;
	public static final int roadster_front_lamp2 = 0x7f020689;
	public static final int roadster_heart_pink1 = 0x7f02068a;
	public static final int roadster_heart_red1 = 0x7f02068b;
	public static final int run_shade = 0x7f020972;
	/**
	 * The six shake_cucumber_ constants run from 0x7f020984 to 0x7f020989;
	 * shake_cucumber_body_word comes straight after shake_cucumber_body because a name sorts right
	 * behind the shorter name it extends.
	 */
	public static final int shake_cucumber_body = 0x7f020984;
    
	public static final int shake_cucumber_body_word = 0x7f020985;
	public static final int shake_cucumber_hand = 0x7f020986;
	public static final int shake_cucumber_one_word = 0x7f020987;
	public static final int shake_cucumber_question = 0x7f020988;
	public static final int shake_cucumber_reversal_body = 0x7f020989;
	public static final int smaill_fly_text_bg = 0x7f0209ba;
	/**
	 * The three special_enter_ constants, bg, light and star, take 0x7f0209c9 to 0x7f0209cb.
	 */
	public static final int special_enter_bg = 0x7f0209c9;

	public static final int special_enter_light = 0x7f0209ca;
	public static final int special_enter_star = 0x7f0209cb;

	/**
	 * The 14 special_swing_ constants fill 0x7f0209cc to 0x7f0209d9 with no gap; numbered names
	 * run in order, so special_swing_eye3 is special_swing_eye1 + 2 = 0x7f0209d3, and heart1 with
	 * heart2 and nipple1 with nipple2 are adjacent pairs.
	 */
	public static final int special_swing_arm = 0x7f0209cc;
	public static final int special_swing_body = 0x7f0209cd;
	public static final int special_swing_bra = 0x7f0209ce;
	public static final int special_swing_bulb = 0x7f0209cf;
	
	
	public static final int special_swing_child = 0x7f0209d0;
	public static final int special_swing_eye1 = 0x7f0209d1;
	public static final int special_swing_eye2 = 0x7f0209d2;
	public static final int special_swing_eye3 = 0x7f0209d3;
	
	
	public static final int special_swing_head = 0x7f0209d4;
	public static final int special_swing_head_bra = 0x7f0209d5;
	public static final int special_swing_heart1 = 0x7f0209d6;
	public static final int special_swing_heart2 = 0x7f0209d7;
	public static final int special_swing_nipple1 = 0x7f0209d8;
	
	
	public static final int special_swing_nipple2 = 0x7f0209d9;
	/**
	 * The four special_wedding_ constants take 0x7f0209da to 0x7f0209dd, far in value from the
	 * separate wedding_ group at the end of the class.
	 */
	public static final int special_wedding_box = 0x7f0209da;
	public static final int special_wedding_flower = 0x7f0209db;
	public static final int special_wedding_heart = 0x7f0209dc;
	public static final int special_wedding_rays = 0x7f0209dd;
	/**
	 * The 24 special_yacht_ constants fill 0x7f0209de to 0x7f0209f5; the coloured balls are spread
	 * by name among the other parts, blue_ball 0x7f0209df, green_ball 0x7f0209e3, orange_ball
	 * 0x7f0209e8, pink_ball 0x7f0209e9 and yellow_ball 0x7f0209f5, so no single step links them.
	 */
	public static final int special_yacht_bingding_balloons = 0x7f0209de;
	public static final int special_yacht_blue_ball = 0x7f0209df;
	public static final int special_yacht_cloud1 = 0x7f0209e0;
	public static final int special_yacht_cloud2 = 0x7f0209e1;
	public static final int special_yacht_cloud3 = 0x7f0209e2;
	public static final int special_yacht_green_ball = 0x7f0209e3;
	public static final int special_yacht_island = 0x7f0209e4;
	public static final int special_yacht_leaf = 0x7f0209e5;
	public static final int special_yacht_leaf_left = 0x7f0209e6;
	public static final int special_yacht_leaf_right = 0x7f0209e7;
	public static final int special_yacht_orange_ball = 0x7f0209e8;
	public static final int special_yacht_pink_ball = 0x7f0209e9;
	public static final int special_yacht_rope = 0x7f0209ea;
	
	/**
	 * special_yacht_ship1 to ship4 are 0x7f0209eb to 0x7f0209ee and star1 to star3 follow at
	 * 0x7f0209ef to 0x7f0209f1, so ship1 plus n minus 1 gives ship n for n from 1 to 4, and one
	 * step past ship4 lands on star1.
	 */
	public static final int special_yacht_ship1 = 0x7f0209eb;
	public static final int special_yacht_ship2 = 0x7f0209ec;
	public static final int special_yacht_ship3 = 0x7f0209ed;
	public static final int special_yacht_ship4 = 0x7f0209ee;
	public static final int special_yacht_star1 = 0x7f0209ef;
	public static final int special_yacht_star2  = 0x7f0209f0;
	public static final int special_yacht_star3 = 0x7f0209f1;
	public static final int special_yacht_sun = 0x7f0209f2;
	public static final int special_yacht_trunk_left = 0x7f0209f3;
	public static final int special_yacht_trunk_right = 0x7f0209f4;
	public static final int special_yacht_yellow_ball = 0x7f0209f5;
	/**
	 * The seven wedding_ constants fill 0x7f020a67 to 0x7f020a6d and end the class;
	 * wedding_petal_1 to wedding_petal_4 are consecutive, so petal n is 0x7f020a69 + n - 1, e.g.
	 * wedding_petal_4 = 0x7f020a6c, and wedding_star_1 is the highest value in the class.
	 */
	public static final int wedding_flower_heart = 0x7f020a67;
	public static final int wedding_persion = 0x7f020a68;
	public static final int wedding_petal_1 = 0x7f020a69;
	public static final int wedding_petal_2 = 0x7f020a6a;
	public static final int wedding_petal_3 = 0x7f020a6b;
	public static final int wedding_petal_4 = 0x7f020a6c;
	public static final int wedding_star_1 = 0x7f020a6d;
	
}

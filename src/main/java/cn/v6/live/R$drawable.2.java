package cn.v6.live;

/**
 * Each constant is an Android resource ID. The top byte, 0x7f, is the application package. The
 * next byte, 0x02, is the drawable type. The low 16 bits are the entry index within that type. The
 * build tool assigns every value here by sorting resource names, so adding or renaming a drawable
 * can shift every ID after it. Refer to these names in code rather than copying the numbers. As
 * static final ints, they are inlined into the classes that read them, so those classes must be
 * rebuilt whenever this table changes.
 */
public final class R$drawable {

	/**
	 * Within this table, the _normal, _pressed and _selector variants of the same base name often
	 * sit next to each other only because of alphabetical order. Their IDs are not linked in any
	 * other way.
	 */
	public static final int dialog_user_info_close_btn=0x7f02017c;
	public static final int dialog_user_info_close_btn_hl=0x7f02017d;
	public static final int dialog_user_info_close_btn_selector=0x7f02017e;
	public static final int dialog_user_info_header_bg=0x7f02017f;
	public static final int divider_horizontal_timeline=0x7f020180;
	public static final int dot_red=0x7f020181;
	public static final int dotted_border_blue=0x7f020182;
	/**
	 * The down_ names use three-digit zero-padded suffixes, so name order and numeric order agree.
	 * The IDs therefore run consecutively from down_001 = 0x7f020183 to down_012 = 0x7f02018e. The
	 * ID for frame n is 0x7f020183 + (n - 1); for example, down_005 is 0x7f020183 + 4 =
	 * 0x7f020187. That arithmetic holds only while no other drawable name sorts between down_001
	 * and down_012.
	 */
	public static final int down_001=0x7f020183;
	public static final int down_002=0x7f020184;
	public static final int down_003=0x7f020185;
	public static final int down_004=0x7f020186;
	public static final int down_005=0x7f020187;
	public static final int down_006=0x7f020188;
	public static final int down_007=0x7f020189;
	public static final int down_008=0x7f02018a;
	public static final int down_009=0x7f02018b;
	public static final int down_010=0x7f02018c;
	public static final int down_011=0x7f02018d;
	public static final int down_012=0x7f02018e;
	public static final int duck_icon=0x7f02018f;
	public static final int dynamic_user_name_textbg_selector=0x7f020190;
	public static final int edittext_cursor=0x7f020191;
	public static final int event_banner_default=0x7f020192;
	public static final int event_dash_line=0x7f020193;
	public static final int event_vote_normal=0x7f020194;
	public static final int event_vote_pressed=0x7f020195;
	public static final int event_vote_selector=0x7f020196;
	public static final int eventlist_textbg_selector=0x7f020197;
	public static final int fab_background=0x7f020198;
	public static final int family_spectator=0x7f020199;
	public static final int family_spectator_pressed=0x7f02019a;
	/**
	 * family_titlebar_back_defult is spelled this way in this table, and lookups by name must use
	 * this exact string.
	 */
	public static final int family_titlebar_back_defult=0x7f02019b;
	public static final int family_titlebar_back_pressed=0x7f02019c;
	public static final int fans_crown_big_icon=0x7f02019d;
	public static final int fans_first_icon=0x7f02019e;
	public static final int fans_list_gold_guard=0x7f02019f;
	public static final int fans_list_item_arrow=0x7f0201a0;
	public static final int fans_list_item_coin=0x7f0201a1;
	public static final int fans_list_item_selector=0x7f0201a2;
	public static final int fans_list_silver_guard=0x7f0201a3;
	/**
	 * The fileworks_b_ suffixes are not padded, so they sort as strings: 1, 10, 100 to 109, 11,
	 * 110 and onward. The IDs are contiguous from 0x7f0201a4 to 0x7f020221, which is 0x221 - 0x1a4
	 * + 1 = 126 entries for suffixes 1 to 126. The numeric suffix does not map linearly to the ID.
	 * fileworks_b_2 is 0x7f0201ca, not 0x7f0201a5, because 0x7f0201a5 belongs to fileworks_b_10.
	 * To step through frames in numeric order, look each name up, for example with
	 * Resources.getIdentifier, or keep an explicit array of these constants.
	 */
	public static final int fileworks_b_1=0x7f0201a4;
	public static final int fileworks_b_10=0x7f0201a5;
	public static final int fileworks_b_100=0x7f0201a6;
	public static final int fileworks_b_101=0x7f0201a7;
	public static final int fileworks_b_102=0x7f0201a8;
	public static final int fileworks_b_103=0x7f0201a9;
	public static final int fileworks_b_104=0x7f0201aa;
	public static final int fileworks_b_105=0x7f0201ab;
	public static final int fileworks_b_106=0x7f0201ac;
	public static final int fileworks_b_107=0x7f0201ad;
	public static final int fileworks_b_108=0x7f0201ae;
	public static final int fileworks_b_109=0x7f0201af;
	/**
	 * In string order fileworks_b_11 follows fileworks_b_109, which is why its ID, 0x7f0201b0,
	 * sits eleven places after fileworks_b_10's.
	 */
	public static final int fileworks_b_11=0x7f0201b0;
	public static final int fileworks_b_110=0x7f0201b1;
	public static final int fileworks_b_111=0x7f0201b2;
	public static final int fileworks_b_112=0x7f0201b3;
	public static final int fileworks_b_113=0x7f0201b4;
	public static final int fileworks_b_114=0x7f0201b5;
	public static final int fileworks_b_115=0x7f0201b6;
	public static final int fileworks_b_116=0x7f0201b7;
	public static final int fileworks_b_117=0x7f0201b8;
	public static final int fileworks_b_118=0x7f0201b9;
	public static final int fileworks_b_119=0x7f0201ba;
	public static final int fileworks_b_12=0x7f0201bb;
	public static final int fileworks_b_120=0x7f0201bc;
	public static final int fileworks_b_121=0x7f0201bd;
	public static final int fileworks_b_122=0x7f0201be;
	public static final int fileworks_b_123=0x7f0201bf;
	public static final int fileworks_b_124=0x7f0201c0;
	public static final int fileworks_b_125=0x7f0201c1;
	public static final int fileworks_b_126=0x7f0201c2;
	public static final int fileworks_b_13=0x7f0201c3;
	public static final int fileworks_b_14=0x7f0201c4;
	public static final int fileworks_b_15=0x7f0201c5;
	public static final int fileworks_b_16=0x7f0201c6;
	public static final int fileworks_b_17=0x7f0201c7;
	public static final int fileworks_b_18=0x7f0201c8;
	public static final int fileworks_b_19=0x7f0201c9;
	/**
	 * fileworks_b_2 falls here because "2" sorts after every name beginning "19". Each
	 * single-digit suffix appears after the run of longer suffixes that start with the digit
	 * before it.
	 */
	public static final int fileworks_b_2=0x7f0201ca;
	public static final int fileworks_b_20=0x7f0201cb;
	public static final int fileworks_b_21=0x7f0201cc;
	public static final int fileworks_b_22=0x7f0201cd;
	public static final int fileworks_b_23=0x7f0201ce;
	public static final int fileworks_b_24=0x7f0201cf;
	public static final int fileworks_b_25=0x7f0201d0;
	public static final int fileworks_b_26=0x7f0201d1;
	public static final int fileworks_b_27=0x7f0201d2;
	public static final int fileworks_b_28=0x7f0201d3;
	public static final int fileworks_b_29=0x7f0201d4;
	public static final int fileworks_b_3=0x7f0201d5;
	public static final int fileworks_b_30=0x7f0201d6;
	public static final int fileworks_b_31=0x7f0201d7;
	public static final int fileworks_b_32=0x7f0201d8;
	public static final int fileworks_b_33=0x7f0201d9;
	public static final int fileworks_b_34=0x7f0201da;
	public static final int fileworks_b_35=0x7f0201db;
	public static final int fileworks_b_36=0x7f0201dc;
	public static final int fileworks_b_37=0x7f0201dd;
	public static final int fileworks_b_38=0x7f0201de;
	public static final int fileworks_b_39=0x7f0201df;
	public static final int fileworks_b_4=0x7f0201e0;
	public static final int fileworks_b_40=0x7f0201e1;
	public static final int fileworks_b_41=0x7f0201e2;
	public static final int fileworks_b_42=0x7f0201e3;
	public static final int fileworks_b_43=0x7f0201e4;
	public static final int fileworks_b_44=0x7f0201e5;
	public static final int fileworks_b_45=0x7f0201e6;
	public static final int fileworks_b_46=0x7f0201e7;
	public static final int fileworks_b_47=0x7f0201e8;
	public static final int fileworks_b_48=0x7f0201e9;
	public static final int fileworks_b_49=0x7f0201ea;
	public static final int fileworks_b_5=0x7f0201eb;
	public static final int fileworks_b_50=0x7f0201ec;
	public static final int fileworks_b_51=0x7f0201ed;
	public static final int fileworks_b_52=0x7f0201ee;
	public static final int fileworks_b_53=0x7f0201ef;
	public static final int fileworks_b_54=0x7f0201f0;
	public static final int fileworks_b_55=0x7f0201f1;
	public static final int fileworks_b_56=0x7f0201f2;
	public static final int fileworks_b_57=0x7f0201f3;
	public static final int fileworks_b_58=0x7f0201f4;
	public static final int fileworks_b_59=0x7f0201f5;
	public static final int fileworks_b_6=0x7f0201f6;
	public static final int fileworks_b_60=0x7f0201f7;
	public static final int fileworks_b_61=0x7f0201f8;
	public static final int fileworks_b_62=0x7f0201f9;
	public static final int fileworks_b_63=0x7f0201fa;
	public static final int fileworks_b_64=0x7f0201fb;
	public static final int fileworks_b_65=0x7f0201fc;
	public static final int fileworks_b_66=0x7f0201fd;
	public static final int fileworks_b_67=0x7f0201fe;
	public static final int fileworks_b_68=0x7f0201ff;
	public static final int fileworks_b_69=0x7f020200;
	public static final int fileworks_b_7=0x7f020201;
	public static final int fileworks_b_70=0x7f020202;
	public static final int fileworks_b_71=0x7f020203;
	public static final int fileworks_b_72=0x7f020204;
	public static final int fileworks_b_73=0x7f020205;
	public static final int fileworks_b_74=0x7f020206;
	public static final int fileworks_b_75=0x7f020207;
	public static final int fileworks_b_76=0x7f020208;
	public static final int fileworks_b_77=0x7f020209;
	public static final int fileworks_b_78=0x7f02020a;
	public static final int fileworks_b_79=0x7f02020b;
	public static final int fileworks_b_8=0x7f02020c;
	public static final int fileworks_b_80=0x7f02020d;
	public static final int fileworks_b_81=0x7f02020e;
	public static final int fileworks_b_82=0x7f02020f;
	public static final int fileworks_b_83=0x7f020210;
	public static final int fileworks_b_84=0x7f020211;
	public static final int fileworks_b_85=0x7f020212;
	public static final int fileworks_b_86=0x7f020213;
	public static final int fileworks_b_87=0x7f020214;
	public static final int fileworks_b_88=0x7f020215;
	public static final int fileworks_b_89=0x7f020216;
	public static final int fileworks_b_9=0x7f020217;
	public static final int fileworks_b_90=0x7f020218;
	public static final int fileworks_b_91=0x7f020219;
	public static final int fileworks_b_92=0x7f02021a;
	public static final int fileworks_b_93=0x7f02021b;
	public static final int fileworks_b_94=0x7f02021c;
	public static final int fileworks_b_95=0x7f02021d;
	public static final int fileworks_b_96=0x7f02021e;
	public static final int fileworks_b_97=0x7f02021f;
	public static final int fileworks_b_98=0x7f020220;
	/**
	 * fileworks_b_99 is the last fileworks_b_ entry in sort order, even though fileworks_b_126 is
	 * the highest number. The next ID, 0x7f020222, starts the fileworks_m_ set.
	 */
	public static final int fileworks_b_99=0x7f020221;
	/**
	 * The fileworks_m_ set follows the same string ordering. It spans 0x7f020222 to 0x7f02025d,
	 * which is 0x25d - 0x222 + 1 = 60 entries for suffixes 1 to 60. Index by name, not by offset
	 * from fileworks_m_1. For example, fileworks_m_2 is 0x7f02022d, eleven IDs after
	 * fileworks_m_1, because fileworks_m_10 to fileworks_m_19 sort between them.
	 */
	public static final int fileworks_m_1=0x7f020222;
	public static final int fileworks_m_10=0x7f020223;
	public static final int fileworks_m_11=0x7f020224;
	public static final int fileworks_m_12=0x7f020225;
	public static final int fileworks_m_13=0x7f020226;
	public static final int fileworks_m_14=0x7f020227;
	public static final int fileworks_m_15=0x7f020228;
	public static final int fileworks_m_16=0x7f020229;
	public static final int fileworks_m_17=0x7f02022a;
	public static final int fileworks_m_18=0x7f02022b;
	public static final int fileworks_m_19=0x7f02022c;
	public static final int fileworks_m_2=0x7f02022d;
	public static final int fileworks_m_20=0x7f02022e;
	public static final int fileworks_m_21=0x7f02022f;
	public static final int fileworks_m_22=0x7f020230;
	public static final int fileworks_m_23=0x7f020231;
	public static final int fileworks_m_24=0x7f020232;
	public static final int fileworks_m_25=0x7f020233;
	public static final int fileworks_m_26=0x7f020234;
	public static final int fileworks_m_27=0x7f020235;
	public static final int fileworks_m_28=0x7f020236;
	public static final int fileworks_m_29=0x7f020237;
	public static final int fileworks_m_3=0x7f020238;
	public static final int fileworks_m_30=0x7f020239;
	public static final int fileworks_m_31=0x7f02023a;
	public static final int fileworks_m_32=0x7f02023b;
	public static final int fileworks_m_33=0x7f02023c;
	public static final int fileworks_m_34=0x7f02023d;
	public static final int fileworks_m_35=0x7f02023e;
	public static final int fileworks_m_36=0x7f02023f;
	public static final int fileworks_m_37=0x7f020240;
	public static final int fileworks_m_38=0x7f020241;
	public static final int fileworks_m_39=0x7f020242;
	public static final int fileworks_m_4=0x7f020243;
	public static final int fileworks_m_40=0x7f020244;
	public static final int fileworks_m_41=0x7f020245;
	public static final int fileworks_m_42=0x7f020246;
	public static final int fileworks_m_43=0x7f020247;
	public static final int fileworks_m_44=0x7f020248;
	public static final int fileworks_m_45=0x7f020249;
	public static final int fileworks_m_46=0x7f02024a;
	public static final int fileworks_m_47=0x7f02024b;
	public static final int fileworks_m_48=0x7f02024c;
	public static final int fileworks_m_49=0x7f02024d;
	public static final int fileworks_m_5=0x7f02024e;
	public static final int fileworks_m_50=0x7f02024f;
	public static final int fileworks_m_51=0x7f020250;
	public static final int fileworks_m_52=0x7f020251;
	public static final int fileworks_m_53=0x7f020252;
	public static final int fileworks_m_54=0x7f020253;
	public static final int fileworks_m_55=0x7f020254;
	public static final int fileworks_m_56=0x7f020255;
	public static final int fileworks_m_57=0x7f020256;
	public static final int fileworks_m_58=0x7f020257;
	public static final int fileworks_m_59=0x7f020258;
	public static final int fileworks_m_6=0x7f020259;
	public static final int fileworks_m_60=0x7f02025a;
	public static final int fileworks_m_7=0x7f02025b;
	public static final int fileworks_m_8=0x7f02025c;
	public static final int fileworks_m_9=0x7f02025d;
	/**
	 * The fileworks_s_ set spans 0x7f02025e to 0x7f020285, which is 0x285 - 0x25e + 1 = 40 entries
	 * for suffixes 1 to 40. It uses the same unpadded string ordering as the b and m sets.
	 * fileworks_s_2 is 0x7f020269, not 0x7f02025f.
	 */
	public static final int fileworks_s_1=0x7f02025e;
	public static final int fileworks_s_10=0x7f02025f;
	public static final int fileworks_s_11=0x7f020260;
	public static final int fileworks_s_12=0x7f020261;
	public static final int fileworks_s_13=0x7f020262;
	public static final int fileworks_s_14=0x7f020263;
	public static final int fileworks_s_15=0x7f020264;
	public static final int fileworks_s_16=0x7f020265;
	public static final int fileworks_s_17=0x7f020266;
	public static final int fileworks_s_18=0x7f020267;
	public static final int fileworks_s_19=0x7f020268;
	public static final int fileworks_s_2=0x7f020269;
	public static final int fileworks_s_20=0x7f02026a;
	public static final int fileworks_s_21=0x7f02026b;
	public static final int fileworks_s_22=0x7f02026c;
	public static final int fileworks_s_23=0x7f02026d;
	public static final int fileworks_s_24=0x7f02026e;
	public static final int fileworks_s_25=0x7f02026f;
	public static final int fileworks_s_26=0x7f020270;
	public static final int fileworks_s_27=0x7f020271;
	public static final int fileworks_s_28=0x7f020272;
	public static final int fileworks_s_29=0x7f020273;
	public static final int fileworks_s_3=0x7f020274;
	public static final int fileworks_s_30=0x7f020275;
	public static final int fileworks_s_31=0x7f020276;
	public static final int fileworks_s_32=0x7f020277;
	public static final int fileworks_s_33=0x7f020278;
	public static final int fileworks_s_34=0x7f020279;
	public static final int fileworks_s_35=0x7f02027a;
	public static final int fileworks_s_36=0x7f02027b;
	public static final int fileworks_s_37=0x7f02027c;
	public static final int fileworks_s_38=0x7f02027d;
	public static final int fileworks_s_39=0x7f02027e;
	public static final int fileworks_s_4=0x7f02027f;
	public static final int fileworks_s_40=0x7f020280;
	public static final int fileworks_s_5=0x7f020281;
	public static final int fileworks_s_6=0x7f020282;
	public static final int fileworks_s_7=0x7f020283;
	public static final int fileworks_s_8=0x7f020284;
	public static final int fileworks_s_9=0x7f020285;
	public static final int find_activity=0x7f020286;
	public static final int find_dynamic=0x7f020287;
	public static final int find_game=0x7f020288;
	public static final int find_list=0x7f020289;
	public static final int find_recharge=0x7f02028a;
	public static final int find_shopping_mall=0x7f02028b;
	public static final int firstrecord=0x7f02028c;
	public static final int fly_confession=0x7f02028d;
	/**
	 * Names are used exactly as spelled. fly_upgradd_god_of_gods and its _go variant keep that
	 * spelling, so any code that composes names as strings must match it character for character.
	 */
	public static final int fly_upgradd_god_of_gods=0x7f02028e;
	public static final int fly_upgradd_god_of_gods_go=0x7f02028f;
	public static final int fly_upgrade_creator_god=0x7f020290;
	public static final int fly_upgrade_creator_god_go=0x7f020291;
	public static final int fly_upgrade_god=0x7f020292;
	public static final int fly_upgrade_god_go=0x7f020293;
	public static final int focus_follow=0x7f020294;
	public static final int frag_mysetting_kaibotixing=0x7f020295;
	public static final int frag_mysetting_liaotian=0x7f020296;
	public static final int frag_mysetting_lingquliwu=0x7f020297;
	public static final int frag_mysetting_lishiguankan=0x7f020298;
	public static final int frag_mysetting_liubi=0x7f020299;
	public static final int frag_mysetting_liudou=0x7f02029a;
	public static final int frag_mysetting_shezhi=0x7f02029b;
	public static final int frag_mysetting_wodedaoju=0x7f02029c;
	public static final int frag_mysetting_wodezhangdan=0x7f02029d;
	public static final int frag_mysetting_woyaotixian=0x7f02029e;
	public static final int fragment_hall_go_top_normal=0x7f02029f;
	public static final int fragment_hall_go_top_pressed=0x7f0202a0;
	public static final int fragment_hall_go_top_selector=0x7f0202a1;
	public static final int fragment_hall_location_head_icon=0x7f0202a2;
	public static final int fragment_hall_location_head_pull_down=0x7f0202a3;
	public static final int fragment_hall_location_head_pull_up=0x7f0202a4;
	public static final int fragment_room_more_chat_normal=0x7f0202a5;
	public static final int fragment_room_more_chat_pressed=0x7f0202a6;
	public static final int free_vote_bg=0x7f0202a7;
	public static final int free_vote_bg_normal=0x7f0202a8;
	public static final int free_vote_bg_pressed=0x7f0202a9;
	public static final int full_close_room_img=0x7f0202aa;
	public static final int full_close_room_img_pressed=0x7f0202ab;
	public static final int full_landscape_bg=0x7f0202ac;
	public static final int full_landscape_line=0x7f0202ad;
	public static final int full_screen_dialog_close_normal=0x7f0202ae;
	public static final int full_screen_dialog_close_pressed=0x7f0202af;
	public static final int full_screen_dialog_close_selector=0x7f0202b0;
	public static final int full_screen_dialog_gold_guard_bg_normal=0x7f0202b1;
	public static final int full_screen_dialog_gold_guard_bg_pressed=0x7f0202b2;
	public static final int full_screen_dialog_gold_guard_bg_selector=0x7f0202b3;
	public static final int full_screen_dialog_gold_guard_icon=0x7f0202b4;
	public static final int full_screen_dialog_gold_guard_normal=0x7f0202b5;
	public static final int full_screen_dialog_gold_guard_pressed=0x7f0202b6;
	public static final int full_screen_dialog_gold_guard_selector=0x7f0202b7;
	public static final int full_screen_dialog_silver_guard_bg_normal=0x7f0202b8;
	public static final int full_screen_dialog_silver_guard_bg_pressed=0x7f0202b9;
	public static final int full_screen_dialog_silver_guard_bg_selector=0x7f0202ba;
	public static final int full_screen_dialog_silver_guard_icon=0x7f0202bb;
	public static final int full_screen_dialog_silver_guard_normal=0x7f0202bc;
	public static final int full_screen_dialog_silver_guard_pressed=0x7f0202bd;
	public static final int full_screen_dialog_silver_guard_selector=0x7f0202be;
	public static final int full_screen_open_guard_btn_selector=0x7f0202bf;
	public static final int full_screen_open_guard_dialog_bg=0x7f0202c0;
	public static final int full_screen_pop_bg=0x7f0202c1;
	public static final int gag_normal=0x7f0202c2;
	public static final int gag_pressed=0x7f0202c3;
	public static final int game_amusement_park_card1=0x7f0202c4;
	public static final int game_amusement_park_card2=0x7f0202c5;
	public static final int game_amusement_park_card3=0x7f0202c6;
	public static final int game_amusement_park_card4=0x7f0202c7;
	public static final int game_amusement_park_card5=0x7f0202c8;
	public static final int game_amusement_park_card6=0x7f0202c9;
	public static final int game_amusement_park_card7=0x7f0202ca;
	public static final int game_amusement_park_icon=0x7f0202cb;
	public static final int game_amusement_park_luck_draw_bg_success=0x7f0202cc;
	public static final int game_amusement_park_luck_draw_bg_unsuccess=0x7f0202cd;
	public static final int game_amusement_park_luck_draw_default=0x7f0202ce;
	public static final int game_amusement_park_luck_draw_pressed=0x7f0202cf;
	public static final int game_amusement_park_luck_draw_start_selector=0x7f0202d0;
	/**
	 * Here the names sort as x10, x1, x20, not by value. "x10" sorts before "x1_" because '0'
	 * (0x30) is lower than '_' (0x5f). The select_ group below orders differently: select_x1 comes
	 * before select_x10 because there the bare name "select_x1" is a prefix of "select_x10". Do
	 * not assume a fixed offset between the x1, x10 and x20 variants.
	 */
	public static final int game_amusement_park_num_x10_default=0x7f0202d1;
	public static final int game_amusement_park_num_x10_pressed=0x7f0202d2;
	public static final int game_amusement_park_num_x10_selector=0x7f0202d3;
	public static final int game_amusement_park_num_x1_default=0x7f0202d4;
	public static final int game_amusement_park_num_x1_pressed=0x7f0202d5;
	public static final int game_amusement_park_num_x1_selector=0x7f0202d6;
	public static final int game_amusement_park_num_x20_default=0x7f0202d7;
	public static final int game_amusement_park_num_x20_pressed=0x7f0202d8;
	public static final int game_amusement_park_num_x20_selector=0x7f0202d9;
	/**
	 * In this group, the plain select_x1 sorts before select_x10, but select_x1_pressed and
	 * select_x1_selector sort after all the x10 names. As a result, the three x1 drawables are not
	 * contiguous.
	 */
	public static final int game_amusement_park_select_x1=0x7f0202da;
	public static final int game_amusement_park_select_x10=0x7f0202db;
	public static final int game_amusement_park_select_x10_pressed=0x7f0202dc;
	public static final int game_amusement_park_select_x10_selector=0x7f0202dd;
	public static final int game_amusement_park_select_x1_pressed=0x7f0202de;
	public static final int game_amusement_park_select_x1_selector=0x7f0202df;
	public static final int game_amusement_park_select_x20=0x7f0202e0;
	public static final int game_amusement_park_select_x20_pressed=0x7f0202e1;
	public static final int game_amusement_park_select_x20_selector=0x7f0202e2;
	public static final int game_amusement_park_view_bg=0x7f0202e3;
	/**
	 * Each game_ballN group holds a base drawable followed by _0 to _7. That makes nine
	 * consecutive IDs per group, with the groups 9 IDs apart: game_ball0 is 0x7f0202e4 and
	 * game_ball1 is 0x7f0202ed. The suffixes are single digits, so name order and numeric order
	 * agree inside a group. For example, game_ball2_k = 0x7f0202f7 + k. This holds only for k from
	 * 0 to 7, and only while no new name sorts inside the group.
	 */
	public static final int game_ball0=0x7f0202e4;
	public static final int game_ball0_0=0x7f0202e5;
	public static final int game_ball0_1=0x7f0202e6;
	public static final int game_ball0_2=0x7f0202e7;
	public static final int game_ball0_3=0x7f0202e8;
	public static final int game_ball0_4=0x7f0202e9;
	public static final int game_ball0_5=0x7f0202ea;
	public static final int game_ball0_6=0x7f0202eb;
	public static final int game_ball0_7=0x7f0202ec;
	public static final int game_ball1=0x7f0202ed;
	public static final int game_ball1_0=0x7f0202ee;
	public static final int game_ball1_1=0x7f0202ef;
	public static final int game_ball1_2=0x7f0202f0;
	public static final int game_ball1_3=0x7f0202f1;
	public static final int game_ball1_4=0x7f0202f2;
	public static final int game_ball1_5=0x7f0202f3;
	public static final int game_ball1_6=0x7f0202f4;
	public static final int game_ball1_7=0x7f0202f5;
	public static final int game_ball2=0x7f0202f6;
	public static final int game_ball2_0=0x7f0202f7;
	public static final int game_ball2_1=0x7f0202f8;
	public static final int game_ball2_2=0x7f0202f9;
	public static final int game_ball2_3=0x7f0202fa;
	public static final int game_ball2_4=0x7f0202fb;
	public static final int game_ball2_5=0x7f0202fc;
	public static final int game_ball2_6=0x7f0202fd;
	public static final int game_ball2_7=0x7f0202fe;
	public static final int game_ball3=0x7f0202ff;
	public static final int game_ball3_0=0x7f020300;
	public static final int game_ball3_1=0x7f020301;
	public static final int game_ball3_2=0x7f020302;
	public static final int game_ball3_3=0x7f020303;
	public static final int game_ball3_4=0x7f020304;
	public static final int game_ball3_5=0x7f020305;
	public static final int game_ball3_6=0x7f020306;
	public static final int game_ball3_7=0x7f020307;
	public static final int game_ball4=0x7f020308;
	public static final int game_ball4_0=0x7f020309;
	public static final int game_ball4_1=0x7f02030a;
	public static final int game_ball4_2=0x7f02030b;
	public static final int game_ball4_3=0x7f02030c;
	public static final int game_ball4_4=0x7f02030d;
	public static final int game_ball4_5=0x7f02030e;
	public static final int game_ball4_6=0x7f02030f;
	public static final int game_ball4_7=0x7f020310;
	/**
	 * The game_ball_ names sort after game_ball4_7 because '_' (0x5f) orders after the digits
	 * (0x30 to 0x39). Adding a game_ball5 group would therefore place it before this line and
	 * shift every ID from here on.
	 */
	public static final int game_ball_bg=0x7f020311;
	/**
	 * Each game_ball_btN is directly followed by its game_ball_btN_selector, so a button and its
	 * selector are always adjacent. game_ball_bt5 has no _selector entry in this table. Code that
	 * builds the selector name from the button name will fail to find one for 5.
	 */
	public static final int game_ball_bt1=0x7f020312;
	public static final int game_ball_bt1_selector=0x7f020313;
	public static final int game_ball_bt2=0x7f020314;
	public static final int game_ball_bt2_selector=0x7f020315;
	public static final int game_ball_bt3=0x7f020316;
	public static final int game_ball_bt3_selector=0x7f020317;
	public static final int game_ball_bt4=0x7f020318;
	public static final int game_ball_bt4_selector=0x7f020319;
	public static final int game_ball_bt5=0x7f02031a;
}

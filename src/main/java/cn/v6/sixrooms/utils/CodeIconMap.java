/*
 * Builds a fixed lookup table from expression code strings to drawable resource ids. The table is
 * filled once in the constructor and is then read like any HashMap. The keys come in blocks:
 * 8001–8048 are four runs of twelve month drawables, 8049–8052 are four year drawables, and then
 * come 8058, 7116–7120 and 7569–7570. A code with no entry, such as "8055", gives null from get.
 * Unboxing that null into an int throws NullPointerException, so callers must check for null or
 * use containsKey first.
 */
package cn.v6.sixrooms.utils;

import cn.v6.sixrooms.R;
import java.util.HashMap;

/**
 * Maps an expression code to its drawable resource id.
 */
final class CodeIconMap extends HashMap<String, Integer> {

    /**
     * Keys are Strings, so a lookup must use the exact text: "8005" matches, but "08005" or the
     * Integer 8005 do not.
     */
    CodeIconMap() {
        // Silver runs from 8001 to 8012, so code 8000 + n maps to silver_month_n; for example,
        // "8005" gives room_girl_team_silver_month_5.
        put("8001", R.drawable.room_girl_team_silver_month_1);
        put("8002", R.drawable.room_girl_team_silver_month_2);
        put("8003", R.drawable.room_girl_team_silver_month_3);
        put("8004", R.drawable.room_girl_team_silver_month_4);
        put("8005", R.drawable.room_girl_team_silver_month_5);
        put("8006", R.drawable.room_girl_team_silver_month_6);
        put("8007", R.drawable.room_girl_team_silver_month_7);
        put("8008", R.drawable.room_girl_team_silver_month_8);
        put("8009", R.drawable.room_girl_team_silver_month_9);
        put("8010", R.drawable.room_girl_team_silver_month_10);
        put("8011", R.drawable.room_girl_team_silver_month_11);
        put("8012", R.drawable.room_girl_team_silver_month_12);
        // Gold runs from 8013 to 8024, so month n sits at code 8012 + n; "8018" gives
        // gold_month_6.
        put("8013", R.drawable.room_girl_team_gold_month_1);
        put("8014", R.drawable.room_girl_team_gold_month_2);
        put("8015", R.drawable.room_girl_team_gold_month_3);
        put("8016", R.drawable.room_girl_team_gold_month_4);
        put("8017", R.drawable.room_girl_team_gold_month_5);
        put("8018", R.drawable.room_girl_team_gold_month_6);
        put("8019", R.drawable.room_girl_team_gold_month_7);
        put("8020", R.drawable.room_girl_team_gold_month_8);
        put("8021", R.drawable.room_girl_team_gold_month_9);
        put("8022", R.drawable.room_girl_team_gold_month_10);
        put("8023", R.drawable.room_girl_team_gold_month_11);
        put("8024", R.drawable.room_girl_team_gold_month_12);
        // Platinum follows at 8024 + n, so "8036" gives platinum_month_12.
        put("8025", R.drawable.room_girl_team_platinum_month_1);
        put("8026", R.drawable.room_girl_team_platinum_month_2);
        put("8027", R.drawable.room_girl_team_platinum_month_3);
        put("8028", R.drawable.room_girl_team_platinum_month_4);
        put("8029", R.drawable.room_girl_team_platinum_month_5);
        put("8030", R.drawable.room_girl_team_platinum_month_6);
        put("8031", R.drawable.room_girl_team_platinum_month_7);
        put("8032", R.drawable.room_girl_team_platinum_month_8);
        put("8033", R.drawable.room_girl_team_platinum_month_9);
        put("8034", R.drawable.room_girl_team_platinum_month_10);
        put("8035", R.drawable.room_girl_team_platinum_month_11);
        put("8036", R.drawable.room_girl_team_platinum_month_12);
        // Diamond follows at 8036 + n and ends at "8048" for diamond_month_12.
        put("8037", R.drawable.room_girl_team_diamond_month_1);
        put("8038", R.drawable.room_girl_team_diamond_month_2);
        put("8039", R.drawable.room_girl_team_diamond_month_3);
        put("8040", R.drawable.room_girl_team_diamond_month_4);
        put("8041", R.drawable.room_girl_team_diamond_month_5);
        put("8042", R.drawable.room_girl_team_diamond_month_6);
        put("8043", R.drawable.room_girl_team_diamond_month_7);
        put("8044", R.drawable.room_girl_team_diamond_month_8);
        put("8045", R.drawable.room_girl_team_diamond_month_9);
        put("8046", R.drawable.room_girl_team_diamond_month_10);
        put("8047", R.drawable.room_girl_team_diamond_month_11);
        put("8048", R.drawable.room_girl_team_diamond_month_12);
        // There is one year drawable per tier, in the same silver, gold, platinum, diamond order
        // as the month blocks.
        put("8049", R.drawable.room_girl_team_silver_year_1);
        put("8050", R.drawable.room_girl_team_gold_year_1);
        put("8051", R.drawable.room_girl_team_platinum_year_1);
        put("8052", R.drawable.room_girl_team_diamond_year_1);
        // Codes 8053 to 8057 have no entry, so 8058 stands alone after the year block.
        put("8058", R.drawable.room_girl_fans_group);
        put("7116", R.drawable.rooms_flash_satrt_1);
        put("7117", R.drawable.rooms_flash_satrt_2);
        put("7118", R.drawable.rooms_flash_satrt_3);
        put("7119", R.drawable.rooms_flash_satrt_4);
        put("7120", R.drawable.rooms_flash_satrt_5);
        put("7569", R.drawable.room_badge_7569);
        put("7570", R.drawable.room_badge_7570);
    }
}

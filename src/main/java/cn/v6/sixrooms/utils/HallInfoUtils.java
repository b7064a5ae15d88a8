/*
 * Translates a hall category code into an integer id, a drawable resource id, a short name or a
 * page title, and tells whether a code is one of the r-prefixed ranks. Each method is its own
 * if-else chain of String.equals calls made on the literal, so null is accepted and simply matches
 * nothing. There is no shared state. Each chain covers a different set of codes, so a code known
 * to one method can fall to another method's fallback; for example male has a title and an icon
 * but gets id 0.
 */
package cn.v6.sixrooms.utils;

import cn.v6.sixrooms.R;

public class HallInfoUtils {
    /**
     * Ids have gaps: no code gives 8 or 11, so 7 is followed by 9 and 10 by 12. The empty code and
     * any unlisted code both return 0, so a 0 result cannot tell them apart.
     */
    public static int parseTypeId(String childType) {
        int childId = 0;

        // The empty code is the hot category and keeps id 0; the mlive code gets id 12.
        if ("r10".equals(childType)) {
            //炽星
            childId = 1;
        } else if ("r5".equals(childType)) {
            //超星
            childId = 2;
        } else if ("r4".equals(childType)) {
            //巨星
            childId = 3;
        } else if ("r1".equals(childType)) {
            //明星
            childId = 4;
        } else if ("r2".equals(childType)) {
            //红人
            childId = 5;
        } else if ("u0".equals(childType)) {
            //好声音
            childId = 6;
        } else if ("u2".equals(childType)) {
            //搞笑
            childId = 7;
        } else if ("u3".equals(childType)) {
            //唠嗑
            childId = 9;
        } else if ("u1".equals(childType)) {
            //舞蹈
            childId = 10;
        }else if ("".equals(childType)) {
            //热门，保持为0
        }else if ("mlive".equals(childType)) {
            //手机红人
            childId = 12;
        }else if ("vrecom".equals(childType)) {
            //小v推荐
            childId = 13;
        }else if ("headline".equals(childType)) {
            //全站头条
            childId = 14;
        }else if ("follow_focus".equals(childType)) {
            //重点关注
            childId = 15;
        }else if ("follow_common".equals(childType)){
            //其他关注
            childId = 16;
        }else if("special".equals(childType)){
        	//特色
        	childId = 17;
        }
        // Codes with an icon or title but no id here, such as male, lianmai, location, six_live
        // and girl_team, return 0.
        return childId;
    }

    /**
     * Returns an R.drawable id, or 0 when the code has no icon. The r-rank codes, vrecom,
     * headline, special and the follow codes all land on 0, so a caller must check for 0 before
     * using the result as a resource.
     */
    public static int parseTypeToDrawableId(String childType) {

        int childId = 0;

        if ("".equals(childType)) {
            //热门
            childId = R.drawable.hall_hot_icon;
        } else if ("mlive".equals(childType)) {
            //手机红人
            childId = R.drawable.mhall_hongren_icon;
        } else if ("u0".equals(childType)) {
            //好声音
            childId = R.drawable.mhall_shengyin_icon;
        } else if ("u2".equals(childType)) {
            //搞笑
            childId = R.drawable.mhall_gaoxiao_icon;
        } else if ("u3".equals(childType)) {
            //唠嗑
            childId = R.drawable.mhall_laoke_icon;
        } else if ("u1".equals(childType)) {
            //舞蹈
            childId = R.drawable.mhall_wudao_icon;
        } else if ("male".equals(childType)) {
            //男神
            childId = R.drawable.mhall_nanshen_icon;
        } else if ("lianmai".equals(childType)) {
            //连麦
            childId = R.drawable.m_item_lianmai_icon;
        } else if ("location".equals(childType)) {
            //附近
            childId = R.drawable.m_item_location_icon;
        }else if ("six_live".equals(childType)) {
            //六现场
            childId = R.drawable.mhall_liuxianchang_icon;
        }else if("girl_team".equals(childType)){
            childId = R.drawable.mhall_girlteam_icon;
        }


        return childId;
    }

    /**
     * Falls back to an empty string, unlike parseTypeToTitle, which falls back to the hot label.
     * The followList code gets the generic follow label here, while mlive, male, follow_focus and
     * follow_common get no name at all.
     */
    public static String parseType(String childType) {
        String childName = "";

        if ("r10".equals(childType)) {
            //炽星
            childName = "炽星";
        } else if ("r5".equals(childType)) {
            //超星
            childName = "超星";
        } else if ("r4".equals(childType)) {
            //巨星
            childName = "巨星";
        } else if ("r1".equals(childType)) {
            //明星
            childName = "明星";
        } else if ("r2".equals(childType)) {
            //红人
            childName = "红人";
        } else if ("u0".equals(childType)) {
            //好声音
            childName = "好声音";
        } else if ("u2".equals(childType)) {
            //搞笑
            childName = "搞笑";
        } else if ("u3".equals(childType)) {
            //唠嗑
            childName = "唠嗑";
        } else if ("u1".equals(childType)) {
            //舞蹈
            childName = "舞蹈";
        }else if ("".equals(childType)) {
        	//热门
        	childName = "热门";
        }else if("vrecom".equals(childType)){
        	//小V推荐
        	childName = "小V推荐";
        }else if("headline".equals(childType)){
        	//全站头条
        	childName = "全站头条";
        }else if("followList".equals(childType)){
        	//所有关注
        	childName = "关注";
        }else if("special".equals(childType)){
        	//特色
        	childName = "特色";
        }
        return childName;
	}

	/**
	 * Covers the widest set of codes of the four lookups. Because the default is already the hot
	 * label, null, unknown codes and the explicit empty-code branch all give the same title.
	 */
	public static String parseTypeToTitle(String childType) {
    	String typeStr = "热门";

    	if("r10".equals(childType)){
    		typeStr = "炽星";
    	}else if("r5".equals(childType)){
    		typeStr = "超星";
    	}else if("r4".equals(childType)){
    		typeStr = "巨星";
    	}else if("r1".equals(childType)){
    		typeStr = "明星";
    	}else if("r2".equals(childType)){
    		typeStr = "红人";
    	}else if("u0".equals(childType)){
    		typeStr = "好声音";
    	}else if("u2".equals(childType)){
    		typeStr = "搞笑";
    	}else if("u3".equals(childType)){
    		typeStr = "唠嗑";
    	}else if("u1".equals(childType)){
    		typeStr = "舞蹈";
    	}else if("mlive".equals(childType)){
    		typeStr = "手机红人";
    	}else if("male".equals(childType)){
    		typeStr = "男神";
    	}else if("lianmai".equals(childType)){
    		typeStr = "连麦";
    	}else if("".equals(childType)){
    		typeStr = "热门";
    	}else if("vrecom".equals(childType)){
    		typeStr = "小V推荐";
    	}else if("headline".equals(childType)){
    		typeStr = "全站头条";
    	}else if("followList".equals(childType)){
    		typeStr = "关注";
    	}else if("follow_focus".equals(childType)){
    		typeStr = "重点关注";
    	}else if("follow_common".equals(childType)){
    		typeStr = "其他关注";
    	}else if("special".equals(childType)){
    		typeStr = "特色";
    	}else if("location".equals(childType)){
    		typeStr = "附近";
    	}else if("six_live".equals(childType)){
    		typeStr = "六现场";
    	}else if("girl_team".equals(childType)){
    		typeStr = "女团";
    	}
    	return typeStr;
	}

	/**
	 * True only for the five codes that parseTypeId maps to ids 1 through 5. Null and every other
	 * code give false.
	 */
	public static boolean belongMusicType(String childType) {
		return "r10".equals(childType) || "r5".equals(childType) || "r4".equals(childType)
				|| "r1".equals(childType) || "r2".equals(childType);
	}
}

package cn.v6.sixrooms.constants;

public class GameUtils {
    //西游

    public static final int GAME_XIYOU_MONK_TANG = 1;//唐僧
    public static final int GAME_XIYOU_GOLD_HORN = 2;//金角大王
    public static final int GAME_XIYOU_MONK_SHA = 3;//沙和尚
    public static final int GAME_XIYOU_IRON_FAN = 4;//铁扇公主
    public static final int GAME_XIYOU_SILVER_HORN = 5;//银角大王
    public static final int GAME_XIYOU_MONKEY = 6;//孙悟空
    public static final int GAME_XIYOU_KATIE_PRICE = 7;//蜘蛛精
    public static final int GAME_XIYOU_PIG = 8;//猪八戒
    public static final int GAME_XIYOU_DEMON_BULL = 9;//牛魔王
    public static final int GAME_XIYOU_WHITE_BONE = 10;//白骨精
    public static final int GAME_XIYOU_WHITE_HORSE = 1;//白龙马
    public static final int GAME_XIYOU_BLACK_DOG = 2;//哮天犬

    /**
     * 获取角色名称
     *
     * @param role   角色编号
     * @param isRide 是否为坐骑
     */
    public static String getRoleName(int role, boolean isRide) {
        String name = null;
        if (!isRide) {
            switch (role) {
                case GAME_XIYOU_MONK_TANG:
                    name = "唐僧";
                    break;
                case GAME_XIYOU_GOLD_HORN:
                    name = "金角大王";
                    break;
                case GAME_XIYOU_MONK_SHA:
                    name = "沙和尚";
                    break;
                case GAME_XIYOU_IRON_FAN:
                    name = "铁扇公主";
                    break;
                case GAME_XIYOU_SILVER_HORN:
                    name = "银角大王";
                    break;
                case GAME_XIYOU_MONKEY:
                    name = "孙悟空";
                    break;
                case GAME_XIYOU_KATIE_PRICE:
                    name = "蜘蛛精";
                    break;
                case GAME_XIYOU_PIG:
                    name = "猪八戒";
                    break;
                case GAME_XIYOU_DEMON_BULL:
                    name = "牛魔王";
                    break;
                case GAME_XIYOU_WHITE_BONE:
                    name = "白骨精";
                    break;

                default:
                    break;
            }
        } else {
            switch (role) {
                case GAME_XIYOU_WHITE_HORSE:
                    name = "白龙马";
                    break;
                case GAME_XIYOU_BLACK_DOG:
                    name = "哮天犬";
                    break;

                default:
                    break;
            }
        }

        return name;
    }


    /**
     * 将对应角色的结果存入一个整型中方便ui修改
     *
     * @param role 角色编号
     * @return 结果状态，未知角色返回-1
     */
    public static int getGameResultStatus(int role) {

        int status;
        switch (role) {
            case GAME_XIYOU_MONK_TANG:

                status = WIN;
                break;
            case GAME_XIYOU_MONK_SHA:
            case GAME_XIYOU_MONKEY:
            case GAME_XIYOU_PIG:
                status = WINNING;
                break;

            case GAME_XIYOU_GOLD_HORN:
            case GAME_XIYOU_IRON_FAN:
            case GAME_XIYOU_SILVER_HORN:
            case GAME_XIYOU_KATIE_PRICE:
            case GAME_XIYOU_DEMON_BULL:
            case GAME_XIYOU_WHITE_BONE:
                status = LOSE;
                break;


            default:
                status = -1;
                break;
        }

        return status;
    }

    /**
     * 胜利
     */
    public static final int WIN = 0;
    /**
     * 开奖
     */
    public static final int WINNING = 1;
    /**
     * 失败
     */
    public static final int LOSE = 2;
}

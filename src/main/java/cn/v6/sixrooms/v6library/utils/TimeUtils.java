/*
 * Formats and parses dates with SimpleDateFormat, mostly under Locale.CHINA, and turns elapsed
 * time into Chinese relative labels such as 刚刚, N分钟前, 昨天 or 去年. Every formatter is a local
 * variable built per call, so no formatter state is shared between calls or threads. The
 * relative-label methods take the gap between now and a given instant in seconds and walk a ladder
 * of thresholds from smallest to largest. Once the gap passes two days they fall back to
 * calendar-year differences. Parse failures are printed and swallowed, so callers get a default
 * (null, 0 or 很久前) rather than an exception. The countdown helpers split a millisecond duration
 * into zero-padded hour, minute and second fields joined by separators the caller supplies.
 */
package cn.v6.sixrooms.v6library.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 处理常用的时间格式化
 * 
 */
public class TimeUtils {
	/**
	 * Durations in milliseconds. DAY is 86,400,000 ms and is what calculateAge divides a
	 * millisecond gap by to get whole days.
	 */
	public static final long SECOND = 1000;
	public static final long MINUTE = 60 * SECOND;
	public static final long HOUR = 3600 * SECOND;
	public static final long DAY = 24 * HOUR;

	/**
	 * 将date型时间，序列化成对应格式的字符串
	 * 
	 * @param date
	 * @param pattern
	 *            要序列化成的格式
	 * @return
	 */
	public static String getTime(Date date, String pattern) {
		// A fresh formatter per call keeps SimpleDateFormat, which is not thread-safe, from being
		// shared between callers.
		SimpleDateFormat simpleFormat = new SimpleDateFormat(pattern,
				Locale.CHINA);
		return simpleFormat.format(date);
	}

	/**
	 * 将给定的时间，反序列化成date（时间戳）
	 * 
	 * @param time
	 * @param pattern
	 * @return
	 */
	public static Date deserializationTime(String time, String pattern) {
		// Locale.CHINA fixes the language used for any month or weekday names in the pattern.
		SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
		Date date = null;
		try {
			date = format.parse(time);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Null when the text does not match the pattern, so callers must check before use.
		return date;
	}

	/**
	 * 将时间字符串转化成秒数
	 * 
	 * @param dateString
	 * @return
	 */
	public static long getDataTime(String dateString) {
		// A parse failure returns 0, the same value as the epoch itself.
		long returnTime = 0; // 默认为1970
		String pattern = "yyyy-MM-dd HH:mm";
		// Uses the device's default locale and time zone. The result is whole seconds, so
		// 1,700,000,000,123 ms gives 1,700,000,000.
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		Date date = null;
		try {
			date = format.parse(dateString);
			returnTime = date.getTime() / 1000;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return returnTime;
	}

	/**
	 * 将long型时间转换成\"M月dd日\"格式，例如\"12月12日
	 * 
	 * @param time
	 * @return
	 */
	public static String getDate2MDD(long time) {
		String returnString = null;
		// M is unpadded while dd keeps two digits, so March 5 gives 3月05日.
		String pattern = "M月dd日";
		SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
		returnString = format.format(new Date(time));
		return returnString;
	}

	/**
	 * 将long型时间转成给定类型格式的text
	 * 
	 * @param time
	 * @return yyyy-MM-dd HH:mm
	 */
	public static String getDateDetailForFigure(long time) {
		String pattern = "yyyy-MM-dd HH:mm";
		SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
		return format.format(new Date(time));
	}

	public static String getDateFormatting(Date date) {
		// Same as getDateDetailForFigure but with seconds, and it takes a Date instead of a
		// millisecond value.
		SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
		return sdf.format(date);
	}

	/**
	 * 将long型时间转成给定类型格式的text
	 * 
	 * @param time
	 * @return yyyy.MM.dd
	 */
	public static String getDateDetailForFigure2(long time) {
		String pattern = "yyyy.MM.dd";
		SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
		return format.format(new Date(time));
	}

	/**
	 * 通过生日计算年龄
	 * 
	 * @param birthday
	 *            格式为yyyy-MM-dd日期
	 * @return
	 */
	public static int calculateAge(String birthday) {
		// Null, empty or unparseable birthdays all give 0.
		int age = 0;
		if (!TextUtils.isEmpty(birthday)) {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
					"yyyy-MM-dd");
			Date startTime;
			Date nowDate = new Date();
			try {
				startTime = simpleDateFormat.parse(birthday);
				// Adds one so the current day counts, then divides by 365 with no allowance for
				// leap days. For example, 11,169 days gives 11,170 and 11,170 / 365 = 30.60.
				long ageInDay = (nowDate.getTime() - startTime.getTime()) / DAY + 1;
				float tempage = (float)ageInDay / 365;
				DecimalFormat format = new DecimalFormat("#");
				// DecimalFormat("#") rounds half-even to the nearest whole number rather than
				// truncating, so 30.60 becomes "31" and an age can read one year high before the
				// birthday.
				age = Integer.valueOf(format.format(tempage));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			
			
		}
		return age;
	}

	/**
	 * 获得年龄
	 * @param birthDay 输入格式：20130409
	 * @return
	 */
	public static int getAge(String birthDay) {
		// Null throws at once. Text that does not parse as yyyyMMdd is only logged, and birth
		// stays null for the format calls below.
		if(birthDay == null){
			throw new RuntimeException("出生日期不能为null");
		}
		int age = 0;
		// Takes the default date instance and replaces its pattern, so only the yyyyMMdd layout
		// matters.
		SimpleDateFormat format = (SimpleDateFormat) DateFormat
				.getDateInstance();
		format.applyPattern("yyyyMMdd");
		Date birth = null;
		try {
			birth = format.parse(birthDay);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Date now = new Date();
		SimpleDateFormat formatY = new SimpleDateFormat("yyyy");
		SimpleDateFormat formatM = new SimpleDateFormat("MM");

		String birthYear = formatY.format(birth);
		String nowYear = formatY.format(now);

		String birthMonth = formatM.format(birth);
		String nowMonth = formatM.format(now);

		// 初步，估算
		age = Integer.parseInt(nowYear) - Integer.parseInt(birthYear);

		// 如果未到出生月份，则age- 1
		if (nowMonth.compareTo(birthMonth) < 0) {
			// Months are two-digit strings, so string order matches numeric order. The day of
			// month is ignored: someone born 20130420 already counts as 1 on 20140401.
			age -= 1;
		}
		// A birth date later in the year, or in the future, can give a negative value, which is
		// clamped to 0.
		if(age < 0){
			age = 0;
		}
		return age;
	}
	
	/**
	 * 将一个long型数值转换成特定格式的字符串
	 * @param timeInMills 时间戳
	 * @param pattern 要转成的格式
	 * @return
	 */
	public static String calculateTimeWithLong(long timeInMills,String pattern){
		// Millisecond timestamp with a caller pattern, formatted in Locale.CHINA.
		SimpleDateFormat format = new SimpleDateFormat(pattern,Locale.CHINA);
		return format.format(new Date(timeInMills));
	}
	
	/**
	 * 将一个long型数值转换成特定格式的字符串
	 * @param timeInMills 时间戳
	 * @return 默认格式为今天是否显示，昨天是否显示，一定时间的月，年，显示具体的时间...
	 * 
	 */
	public static String calculateTimeWithLong(long timeInMills){
		// Formats the timestamp as text and hands it to calculateTimeWithStr(String) for the
		// relative label.
		return calculateTimeWithStr(getDateDetailForFigure(timeInMills));
	}
	
	/**
	 * 将指定格式的时间与现在的时间进行判断
	 * @param timeStr 指定格式的时间
	 * @param pattern 需要转换的格式
	 * @return （模式为：**秒前，**分前，**小时前，昨天，几月几日，去年，前年，多年前）
	 */
	public static String calculateTimeWithStr(String timeStr,String pattern) {
		// 很久前 is what comes back for empty text or any exception while parsing.
		String returnTime = "很久前";
		if(!TextUtils.isEmpty(timeStr)){
			SimpleDateFormat format = new SimpleDateFormat(pattern);
			Date startTime;
			Date nowDate = new Date();
			try {
				startTime = format.parse(timeStr);
				// Gap in whole seconds. A start time in the future gives a negative gap, which
				// falls into the first branch as 刚刚.
				long offTimeInMills = (nowDate.getTime() - startTime.getTime()) / SECOND;
				// Date.getYear is calendar year minus 1900, so this counts calendar years, not
				// 365-day spans. A time from last December 31 read on January 3 is past two days
				// with a difference of 1, so it shows 去年.
				int offCurrentYear = nowDate.getYear() - startTime.getYear();
				
				// Integer division truncates each label. For example, a gap of 7,300 s passes the
				// 60 and 3,600 checks and shows 7300 / 3600 = 2小时前.
				if (offTimeInMills < 30) {
					// then show just of a moment ago..
					returnTime = "刚刚";
				} else if (offTimeInMills >= 30 && offTimeInMills < 60) {
					// then show seconds ago...
					returnTime = offTimeInMills + "秒前";
				} else if (offTimeInMills >= 60 && offTimeInMills < 3600) {
					// then second --> minute
					returnTime = offTimeInMills / 60 + "分钟前";
				} else if (offTimeInMills >= 3600 && offTimeInMills < 3600 * 24) {
					// then show hour ago..
					returnTime = offTimeInMills / 3600 + "小时前";
				} else if (offTimeInMills >= 3600 * 24 && offTimeInMills < 3600 * 24 * 2) {
					// Any gap from 24 up to 48 hours reads 昨天, whatever the calendar day.
					returnTime = "昨天";
				} else if (offTimeInMills >= 3600 * 24 * 2 && offCurrentYear == 0) {
					// then show date ago..
					returnTime = new SimpleDateFormat("MM月dd日")
							.format(startTime);
				} else if (offCurrentYear == 1) {
					returnTime = "去年";
				} else if (offCurrentYear == 2) {
					returnTime = "前年";
				} else {
					// Reached when the gap is over two days and the year difference is 3 or more,
					// or negative.
					returnTime = "多年前";
				}
			} catch(Exception e){
				e.printStackTrace();
			}
		}
		return returnTime;
	}
	
	/**
	 * 将指定格式的时间与现在的时间进行判断 默认格式：yyyy-MM-dd HH:mm:ss
	 * @param time
	 * @return （模式为：**秒前，**分前，**小时前，昨天，几月几日，去年，前年，多年前） 
	 */
	public static String calculateTimeWithStr(String time) {
		// Default pattern includes seconds; text in any other layout fails to parse and yields
		// 很久前.
		return calculateTimeWithStr(time,"yyyy-MM-dd HH:mm:ss");
	}
	
	/**
	 * 将格式好的日期转换成中文日期表现形式的字符串
	 * @param time
	 * @return （返回形式：某年某月某日
	 */
	public static String switch2ChineseDateWithLong(long time){
		// The calendar uses the default time zone, so the day shown is the local day of the
		// timestamp.
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		Formatter f = new Formatter(Locale.CHINA);
		// %1$ reuses the first argument for all three fields, and tm and td are zero padded, so
		// March 5 gives ...年03月05日.
		String ret = f.format("%1$tY年%1$tm月%1$td日", calendar).toString();
		// Closing the Formatter releases its internal StringBuilder; the string was already taken.
		f.close();
		return ret;
	}
	
	/**
	 * 用作左补齐，不够两位补零
	 * @param time
	 * @return
	 */
	public static String LeftPad_Tow_Zero(int time) {
		// The pattern 00 pads to at least two digits: 5 gives 05, 123 stays 123, and -5 gives -05.
		DecimalFormat format = new DecimalFormat("00");
		return format.format(time);
	}

	public static String getCurentTime(){
		// Default locale and time zone, minute precision.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		String stime = sdf.format(new Date());
		return stime;
	}
	public static String getCurentTimeDT(){
		// Compact date with no separators, the same layout getAge parses.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		String stime = sdf.format(new Date());
		return stime;
	}

	public static boolean isExpired(int date){
		boolean byear = false;
	    try {
	        Date setDate = new Date();
	       long sd = setDate.getTime();
	       long cd = System.currentTimeMillis();
	        if (sd < cd) {
	            byear = true;
	        } else {
	            byear = false;
	        }
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	    return byear;
	}
	/**
	 * 获得当前时间并格式化到年月日
	 * @return
	 */
	public static String getCurentTime2YMDD() {
		// Calendar.MONTH is zero-based, hence the +1. No field is padded, so March 5 gives
		// ...年3月5日.
		Calendar cal = Calendar.getInstance();
		String time = cal.get(Calendar.YEAR) + "年" + (cal.get(Calendar.MONTH)+1) + "月" + cal.get(Calendar.DAY_OF_MONTH) + "日";
		return time;
	}

	/**
	 * 将秒级时间戳转化到对应格式的显示时间
	 * @param createAt long型时间戳
	 * @return （模式为：**秒前，**分前，**小时前，昨天，几月几日，去年，前年，多年前）
	 */
	public static String timeFormat(long createAt){
		//时间戳为0时候
		if (createAt <= 0){
			// createAt is in seconds, and zero or negative is treated as unknown.
			return "很久前";
		}
		String oldTime = null;
		//当前时间
		Date currentDate = new Date();
		// 1000L keeps the multiplication in long so large second values do not overflow int.
		Date startTime = new Date(createAt*1000L);
		try {
			oldTime = "很久前";
			long millis = currentDate.getTime() - startTime.getTime();
			long offTimeInMills = millis/1000;
			// Same threshold ladder as calculateTimeWithStr(String, String), but fed from a
			// second-level timestamp instead of parsed text.
			int offCurrentYear = currentDate.getYear() - startTime.getYear();

			if (offTimeInMills < 30) {
				// then show just of a moment ago..
				oldTime = "刚刚";
			} else if (offTimeInMills >= 30 && offTimeInMills < 60) {
				// then show seconds ago...
				oldTime = offTimeInMills + "秒前";
			} else if (offTimeInMills >= 60 && offTimeInMills < 3600) {
				// then second --> minute
				oldTime = offTimeInMills / 60 + "分钟前";
			} else if (offTimeInMills >= 3600 && offTimeInMills < 3600 * 24) {
				// then show hour ago..
				oldTime = offTimeInMills / 3600 + "小时前";
			} else if (offTimeInMills >= 3600 * 24 && offTimeInMills < 3600 * 24 * 2) {
				oldTime = "昨天";
			} else if (offTimeInMills >= 3600 * 24 * 2 && offCurrentYear == 0) {
				// then show date ago..
				oldTime = new SimpleDateFormat("MM月dd日")
						.format(startTime);
			} else if (offCurrentYear == 1) {
				oldTime = "去年";
			} else if (offCurrentYear == 2) {
				oldTime = "前年";
			} else {
				oldTime = "多年前";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
        return oldTime;
	}

	public static String getTodayOrYesterday(final Date date) {

		Calendar mCalendar = Calendar.getInstance();
		TimeZone mTimeZone = mCalendar.getTimeZone();
		// getRawOffset excludes daylight saving. Adding it before the integer division by a day
		// turns both instants into local day numbers.
		int offset = mTimeZone.getRawOffset();

		long dayCurrent = (System.currentTimeMillis() + offset) / (24 * 60
				* 60 * 1000);
		long dayDate = (date.getTime() + offset) / (24 * 60 * 60 * 1000);
		// Negative means the date's local day is before today: 0 is today, -1 yesterday, 1
		// tomorrow, 2 the day after. For example, 23:30 last night gives -1 even a few minutes
		// later.
		long dayDis = dayDate - dayCurrent;
		
		String pattern = null;
		if(dayDis == 0) {
			pattern = "今天 MM月dd日  HH:mm";
		}
		if(dayDis == -1) {
			pattern = "昨天 MM月dd日  HH:mm";
		}
		if(dayDis == 1) {
			pattern = "明天 MM月dd日  HH:mm";
		}
		if(dayDis == 2) {
			pattern = "后天 MM月dd日  HH:mm";
		}
		if(pattern == null) {
			// Any other day distance gets no prefix, only the month, day and time.
			pattern = "MM月dd日  HH:mm";
		}
		SimpleDateFormat mDateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
		return mDateFormat.format(date);
	}

	/**
	 * 将秒级时间戳格式化成另外的格式时间
	 * @param time
	 * @return （返回格式为：**:**）
	 */
	public static String calculateTimeWithStrTwo(long time,int id){
		//时间戳为0
		if (time <= 0){
			// Zero or negative values return 很久前 without formatting.
			return "很久前";
		}
		String oldTime = null;
		try {
			String pattern;
			Date startTime = new Date(time * 1000L);
			if(time >= 0 && time < 3600*24){//今天
				pattern = "今天 HH:mm";
			}else if(time >= 3600*24 && time < 3600*24*2){
				pattern = "昨天  HH:mm";
			}else{
				pattern = "MM月dd日 HH:mm";
			}
			SimpleDateFormat simpleFormat = new SimpleDateFormat(pattern, Locale.CHINA);
			oldTime = simpleFormat.format(startTime);
		} catch (Exception e) {
			e.printStackTrace();
			// A formatting failure also falls back to 很久前.
			oldTime = "很久前";
		}
        return oldTime;
	}

	/** 获取当前的默认时区Calendar */
	public static Calendar getCalendar() {
		return Calendar.getInstance();
	}

	/** 返回模糊的时间格式【今天】【昨天】 */
	public static String distanceTodayOrYesterDay(Date startTimeStr, Date endTimeStr) {
		Calendar startCal = getCalendar();
		Calendar endCal = getCalendar();
		startCal.setTime(startTimeStr);
		endCal.setTime(endTimeStr);

		int starty = startCal.get(Calendar.YEAR);
		int startm = startCal.get(Calendar.MONTH) + 1;
		int startd = startCal.get(Calendar.DAY_OF_MONTH);
		int endy = endCal.get(Calendar.YEAR);
		int endm = endCal.get(Calendar.MONTH) + 1;
		int endd = endCal.get(Calendar.DAY_OF_MONTH);
		// 今天 相加一天
		startCal.add(Calendar.DAY_OF_MONTH, 1);
		int end_newd = startCal.get(Calendar.DAY_OF_MONTH);
		if (starty < endy) {
			return "昨天";
		}

		if (startm < endm) {
			return "昨天";

		}
		if (startd < endd) {
			return "昨天";
			
		} else {
			if (starty == endy) {
				return "今天";
			}else{
				return "MM月dd日 ";
			}
		}
	}

	/**
	 * 返回倒计时的时间格式
	 * @param time  时间值
	 * @param yearDivider 小时后的分隔符
	 * @param monthDivider 分钟后的分隔符
	 * @param timeDivider 秒后的分隔符
	 * @return （返回格式为：00 \ 00'00"）
	 */
	public static String countDownTime(long time,String yearDivider,String monthDivider,String timeDivider) {
		// Truncates to whole seconds and splits them into hours, minutes and seconds; the three
		// dividers follow each field in turn. For example, 3,725,000 ms is 3,725 s: 1 hour with
		// 125 s left, which is 2 min 5 s, giving 01{y}02{m}05{t}.
		long s_time = time / 1000;	//转换成秒
		String time_s = "";
		if (s_time < 60) {		//一分钟之内
			time_s = "00"+ yearDivider +"00";
			time_s += monthDivider;
			if (s_time < 10)
				time_s += "0" + s_time;
			else
				time_s += s_time;
			time_s += timeDivider;
		} else if (s_time < 3600) {
			long modSecond = s_time % 60;
			long divModSecond = s_time / 60;
			if (modSecond == 0) {
				time_s = "00"+ yearDivider;
				if (divModSecond < 10) {
					time_s += "0" + divModSecond;
				} else {
					time_s += divModSecond;
				}
				time_s += monthDivider;
				time_s += "00";
				time_s += timeDivider;
			} else {
				time_s = "00"+ yearDivider;
				if (divModSecond < 10) {
					time_s += "0" + divModSecond;
				} else {
					time_s += divModSecond;
				}
				time_s += monthDivider;
				if (modSecond < 10) {
					time_s += "0" + modSecond;
				} else {
					time_s += modSecond;
				}
				time_s += timeDivider;
			}
		} else {
			long modSecond = s_time % 3600;
			long divModSecond = s_time / 3600;
			if (modSecond == 0) {
				// Hours get a leading zero only below ten hours (36,000 s), and they are never
				// capped, so 100 hours prints 100.
				if (s_time < 36000) {
					time_s = "0"  + divModSecond+ yearDivider;
					time_s += "00";
					time_s += monthDivider;
					time_s += "00";
					time_s += timeDivider;
				} else {
					time_s = divModSecond + yearDivider;
					time_s += "00";
					time_s += monthDivider;
					time_s += "00";
					time_s += timeDivider;
				}
			} else if (modSecond < 60) {
				if (divModSecond < 10) {
					time_s = "0" + divModSecond + yearDivider;
				} else {
					time_s = divModSecond + yearDivider;
				}
				if (modSecond < 10) {
					time_s += "00";
					time_s += monthDivider;
					time_s += "0" + modSecond;
				} else {
					time_s += "00";
					time_s += monthDivider;
					time_s += modSecond;
				}
				time_s += timeDivider;
			} else {
				long divSecond = modSecond % 60;
				long divModSecond2 = modSecond / 60;
				if (divSecond == 0) {
					// This ten-hour check uses the millisecond input; 36,000,000 ms equals 36,000
					// s.
					if (time < 36000000) {
						time_s = "0" + divModSecond + yearDivider;
					} else {
						time_s = divModSecond + yearDivider;
					}
					if (divModSecond2 < 10) {
						time_s += "0" + divModSecond2;
					} else {
						time_s += divModSecond2;
					}
					time_s += monthDivider;
					time_s += "00";
					time_s += timeDivider;
				} else {
					if (time < 36000000) {
						time_s = "0" + divModSecond + yearDivider;
					} else {
						time_s = divModSecond + yearDivider;
					}
					if (divModSecond2 < 10) {
						time_s += "0" + divModSecond2;
					} else {
						time_s += divModSecond2;
					}
					time_s += monthDivider;
					if (divSecond < 10) {
						time_s += "0" + divSecond;
					} else {
						time_s += divSecond;
					}
					time_s += timeDivider;
				}
			}
		}
		return time_s;

	}

	/**
	 * 返回倒计时的时间格式
	 * @param time  时间值
	 * @param yearDivider 分钟后的分隔符
	 * @param monthDivider 秒后的分隔符
	 * @return （返回格式为：00'00"）
	 */
	public static String countDownTime2(long time,String yearDivider,String monthDivider) {
		// Minutes and seconds only, and minutes are not wrapped at 60, so 3,725,000 ms gives
		// 62{y}05{m}.
		long s_time = time / 1000;	//转换成秒
		String time_s = "";
		if (s_time < 60) {		//一分钟之内
			time_s = "00"+ yearDivider ;
			if (s_time < 10)
				time_s += "0" + s_time;
			else
				time_s += s_time;
			time_s += monthDivider;
		} else {
			long modSecond = s_time % 60;
			long divModSecond = s_time / 60;
			if (modSecond == 0) {
				if (divModSecond < 10) {
					time_s += "0" + divModSecond;
				} else {
					time_s += divModSecond;
				}
				time_s += yearDivider;
				time_s += "00";
				time_s += monthDivider;
			} else {
				if (divModSecond < 10) {
					time_s += "0" + divModSecond;
				} else {
					time_s += divModSecond;
				}
				time_s += yearDivider;
				if (modSecond < 10) {
					time_s += "0" + modSecond;
				} else {
					time_s += modSecond;
				}
				time_s += monthDivider;
			}
		}
		return time_s;

	}
	/** 将毫秒转天 */
	public static long computeDay(long l) {
		// Truncating division, so 172,799,999 ms (one millisecond short of two days) gives 1.
		return l / 1000 / 60 / 60 / 24;
	}
	/**由秒转换为 **秒前... */
	  public static String getInterval(long seconds) {
			// Takes seconds since the epoch, not milliseconds, and compares against the current
			// clock.
			String timeString=null;
			long MIN=60;//一分钟有60秒
				long HOUR=60*60;//一小时有3600秒
			long DAY=24*60*60;//一天有86400秒
			//给定的时间
			Date time=new Date(seconds*1000L);//毫秒
			//获取当前时间
			long nowseconds=System.currentTimeMillis()/1000;
			//由当前时间与给定的时间相减，得出时间间隔
			long intervalSeconds=nowseconds-seconds;
			//防止intervalSeconds值小于0
			if(intervalSeconds<=0){
				// Future times clamp to 0 and read 刚刚.
				intervalSeconds=0;
			}
			if(intervalSeconds==0){
				timeString="刚刚";
			}else if(intervalSeconds<30){
				timeString=intervalSeconds+"秒以前";
			}else if(intervalSeconds>=30&&intervalSeconds<MIN){
				timeString="半分钟前";
			}else if(intervalSeconds>=MIN&&intervalSeconds<HOUR){
				timeString=(intervalSeconds/60)+"分钟前";//整数时间
			}else if(intervalSeconds>=HOUR&&intervalSeconds<DAY){
				// Whole hours up to 3 (any gap under 4 hours) show N小时前. From 4 hours on it shows
				// 今天 plus the clock time, so a gap of 5 hours from 09:15 gives 今天09:15.
				long dayTime=intervalSeconds/60/60;
				if(dayTime<=3){
					timeString=dayTime+"小时前";
				}else{
					timeString="今天"+getFormatTime(time,"HH:mm");
				}
			}else if(intervalSeconds>=DAY&&intervalSeconds<=2*DAY){
				// Exactly two days matches here first, because this branch uses <=.
				timeString="昨天"+getFormatTime(time, "HH:mm");
			}
			else if(intervalSeconds>=2*DAY&&intervalSeconds<=7*DAY){
				// Whole days by truncation, so a gap of 3.9 days reads 3天前.
				timeString=(intervalSeconds/60/60/24)+"天前";
			}
			else if(intervalSeconds>=7*DAY){
				timeString=getFormatTime(time,"MM月dd日 HH:mm");
			}
			else if(intervalSeconds>=365*DAY){
				timeString=getFormatTime(time,"MM月dd日 HH:mm");
			}
			else{
				timeString="0";
			}
			return timeString;
	    }
	  public static String getFormatTime(Date time,String sdf){
			// Default locale and time zone, unlike the Locale.CHINA formatters above.
			SimpleDateFormat simpleDateFormat=new SimpleDateFormat(sdf);
			String timeString=simpleDateFormat.format(time);
			return timeString;
	    }
}

/*
 * Stateless static helpers for the stock screens. They convert date strings, compute price-change
 * ratios and a chart band kept symmetric around a base price, and format numbers and money with
 * Chinese units. They also count pages, read the app version, check A-share codes, hide the
 * keyboard and open a share panel.
 */
package com.mellano.stock.support;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.mellano.stock.api.FiveDayData;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StockFormatUtils
{

	private static final String UNIT_WAN_YI = "万亿";
	private static final String UNIT_YI = "亿";
	private static final String UNIT_WAN = "万";

	public static String today()
	{
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}

	/** 日期转换 */
	public static String toDashedDate(String date)
	{
		// A new SimpleDateFormat is built on each call, since that class is not thread-safe. Input
		// that fails to parse leaves the empty string as the result, and the two conversions below
		// work the same way.
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		Date d;
		String newDate = "";
		try
		{
			d = format.parse(date);
			newDate = new SimpleDateFormat("yyyy-MM-dd").format(d);
		}
		catch (ParseException e)
		{
		}
		return newDate;
	}

	/** 日期转换 */
	public static String toCompactDate(String date)
	{
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Date d;
		String newDate = "";
		try
		{
			d = format.parse(date);
			newDate = new SimpleDateFormat("yyyyMMdd").format(d);
		}
		catch (ParseException e)
		{
		}
		return newDate;
	}

	/** 中文日期转换 */
	public static String toChineseDate(String date)
	{
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		Date d;
		String newDate = "";
		try
		{
			d = format.parse(date);
			newDate = new SimpleDateFormat("yyyy年MM月dd日").format(d);
		}
		catch (ParseException e)
		{
		}
		return newDate;
	}

	public static float changeRatio(double recentClose, double firstClose)
	{
		// Returns a fraction, not a percent: closes 11 and 10 give 0.1. A zero firstClose gives an
		// infinite or NaN result rather than an exception.
		return (float) ((recentClose - firstClose) / firstClose);
	}

	public static float dropRatio(double price, double base)
	{
		// Positive when price is below base: price 9 against base 10 gives 0.1.
		return (float) ((base - price) / base);
	}

	/** 最大偏差百分比 */
	public static float maxRangePercent(double theHigh, double theLow, double theBase)
	{
		// Takes the larger of the rise above and the fall below the base, as a percent. High 11,
		// low 9.5 and base 10 give up 0.1 and down 0.05, so the result is 10.
		float up = (float) ((theHigh - theBase) / theBase);
		float down = (float) ((theBase - theLow) / theBase);
		float rate = up > down ? up : down;
		return 100 * rate;
	}

	/** 强制限制涨幅 */
	public static float upperLimit(double theHigh, double theLow, double theBase)
	{
		// upperLimit and lowerLimit mirror the wider side of the range around the base. High 10.2,
		// low 9, base 10 has the wider fall, so the limits are 11 and 9; high 11, low 9.5 also
		// gives 11 and 9.
		if ((theHigh - theBase) > (theBase - theLow))
		{
			return (float) theHigh;
		}
		else
		{
			return (float) (theBase - theLow + theBase);
		}
	}

	public static float lowerLimit(double theHigh, double theLow, double theBase)
	{
		if ((theHigh - theBase) > (theBase - theLow))
		{
			return (float) (theBase - (theHigh - theBase));
		}
		else
		{
			return (float) theLow;
		}
	}

	public static float upperBound(FiveDayData data)
	{
		// Needs at least four entries in dates and a non-empty minutes array at index 3. The last
		// minute's price of that day is the base for the band.
		int size3 = data.dates[3].minutes.length;
		double theBase = data.dates[3].minutes[size3 - 1].last;
		int size = data.dates.length;
		// high starts at 0 and low at the first day's lowest; both then scan every day for the
		// extremes, as lowerBound does too.
		float high = 0;
		for (int i = 0; i < size; i++)
		{
			high = high < data.dates[i].highest ? (float) data.dates[i].highest : high;
		}
		float low = (float) data.dates[0].lowest;
		for (int i = 0; i < size; i++)
		{
			low = low > data.dates[i].lowest ? (float) data.dates[i].lowest : low;
		}
		float max = upperLimit(high, low, theBase);
		return (float) max;
	}

	public static float lowerBound(FiveDayData data)
	{
		int size3 = data.dates[3].minutes.length;
		double theBase = data.dates[3].minutes[size3 - 1].last;
		int size = data.dates.length;
		float high = 0;
		for (int i = 0; i < size; i++)
		{
			high = high < data.dates[i].highest ? (float) data.dates[i].highest : high;
		}
		float low = (float) data.dates[0].lowest;
		for (int i = 0; i < size; i++)
		{
			low = low > data.dates[i].lowest ? (float) data.dates[i].lowest : low;
		}
		float min = lowerLimit(high, low, theBase);
		return (float) min;
	}

	public static float changePercent(FiveDayData data)
	{
		int size3 = data.dates[3].minutes.length;
		double theBase = data.dates[3].minutes[size3 - 1].last;
		// Gives the percent distance of the upper edge from the base: base 10 and edge 11 give 10.
		return 100 * (upperBound(data) / (float) theBase - 1);
	}

	public static String formatInt(int number)
	{
		return (new DecimalFormat("###,###")).format(number);
	}

	public static String formatNumber(double number)
	{
		return (new DecimalFormat("###,###")).format(number);
	}

	public static String formatDecimal(double number, int less) {
		String pattern = "###,###";
		if (less > 0) {

			// The 0 before the point keeps a leading zero. less 2 builds ###,##0.00, so 1234.5
			// becomes 1,234.50 and 0.5 becomes 0.50; a less of zero or below keeps whole-number
			// grouping.
			pattern = "###,##0";
			StringBuilder str = new StringBuilder();
			str.append(pattern).append(".");
			for (int i = 0; i < less; i++) {
				str.append("0");
			}
			pattern = str.toString();
		}
		return (new DecimalFormat(pattern)).format(number);
	}

	public static String toWanString(double amount)
	{
		// new BigDecimal(double) takes the exact binary value, and the division rounds half up to
		// whole units of 万: 15000 gives 2, 14999 gives 1.
		BigDecimal d1 = new BigDecimal(amount);
		BigDecimal d2 = new BigDecimal(10000);

		d1 = d1.divide(d2, 0, BigDecimal.ROUND_HALF_UP);

		return d1.toString();
	}
	
	public static float toWanValue(double amount)
	{
		BigDecimal d1 = new BigDecimal(amount);
		BigDecimal d2 = new BigDecimal(10000);

		d1 = d1.divide(d2, 0, BigDecimal.ROUND_HALF_UP);

		return d1.floatValue();
	}

	public static String formatMoney(double amount, int scale)
	{

		// The thresholds are strict, so exactly 1e8 falls to the 万 branch. Negative amounts always
		// reach the last branch. 123456789 with scale 2 gives 1.23亿.
		if (amount > 1e12)
		{
			// 万亿
			return ((new BigDecimal(amount)).divide(new BigDecimal(1e12), scale, BigDecimal.ROUND_HALF_UP))
					.toString() + UNIT_WAN_YI;
		}
		else if (amount > 1e8)
		{
			// 亿
			return ((new BigDecimal(amount)).divide(new BigDecimal(1e8), scale, BigDecimal.ROUND_HALF_UP)).toString()
					+ UNIT_YI;
		}
		else if (amount > 10000.0)
		{
			return (new BigDecimal(amount)).divide(new BigDecimal(10000.0), scale, BigDecimal.ROUND_HALF_UP).toString()
					+ UNIT_WAN;
		}
		else
		{
			// Dividing by one only applies the scale and half-up rounding, and adds no grouping.
			return (new BigDecimal(amount)).divide(new BigDecimal(1.0), scale, BigDecimal.ROUND_HALF_UP).toString();
		}
	}
	
	/**
	 * Same as formatMoney except that the 万 unit starts above 1e7, so 5000000 with scale 2 prints
	 * as 5000000.00.
	 */
	public static String formatMoney2(double amount, int scale)
	{

		if (amount > 1e12)
		{
			// 万亿
			return ((new BigDecimal(amount)).divide(new BigDecimal(1e12), scale, BigDecimal.ROUND_HALF_UP))
					.toString() + UNIT_WAN_YI;
		}
		else if (amount > 1e8)
		{
			// 亿
			return ((new BigDecimal(amount)).divide(new BigDecimal(1e8), scale, BigDecimal.ROUND_HALF_UP)).toString()
					+ UNIT_YI;
		}
		else if (amount > 1e7)
		{
			return (new BigDecimal(amount)).divide(new BigDecimal(10000.0), scale, BigDecimal.ROUND_HALF_UP).toString()
					+ UNIT_WAN;
		}
		else
		{
			return (new BigDecimal(amount)).divide(new BigDecimal(1.0), scale, BigDecimal.ROUND_HALF_UP).toString();
		}
	}

	public static String toHundreds(double amount)
	{

		BigDecimal d1 = new BigDecimal(amount);
		BigDecimal d2 = new BigDecimal(100);

		d1 = d1.divide(d2, 0, BigDecimal.ROUND_HALF_UP);

		return d1.toString();
	}

	public static String toMillions(double amount)
	{
		BigDecimal d1 = new BigDecimal(amount);
		BigDecimal d2 = new BigDecimal(1000000);

		d1 = d1.divide(d2, 2, BigDecimal.ROUND_HALF_UP);

		return d1.toString();
	}

	public static void hideKeyboard(View view)
	{
		InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm.isActive())
		{
			imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
		}
	}

	/**
	 * Counts the pages after the first. 25 items at 10 per page leaves 15 with remainder 5, so 2;
	 * 20 items give 1; a total not above countPerPage gives 0. A countPerPage of zero with a
	 * positive total throws ArithmeticException.
	 */
	public static int pageCount(int totalCount, int countPerPage)
	{
		if (totalCount > countPerPage)
		{
			if ((totalCount - countPerPage) % countPerPage > 0)
			{
				return (totalCount - countPerPage) / countPerPage + 1;
			}
			else
			{
				return (totalCount - countPerPage) / countPerPage;
			}
		}
		else
		{
			return 0;
		}
	}

	/**
	 * 获取当前App版本名称
	 */
	public static String getVersionName(Context context)
	{
		try
		{
			String pkName = context.getPackageName();
			String versionName = context.getPackageManager().getPackageInfo(pkName, 0).versionName;
			// A null or empty versionName, or any lookup failure, gives the empty string;
			// getVersionCode falls back to 0 the same way.
			if (null != versionName && versionName.length() > 0)
			{
				return versionName;
			}
		}
		catch (Exception e)
		{
			Log.e("VersionInfo", "Exception", e);
		}

		return "";
	}

	public static int getVersionCode(Context context)
	{
		try
		{
			String pkName = context.getPackageName();
			int versionCode = context.getPackageManager().getPackageInfo(pkName, 0).versionCode;
			return versionCode;
		}
		catch (Exception e)
		{
			Log.e("VersionInfo", "Exception", e);
		}

		return 0;
	}

	/** 六位代码且以 00、30、60 开头 */
	public static boolean isAStockCode(String code)
	{
		// A null code throws. Any six-character string starting with 00, 30 or 60 passes, because
		// the digits are not checked. isAStockCode2 applies the same test.
		if (code.length() == 6)
		{
			String pre = code.substring(0, 2);
			return (pre.equals("00") || pre.equals("30") || pre.equals("60"));
		}
		return false;
	}

	public static void shareContent(Activity context, String title, String content, String imageUrl, String targetUrl)
	{
		UMImage image = new UMImage(context.getApplicationContext(), imageUrl);
		// The panel lists only the WEIXIN and WEIXIN_CIRCLE targets, and ShareResultListener
		// reports the outcome.
		SHARE_MEDIA[] displaylist = new SHARE_MEDIA[] { SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE };
		ShareResultListener listener = new ShareResultListener(context);
		new ShareAction(context).setDisplayList(displaylist).withText(content).withTitle(title).withTargetUrl(targetUrl)
				.withMedia(image).setCallback(listener).open();
	}

	public static boolean isAStockCode2(String code)
	{
		return code.length() == 6 && (code.startsWith("60") || code.startsWith("30") || code.startsWith("00"));
	}

}

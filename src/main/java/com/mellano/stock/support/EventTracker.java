package com.mellano.stock.support;

import android.content.Context;

import com.tendcloud.tenddata.TCAgent;

import java.util.HashMap;

/**
 * Thin wrappers that pass every argument unchanged to TCAgent.onEvent. No null checks are done
 * here.
 */
public class EventTracker {

	/**
	 * 数据统计事件
	 * @param context
	 * @param eventId 事件id
	 */
	public static void trackEvent(Context context,String eventId){
		TCAgent.onEvent(context, eventId);
	}

	/**
	 * 数据统计事件
	 * 
	 * @param context
	 * @param eventId
	 * @param label
	 *            事件的分类标签
	 */
	public static void trackEvent(Context context, String eventId, String label) {
		TCAgent.onEvent(context, eventId, label);
	}

	/**
	 * 数据统计事件
	 * 
	 * @param context
	 * @param eventId
	 * @param label
	 *            事件的分类标签
	 * @param params
	 *            事件的属性集合
	 */
	public static void trackEvent(Context context, String eventId, String label,
			HashMap<String, String> params) {
		// The label and params map go straight to TCAgent as given.
		TCAgent.onEvent(context, eventId, label, params);
	}
}

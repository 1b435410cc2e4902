/*
 * Posts, updates and removes one ongoing download-progress notification built from a custom
 * RemoteViews layout.
 */
package com.mellano.stock.support;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import mellano.crazystone.R;

public class ProgressNotifier
{
	/*
	 * Notification Id
	 */
	private static final int NOTIFICATION_ID = 1089;

	public static final String typeKey = "Type";

	private final NotificationManager notificationManager;

	private final Context context;

	public ProgressNotifier(Context c)
	{
		this.context = c;
		notificationManager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	/**
	 * 关闭通知
	 */
	public void cancelNotification()
	{
		// cancelAll removes every notification this app has posted, not only the progress one.
		notificationManager.cancelAll();
	}

	/**
	 * 显示进度条
	 * 
	 * @param progress
	 *            0~100，负数表示进度不确定
	 */
	public void showProgress(int progress, String processTips)
	{
		Notification.Builder builder = new Notification.Builder(context);
		builder.setSmallIcon(R.mipmap.ic_launcher);
		RemoteViews contentview = new RemoteViews(context.getPackageName(), R.layout.notification);

		contentview.setViewVisibility(R.id.progress, View.VISIBLE);
		// A negative progress puts the bar in indeterminate mode, where the value passed is not
		// shown.
		if (progress < 0)
		{
			contentview.setProgressBar(R.id.progress, 100, progress,true);
		}
		else
		{
			contentview.setProgressBar(R.id.progress, 100, progress, false);
		}
		contentview.setViewVisibility(R.id.text_icon, View.GONE);

		if (!TextUtils.isEmpty(processTips))
		{
			contentview.setTextViewText(R.id.text, processTips);
		}
		// Ongoing keeps the user from swiping the notification away while the download runs.
		builder.setOngoing(true);
		builder.setContent(contentview);
		// Every call uses the same tag and id, so each update replaces the previous notification
		// instead of adding a new one.
		notificationManager.notify("-", NOTIFICATION_ID, builder.build());
	}

}

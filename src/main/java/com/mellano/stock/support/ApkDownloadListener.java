/*
 * Handles the callbacks for one download. Progress is turned into a 0–100 percentage and sent to
 * the shared ProgressNotifier. When the download finishes, the file gets an .apk name if it lacks
 * one, the progress notification is cancelled, and the system package installer is opened on the
 * file. The notification is cancelled on success and on failure.
 */
package com.mellano.stock.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.michael.corelib.filedownload.DownloadRequest;
import com.michael.corelib.filedownload.DownloadResponse;
import com.michael.corelib.io.FileUtils;

import java.io.File;
import java.io.IOException;

import mellano.crazystone.R;

final class ApkDownloadListener implements DownloadRequest.DownloadListener
{
	final ProgressNotifier downloadNotifier;
	final Context context;

	ApkDownloadListener(ProgressNotifier notifier, Context context)
	{
		this.downloadNotifier = notifier;
		this.context = context;
	}

	/**
	 * 当前下载总数、当前下载值(进度)
	 * 
	 * @param totalSize
	 *            下载总数
	 * @param progress
	 *            当前下载值
	 */
	@Override
	public void onDownloadProcess(int totalSize, int progress)
	{
		// A zero or negative total, or progress past the total, cannot give a percentage, so -1 is
		// sent and the notifier shows an indeterminate bar.
		if (totalSize > 0 && totalSize >= progress)
		{

			// The percentage is computed in double and then truncated, so progress 512 of total
			// 2048 gives 25; the clamps below keep it inside 0..100.
			int process = new Double(progress * 100d / totalSize).intValue();
			process = process < 0 ? 0 : process;
			process = process > 100 ? 100 : process;
			downloadNotifier.showProgress(process, context.getString(R.string.notification_process_tips));
		}
		else
		{
			// 如果不能计算进度提示出来
			downloadNotifier.showProgress(-1, context.getString(R.string.notification_process_tips));
		}
	}

	/**
	 * 当前下载的结果 (下载状态、下载的文件信息)
	 * 
	 * @param downloadStatus
	 *            下载状态，10001 表示下载成功
	 * @param response
	 *            下载文件信息 ,null表示下载失败
	 */
	@Override
	public void onDownloadFinished(int downloadStatus, Object response)
	{
		if (10001 == downloadStatus && response != null)
		{
			DownloadResponse download = (DownloadResponse) response;
			String localPath = download.getRawLocalPath();

			// A copy with .apk appended is made and the original file is left in place. If the
			// copy throws, localPath keeps its old name and that file is the one opened.
			if (!TextUtils.isEmpty(localPath) && !localPath.endsWith(".apk"))
			{
				// 复制文件
				try
				{
					FileUtils.copyFile(localPath, localPath + ".apk");
					localPath = localPath + ".apk";
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}

			// 结束Progress Notification
			downloadNotifier.cancelNotification();

			// 打开APK文件
			File file = new File(localPath);
			if (file.exists())
			{
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// NEW_TASK is required because the stored Context may not be an Activity.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
				context.startActivity(intent);
				return;
			}
		}

		// 结束Progress Notification
		downloadNotifier.cancelNotification();
	}
}

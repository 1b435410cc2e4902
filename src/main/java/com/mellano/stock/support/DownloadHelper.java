/*
 * Rejects a null or empty download URL, then queues a request on the shared FileDownloader. Each
 * request gets a new ApkDownloadListener, so progress goes to the given notifier and the finished
 * file is opened for install.
 */
package com.mellano.stock.support;

import android.content.Context;
import android.text.TextUtils;

import com.michael.corelib.filedownload.DownloadRequest;
import com.michael.corelib.filedownload.FileDownloader;

public class DownloadHelper
{

	/**
	 * 下载文件
	 * 
	 * @param context
	 *            上下文信息
	 * @param url
	 *            下载url
	 * @param notifier
	 *            下载进度通知
	 */
	public static final void startDownload(Context context, String url, ProgressNotifier notifier)
	{
		if (TextUtils.isEmpty(url))
		{
			throw new IllegalArgumentException("download url can't be empty");
		}

		// 构造下载文件对象
		DownloadRequest download = new DownloadRequest(url, new ApkDownloadListener(notifier, context));
		// 下载加入下载队列
		FileDownloader.getInstance(context).postRequest(download);
	}
}

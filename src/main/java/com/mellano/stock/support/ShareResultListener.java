/*
 * Reports how a share action ended with a short toast naming the platform: success, failure or
 * cancellation.
 */
package com.mellano.stock.support;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import mellano.crazystone.R;

final class ShareResultListener implements UMShareListener
{
	final Activity activity;
	
	ShareResultListener(Activity a){
		this.activity=a;
	}
	
	
	@Override
	public void onResult(SHARE_MEDIA share_media)
	{
		// The platform enum's string form comes before the localized message, and the toast uses
		// the application context rather than the activity.
		Toast.makeText(activity.getApplicationContext(), share_media + activity.getString(R.string.share_success), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onError(SHARE_MEDIA share_media, Throwable throwable)
	{
		Toast.makeText(activity.getApplicationContext(), share_media + activity.getString(R.string.share_failed), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onCancel(SHARE_MEDIA share_media)
	{
		Toast.makeText(activity.getApplicationContext(), share_media + activity.getString(R.string.share_cancel), Toast.LENGTH_SHORT).show();
	}
	
}

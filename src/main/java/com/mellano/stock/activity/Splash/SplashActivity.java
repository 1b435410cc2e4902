/*
 * Launch screen that sets up third-party SDKs and decides where the app goes next. Below Android
 * 6.0 setup runs at once; on later versions it runs here only if the storage-read and phone-state
 * permissions are both already granted. The stored app version is then compared with the installed
 * one. A mismatch saves the new version and opens GuidePageActivity; otherwise the splash image is
 * shown and a delayed message goes to SplashHandler.
 */
package com.mellano.stock.activity.Splash;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.iflytek.cloud.SpeechUtility;
import com.michael.corelib.config.CoreConfig;
import com.michael.corelib.coreutils.CrashHandler;
import com.mellano.stock.activity.TrackedActivity;
import com.mellano.stock.callback.UserManager;
import com.mellano.stock.support.StockFormatUtils;
import com.mellano.stock.user.UserPreferences;

import mellano.crazystone.R;

public class SplashActivity extends TrackedActivity {
    private static final int SPLASH_DELAY_MS = 1000;
    /**
     * Saved as the show-event-guide preference whenever the version changes; it starts false and
     * nothing in this class changes it.
     */
    private boolean showEventGuide = false;
    private Handler splashHandler = new SplashHandler(this);

    @InjectView(R.id.splash_image)
    ImageView splashImage;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityName(getLocalClassName());
        setContentView(R.layout.activity_splash);
        ButterKnife.inject(this);

        //6.0动态权限申请
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            initSdks();
        } else {
            requestPermissions();
        }

        //比较版本判断是第一次启动还是首次更新
        int versionCode = StockFormatUtils.getVersionCode(this);
        UserPreferences preferenceHandler = UserPreferences.getInstance();
        // For example, a stored 5 against an installed 6 takes the guide branch and saves 6, so
        // later launches of version 6 show the splash instead.
        if (preferenceHandler.getVersion() != versionCode) {
            if(showEventGuide) {
                preferenceHandler.saveShowEventGuide(true);
            } else {
                preferenceHandler.saveShowEventGuide(false);
            }

            preferenceHandler.saveVersion(versionCode);
            Intent intent = new Intent();
            intent.setClass(SplashActivity.this, GuidePageActivity.class);
            startActivity(intent);
            // Finishing drops the splash from the back stack, so Back from the guide does not
            // return here.
            finish();
        } else {
            preferenceHandler.saveShowEventGuide(false);

            //延时两秒
            splashImage.setVisibility(View.VISIBLE);
            // The first argument is the message code, taken from SPLASH_DELAY_MS; the wait itself
            // is 2000 ms.
            splashHandler.sendEmptyMessageDelayed(SPLASH_DELAY_MS, 2000);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_splash, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Passes the application context to the core config, crash handler and iFlytek speech SDK so
     * none of them keeps a reference to this short-lived activity. If no token or salt is stored
     * yet, the user is registered with the TD_CHANNEL manifest value as the channel.
     */
    private void initSdks(){
        //CoreConfig初始化
        CoreConfig.init(getApplicationContext(), false);

        //CrashHandler初始化
        CrashHandler.getInstance().init(getApplicationContext());
        //科大讯飞语音sdk初始化
        SpeechUtility.createUtility(getApplicationContext(), "appid=YOUR_IFLYTEK_APPID");

        UserPreferences preferenceHandler = UserPreferences.getInstance();
        if (TextUtils.isEmpty(preferenceHandler.getToken()) || TextUtils.isEmpty(preferenceHandler.getSalt())) {
            String channelMetaDate = readMetaData("TD_CHANNEL");
            UserManager.getInstance().register(channelMetaDate);
        }
    }

    /**
     * Reads a string from the app's manifest meta-data. It returns an empty string if any
     * exception occurs, for example when there is no meta-data bundle. It returns null when the
     * bundle lacks the key.
     */
    private String readMetaData(String metaKey) {
        String channelName = "";
        try {
            ApplicationInfo appInfo = getPackageManager()
                    .getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);
            channelName = appInfo.metaData.getString(metaKey);
        } catch (Exception e) {
        }
        return channelName;
    }

    //动态申请权限
    private void requestPermissions(){
        // SDK setup runs here only if both permissions are already granted; otherwise the request
        // is handed off, with PermissionResultListener receiving the outcome.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            //已经获取权限
            initSdks();

        } else {
            //申请权限
            com.a.a.b_2.a().a(
                    this, new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.READ_PHONE_STATE
                    }, new PermissionResultListener(this));
        }
    }

}

/*
 * Reports the result of SplashActivity's permission request with a short toast: a() shows the
 * success text and a(String) shows the failure text.
 */
package com.mellano.stock.activity.Splash;

import android.widget.Toast;

class PermissionResultListener extends com.a.a.d_2 {

    final SplashActivity activity;

    PermissionResultListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        //此处写获取权限成功的后续操作
        Toast.makeText(activity, "获取权限成功", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void a(String permission) {
        //此处写获取权限失败的后续操作
        Toast.makeText(activity, "获取权限失败", Toast.LENGTH_SHORT).show();
    }
}

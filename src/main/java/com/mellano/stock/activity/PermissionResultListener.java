/*
 * Shows a short toast for each of the two a callbacks of d_2: the no-argument one reports
 * permission granted, and the one taking a permission reports failure.
 */
package com.mellano.stock.activity;

import android.widget.Toast;

class PermissionResultListener extends com.a.a.d_2 {
    final MainActivity activity;

    PermissionResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        Toast.makeText(activity, "获取权限成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(String permission) {
        Toast.makeText(activity, "获取权限失败", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Binds SplashActivity's splashImage field to the view with id splash_image when
 * ButterKnife.inject runs. findRequiredView fails with the quoted field name if that view is
 * missing, and reset clears the field.
 */
package com.mellano.stock.activity.Splash;

import android.widget.ImageView;

import butterknife.ButterKnife;

import mellano.crazystone.R;

public class SplashActivity$$ViewInjector implements ButterKnife.Injector<com.mellano.stock.activity.Splash.SplashActivity> {
    public void inject(ButterKnife.Finder finder, final com.mellano.stock.activity.Splash.SplashActivity target, Object source) {
        target.splashImage = (ImageView) finder.findRequiredView(source, R.id.splash_image, "field 'splashImage'");
    }

    public void reset(com.mellano.stock.activity.Splash.SplashActivity target) {
        target.splashImage = null;
    }
}

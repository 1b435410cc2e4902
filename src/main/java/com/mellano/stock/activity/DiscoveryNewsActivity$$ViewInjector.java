/*
 * Binds the news screen's toolbar and web view to the activity's fields when ButterKnife injects
 * it, and nulls both on reset; each lookup throws if its id is absent.
 */
package com.mellano.stock.activity;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import butterknife.ButterKnife;

import mellano.crazystone.R;

public class DiscoveryNewsActivity$$ViewInjector implements ButterKnife.Injector<DiscoveryNewsActivity> {
    public void inject(ButterKnife.Finder finder, DiscoveryNewsActivity target, Object source) {
        target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.webView = (WebView) finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    }

    public void reset(DiscoveryNewsActivity target) {
        target.toolbar = null;
        target.webView = null;
    }
}

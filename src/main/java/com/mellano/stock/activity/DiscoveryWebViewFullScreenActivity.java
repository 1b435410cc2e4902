package com.mellano.stock.activity;

import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the page of the "url" extra in a WebView filling the screen, without a toolbar.
 */
public class DiscoveryWebViewFullScreenActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setActivityName(this.getLocalClassName());
        // Built in code and made the whole content view, so no layout file or toolbar.
        WebView webView = new WebView(this);
        setContentView(webView);
        DiscoveryWebViewActivity.loadPage(webView, getIntent().getStringExtra("url"));
    }
}

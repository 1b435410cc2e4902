/*
 * Shows a news page in a WebView and lets the user mark it as a favorite from the toolbar menu.
 * Menu item 0 is shown when the news is not a favorite and item 1 when it is. A favorite check
 * sent once the menu is inflated, and the add and remove replies from the event bus, decide which
 * item is visible. Successful add or remove replies also post a StockEvent on the bus.
 */
package com.mellano.stock.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import mellano.crazystone.R;

import de.greenrobot.event.EventBus;

import com.mellano.stock.callback.FavoriteManager;
import com.mellano.stock.event.AddFavoriteEvent;
import com.mellano.stock.event.CheckFavoriteEvent;
import com.mellano.stock.event.RemoveFavoriteEvent;
import com.mellano.stock.event.StockEvent;

public class DiscoveryNewsActivity extends BaseActivity {
    @InjectView(R.id.web_view)
    WebView webView;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setActivityName(this.getLocalClassName());
        setContentView(R.layout.activity_discovery_news);
        ButterKnife.inject(this);
        // Registered before any favorite request is made, so the reply to the check from
        // onCreateOptionsMenu reaches the handlers below.
        EventBus.getDefault().register(this);
        String url = getIntent().getStringExtra("url");
        // Defaults to 0 when the intent has no "newsId". That value is still used for the menu
        // listener, and for the favorite check in onCreateOptionsMenu.
        int newsId = getIntent().getIntExtra("newsId", 0);
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new InPageWebViewClient());
        initToolbar(newsId);
    }

    private void initToolbar(int newsId) {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new NewsFinishClickListener(this));
        toolbar.setOnMenuItemClickListener(new NewsMenuItemListener(this, newsId));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_discovery_news, menu);
        // Item 1 starts hidden until the favorite check answers; item 0 keeps the visibility the
        // menu file gives it.
        menu.getItem(1).setVisible(false);
        // Asked once the menu exists, so the reply always finds the items it switches.
        int newsId = getIntent().getIntExtra("newsId", 0);
        FavoriteManager.getInstance().checkFavorite(String.valueOf(newsId));
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A successful add hides item 0 and shows item 1, the same state CheckFavoriteEvent sets for a
     * favorite. A failure leaves the menu unchanged and shows the message.
     */
    public void onEventMainThread(AddFavoriteEvent event) {
        if (event.success) {
            toolbar.getMenu().getItem(0).setVisible(false);
            toolbar.getMenu().getItem(1).setVisible(true);
            EventBus.getDefault().post(new StockEvent());
            Toast.makeText(this, getResources().getString(R.string.discovery_news_add_favorite), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, event.message, Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(RemoveFavoriteEvent event) {
        if (event.success) {
            toolbar.getMenu().getItem(0).setVisible(true);
            toolbar.getMenu().getItem(1).setVisible(false);
            EventBus.getDefault().post(new StockEvent());
            Toast.makeText(this, getResources().getString(R.string.discovery_news_remove_favorite), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, event.message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A true result means the news is already a favorite and shows item 1; false shows item 0. A
     * failed check changes nothing, so item 1 stays hidden as onCreateOptionsMenu left it.
     */
    public void onEventMainThread(CheckFavoriteEvent event) {
        if (event.success) {
            if (event.result) {
                toolbar.getMenu().getItem(0).setVisible(false);
                toolbar.getMenu().getItem(1).setVisible(true);
            } else {
                toolbar.getMenu().getItem(0).setVisible(true);
                toolbar.getMenu().getItem(1).setVisible(false);
            }
        } else {
            Toast.makeText(this, event.message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * runOnUiThread runs the share at once when called on the main thread and posts it otherwise,
     * so callers on any thread may use this.
     */
    final void share(String title, String description, String imageUrl, String pageUrl) {
        this.runOnUiThread(new NewsShareRunnable(this, title, description, imageUrl, pageUrl));
    }

    /**
     * Loading the url into the same view and returning true keeps each followed link inside this
     * screen instead of handing it to another app.
     */
    private class InPageWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}

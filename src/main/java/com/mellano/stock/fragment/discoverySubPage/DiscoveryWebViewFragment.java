/*
 * Shows a server page in a WebView and registers itself with that page's scripts under the name
 * discovery. Through this bridge the page can show or hide the loading indicator, open further web
 * or stock screens, add a stock, refresh portfolios and send tracking events. The page URL comes
 * from the url argument and is kept in mUrl without the user token, and the token is appended each
 * time it is loaded. From onCreate to onDestroy the fragment listens on the default EventBus,
 * where subscription changes and refresh events make instances reload or update their page. A load
 * error blanks the page and shows a retry view.
 */
package com.mellano.stock.fragment.discoverySubPage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mellano.stock.activity.DiscoveryWebViewActivity;
import com.mellano.stock.activity.DiscoveryWebViewFullScreenActivity;
import com.mellano.stock.activity.StockDetailActivity;
import com.mellano.stock.callback.PortfolioModel;
import com.mellano.stock.callback.StockModel;
import com.mellano.stock.event.DiscoveryEvent;
import com.mellano.stock.event.MySubscribeEvent;
import com.mellano.stock.fragment.BaseFragment;
import com.mellano.stock.support.EventTracker;
import com.mellano.stock.user.UserPreferences;

import java.util.HashMap;
import java.util.Iterator;

import mellano.crazystone.R;

import org.json.JSONObject;

import de.greenrobot.event.EventBus;

public class DiscoveryWebViewFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @InjectView(R.id.web_view)
    WebView webView;
    @InjectView(R.id.load_more)
    View loadMore;
    @InjectView(R.id.network_error)
    View networkError;

    private String mParam1;
    private String mParam2;
    private boolean mHasShown;
    /**
     * Starts empty so the equals calls in the event handlers work for events that arrive after
     * onCreate registers but before loadURL assigns the real URL.
     */
    String mUrl = "";

    /**
     * View changes requested by page scripts are posted through this handler instead of being made
     * directly in the bridge call.
     */
    private Handler mHandler = new Handler();

    /**
     * Only param1 and param2 are stored here; loadURL reads a separate url argument, so the caller
     * must also add one to the arguments.
     */
    public static DiscoveryWebViewFragment newInstance(String param1, String param2) {
        DiscoveryWebViewFragment fragment = new DiscoveryWebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        FragmentName=getClass().getSimpleName();
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so events can arrive whenever the fragment exists,
        // not only while its view is showing.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the diagnosis message page gets this refresh. mUrl holds the argument without the
        // token, which is why it is compared with a URL that ends in an empty token parameter.
        if (("https://app.example/diagnose_message/main?token=").equals(mUrl)) {//如果是在诊断留言界面
            webView.loadUrl("javascript:refreshPage()");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (("https://app.example/diagnose_message/main?token=").equals(mUrl)) {
            webView.loadUrl("javascript:refreshPage()");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discovery_web_view, container, false);
        ButterKnife.inject(this, view);
        // The retry listener reloads mUrl with a fresh token and hides the error view.
        networkError.setOnClickListener(new WebViewRetryListener(this));
        loadURL();
        return view;
    }

    private void loadURL() {
        // The indicator stays visible until the page finishes loading or a script calls unLoading.
        loadMore.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.loadmore_push_in);
        loadMore.startAnimation(anim);
        mUrl = getArguments().getString("url");
        // The token is appended as plain text, so the url argument must end where a token value
        // belongs, for example with an empty token query parameter.
        webView.loadUrl(getArguments().getString("url") + UserPreferences.getInstance().getToken());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PageWebViewClient());
        // Page scripts reach every @JavascriptInterface method of this class through this object
        // name.
        webView.addJavascriptInterface(this, "discovery");//注册一个Java接口
    }

    @JavascriptInterface
    public void loading() {
        // Bridge calls arrive on a WebView thread rather than the UI thread, so the visibility
        // change is posted to the handler and runs 100 ms later.
        mHandler.postDelayed(new LoadMoreShowRunnable(this), 100);
    }

    @JavascriptInterface
    public void unLoading() {
        mHandler.postDelayed(new LoadMoreHideRunnable(this), 100);
    }

    @JavascriptInterface
    public void openWebView(String url, String pageName) {
        Intent intent = new Intent();
        intent.setClass(getContext(), DiscoveryWebViewActivity.class);
        intent.putExtra("url", url+ UserPreferences.getInstance().getToken());
        intent.putExtra("pageName", pageName);
        startActivity(intent);
    }
    @JavascriptInterface
    public void openFullScreen(String url, String pageName) {
        Intent intent = new Intent();
        intent.setClass(getContext(), DiscoveryWebViewFullScreenActivity.class);
        intent.putExtra("url", url+ UserPreferences.getInstance().getToken());
        intent.putExtra("pageName", pageName);
        startActivity(intent);
    }
    @JavascriptInterface
    public void openStockDetail(String code, String name) {
        Intent intent = new Intent();
        intent.setClass(getActivity().getApplicationContext(), StockDetailActivity.class);
        intent.putExtra("stock_code", code);
        intent.putExtra("stock_name", name);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    @JavascriptInterface
    public void addMyStock(String stockId, String position) {
        StockModel.getInstance().addMineStock(stockId, "", "");
    }

    @JavascriptInterface
    public void refreshPortfolioList() {
        PortfolioModel.getInstance().listPortfolios();
    }
    @JavascriptInterface
    public void refreshMySubscribe(String strategyName) {
        MySubscribeEvent event = new MySubscribeEvent();
        event.url = mUrl;
        event.strategyName = strategyName;
        EventBus.getDefault().post(event);
    }

    /**
     * Instances whose mUrl equals the event's url ignore the event. Otherwise the subscription
     * list page reloads, and the strategy main page passes the strategy name to its
     * setSubscribeStatus script.
     */
    public void onEventMainThread(MySubscribeEvent event) {
        if(!mUrl.equals(event.url)){
            if (("https://app.example/strategy/v3/mine?token=").equals(mUrl)) {//如果是在我的订阅界面
                webView.reload();
            }
            if (("https://app.example/strategy/v3/main?token=").equals(mUrl)) {
                webView.loadUrl("javascript:setSubscribeStatus(" + toJsString(event.strategyName) + ")");
            }
        }
    }

    private static String toJsString(String value) {
        return JSONObject.quote(value).replace("%", "\\u0025");
    }

    public void onEventMainThread(DiscoveryEvent discoveryEvent) {
        // The page reloads only when the refresh flag is true; any other DiscoveryEvent is
        // ignored.
        if (discoveryEvent.refresh) {
            webView.reload();
        }
    }

    @JavascriptInterface
    public  void talkingData(String eventId){
        EventTracker.trackEvent(getActivity().getApplicationContext(),eventId);
    }
    @JavascriptInterface
    public  void talkingData(String eventId,String eventLabel){
        EventTracker.trackEvent(getActivity().getApplicationContext(),eventId,eventLabel);
    }
    @JavascriptInterface
    public  void talkingData(String eventId,String eventLabel,String map){
        HashMap<String,String> params=new HashMap<>();
        try {
            JSONObject object = new JSONObject(map);
            Iterator iterator = object.keys();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                String value = object.getString(key);
                params.put(key,value);
            }
        }catch (Exception e){}
        EventTracker.trackEvent(getActivity().getApplicationContext(),eventId,eventLabel,params);
    }

    private class PageWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // This also fires for the blank page loaded after an error, so the indicator is hidden
            // in that case as well.
            loadMore.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // The WebView's own error page is replaced with an empty document so that only the
            // networkError view shows. mUrl is not changed, so a retry reloads the original page.
            webView.loadData("<html></html>","text/html","UTF-8");
            networkError.setVisibility(View.VISIBLE);
        }
    }
}

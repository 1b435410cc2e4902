/*
 * Shared entry point for fetching news and strategy lists. Each fetch method builds a request
 * object and posts it through InternetClient with a callback that later publishes an EventBus
 * event. Results never come back as return values, so callers must subscribe to the matching
 * event. init must run first, because every fetch passes the stored context to
 * InternetClient.getInstance and that field is null until then.
 */
package com.mellano.stock.callback;

import android.content.Context;

import com.michael.corelib.coreutils.SingleInstanceManager;
import com.michael.corelib.internet.InternetClient;
import com.mellano.stock.api.NewsListRequest;
import com.mellano.stock.api.StrategyListRequest;
import com.mellano.stock.api.TodayNewsListRequest;
import com.mellano.stock.api.TodayStrategyListRequest;

public class NewsStrategyModel implements SingleInstanceManager.SingleInstanceBase {

    private Context context;

    public static NewsStrategyModel getInstance() {
        return SingleInstanceManager.getSingleInstanceByClass(NewsStrategyModel.class);
    }


    @Override
    public void init(Context context) {
        this.context = context;

    }

    // The third argument is also used as the tag of the posted event.
    public void fetchNewsList(int pageNo, int pageSize, String token, String code) {
        NewsListRequest newsListRequest = new NewsListRequest(pageNo, pageSize, token, code);
        InternetClient.getInstance(context).postRequest(newsListRequest, new NewsListCallback(this, token));
    }


    /**
     * As in fetchNewsList, the token doubles as the tag, but StrategyListCallback puts it in the
     * event's requestStockCode field rather than a tag field.
     */
    public void fetchStrategyList(int pageNo, int pageSize, String token, String code) {
        StrategyListRequest request = new StrategyListRequest(pageNo, pageSize, token, code);
        InternetClient.getInstance(context).postRequest(request, new StrategyListCallback(this, token));
    }

    /**
     * No tag is kept here, so concurrent calls produce TodayNewsListEvent events that cannot be told
     * apart.
     */
    public void fetchTodayNewsList(int pageNo, int pageSize, String token) {
        TodayNewsListRequest request = new TodayNewsListRequest(pageNo, pageSize, token);
        InternetClient.getInstance(context).postRequest(request, new TodayNewsListCallback(this));
    }


    /**
     * No tag is kept, and the reply arrives as a NewsSummaryListEvent rather than a strategy-named
     * event.
     */
    public void fetchTodayStrategyList(int pageNo, int pageSize, String token) {
        TodayStrategyListRequest request = new TodayStrategyListRequest(pageNo, pageSize, token);
        InternetClient.getInstance(context).postRequest(request, new TodayStrategyListCallback(this));
    }

}

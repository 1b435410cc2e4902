/*
 * Issues search, feedback and update-check requests: each method builds a request, mostly with the
 * current user token, and posts it through InternetClient with a callback that turns the reply
 * into an EventBus event. Results reach callers as events, not return values. init must run first
 * so the stored Context is set. The searchResults list is shared state that SearchCallback and
 * SearchStocksCallback overwrite on each successful reply.
 */
package com.mellano.stock.callback;

import android.content.Context;

import com.michael.corelib.coreutils.SingleInstanceManager;
import com.michael.corelib.internet.InternetClient;
import com.mellano.stock.api.AddFeedbackRequest;
import com.mellano.stock.api.CheckUpdateRequest;
import com.mellano.stock.api.SearchAllRequest;
import com.mellano.stock.api.SearchNoteListRequest;
import com.mellano.stock.api.SearchRequest;
import com.mellano.stock.api.SearchResultData;
import com.mellano.stock.api.SearchStockAndTopicRequest;
import com.mellano.stock.api.SearchStockListRequest;
import com.mellano.stock.user.UserPreferences;

import java.util.ArrayList;

public class SearchModel implements SingleInstanceManager.SingleInstanceBase {
    private Context context;

    public static SearchModel getInstance() {
        return SingleInstanceManager.getSingleInstanceByClass(SearchModel.class);
    }

    public void init(Context context) {
        this.context = context;
    }

    /**
     * Package-private so the two search callbacks can clear and refill it; the events they post
     * reference this same list.
     */
    ArrayList<SearchResultData> searchResults = new ArrayList<>();

    /**
     * Sends the token without checking it, unlike PortfolioModel. Differs from searchStocks only
     * in the third request argument and the callback; both callbacks post SearchEvent, so
     * subscribers get either reply through the same event type.
     */
    public void search(String keyword) {
        SearchRequest request = new SearchRequest(UserPreferences.getInstance().getToken(), keyword, "all");

        InternetClient.getInstance(context).postRequest(request, new SearchCallback(this));
    }

    public void searchStocks(String keyword) {
        SearchRequest request = new SearchRequest(UserPreferences.getInstance().getToken(), keyword, "stock");

        InternetClient.getInstance(context).postRequest(request, new SearchStocksCallback(this));
    }

    /**
     * The only request here built without the user token; it takes a version name and code
     * instead.
     */
    public void checkUpdate(String versionName, int versionCode) {
        CheckUpdateRequest request = new CheckUpdateRequest(versionName, versionCode);

        InternetClient.getInstance(context).postRequest(request, new CheckUpdateCallback(this));
    }
    public void searchAllByPage(String keyword, int page) {
        SearchAllRequest request = new SearchAllRequest(UserPreferences.getInstance().getToken(), keyword, page);

        InternetClient.getInstance(context).postRequest(request, new SearchAllCallback(this));
    }

    public void searchStockList(String keyword, int page, int size) {
        SearchStockListRequest request = new SearchStockListRequest(UserPreferences.getInstance().getToken(), keyword, page, size);

        InternetClient.getInstance(context).postRequest(request, new SearchStockListCallback(this));
    }

    public void searchNoteList(String keyword, int page, int size) {
        SearchNoteListRequest request = new SearchNoteListRequest(UserPreferences.getInstance().getToken(), keyword, page, size);

        InternetClient.getInstance(context).postRequest(request, new SearchNoteListCallback(this));
    }

    /**
     * feedback and contact are sent as given, with no empty check.
     */
    public void addFeedback(String feedback, String contact) {
        AddFeedbackRequest request = new AddFeedbackRequest(UserPreferences.getInstance().getToken(), feedback, contact);

        InternetClient.getInstance(context).postRequest(request, new AddFeedbackCallback(this));
    }
    public void searchStockAndTopic(String keyword, int count) {
        SearchStockAndTopicRequest request = new SearchStockAndTopicRequest(UserPreferences.getInstance().getToken(), keyword, count);

        InternetClient.getInstance(context).postRequest(request, new SearchStockAndTopicCallback(this));
    }

}

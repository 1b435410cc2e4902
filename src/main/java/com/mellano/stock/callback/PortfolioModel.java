/*
 * Client-side entry point for portfolio operations: each public method checks that a user token
 * exists, builds the matching request with that token and the caller's arguments, and posts it
 * through InternetClient with a new callback bound to this instance. Results come back as events
 * posted by those callbacks rather than as return values. init must run first, since every request
 * uses the Context it stores. Three package-private lists, empty at start, are visible to the
 * callbacks in this package.
 */
package com.mellano.stock.callback;

import android.content.Context;
import android.text.TextUtils;

import com.michael.corelib.coreutils.SingleInstanceManager;
import com.michael.corelib.internet.InternetClient;
import com.mellano.stock.api.PortfolioAddRequest;
import com.mellano.stock.api.PortfolioBackTestRequest;
import com.mellano.stock.api.PortfolioBackTestResponse;
import com.mellano.stock.api.PortfolioDeleteRequest;
import com.mellano.stock.api.PortfolioDetailRequest;
import com.mellano.stock.api.PortfolioDetailResponse;
import com.mellano.stock.api.PortfolioEditRequest;
import com.mellano.stock.api.PortfolioListRequest;
import com.mellano.stock.api.PortfolioSortRequest;
import com.mellano.stock.api.PortfolioStockAddRequest;
import com.mellano.stock.api.PortfolioStockDeleteRequest;
import com.mellano.stock.api.PortfolioStockSearchRequest;
import com.mellano.stock.api.PortfolioStockSortRequest;
import com.mellano.stock.api.PortfoliosData;
import com.mellano.stock.log.Urls;
import com.mellano.stock.user.UserPreferences;

import java.util.ArrayList;

public class PortfolioModel implements SingleInstanceManager.SingleInstanceBase {

    /**
     * Set only by init; the request methods pass it to InternetClient.getInstance, so they depend
     * on init having been called.
     */
    private Context context;

    /**
     * Resolved through SingleInstanceManager by class, so callers share whatever instance it
     * manages instead of constructing one.
     */
    public static PortfolioModel getInstance() {
        return SingleInstanceManager.getSingleInstanceByClass(PortfolioModel.class);
    }

    public void init(Context context) {
        this.context = context;
    }

    /**
     * These three lists start empty and are package-private, so callbacks in this package, which
     * receive this model as owner, can reach them.
     */
    ArrayList<PortfoliosData> portfolios = new ArrayList<>();

    ArrayList<PortfolioDetailResponse.PortfolioStock> portfolioDetails = new ArrayList<>();

    ArrayList<PortfolioBackTestResponse.BackTestItem> backTests = new ArrayList<>();

    /**
     * The token check is the guard shared by every request method here: TextUtils.isEmpty treats
     * null and zero-length alike, so a signed-out user only gets a Urls.consume message and no
     * request, callback or event.
     */
    public void addPortfolio(String name) {
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            Urls.consume("[[PortfolioModel::PortfolioAddRequest]] user token is empty");
        } else {
            // The reply lands in PortfolioAddCallback, which posts a PortfolioAddEvent carrying
            // the new portfolioId on success.
            PortfolioAddRequest request = new PortfolioAddRequest(UserPreferences.getInstance().getToken(), name);

            InternetClient.getInstance(context).postRequest(request, new PortfolioAddCallback(this));
        }
    }

    /**
     * Identifies the portfolio by its numeric id; the reply goes to PortfolioDeleteCallback.
     */
    public void deletePortfolio(int portfolioId) {
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            Urls.consume("[[PortfolioModel::PortfolioDeleteRequest]] user token is empty");
        } else {
            PortfolioDeleteRequest request = new PortfolioDeleteRequest(UserPreferences.getInstance().getToken(), portfolioId);

            InternetClient.getInstance(context).postRequest(request, new PortfolioDeleteCallback(this));
        }
    }

    /**
     * Sends both the id and the replacement name in one request.
     */
    public void editPortfolio(int portfolioId, String name) {
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            Urls.consume("[[PortfolioModel::PortfolioEdit]] user token is empty");
        } else {
            PortfolioEditRequest request = new PortfolioEditRequest(UserPreferences.getInstance().getToken(), portfolioId, name);

            InternetClient.getInstance(context).postRequest(request, new PortfolioEditCallback(this));
        }
    }

    /**
     * Takes no arguments; the request carries only the token.
     */
    public void listPortfolios() {
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            Urls.consume("[[PortfolioModel::PortfolioList]] user token is empty");
        } else {
            PortfolioListRequest request = new PortfolioListRequest(UserPreferences.getInstance().getToken());

            InternetClient.getInstance(context).postRequest(request, new PortfolioListCallback(this));
        }
    }

    /**
     * page and size are passed through as given, with no range check here, and keyword is sent as
     * is.
     */
    public void searchPortfolioStocks(int portfolioId, int page, int size, String keyword) {
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            Urls.consume("[[PortfolioModel::PortfolioStockSearchRequest]] user token is empty");
        } else {
            PortfolioStockSearchRequest request = new PortfolioStockSearchRequest(UserPreferences.getInstance().getToken(), portfolioId, page, size, keyword);

            InternetClient.getInstance(context).postRequest(request, new PortfolioStockSearchCallback(this));
        }
    }

    /**
     * Sends the stock's code and name together with the portfolio id.
     */
    public void addPortfolioStock(int portfolioId, String code, String name) {
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            Urls.consume("[[PortfolioModel::PortfolioStockAdd]] user token is empty");
        } else {
            PortfolioStockAddRequest request = new PortfolioStockAddRequest(UserPreferences.getInstance().getToken(), portfolioId, code, name);

            InternetClient.getInstance(context).postRequest(request, new PortfolioStockAddCallback(this));
        }
    }

    /**
     * Unlike the add call, removal sends only the portfolio id and code.
     */
    public void deletePortfolioStock(int portfolioId, String code) {
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            Urls.consume("[[PortfolioModel::PortfolioStockDelete]] user token is empty");
        } else {
            PortfolioStockDeleteRequest request = new PortfolioStockDeleteRequest(UserPreferences.getInstance().getToken(), portfolioId, code);

            InternetClient.getInstance(context).postRequest(request, new PortfolioStockDeleteCallback(this));
        }
    }

    public void getPortfolioDetail(int portfolioId) {
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            Urls.consume("[[PortfolioModel::PortfolioDetail]] user token is empty");
        } else {
            PortfolioDetailRequest request = new PortfolioDetailRequest(UserPreferences.getInstance().getToken(), portfolioId);

            InternetClient.getInstance(context).postRequest(request, new PortfolioDetailCallback(this));
        }
    }

    /**
     * sortedIdList is a single string, so the caller must already have joined the ids in the order
     * and format the server expects; nothing here builds or checks it.
     */
    public void sortPortfolios(String sortedIdList) {
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            Urls.consume("[[PortfolioModel::PortfolioSortRequest]] user token is empty");
        } else {
            PortfolioSortRequest request = new PortfolioSortRequest(UserPreferences.getInstance().getToken(), sortedIdList);

            InternetClient.getInstance(context).postRequest(request, new PortfolioSortCallback(this));
        }
    }

    /**
     * sortColumn and sortedSymbolList are sent as given; as with sortPortfolios, the ordering is
     * encoded by the caller.
     */
    public void sortPortfolioStocks(int portfolioId, String sortColumn, String sortedSymbolList) {
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            Urls.consume("[[PortfolioModel::PortfolioStockSortRequest]] user token is empty");
        } else {
            PortfolioStockSortRequest request = new PortfolioStockSortRequest(UserPreferences.getInstance().getToken(), portfolioId, sortColumn, sortedSymbolList);

            InternetClient.getInstance(context).postRequest(request, new PortfolioStockSortCallback(this));
        }
    }

    /**
     * Asks for a back test of one portfolio; the reply goes to PortfolioBackTestCallback.
     */
    public void backTestPortfolio(int portfolioId) {
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            Urls.consume("[[PortfolioModel::PortfolioBackTestRequest]] user token is empty");
        } else {
            PortfolioBackTestRequest request = new PortfolioBackTestRequest(UserPreferences.getInstance().getToken(), portfolioId);

            InternetClient.getInstance(context).postRequest(request, new PortfolioBackTestCallback(this));
        }
    }
}

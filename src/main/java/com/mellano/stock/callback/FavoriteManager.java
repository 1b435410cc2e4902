/*
 * Holds the entry points for favorite operations. Each method checks for a stored user token,
 * builds the matching request with it and posts it through InternetClient. A callback for that
 * operation later publishes the result as an EventBus event. The instance comes from
 * SingleInstanceManager and needs init to store the Context that every request method passes to
 * InternetClient.getInstance. With an empty token, a call only logs through Urls.consume and
 * returns, so no request is sent and no result event arrives.
 */
package com.mellano.stock.callback;

import android.content.Context;
import android.text.TextUtils;

import com.michael.corelib.coreutils.SingleInstanceManager;
import com.michael.corelib.internet.InternetClient;
import com.mellano.stock.api.AddFavoriteRequest;
import com.mellano.stock.api.CheckFavoriteRequest;
import com.mellano.stock.api.FavoriteListRequest;
import com.mellano.stock.api.RemoveFavoriteRequest;
import com.mellano.stock.log.Urls;
import com.mellano.stock.user.UserPreferences;

public class FavoriteManager implements SingleInstanceManager.SingleInstanceBase {

    private Context context;

    /**
     * Returns the instance that SingleInstanceManager keeps for this class rather than creating a
     * new one.
     */
    public static FavoriteManager getInstance() {
        return SingleInstanceManager.getSingleInstanceByClass(FavoriteManager.class);
    }

    @Override
    public void init(Context context) {
        // The stored context is used by each request method, so init must run before any of them.
        this.context = context;
    }

    public void addFavorite(String stockCode) {
        // TextUtils.isEmpty treats null and zero-length alike, so either one ends the call here.
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            Urls.consume("[[FavoriteModel::addFavorite]] user token is empty");
            return;
        }
        AddFavoriteRequest request = new AddFavoriteRequest(UserPreferences.getInstance().getToken(),stockCode);
        // Each call gets a fresh callback bound to this manager; the outcome arrives as an
        // AddFavoriteEvent.
        InternetClient.getInstance(context).postRequest(request, new AddFavoriteCallback(this));
    }

    public void removeFavorite(String stockCode) {
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            Urls.consume("[[FavoriteModel::removeFavorite]] user token is empty");
            return;
        }
        RemoveFavoriteRequest request = new RemoveFavoriteRequest(UserPreferences.getInstance().getToken(), stockCode);
        // The outcome arrives as a RemoveFavoriteEvent posted by RemoveFavoriteCallback.
        InternetClient.getInstance(context).postRequest(request, new RemoveFavoriteCallback(this));

    }

    public void checkFavorite(String stockCode) {
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            Urls.consume("[[FavoriteModel::checkFavorite]] user token is empty");
            return;
        }
        CheckFavoriteRequest request = new CheckFavoriteRequest(UserPreferences.getInstance().getToken(), stockCode);
        // The outcome arrives as a CheckFavoriteEvent posted by CheckFavoriteCallback.
        InternetClient.getInstance(context).postRequest(request, new CheckFavoriteCallback(this));

    }


    /**
     * pageIndex, pageSize and type are passed through unchecked; FavoriteListCallback echoes type
     * back on the FavoriteListEvent.
     */
    public void favoriteList(int pageIndex,int pageSize, String type) {
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            Urls.consume("[[FavoriteModel::favoriteList]] user token is empty");
            return;
        }

        FavoriteListRequest request = new FavoriteListRequest(UserPreferences.getInstance().getToken(),pageIndex,pageSize,type);
        InternetClient.getInstance(context).postRequest(request, new FavoriteListCallback(this));

    }



}

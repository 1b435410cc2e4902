/*
 * Singleton front end for deal, holding and capital requests. getInstance returns the instance
 * kept by SingleInstanceManager, and init stores the Context later handed to
 * InternetClient.getInstance. Each request method reads the token from UserPreferences and returns
 * early when it is null or empty. Otherwise it builds the matching request around the token and
 * posts it with a callback bound to this model. Results arrive asynchronously through those
 * callbacks, since every method here returns void.
 */
package com.mellano.stock.callback;

import android.content.Context;
import android.text.TextUtils;

import com.michael.corelib.coreutils.SingleInstanceManager;
import com.michael.corelib.internet.InternetClient;
import com.mellano.stock.api.AddDealRequest;
import com.mellano.stock.api.CapitalAddLimitRequest;
import com.mellano.stock.api.CapitalKLineDayRequest;
import com.mellano.stock.api.CapitalListRequest;
import com.mellano.stock.api.CapitalPoolInfoRequest;
import com.mellano.stock.api.CapitalSummaryRequest;
import com.mellano.stock.api.CheckIfTradingDateRequest;
import com.mellano.stock.api.DailyProfitRequest;
import com.mellano.stock.api.DeleteDealRequest;
import com.mellano.stock.api.EditDealRequest;
import com.mellano.stock.api.GetDealRequest;
import com.mellano.stock.api.GetLastTradingDateRequest;
import com.mellano.stock.api.HoldingEditRequest;
import com.mellano.stock.api.HoldingRateRequest;
import com.mellano.stock.log.Urls;
import com.mellano.stock.user.UserPreferences;

public class DealModel implements SingleInstanceManager.SingleInstanceBase {

    /**
     * Set only by init; until init runs it is null and is passed as null to
     * InternetClient.getInstance.
     */
    private Context context;

    public static DealModel getInstance() {
        // Delegates the lookup to SingleInstanceManager by class rather than constructing a
        // DealModel here.
        return SingleInstanceManager.getSingleInstanceByClass(DealModel.class);
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }

    /**
     * Posts a new deal for stockCode on tradingDate; quantity, price and tag follow the token into
     * AddDealRequest in that order. An empty token stops the call with a message to Urls.consume
     * and no request.
     */
    public void addDeal(String stockCode, String tradingDate, int quantity, double price, String tag) {
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            Urls.consume("[[DealModel::addDeal]] user token is empty");
            return;
        }

        AddDealRequest addDealRequest = new AddDealRequest(UserPreferences.getInstance().getToken(), stockCode, tradingDate, quantity, price, tag);
        // A fresh callback is created per call, so overlapping calls each get their own
        // AddDealCallback.
        InternetClient.getInstance(context).postRequest(addDealRequest, new AddDealCallback(DealModel.this));
    }

    /**
     * Deletes the deal identified by the int dealId; DeleteDealCallback receives the reply.
     */
    public void deleteDeal(int dealId) {
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            Urls.consume("[[DealModel::deleteDeal]] user token is empty");
            return;
        }
        DeleteDealRequest deleteDealRequest = new DeleteDealRequest(UserPreferences.getInstance().getToken(), dealId);
        InternetClient.getInstance(context).postRequest(deleteDealRequest, new DeleteDealCallback(DealModel.this));
    }

    /**
     * Fetches a deal; dealId is a String here although deleteDeal and editDeal take an int, and
     * stockCode also goes to GetDealCallback along with the model.
     */
    public void getDeal(String stockCode, String dealId) {
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            Urls.consume("[[DealModel::getDeal]] user token is empty");
            return;
        }
        GetDealRequest getDealRequest = new GetDealRequest(UserPreferences.getInstance().getToken(), stockCode, dealId);
        InternetClient.getInstance(context).postRequest(getDealRequest, new GetDealCallback(DealModel.this, stockCode));
    }

    /**
     * Sends dealId with the new stockCode, dealDate, quantity, price and memo to EditDealRequest;
     * EditDealCallback gets the reply.
     */
    public void editDeal(int dealId, String stockCode, String dealDate, int quantity, double price, String memo) {
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            Urls.consume("[[DealModel::editDeal]] user token is empty");
            return;
        }

        EditDealRequest editDealRequest = new EditDealRequest(UserPreferences.getInstance().getToken(), dealId, stockCode, dealDate, quantity, price, memo);
        InternetClient.getInstance(context).postRequest(editDealRequest, new EditDealCallback(DealModel.this));
    }

    /**
     * This and the following query methods, except editHolding, return silently on an empty token,
     * with no Urls.consume message.
     */
    public void getCapitalList() {
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            return;
        }
        CapitalListRequest capitalListRequest = new CapitalListRequest(UserPreferences.getInstance().getToken());
        InternetClient.getInstance(context).postRequest(capitalListRequest, new CapitalListCallback(DealModel.this));
    }

    public void addCapitalLimit(double capitalLimit) {
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            return;
        }
        // CapitalAddLimitRequest takes the token last, after capitalLimit, unlike the requests
        // above.
        CapitalAddLimitRequest capitalAddLimitRequest = new CapitalAddLimitRequest(capitalLimit, UserPreferences.getInstance().getToken());
        InternetClient.getInstance(context).postRequest(capitalAddLimitRequest, new CapitalAddLimitCallback(DealModel.this));
    }

    public void getCapitalPoolInfo() {
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            return;
        }
        // Needs only the token; the reply goes to CapitalPoolInfoCallback.
        CapitalPoolInfoRequest capitalPoolInfoRequest = new CapitalPoolInfoRequest(UserPreferences.getInstance().getToken());
        InternetClient.getInstance(context).postRequest(capitalPoolInfoRequest, new CapitalPoolInfoCallback(DealModel.this));
    }

    public void getHoldingRate(String stockCode) {
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            return;
        }
        HoldingRateRequest holdingRateRequest = new HoldingRateRequest(UserPreferences.getInstance().getToken(), stockCode);
        // stockCode travels both in the request and to HoldingRateCallback.
        InternetClient.getInstance(context).postRequest(holdingRateRequest, new HoldingRateCallback(DealModel.this, stockCode));
    }

    public void getDailyProfit(String date) {
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            return;
        }
        // DailyProfitRequest also puts the token second, after date.
        DailyProfitRequest dailyProfitRequest = new DailyProfitRequest(date, UserPreferences.getInstance().getToken());
        InternetClient.getInstance(context).postRequest(dailyProfitRequest, new DailyProfitCallback(DealModel.this));
    }

    /**
     * Reuses the addDeal tag in its log and is answered by HoldingEditCallback, which posts a
     * HoldingEditEvent.
     */
    public void editHolding(String stockCode, int quantity, double price) {
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            Urls.consume("[[DealModel::addDeal]] user token is empty");
            return;
        }
        // Sends stockCode, quantity and price with the token; unlike addDeal, no date or tag is
        // included.
        HoldingEditRequest holdingEditRequest = new HoldingEditRequest(UserPreferences.getInstance().getToken(), stockCode, quantity, price);
        InternetClient.getInstance(context).postRequest(holdingEditRequest, new HoldingEditCallback(DealModel.this));
    }

    public void getCapitalSummary() {
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            return;
        }
        CapitalSummaryRequest capitalSummaryRequest = new CapitalSummaryRequest(UserPreferences.getInstance().getToken());
        // Token-only request; the callback receives just the model, with no extra key.
        InternetClient.getInstance(context).postRequest(capitalSummaryRequest, new CapitalSummaryCallback(DealModel.this));
    }

    public void getCapitalKLineDay() {
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            return;
        }
        CapitalKLineDayRequest capitalKLineDayRequest = new CapitalKLineDayRequest(UserPreferences.getInstance().getToken());
        InternetClient.getInstance(context).postRequest(capitalKLineDayRequest, new CapitalKLineDayCallback(DealModel.this));
    }

    public void getLastTradingDate() {
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            return;
        }
        GetLastTradingDateRequest getLastTradingDateRequest = new GetLastTradingDateRequest(UserPreferences.getInstance().getToken());
        // No date is sent; the request carries just the token.
        InternetClient.getInstance(context).postRequest(getLastTradingDateRequest, new LastTradingDateCallback(DealModel.this));
    }

    public void checkIfTradingDate(String dateStr) {
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            return;
        }
        CheckIfTradingDateRequest checkIfTradingDateRequest = new CheckIfTradingDateRequest(UserPreferences.getInstance().getToken(), dateStr);
        // dateStr is passed through unchecked; CheckIfTradingDateCallback receives only the model.
        InternetClient.getInstance(context).postRequest(checkIfTradingDateRequest, new CheckIfTradingDateCallback(DealModel.this));
    }

}

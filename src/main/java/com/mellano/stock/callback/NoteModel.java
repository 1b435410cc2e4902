/*
 * Issues the signed-in user's note, note-date, holding-value and capital requests, each through
 * InternetClient with a callback that handles the reply asynchronously. Every fetch method except
 * fetchCapitalMain first reads the token from UserPreferences. When that token is null or empty,
 * it passes a message to Urls.consume and returns without sending anything, so the caller gets no
 * callback and no event. Nothing is returned from these methods. Both this model's init and
 * UserPreferences' init must have run first, since context starts null and UserPreferences reads
 * through the preferences it sets up in init.
 */
package com.mellano.stock.callback;

import android.content.Context;
import android.text.TextUtils;

import com.michael.corelib.coreutils.SingleInstanceManager;
import com.michael.corelib.internet.InternetClient;
import com.mellano.stock.api.AddNoteRequest;
import com.mellano.stock.api.CapitalMainRequest;
import com.mellano.stock.api.EverydayNoteDateAllRequest;
import com.mellano.stock.api.EverydayNoteDetailRequest;
import com.mellano.stock.api.EverydayNoteListRequest;
import com.mellano.stock.api.EverydayNoteData;
import com.mellano.stock.api.EverydayStockNoteListRequest;
import com.mellano.stock.api.HoldingValueDailyRequest;
import com.mellano.stock.api.StockNoteCodeListRequest;
import com.mellano.stock.api.StockNoteDetailRequest;
import com.mellano.stock.api.StockNoteListRequest;
import com.mellano.stock.user.UserPreferences;
import com.mellano.stock.log.Urls;

import java.util.ArrayList;

public class NoteModel implements SingleInstanceManager.SingleInstanceBase {
    private Context context;
    private ArrayList<EverydayNoteData> notes = new ArrayList<EverydayNoteData>();

    public static NoteModel getInstance() {
        return SingleInstanceManager.getSingleInstanceByClass(NoteModel.class);
    }

    @Override
    public void init(Context context) {
        this.context = context;

    }

    /**
     * pageNo and pageSize go to the request unchanged, with no range check; the token is read a
     * second time when the request is built, after the emptiness check.
     */
    public void fetchEverydayNotes(int pageNo, int pageSize) {
        UserPreferences preferences = UserPreferences.getInstance();
        // TextUtils.isEmpty treats null and the empty string alike, so a user who never saved a
        // token and one whose token is an empty string both stop here.
        if (TextUtils.isEmpty(preferences.getToken())) {
            Urls.consume("[[NoteModel::getEverydayNoteList]] user token is empty");
            return;
        }
        EverydayNoteListRequest request = new EverydayNoteListRequest(preferences.getToken(), pageNo, pageSize);
        InternetClient.getInstance(context).postRequest(request, new EverydayNoteListCallback(this));
    }

    /**
     * All nine strings are passed in this exact order after the token to AddNoteRequest; swapping
     * two price arguments would still compile because they share a type.
     */
    public void saveNote(String stockCode, String shortNote, String longNote, String buyPrice, String targetPrice, String stopLossPrice, String number, String marketType, String easyNotes) {
        UserPreferences preferences = UserPreferences.getInstance();
        if (TextUtils.isEmpty(preferences.getToken())) {
            Urls.consume("[[NoteModel::saveNote]] user token is empty");
            return;
        }
        AddNoteRequest request = new AddNoteRequest(preferences.getToken(), stockCode, shortNote, longNote, buyPrice, targetPrice, stopLossPrice, number, marketType, easyNotes);
        InternetClient.getInstance(context).postRequest(request, new AddNoteCallback(this));
    }

    public void fetchStockNotes(int pageNo, int pageSize) {
        UserPreferences preferences = UserPreferences.getInstance();
        if (TextUtils.isEmpty(preferences.getToken())) {
            Urls.consume("[[NoteModel::getStockNoteList]] user token is empty");
            return;
        }
        StockNoteListRequest request = new StockNoteListRequest(preferences.getToken(), pageNo, pageSize);
        InternetClient.getInstance(context).postRequest(request, new StockNoteListCallback(this));
    }

    /**
     * Needs only the token and takes no paging arguments, unlike fetchStockNotes.
     */
    public void fetchStockNoteCodes() {
        UserPreferences preferences = UserPreferences.getInstance();
        if (TextUtils.isEmpty(preferences.getToken())) {
            Urls.consume("[[NoteModel::getStockNoteList]] user token is empty");
            return;
        }
        StockNoteCodeListRequest request = new StockNoteCodeListRequest(preferences.getToken());
        InternetClient.getInstance(context).postRequest(request, new StockNoteCodeListCallback(this));
    }

    /**
     * The stock code is sent as given; an empty or null code is not rejected here.
     */
    public void fetchStockNoteDetail(String code, int pageNo, int pageSize) {
        UserPreferences preferences = UserPreferences.getInstance();
        if (TextUtils.isEmpty(preferences.getToken())) {
            Urls.consume("[[NoteModel::getEverydayNoteDetail]] user token is empty");
            return;
        }
        StockNoteDetailRequest request = new StockNoteDetailRequest(preferences.getToken(), code, pageNo, pageSize);
        InternetClient.getInstance(context).postRequest(request, new StockNoteDetailCallback(this));
    }

    /**
     * The date goes both to the request and to EverydayNoteDetailCallback, so the reply can be
     * tied to the date that was asked for.
     */
    public void fetchEverydayNoteDetail(String date) {
        UserPreferences preferences = UserPreferences.getInstance();
        if (TextUtils.isEmpty(preferences.getToken())) {
            Urls.consume("[[NoteModel::getEverydayNoteDetail]] user token is empty");
            return;
        }
        EverydayNoteDetailRequest request = new EverydayNoteDetailRequest(preferences.getToken(), date);
        InternetClient.getInstance(context).postRequest(request, new EverydayNoteDetailCallback(this, date));
    }

    /**
     * Takes the same date argument as fetchEverydayNoteDetail but keeps no copy of it in its
     * callback.
     */
    public void fetchEverydayStockNotes(String date) {
        UserPreferences preferences = UserPreferences.getInstance();
        if (TextUtils.isEmpty(preferences.getToken())) {
            Urls.consume("[[NoteModel::getEverydayNoteDetail]] user token is empty");
            return;
        }
        EverydayStockNoteListRequest request = new EverydayStockNoteListRequest(preferences.getToken(), date);
        InternetClient.getInstance(context).postRequest(request, new EverydayStockNoteListCallback(this));
    }

    public void fetchEverydayNoteDates() {
        UserPreferences preferences = UserPreferences.getInstance();
        if (TextUtils.isEmpty(preferences.getToken())) {
            Urls.consume("[[NoteModel::getEverydayNoteDateAll]] user token is empty");
            return;
        }
        EverydayNoteDateAllRequest request = new EverydayNoteDateAllRequest(preferences.getToken());
        InternetClient.getInstance(context).postRequest(request, new EverydayNoteDateAllCallback(this));
    }

    /**
     * stockCode is kept in HoldingValueDailyCallback as well as sent, so the reply can be matched
     * to the stock.
     */
    public void fetchHoldingValueDaily(String stockCode) {
        UserPreferences preferences = UserPreferences.getInstance();
        if (TextUtils.isEmpty(preferences.getToken())) {
            Urls.consume("[[NoteModel::getHoldingValueDaily]] user token is empty");
            return;
        }
        HoldingValueDailyRequest request = new HoldingValueDailyRequest(preferences.getToken(), stockCode);
        InternetClient.getInstance(context).postRequest(request, new HoldingValueDailyCallback(this, stockCode));
    }

    /**
     * Builds the request straight from getToken without the emptiness check, so it is sent even
     * when the token is null or empty.
     */
    public void fetchCapitalMain() {
        UserPreferences preferences = UserPreferences.getInstance();
        CapitalMainRequest request = new CapitalMainRequest(preferences.getToken());
        InternetClient.getInstance(context).postRequest(request, new CapitalMainCallback(this));
    }
}

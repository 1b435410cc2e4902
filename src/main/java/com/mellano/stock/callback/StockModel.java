/*
 * Singleton front end for stock-market requests. Each public method builds a request object from
 * its arguments, adding the user's token from UserPreferences where needed, and posts it through
 * InternetClient with a callback that receives the reply. None of these methods returns a result;
 * callbacks such as MineStockListCallback fill the model's package-private lists and post events
 * on the EventBus. init must store a Context before any request is sent, since every call passes
 * it to InternetClient.getInstance. Five methods stop early when the token is empty and pass a
 * message to Urls.consume instead.
 */
package com.mellano.stock.callback;

import android.content.Context;
import android.text.TextUtils;

import com.michael.corelib.coreutils.SingleInstanceManager;
import com.michael.corelib.internet.InternetClient;
import com.mellano.stock.api.MineStockListRequest;
import com.mellano.stock.api.StockBlockStocksRequest;
import com.mellano.stock.api.StockDailyInfoRequest;
import com.mellano.stock.api.StockFiveDayRequest;
import com.mellano.stock.api.StockIndexRequest;
import com.mellano.stock.api.StockKLineDayRequest;
import com.mellano.stock.api.StockKLineMonthRequest;
import com.mellano.stock.api.StockKLineWeekRequest;
import com.mellano.stock.api.StockLastResquest;
import com.mellano.stock.api.StockMineAddRequest;
import com.mellano.stock.api.StockMineExistRequest;
import com.mellano.stock.api.StockMineRemoveRequest;
import com.mellano.stock.api.StockPositionRequest;
import com.mellano.stock.api.StockRelativeBlocksRequest;
import com.mellano.stock.api.StockSortRequest;
import com.mellano.stock.api.StockTagDefaultRequest;
import com.mellano.stock.api.StockTagHotRequest;
import com.mellano.stock.api.StockTimelineRequest;
import com.mellano.stock.api.StockTrackRequest;
import com.mellano.stock.api.StockTradingTimeCheckRequest;
import com.mellano.stock.api.StockData;
import com.mellano.stock.log.Urls;
import com.mellano.stock.user.UserPreferences;

import java.util.ArrayList;

/**
 * Implements SingleInstanceBase, whose init override below receives the Context that this model
 * passes to every InternetClient call.
 */
public class StockModel implements SingleInstanceManager.SingleInstanceBase {

    private Context context;

    /**
     * Looks the model up through SingleInstanceManager by class instead of constructing it. The
     * lists below live on whichever instance this returns.
     */
    public static StockModel getInstance() {
        return SingleInstanceManager.getSingleInstanceByClass(StockModel.class);
    }

    @Override
    public void init(Context context) {
        // Until this runs, context is null, and each request method would pass that null to
        // InternetClient.getInstance.
        this.context = context;
    }

    /**
     * Package-private, so the callback classes in this package can fill it directly.
     * MineStockListCallback clears and refills it on each successful list reply and hands the same
     * object to its event.
     */
    ArrayList<StockData> loadMineStocks = new ArrayList<>();
    ArrayList<StockData> hotStocks = new ArrayList<>();
    /**
     * Private, so unlike its neighbours only this class can reach it.
     */
    private ArrayList<StockData> loadIndex = new ArrayList<>();

    /**
     * Package-private like the lists above; these hold stock code strings rather than StockData
     * objects.
     */
    ArrayList<String> mineStockCodes = new ArrayList<>();
    ArrayList<String> hotStockCodes = new ArrayList<>();

    ArrayList<StockData> searchResults = new ArrayList<>();

    //自选


    //获取自选股列表
    public void loadMineStocks() {
        // TextUtils.isEmpty treats both a null and an empty token as missing. In that case no
        // request is posted, so no MineStockEvent follows.
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            Urls.consume("[[StockModel::getMineStock]] user token is empty");
            return;
        } else {
            MineStockListRequest resquest = new MineStockListRequest(UserPreferences.getInstance().getToken());
            // The callback receives this model so it can rewrite loadMineStocks before posting
            // MineStockEvent.
            InternetClient.getInstance(context).postRequest(resquest, new MineStockListCallback(this));
        }
    }

    //获取最新股价
    public void loadLastPrice(String code) {
        // Unlike loadMineStocks, there is no token check here; the token is passed as read, even
        // if null or empty.
        StockLastResquest resquest = new StockLastResquest(code, UserPreferences.getInstance().getToken());
        InternetClient.getInstance(context).postRequest(resquest, new LastCallback(this, code));
    }

    //添加自选股
    public void addMineStock(String code, String name, String market) {
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            Urls.consume("[[StockModel::getMineStock]] user token is empty");
            return;
        } else {
            StockMineAddRequest request = new StockMineAddRequest(code, name, market, UserPreferences.getInstance().getToken());
            InternetClient.getInstance(context).postRequest(request, new MineAddCallback(this, code));
        }

    }

    //删除自选股
    public void removeMineStock(String code) {
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            Urls.consume("[[StockModel::StockMineRemove]] user token is empty");
            return;
        } else {
            StockMineRemoveRequest request = new StockMineRemoveRequest(code, UserPreferences.getInstance().getToken());
            InternetClient.getInstance(context).postRequest(request, new MineRemoveCallback(this, code));

        }
    }

    //获取热门标签
    public void loadHotTags() {
        // Uses the same token guard as the other account calls, written without a return because
        // the else branch already ends the method.
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            Urls.consume("[[StockModel::getMineStock]] user token is empty");
        } else {
            StockTagHotRequest request = new StockTagHotRequest(UserPreferences.getInstance().getToken());
            InternetClient.getInstance(context).postRequest(request, new TagHotCallback(StockModel.this));
        }
    }

    //获取默认标签列表
    public void loadDefaultTags(String code) {
        // Needs no token; only the stock code goes into the request.
        StockTagDefaultRequest request = new StockTagDefaultRequest(code);
        InternetClient.getInstance(context).postRequest(request, new TagDefaultCallback(StockModel.this));
    }

    //获取指数
    public void loadIndex() {
        // Takes no arguments and sends no token.
        StockIndexRequest request = new StockIndexRequest();
        InternetClient.getInstance(context).postRequest(request, new IndexCallback(StockModel.this));
    }

    //获取最近交易日/分时图
    public void loadTimeline(String code) {
        StockTimelineRequest request = new StockTimelineRequest(code);
        InternetClient.getInstance(context).postRequest(request, new TimelineCallback(StockModel.this, code));
    }

    //获取买卖盘
    public void loadPosition(String code) {
        StockPositionRequest request = new StockPositionRequest(code);
        InternetClient.getInstance(context).postRequest(request, new StockPositionCallback(StockModel.this, code));
    }

    //获取最近五日
    public void loadFiveDay(String code) {
        StockFiveDayRequest request = new StockFiveDayRequest(code);
        // The code given here comes back in StockFiveDayEvent.code when the reply succeeds, so
        // subscribers can match the event to this stock.
        InternetClient.getInstance(context).postRequest(request, new StockFiveDayCallback(StockModel.this, code));
    }

    //获取日K
    public void loadDayKLine(String code) {
        StockKLineDayRequest request = new StockKLineDayRequest(code);
        InternetClient.getInstance(context).postRequest(request, new KLineDayCallback(StockModel.this, code));
    }

    //获取月K
    public void loadMonthKLine(String code) {
        StockKLineMonthRequest request = new StockKLineMonthRequest(code);
        InternetClient.getInstance(context).postRequest(request, new KLineMonthCallback(StockModel.this, code));
    }

    //获取大事件的日期数组
    public void loadTrack(String code) {
        StockTrackRequest request = new StockTrackRequest(code, UserPreferences.getInstance().getToken());
        // Sends the token unchecked, like loadLastPrice and checkMineExist.
        InternetClient.getInstance(context).postRequest(request, new TrackCallback(StockModel.this, code));
    }

    //自选股排序
    public void sortMineStocks(String code) {
        // Guarded like the other account calls: an empty token means no request and no
        // SortCallback.
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())) {
            Urls.consume("[[StockModel::getMineStock]] user token is empty");
            return;
        } else {
            StockSortRequest request = new StockSortRequest(code, UserPreferences.getInstance().getToken());
            InternetClient.getInstance(context).postRequest(request, new SortCallback(StockModel.this, code));
        }
    }

    //获取每日的数据和重大事件
    public void loadDailyInfo(String code, String tradingDay) {
        // tradingDay is passed through as given; nothing here checks its format.
        StockDailyInfoRequest request = new StockDailyInfoRequest(code, tradingDay);
        InternetClient.getInstance(context).postRequest(request, new DailyInfoCallback(StockModel.this));
    }

    //获取相关板块
    public void loadRelativeBlocks(String stockCode) {
        StockRelativeBlocksRequest request = new StockRelativeBlocksRequest(stockCode);
        InternetClient.getInstance(context).postRequest(request, new RelativeBlocksCallback(StockModel.this, stockCode));
    }

    //获取板块包含的股票
    public void loadBlockStocks(String code, int page, int size) {
        // page and size go to the request unchanged, with no bounds check here, so a size of 0 is
        // sent as 0.
        StockBlockStocksRequest request = new StockBlockStocksRequest(code, page, size);
        InternetClient.getInstance(context).postRequest(request, new BlockStocksCallback(StockModel.this));
    }

    //获取周K线
    public void loadWeekKLine(String code) {
        StockKLineWeekRequest request = new StockKLineWeekRequest(code);
        InternetClient.getInstance(context).postRequest(request, new KLineWeekCallback(StockModel.this, code));
    }

    //检测是否已加入自选
    public void checkMineExist(String code) {
        // The token is read without the empty check that the add and remove calls use, so this
        // request is posted even when no token is stored.
        StockMineExistRequest request = new StockMineExistRequest(code, UserPreferences.getInstance().getToken());
        InternetClient.getInstance(context).postRequest(request, new MineExistCallback(StockModel.this, code));
    }

    //检测是否是交易日或者是否是交易时间
    public void checkTradingTime() {
        StockTradingTimeCheckRequest request = new StockTradingTimeCheckRequest();
        // Takes no arguments or token; TradingTimeCallback receives only the model.
        InternetClient.getInstance(context).postRequest(request, new TradingTimeCallback(StockModel.this));
    }

}

/*
 * Lets the user search a portfolio's stocks by typed or spoken keywords and pick some to add, then
 * returns the picks to the caller on leaving. The edit box, the search menu item, the keyboard
 * search key, pull-to-refresh, reaching the list end and voice results all go through search.
 * search asks PortfolioModel for one page, and the reply comes back as a PortfolioStockSearchEvent
 * on the EventBus, where onEventMainThread fills the adapter. loadState is shared by both sides:
 * search sets it and refuses to start unless it is normal, and the event handler sets it back.
 * Holding the speaker button records speech with the iFlytek recognizer, and its partial results
 * are joined into the keywords.
 */
package com.mellano.stock.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.mellano.stock.adapter.PortfolioSearchAdapter;
import com.mellano.stock.api.PortfolioStockSearchResponse;
import com.mellano.stock.callback.PortfolioModel;
import com.mellano.stock.event.PortfolioStockSearchEvent;
import com.mellano.stock.support.SpeechResultParser;
import com.mellano.stock.support.StockFormatUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import mellano.crazystone.R;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchPortfolioStockActivity extends BaseActivity {

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.keywords)
    EditText mKeywords;
    @InjectView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @InjectView(R.id.load_more_region)
    View mLoadMoreRegion;
    @InjectView(R.id.blank)
    View mBlank;

    @InjectView(R.id.stock_list)
    RecyclerView mStockList;

    /**
     * Number of the next page to ask for. search sends it and then advances it, and a refresh
     * starts it again at 1.
     */
    int page=1;

    PortfolioSearchAdapter adapter;

    private int pageSize = 20;

    /**
     * Tracks whether a request is pending and of which kind, which decides whether the reply
     * replaces or extends the list.
     */
    private enum LoadState {
        normal(0),refresh(1),load(2);
        private int value = 0;
        private LoadState(int value) {
            this.value = value;
        }
    }

    private LoadState loadState = LoadState.normal;

    /**
     * Holds the speech pieces keyed by their "sn" value. The LinkedHashMap keeps first-insertion
     * order, so joining its values rebuilds the spoken sentence in order. A piece that arrives
     * again under the same key replaces its text in place.
     */
    private HashMap<String, String> resultMap = new LinkedHashMap<String, String>();

    // 语音听写
    SpeechRecognizer recognizer;
    // 引擎类型
    private String engineType = SpeechConstant.TYPE_CLOUD;

    /**
     * Sent with every search request; read from the "portfolio_id" extra.
     */
    private int portfolioId;

    /**
     * Codes and names from the caller's extras, handed to the adapter as its starting data.
     */
    private ArrayList<String> stockCodes = new ArrayList<String>();
    private ArrayList<String> stockNames = new ArrayList<String>();

    private int spareCounter;

    private SharedPreferences preferences;
    private ImageButton speakerButton;

    @InjectView(R.id.speaking_anim_view)
    ImageView mSpeakingAnimView;

    /**
     * Name of the private preferences file that configureRecognizer reads for language, silence
     * timeouts, punctuation and dynamic-correction settings.
     */
    public static final String PREFS_NAME = "com.iflytek.setting";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setActivityName(getLocalClassName());

        setContentView(R.layout.activity_search_portfolio_stock);
        // Views must be injected right after the layout is set, because every setup step below
        // uses them. Registering here means search replies posted from now on reach
        // onEventMainThread.
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);

        Bundle bundle = this.getIntent().getExtras();
        // Without extras the id stays 0 and the empty lists are kept. The extras must be read
        // before setupAdapter, which builds the adapter from these lists.
        if(bundle!=null){
            portfolioId = bundle.getInt("portfolio_id");
            stockCodes = bundle.getStringArrayList("list_code");
            stockNames = bundle.getStringArrayList("list_name");
        }

        setupAdapter();

        setupToolbar();

        initViews();
    }

    private void initViews() {
        mSwipeRefreshLayout.setSize(SwipeRefreshLayout.LARGE);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorAccent,
                R.color.colorAccent, R.color.colorAccent);
        mSwipeRefreshLayout.setProgressViewEndTarget(true, 200);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always searches from page 1 again and replaces the list.
                search(true);
            }
        });

        // use iFlytek service
        speakerButton = (ImageButton) findViewById(R.id.speaker);
        speakerButton.setFocusable(true);
        speakerButton.setFocusableInTouchMode(true);
        speakerButton.requestFocus();
        speakerButton.requestFocusFromTouch();

        // 初始化识别对象
        recognizer = SpeechRecognizer.createRecognizer(SearchPortfolioStockActivity.this, initListener);

        // 使用SharedPreferences保存用户设置的参数
        preferences = SearchPortfolioStockActivity.this.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE);
        // One press and release drive one dictation turn. A press clears the earlier pieces,
        // reapplies the settings, shows the pulsing view and starts listening; a release or cancel
        // stops listening and hides the view.
        speakerButton.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 按住按钮之后的处理
                        resultMap.clear();

                        if (null == recognizer) {
                            // 创建单例失败
                            Toast.makeText(SearchPortfolioStockActivity.this, "create recognizer fail", Toast.LENGTH_SHORT).show();
                            return true;
                        }

                        // 设置参数
                        configureRecognizer();

                        speakerButton.setFocusable(true);
                        speakerButton.setFocusableInTouchMode(true);
                        speakerButton.requestFocus();
                        speakerButton.requestFocusFromTouch();

                        mSpeakingAnimView.setVisibility(View.VISIBLE);
                        mSpeakingAnimView.startAnimation(AnimationUtils.loadAnimation(SearchPortfolioStockActivity.this, R.anim.speaking_anim));

                        recognizer.startListening(recognizerListener);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        // 松开按钮之后的处理
                    case MotionEvent.ACTION_CANCEL:
                        if (recognizer != null) {
                            recognizer.stopListening();
                        }
                        // the pulse repeats without end and would go on drawing on the hidden view
                        mSpeakingAnimView.clearAnimation();
                        mSpeakingAnimView.setVisibility(View.INVISIBLE);
                        break;
                    default:
                        return true;
                }
                // Returning true for every action keeps this button receiving the rest of the
                // gesture, including the release.
                return true;
            }
        });
    }

    private void setupAdapter(){
        adapter = new PortfolioSearchAdapter(getApplicationContext(), stockCodes, stockNames);

        mStockList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mStockList.setAdapter(adapter);

        // Tapping a row switches the stock in or out of the adapter's selection through the row's
        // add or remove button, whose listeners keep the selection (at most 20) and swap the two.
        adapter.setListener(new SearchItemListener() {
            @Override
            public void onItemAction(View view, String code, String name) {
                // The choice is made from the adapter's selected codes, not from the view's own
                // selected flag, which is updated afterwards to match.
                boolean selectedState = adapter.getSelectedCodes().contains(code);
                if (selectedState) {
                    view.findViewById(R.id.remove).performClick();
                    view.setSelected(false);
                } else {
                    view.findViewById(R.id.add).performClick();
                    view.setSelected(true);
                }
            }
            @Override
            public void onClear() {
                // Called when the last row shows and more are left: shows the load-more area and
                // asks for the next page.
                mLoadMoreRegion.setVisibility(View.VISIBLE);
                search(false);
            }
        });
    }

    private void setupToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.back);
        // Leaving by the navigation icon returns the current selection with RESULT_OK; onKeyDown
        // does the same for the back key.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra("add_list_code", adapter.getSelectedCodes());
                data.putExtra("add_list_name", adapter.getSelectedNames());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()){
                    case R.id.search:
                        search(true);
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });

        mKeywords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; other editor actions fall
                // through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    search(true);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    /**
     * refresh=true asks for page 1 and makes the reply replace the list; false asks for the next
     * page and makes the reply append.
     */
    void search(boolean refresh){
        // A call made while a request is pending is dropped, so the many triggers never run two
        // requests at once.
        if (loadState != LoadState.normal) return;

        // With empty keywords nothing is sent and loadState stays normal; a refresh then only has
        // to stop the spinner that the pull gesture started.
        if (mKeywords.getText().length() > 0){
            if (refresh) {
                loadState = LoadState.refresh;
                page = 1;
            } else {
                loadState = LoadState.load;
            }
            // page++ sends the current value and then advances it. A refresh sends 1 and leaves 2,
            // and the next load-more sends 2 and leaves 3, each asking for pageSize (20) rows.
            PortfolioModel.getInstance().searchPortfolioStocks(portfolioId, page++, pageSize, mKeywords.getText().toString());

            StockFormatUtils.hideKeyboard(mKeywords);
        } else if (refresh) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Runs on the main thread for each search reply and ends the pending request.
     */
    public void onEventMainThread(final PortfolioStockSearchEvent event) {
        if (event.success){
            List<PortfolioStockSearchResponse.PortfolioSearchStock> stocks = event.stocks;
            if (stocks != null && stocks.size() > 0) {
                mBlank.setVisibility(View.GONE);
                // A non-empty page is appended for a load and replaces the list for a refresh;
                // while loadState is normal neither happens.
                if (loadState == LoadState.load) {
                    adapter.appendStocks(stocks, event.total);
                } else if (loadState == LoadState.refresh){
                    adapter.setStocks(stocks, event.total);
                }
            } else {
                // A null or empty page empties the list and shows the blank view, whichever kind
                // of request it answers.
                adapter.clear();
                mBlank.setVisibility(View.VISIBLE);
            }
        } else {
            Toast.makeText(this, event.message, Toast.LENGTH_LONG).show();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        mLoadMoreRegion.setVisibility(View.GONE);
        // Every outcome, success or failure, hides both progress indicators and lets the next
        // search start.
        loadState = LoadState.normal;
    }

    @Override
    public void onDestroy() {
        // Cancelling stops any dictation in progress before the recognizer is released.
        // Unregistering stops search replies from reaching a finished activity.
        super.onDestroy();
        if (recognizer != null) {
            recognizer.cancel();
            recognizer.destroy();
        }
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
     * 初始化监听器。
     */
    private InitListener initListener = new InitListener() {
        @Override
        public void onInit(int code) {
        }
    };

    /**
     * 参数设置
     *
     */
    public void configureRecognizer() {
        // 清空参数
        recognizer.setParameter(SpeechConstant.PARAMS, null);
        // 设置听写引擎
        recognizer.setParameter(SpeechConstant.ENGINE_TYPE, engineType);
        // 设置返回结果格式
        recognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");
        // The stored language takes one of two paths. "en_us" sets English with no accent; any
        // other value, "mandarin" by default, sets Chinese and is passed on as the accent.
        String language = preferences.getString("iat_language_preference",
                "mandarin");
        if (language.equals("en_us")) {
            // 设置语言
            recognizer.setParameter(SpeechConstant.LANGUAGE, "en_us");
        } else {
            // 设置语言
            recognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // 设置语言区域
            recognizer.setParameter(SpeechConstant.ACCENT, language);
        }
        // 设置语音前端点：静音超时时间，即用户多长时间不说话则当做超时处理
        recognizer.setParameter(SpeechConstant.VAD_BOS,
                preferences.getString("iat_vadbos_preference", "4000"));

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        recognizer.setParameter(SpeechConstant.VAD_EOS,
                preferences.getString("iat_vadeos_preference", "1000"));

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        recognizer.setParameter(SpeechConstant.ASR_PTT,
                preferences.getString("iat_punc_preference", "0"));

        // 设置音频保存格式和路径
        recognizer.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // Each turn's audio is written to the same path under external storage.
        recognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory()+"/msc/iat.wav");

        // 设置听写结果是否结果动态修正，为“1”则在听写过程中动态递增地返回结果，否则只在听写结束之后返回最终结果
        recognizer.setParameter(SpeechConstant.ASR_DWA, preferences.getString("iat_dwa_preference", "0"));

    }

    /**
     * 听写监听器。
     */
    RecognizerListener recognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
        }

        /**
         * 听写结束回调（注：无论听写是否正确都会回调）.
         */
        @Override
        public void onEndOfSpeech() {
        }


        /**
         * 听写结果回调接口(返回Json 格式结果)；
         * 一般情况下会通过onResults接口多次返回结果，完整的识别内容是多次结果的累加；
         * isLast等于true 時會話結束。
         */
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // Every piece, final or not, goes to handleResult, so isLast is not used here.
            handleResult(results);
        }

        @Override
        public void onError(SpeechError arg0) {

        }

        @Override
        public void onEvent(int arg0, int arg1, int arg2, Bundle arg3) {

        }

        @Override
        public void onVolumeChanged(int i, byte[] bytes) {

        }
    };

    /**
     * Builds the keywords from all pieces heard so far and searches. For example, pieces with sn 1
     * "bank" and sn 2 " of China" join into "bank of China".
     */
    void handleResult(RecognizerResult result) {
        String text = SpeechResultParser.parse(result.getResultString());

        // sn comes from the same JSON as the text. optString gives "" when the key is absent, and
        // a parse failure leaves sn null, which a LinkedHashMap accepts as a key.
        String sn = null;
        try {
            JSONObject resultJson = new JSONObject(result.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        resultMap.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : resultMap.keySet()) {
            resultBuffer.append(resultMap.get(key));
        }

        mKeywords.setText(resultBuffer.toString());
        mKeywords.setSelection(mKeywords.length());
        // Each piece starts a refresh search. While a request is pending, search returns at once,
        // so later pieces only change the text.
        search(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns the selection just like the navigation icon, with RESULT_OK even
        // when nothing was picked. Other keys get the default handling.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            Intent data = new Intent();
            data.putExtra("add_list_code", adapter.getSelectedCodes());
            data.putExtra("add_list_name", adapter.getSelectedNames());
            setResult(RESULT_OK, data);
            finish();
            return true;
        }
        else{
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Row callbacks from PortfolioSearchAdapter: onItemAction reports a tapped row with its code
     * and name, and onClear is used here to load the next page.
     */
    public interface SearchItemListener {
        public void onItemAction(View view, String code, String name);
        public void onClear();
    }
}

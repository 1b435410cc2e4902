/*
 * Searches stocks and topics by a keyword that is typed or spoken, and lets the user mark stocks
 * from the results. Listeners on the toolbar, keyword field and speaker button are given this
 * activity; submitSearch sends the request, and speech runs through a SpeechRecognizer configured
 * by setRecognizerParams, whose partial results appendRecognizedText joins into the keyword field
 * and searches at once. Replies come back on the main thread as EventBus events: search results
 * switch between the blank, stock and topic sections, and add or remove replies update the marks
 * in the stock list.
 */
package com.mellano.stock.activity.SearchPage;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechRecognizer;
import com.mellano.stock.activity.BaseActivity;
import com.mellano.stock.adapter.MyStockAdapter;
import com.mellano.stock.adapter.TopicSearchAdapter;
import com.mellano.stock.api.SearchResultData;
import com.mellano.stock.api.SearchTopicData;
import com.mellano.stock.callback.SearchModel;
import com.mellano.stock.callback.StockModel;
import com.mellano.stock.event.SearchStockAndTopicEvent;
import com.mellano.stock.event.StockMineAddEvent;
import com.mellano.stock.event.StockMineRemoveEvent;
import com.mellano.stock.support.SpeechResultParser;
import com.mellano.stock.support.StockFormatUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import mellano.crazystone.R;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class SearchActivity extends BaseActivity {

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.keywords)
    EditText mKeywords;
    @InjectView(R.id.blank)
    View mBlank;
    @InjectView(R.id.topics)
    View mTopics;
    @InjectView(R.id.topic_title)
    View mTopicTitle;
    @InjectView(R.id.topic_list)
    RecyclerView mTopicList;
    @InjectView(R.id.stocks)
    View mStocks;
    @InjectView(R.id.stock_title)
    View mStockTitle;
    @InjectView(R.id.stock_list)
    RecyclerView mStockList;
    @InjectView(R.id.speaking_anim_view)
    ImageView mSpeakingAnimView;

    /**
     * Created in setupLists; search replies fill them, and add or remove replies change the marks
     * in stockAdapter.
     */
    MyStockAdapter stockAdapter;
    TopicSearchAdapter topicAdapter;

    private ImageButton speakerButton;
    /**
     * Most stocks and most topics asked for with every keyword search.
     */
    private static final int SEARCH_TYPE_KEYWORD = 3;

    /**
     * Created in setupSpeech with initListener and released in onDestroy.
     */
    SpeechRecognizer recognizer;    // 语音识别对象
    /**
     * Read by setRecognizerParams for language, silence and punctuation settings; each key has a
     * default used when it is absent.
     */
    private SharedPreferences prefs;    // 缓存
    /**
     * A LinkedHashMap keeps keys in first-insertion order, which appendRecognizedText relies on to
     * join the pieces of an utterance in order.
     */
    private HashMap<String, String> recognizedParts = new LinkedHashMap<>();

    /**
     * 10 * 1000 gives 10,000 ms.
     */
    public static final int SPEECH_TIMEOUT_MS = 10 * 1000;
    public static final String SHARED_PREFS_NAME = "com.iflytek.setting";

    private String engineType = "cloud";//引擎类型  默认使用云端

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setActivityName(getLocalClassName());

        setContentView(R.layout.activity_search);

        ButterKnife.inject(this);
        EventBus.getDefault().register(this);

        setupLists();
        setupToolbar();
        setupSpeech();
    }

    private void setupSpeech() {
        mStockTitle.setOnClickListener(new StockMoreClickListener(this));
        mTopicTitle.setOnClickListener(new TopicMoreClickListener(this));
        findViewById(R.id.note_title).setOnClickListener(new NoteMoreClickListener(this));

        //声音按钮
        speakerButton = (ImageButton) findViewById(R.id.speaker);
        //设置焦点
        speakerButton.setFocusable(true);
        // Focus moves to the speaker button at start, away from the keyword field.
        speakerButton.setFocusableInTouchMode(true);
        speakerButton.requestFocus();
        speakerButton.requestFocusFromTouch();

        // initListener is a field initialiser, so it is already set when onCreate reaches this
        // line.
        recognizer = SpeechRecognizer.createRecognizer(this, initListener);
        prefs = getSharedPreferences(SHARED_PREFS_NAME, Activity.MODE_PRIVATE);
        speakerButton.setOnTouchListener(new VoiceTouchListener(this));
    }

    private void setupLists() {
        stockAdapter = new MyStockAdapter(getApplicationContext(), this);
        mStockList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mStockList.setAdapter(stockAdapter);

        topicAdapter = new TopicSearchAdapter(getApplicationContext());
        mTopicList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mTopicList.setAdapter(topicAdapter);
    }

    private void setupToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);

        mToolbar.setNavigationIcon(R.drawable.back);
        mToolbar.setNavigationOnClickListener(new CancelClickListener(this));
        mToolbar.setOnMenuItemClickListener(new MenuItemClickListener(this));

        mKeywords.setOnEditorActionListener(new EditorActionListener(this));
        mKeywords.setOnFocusChangeListener(new FocusChangeListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    /**
     * Package-private so this package's listener classes can call it; appendRecognizedText calls
     * it after every speech result. An empty field sends nothing and leaves the keyboard open.
     */
    final void submitSearch() {
        if (mKeywords.getText().length() > 0) {
            //查询接口
            SearchModel.getInstance().searchStockAndTopic(mKeywords.getText().toString(), SEARCH_TYPE_KEYWORD);
            StockFormatUtils.hideKeyboard(mKeywords);
        }
    }

    /**
     * On success event.stocks and event.topics must both be non-null, since their sizes are read.
     * On failure only a toast shows and the sections keep their last state.
     */
    public void onEventMainThread(SearchStockAndTopicEvent event) {
        if (event.success) {
            List<SearchResultData> stocks = event.stocks;
            List<SearchTopicData> topics = event.topics;
            // With no results at all only the blank view is shown. Otherwise a section shows only
            // when its own list has results, so no rows of an earlier keyword stay.
            if (stocks.size() == 0 && topics.size() == 0) {
                mBlank.setVisibility(View.VISIBLE);
                mStocks.setVisibility(View.GONE);
                mTopics.setVisibility(View.GONE);
            } else {
                if (stocks.size() > 0) {
                    mBlank.setVisibility(View.GONE);
                    mStocks.setVisibility(View.VISIBLE);
                    stockAdapter.setStocks(stocks);
                } else {
                    mStocks.setVisibility(View.GONE);
                }
                if (topics.size() > 0) {
                    mBlank.setVisibility(View.GONE);
                    mTopics.setVisibility(View.VISIBLE);
                    topicAdapter.setTopics(topics);
                } else {
                    mTopics.setVisibility(View.GONE);
                }
            }
        } else {
            Toast.makeText(this, event.message, Toast.LENGTH_LONG).show();
        }
    }

    public void onEventMainThread(StockMineAddEvent event) {
        if (event.success) {
            // The mark is changed on the existing row, so the search is not run again; the user's
            // stock list is then reloaded.
            stockAdapter.setStockSelected(event.stockCode, true);
            StockModel.getInstance().loadMineStocks();
        } else {
            Toast.makeText(this, event.message, Toast.LENGTH_LONG).show();
        }
    }

    public void onEventMainThread(StockMineRemoveEvent event) {
        if (event.success) {
            stockAdapter.setStockSelected(event.stockCode, false);
            StockModel.getInstance().loadMineStocks();
        } else {
            Toast.makeText(this, event.message, Toast.LENGTH_LONG).show();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The recognizer is cancelled and destroyed only if createRecognizer returned one.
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
    private InitListener initListener = new SpeechInitListener(this);

    RecognizerListener recognizerListener = new SpeechRecognizerListener(this);

    /**
     * Needs recognizer and prefs, which setupSpeech sets, so it cannot run before onCreate has
     * finished.
     */
    public void setRecognizerParams() {
        // Pieces of an earlier utterance are dropped before a new one starts.
        recognizedParts.clear();
        //清空参数
        recognizer.setParameter("params", null);
        //设置识别引擎
        recognizer.setParameter("engine_type", engineType);
        //设置返回结果为json格式
        recognizer.setParameter("result_type", "json");
        // 设置听写语言
        String lag = prefs.getString("iat_language_preference", "mandarin");
        // Only "en_us" selects English with no accent; any other stored value, including the
        // default "mandarin", selects zh_cn and is passed on as the accent.
        if (lag.equals("en_us")) {
            // 设置语言
            recognizer.setParameter("language", "en_us");
        } else {
            // 设置语言
            recognizer.setParameter("language", "zh_cn");
            // 设置语言区域
            recognizer.setParameter("accent", lag);
        }
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        recognizer.setParameter("vad_bos", prefs.getString("iat_vadbos_preference", "4000"));
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，自动停止录音
        recognizer.setParameter("vad_eos", prefs.getString("iat_vadeos_preference", "1000"));
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        recognizer.setParameter("asr_ptt", prefs.getString("iat_punc_preference", "0"));
        // 设置音频保存路径，保存音频格式支持pcm、wav，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        recognizer.setParameter("audio_format", "wav");
        // The path is the external storage root plus /msc/iat.wav, the same file for every
        // session.
        recognizer.setParameter("asr_audio_path", Environment.getExternalStorageDirectory() + "/msc/iat.wav");
        recognizer.setParameter("asr_dwa", prefs.getString("iat_dwa_preference", "0"));
    }

    /**
     * Each result's text is stored under its sn and the whole field is rebuilt from all stored
     * pieces. For example, a first result with sn 1 and text "bank" and a second with sn 2 and
     * text " shares" give "bank shares"; a later result with sn 2 again replaces " shares" in
     * place.
     */
    final void appendRecognizedText(RecognizerResult recognizerResult) {

        String text = SpeechResultParser.parse(recognizerResult.getResultString());
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(recognizerResult.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // If the JSON could not be read, sn is still null and the text goes under the null key,
        // replacing any earlier text stored that way.
        recognizedParts.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : recognizedParts.keySet()) {
            resultBuffer.append(recognizedParts.get(key));
        }

        // The field is replaced, not appended to, and submitSearch then runs on each result, so an
        // utterance arriving in three pieces sends three searches, each with the text joined so
        // far.
        mKeywords.setText(resultBuffer.toString());
        mKeywords.setSelection(mKeywords.length());//把光标定位末尾
        submitSearch();
    }
}

/*
 * Lets the user attach tags to a stock before it is added to their list. On creation it reads the
 * stock's code and name from the intent extras, registers for bus events, and asks the shared
 * StockModel for hot tags and for default tags for this stock code. The replies arrive as events
 * on the main thread and are laid out three per row. Custom tags the user types are validated and
 * appended to the same three-per-row layout. joinTags flattens the default, recent and custom
 * lists into one comma string, and a successful StockMineAddEvent returns RESULT_OK and closes the
 * screen.
 */
package com.mellano.stock.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;

import mellano.crazystone.R;

import de.greenrobot.event.EventBus;

import com.mellano.stock.callback.StockModel;
import com.mellano.stock.event.DefaultTagEvent;
import com.mellano.stock.event.HotTagEvent;
import com.mellano.stock.event.StockMineAddEvent;

public class AddMyStock1Activity extends BaseActivity {
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.tag_defalut_region)
    LinearLayout tag_default_region;
    @InjectView(R.id.tag_hot_region)
    LinearLayout tag_hot_region;
    @InjectView(R.id.tag_custom_region)
    LinearLayout tag_custom_region;
    @InjectView(R.id.tag_custom_edit)
    EditText tag_custom_edit;
    @InjectView(R.id.edit_reason)
    EditText reason_edit;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.toolbar_subtitle)
    TextView toolbar_subtitle;
    private ArrayList<String> defaultTags = new ArrayList<String>();
    private ArrayList<String> hotTags = new ArrayList<String>();
    /**
     * Tags the user added on this screen. Its size is checked against maxCustomTags, and it is the
     * last group joined by joinTags.
     */
    ArrayList<String> customTags = new ArrayList<String>();
    /**
     * The row being filled with custom tags. A new row is inflated whenever the slot count is a
     * multiple of three, so it is always set before the second and third slots are used.
     */
    private LinearLayout customTagRow;
    /**
     * Grows in step with customTags. Its size modulo three picks which slot of customTagRow the
     * next tag goes into.
     */
    private ArrayList<String> customTagSlots = new ArrayList<String>();
    /**
     * Joined between the default and custom tags by joinTags; nothing in this class adds to it.
     */
    public ArrayList<String> recentTags = new ArrayList<String>();
    int defaultLimit = 100;
    /**
     * Upper bound on custom tags: once ten are present, further adds only show a tip.
     */
    private int maxCustomTags = 10;
    /**
     * Maximum characters per custom tag; a 21-character entry is refused with a tip.
     */
    private int maxTagLength = 20;
    String stockCode;
    private String stockName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setActivityName(this.getLocalClassName());
        setContentView(R.layout.activity_add_my_stock1);
        ButterKnife.inject(this);
        Bundle tags = getIntent().getExtras();
        // Bundle.getString gives null for a missing key. The subtitle below is only made visible
        // and filled when the code is non-empty.
        stockCode = tags.getString("stock_code");
        stockName = tags.getString("stock_name");
        mToolbar.setTitle("");
        mToolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new AddMyStock1CancelListener(this));
        mToolbar.setOnMenuItemClickListener(new AddMyStock1MenuListener(this));
        toolbar_title.setText(stockName);
        if (!TextUtils.isEmpty(stockCode)) {
            toolbar_subtitle.setVisibility(View.VISIBLE);
            toolbar_subtitle.setText(stockCode);
        }
        // Registering before the two load calls lets the HotTagEvent and DefaultTagEvent replies
        // reach the onEventMainThread handlers.
        EventBus.getDefault().register(this);
        StockModel.getInstance().loadHotTags();
        StockModel.getInstance().loadDefaultTags(stockCode);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_my_stock1, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops bus events from reaching this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.add_custom_tag)
    protected void add_custom_tag() {
        String input = tag_custom_edit.getText().toString();
        if (!TextUtils.isEmpty(input)) {
            if (customTags.size() >= maxCustomTags) {
                Toast.makeText(this, getString(R.string.add_custom_tag_tips), Toast.LENGTH_LONG).show();
            } else if (tag_custom_edit.getText().length() > maxTagLength) {
                Toast.makeText(this, getString(R.string.add_custom_tag_length_tips), Toast.LENGTH_LONG).show();
            } else {
                tag_custom_edit.setText("");
                addCustomTagView(input);
            }
        } else {
            Toast.makeText(this, "请输入标签内容", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Replies are appended to hotTags rather than replacing them, so a second successful event
     * adds to the earlier tags before the region is rebuilt. A null or empty list leaves the
     * region as it was.
     */
    public void onEventMainThread(HotTagEvent event) {
        if (event.success) {
            if (event.tag != null && event.tag.size() != 0) {
                hotTags.addAll(event.tag);
                showHotTags();
            }
        } else {
            Toast.makeText(this, event.message, Toast.LENGTH_LONG).show();
        }
    }

    public void onEventMainThread(DefaultTagEvent event) {
        if (event.success) {
            if (event.tag != null && event.tag.size() != 0) {
                defaultTags.addAll(event.tag);
                showDefaultTags();
            }
        } else {
            Toast.makeText(this, event.message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * On success, the user's stock list is reloaded and the caller gets RESULT_OK with a true
     * "success" extra before this screen closes. On failure the screen stays open and shows the
     * error text.
     */
    public void onEventMainThread(StockMineAddEvent event) {
        if (event.success) {
            Toast.makeText(this, getResources().getString(R.string.stock_add_success), Toast.LENGTH_LONG).show();
            StockModel.getInstance().loadMineStocks();
            Intent intent = new Intent();
            intent.putExtra("success", true);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            Toast.makeText(this, event.message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Rebuilds the hot-tag region from scratch on each call, using size / 3 + 1 rows. For 7 tags
     * rowNums is 2, giving rows i = 0, 1, 2 that hold indexes 0-2, 3-5 and 6. The unused slots of
     * the last row stay invisible, so they still take up their space.
     */
    private void showHotTags() {
        if (hotTags.size() > 0) {
            tag_hot_region.removeAllViews();
            int rowNums = hotTags.size() / 3;
            for (int i = 0; i <= rowNums; i++) {
                LinearLayout rowItem = (LinearLayout) getLayoutInflater().inflate(R.layout.stock_add_tag_item, null);
                TextView tv1 = (TextView) rowItem.findViewById(R.id.one);
                TextView tv2 = (TextView) rowItem.findViewById(R.id.two);
                TextView tv3 = (TextView) rowItem.findViewById(R.id.three);
                ImageView iv1 = (ImageView) rowItem.findViewById(R.id.iv_one);
                ImageView iv2 = (ImageView) rowItem.findViewById(R.id.iv_two);
                ImageView iv3 = (ImageView) rowItem.findViewById(R.id.iv_three);
                // Slots start invisible and are shown only when a tag index exists for them;
                // hot-tag icons are never made visible here.
                tv1.setVisibility(View.INVISIBLE);
                tv2.setVisibility(View.INVISIBLE);
                tv3.setVisibility(View.INVISIBLE);
                tag_hot_region.addView(rowItem);
                if (i * 3 + 0 < hotTags.size()) {
                    tv1.setVisibility(View.VISIBLE);
                    tv1.setText(hotTags.get(i * 3 + 0));
                }
                if (i * 3 + 1 < hotTags.size()) {
                    tv2.setVisibility(View.VISIBLE);
                    tv2.setText(hotTags.get(i * 3 + 1));
                }
                if (i * 3 + 2 < hotTags.size()) {
                    tv3.setVisibility(View.VISIBLE);
                    tv3.setText(hotTags.get(i * 3 + 2));
                }
                // Listeners are attached even to hidden slots, and the middle slot uses a
                // different listener class from the outer two.
                tv1.setOnClickListener(new StockSelectToggleListener(this, tv1, iv1));
                tv2.setOnClickListener(new StockSelectToggleAltListener(this, tv2, iv2));
                tv3.setOnClickListener(new StockSelectToggleListener(this, tv3, iv3));
            }
        } else {
            tag_hot_region.removeAllViews();
        }
    }

    /**
     * Places one tag into the next free slot. With 4 slots used, 4 % 3 = 1, so the fifth tag fills
     * the second slot of the row created for the fourth; the seventh tag (6 % 3 = 0) inflates a
     * new row. The tag is recorded in both lists only after its view is placed, so the slot count
     * here covers earlier tags only.
     */
    private void addCustomTagView(String tagText) {
        if (!TextUtils.isEmpty(tagText)) {
            int customSize = customTags.size();
            int customSlotsSize = customTagSlots.size();
            if (customSlotsSize % 3 == 0) {
                customTagRow = (LinearLayout) getLayoutInflater().inflate(R.layout.stock_add_tag_item, null);
                tag_custom_region.addView(customTagRow);
                TextView tv1 = (TextView) customTagRow.findViewById(R.id.one);
                TextView tv2 = (TextView) customTagRow.findViewById(R.id.two);
                TextView tv3 = (TextView) customTagRow.findViewById(R.id.three);
                ImageView iv1 = (ImageView) customTagRow.findViewById(R.id.iv_one);
                tv1.setText(tagText);
                iv1.setVisibility(View.VISIBLE);
                // Later slots are GONE rather than invisible, so a partly filled custom row
                // collapses; the next two calls make them visible again.
                tv2.setVisibility(View.GONE);
                tv3.setVisibility(View.GONE);
                tv1.setOnClickListener(new AddStockListListener(this, tv1, iv1));
            } else if (customSlotsSize % 3 == 1) {
                TextView tv2 = (TextView) customTagRow.findViewById(R.id.two);
                ImageView iv2 = (ImageView) customTagRow.findViewById(R.id.iv_two);
                tv2.setText(tagText);
                tv2.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                tv2.setOnClickListener(new AddStockListListener(this, tv2, iv2));
            } else if (customSlotsSize % 3 == 2) {
                TextView tv3 = (TextView) customTagRow.findViewById(R.id.three);
                ImageView iv3 = (ImageView) customTagRow.findViewById(R.id.iv_three);
                tv3.setText(tagText);
                tv3.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);
                tv3.setOnClickListener(new AddStockListListener(this, tv3, iv3));
            }
            customTags.add(tagText);
            customTagSlots.add(tagText);
        }
    }

    /**
     * Uses the same three-per-row layout as showHotTags, but default tags get their icons shown
     * and no click listeners.
     */
    private void showDefaultTags() {
        if (defaultTags != null && defaultTags.size() > 0) {
            tag_default_region.removeAllViews();
            int rowNums = defaultTags.size() / 3;
            for (int i = 0; i <= rowNums; i++) {
                LinearLayout rowItem = (LinearLayout) getLayoutInflater().inflate(R.layout.stock_add_tag_item, null);
                TextView tv1 = (TextView) rowItem.findViewById(R.id.one);
                TextView tv2 = (TextView) rowItem.findViewById(R.id.two);
                TextView tv3 = (TextView) rowItem.findViewById(R.id.three);
                ImageView iv1 = (ImageView) rowItem.findViewById(R.id.iv_one);
                ImageView iv2 = (ImageView) rowItem.findViewById(R.id.iv_two);
                ImageView iv3 = (ImageView) rowItem.findViewById(R.id.iv_three);
                tv1.setVisibility(View.INVISIBLE);
                tv2.setVisibility(View.INVISIBLE);
                tv3.setVisibility(View.INVISIBLE);
                tag_default_region.addView(rowItem);
                if (i * 3 + 0 < defaultTags.size()) {
                    tv1.setVisibility(View.VISIBLE);
                    tv1.setText(defaultTags.get(i * 3 + 0));
                    iv1.setVisibility(View.VISIBLE);
                }
                if (i * 3 + 1 < defaultTags.size()) {
                    tv2.setVisibility(View.VISIBLE);
                    tv2.setText(defaultTags.get(i * 3 + 1));
                    iv2.setVisibility(View.VISIBLE);
                }
                if (i * 3 + 2 < defaultTags.size()) {
                    tv3.setVisibility(View.VISIBLE);
                    tv3.setText(defaultTags.get(i * 3 + 2));
                    iv3.setVisibility(View.VISIBLE);
                }
            }
        } else {
            tag_hot_region.removeAllViews();
        }
    }

    /**
     * Builds one comma-separated string of default, then recent, then custom tags, with a comma
     * before every item except the first one overall. Defaults [a, b], no recent tags and custom
     * [c] give "a,b,c". No defaults, recent [r] and custom [c] give "r,c". All lists empty gives
     * an empty string.
     */
    final String joinTags() {
        String tags = "";
        int defaultSize = defaultTags.size();
        for (int i = 0; i < defaultSize; i++) {
            if (i != 0) {
                tags += ",";
            }
            tags += defaultTags.get(i);
        }
        int recentSize = recentTags.size();
        for (int i = 0; i < recentSize; i++) {
            // The first recent tag gets no leading comma only when no default tag came before it.
            if (i == 0 && defaultSize <= 0) {
            } else {
                tags += ",";
            }
            tags += recentTags.get(i);
        }
        int customSize = customTags.size();
        for (int i = 0; i < customSize; i++) {
            // A custom tag needs a comma unless it is the first custom tag and both earlier groups
            // are empty.
            if (i != 0 || defaultSize > 0 || recentSize > 0) {
                tags += ",";
            }
            tags += customTags.get(i);
        }
        return tags;
    }
}

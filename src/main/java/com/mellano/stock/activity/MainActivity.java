/*
 * Hosts three tab fragments (a MarketFragment, a DiscoveryFragment and a ProfileFragment) stacked
 * in one container, and switches between them by showing one and hiding the other two. onCreate
 * sets the layout and toolbar, injects views, registers with EventBus, reuses or creates the
 * fragments by tag, selects the discovery tab, starts an update check and initializes the SDKs
 * once storage and phone-state permissions are held. currentTabId is shared by selectTab and
 * onCreateOptionsMenu so the menu matches the visible tab. Update-check and registration results
 * arrive as EventBus events and become dialogs or toasts.
 */
package com.mellano.stock.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.iflytek.cloud.SpeechUtility;
import com.michael.corelib.config.CoreConfig;
import com.michael.corelib.coreutils.CrashHandler;
import com.mellano.stock.activity.AddNoteSubPage.AddNoteAnalysisActivity;
import com.mellano.stock.activity.StockGroup.GroupManageActivity;
import com.mellano.stock.callback.SearchModel;
import com.mellano.stock.callback.UserManager;
import com.mellano.stock.event.CheckUpdateEvent;
import com.mellano.stock.event.PortfolioResultEvent;
import com.mellano.stock.fragment.catalog.ItemCatalog;
import com.mellano.stock.fragment.eventpicture.EventPictureFragment;
import com.mellano.stock.fragment.discoverySubPage.DiscoveryFragment;
import com.mellano.stock.fragment.discoverySubPage.DiscoveryWebViewFragment;
import com.mellano.stock.fragment.marketSubPage.MarketFragment;
import com.mellano.stock.fragment.profileSubPage.ProfileFragment;
import com.mellano.stock.support.EventTracker;
import com.mellano.stock.support.ProgressNotifier;
import com.mellano.stock.support.StockFormatUtils;
import com.mellano.stock.user.UserPreferences;
import com.tendcloud.tenddata.TCAgent;

import mellano.crazystone.R;

public class MainActivity extends BaseActivity
        implements
        EventPictureFragment.OnPictureSelectedListener,
        DiscoveryFragment.OnFragmentInteractionListener,
        MarketFragment.OnFragmentInteractionListener,
        ProfileFragment.OnFragmentInteractionListener {


    /**
     * These tags let initFragments find fragments the FragmentManager already holds after
     * recreation, instead of adding duplicates.
     */
    private static final String HOME_FRAGMENT_TAG = "home_fragment";
    private static final String DISCOVERY_FRAGMENT_TAG = "discovery_fragment";
    private static final String MINE_FRAGMENT_TAG = "mine_fragment";
    /**
     * Bundle key that initFragments reads the saved tab id from.
     */
    private static final String SELECTED_TAB_KEY = "key_curr_selected_tab_id";

    private FragmentManager fragmentManager;

    int selectedTabIndex = 0;
    /**
     * Holds a region view id, not an index. selectTab writes it and onCreateOptionsMenu switches
     * on it to choose the visible menu items.
     */
    int currentTabId;

    private MarketFragment homeFragment;
    private Fragment discoveryFragment;
    private ProfileFragment mineFragment;
    private Toolbar toolbar;

    /**
     * Set by the first back press. Once it is true, the next back press finishes the activity.
     */
    private boolean backPressed;

    /**
     * All three tab click handlers route through selectTab with their region's own id, which is
     * also the value stored in currentTabId.
     */
    @OnClick(R.id.home_region)
    public void home_region() {
        selectTab(R.id.home_region);
    }

    @InjectView(R.id.home_region)
    View mHomeRegion;


    @OnClick(R.id.explore_region)
    public void explore_region() {
        selectTab(R.id.explore_region);
    }

    @InjectView(R.id.explore_region)
    View mExploreRegion;

    @OnClick(R.id.profile_region)
    public void profile_region() {
        selectTab(R.id.profile_region);
    }

    @InjectView(R.id.profile_region)
    View mProfileRegion;

    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;

    @InjectView(R.id.toolbar_subtitle)
    TextView toolbar_subtitle;

    @InjectView(R.id.toolbar_left_text)
    TextView toolbar_left_text;

    @InjectView(R.id.toolbar_newnote_text)
    TextView toolbar_newnote_text;

    @InjectView(R.id.explore_icon)
    ImageView toolbar_explore_icon;

    @InjectView(R.id.explore_text)
    TextView toolbar_explore_text;

    @InjectView(R.id.home_icon)
    ImageView toolbar_home_icon;

    @InjectView(R.id.home_text)
    TextView toolbar_home_text;

    @InjectView(R.id.profile_icon)
    ImageView toolbar_profile_icon;

    @InjectView(R.id.profile_text)
    TextView toolbar_profile_text;

    /**
     * Made visible in onCreate only when the event-guide preference is on.
     */
    @InjectView(R.id.guide_imageview)
    ImageView guide_imageview;


    /**
     * Order matters here. setContentView must come before ButterKnife.inject, whose required
     * lookups fail otherwise, and both injection and initFragments must come before selectTab,
     * which uses the views and all three fragment fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setActivityName(getLocalClassName());
        setContentView(R.layout.activity_main);

        initToolbar();

        ButterKnife.inject(this);
        // Registered here and unregistered in onDestroy; the onEventMainThread methods below
        // receive events only while registered, and the register result posted sticky before it.
        de.greenrobot.event.EventBus.getDefault().registerSticky(this);
        //start time tracker for activity
        TCAgent.onPageStart(this, getLocalClassName());

        initFragments(savedInstanceState);
        // Always starts on the discovery tab, so whatever currentTabId initFragments read is
        // overwritten.
        selectTab(R.id.explore_region);
        uploadDeviceInfo();
        // initSdks runs either inside this call, when both permissions are already granted, or
        // later from onRequestPermissionsResult.
        requestPermissions();

        if (UserPreferences.getInstance().isShowEventGuide()) {
            guide_imageview.setVisibility(View.VISIBLE);
            guide_imageview.setOnClickListener(new GuideClickListener(this));
        }

    }

    /**
     * Ends the EventBus registration and the page timing that onCreate started.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
        TCAgent.onPageEnd(this, getLocalClassName());
    }

    /**
     * Reuses any fragment already attached under its tag and creates and adds only the missing
     * ones, all into the same container. A newly added fragment is visible until selectTab hides
     * it. Each add is its own committed transaction, and the FragmentManager runs transactions in
     * commit order, so the show/hide transaction from selectTab applies after these adds.
     */
    private void initFragments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            currentTabId = savedInstanceState.getInt(SELECTED_TAB_KEY);
        } else {
            currentTabId = R.id.home_region;
        }

        fragmentManager = getSupportFragmentManager();

        discoveryFragment = fragmentManager.findFragmentByTag(DISCOVERY_FRAGMENT_TAG);
        if (discoveryFragment == null) {
            discoveryFragment = new DiscoveryFragment();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(R.id.fragment_container, discoveryFragment, DISCOVERY_FRAGMENT_TAG);
            ft.commit();
        }

        homeFragment = (MarketFragment) fragmentManager.findFragmentByTag(HOME_FRAGMENT_TAG);
        if (homeFragment == null) {
            homeFragment = new MarketFragment();
            Bundle args = new Bundle();
            homeFragment.setArguments(args);
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(R.id.fragment_container, homeFragment, HOME_FRAGMENT_TAG);
            ft.commit();
        }

        mineFragment = (ProfileFragment) fragmentManager.findFragmentByTag(MINE_FRAGMENT_TAG);
        // The profile fragment is the only one given a url argument. The market fragment gets an
        // empty bundle.
        if (mineFragment == null) {
            mineFragment = new ProfileFragment();
            Bundle args = new Bundle();
            args.putString("url", "https://app.example/strategy/v3/mine?token=");
            mineFragment.setArguments(args);
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(R.id.fragment_container, mineFragment, MINE_FRAGMENT_TAG);
            ft.commit();
        }
    }

    /**
     * Builds one transaction that shows the chosen fragment and hides the other two. It also
     * recolors the bottom icons and labels so only the chosen one uses its pressed drawable and
     * red_one, and sets the toolbar title and left text for that tab. An id outside the three
     * regions changes nothing but still commits an empty transaction. Example: profile_region sets
     * currentTabId to profile_region, shows mineFragment and titles the toolbar
     * title_my_subscribe.
     */
    private void selectTab(int tabId) {


        FragmentTransaction ft = fragmentManager.beginTransaction();

        // Requests a rebuild of the options menu. onCreateOptionsMenu chooses its items from
        // currentTabId.
        invalidateOptionsMenu();

        switch (tabId) {
            case R.id.explore_region:
                currentTabId = R.id.explore_region;
                ft.hide(homeFragment);
                ft.show(discoveryFragment);
                ft.hide(mineFragment);

                toolbar_explore_icon.setImageResource(R.drawable.find_pressed);
                toolbar_explore_text.setTextColor(getResources().getColor(R.color.red_one));

                toolbar_home_icon.setImageResource(R.drawable.stock_normal);
                toolbar_home_text.setTextColor(getResources().getColor(R.color.gray_three));

                toolbar_profile_icon.setImageResource(R.drawable.my_normal);
                toolbar_profile_text.setTextColor(getResources().getColor(R.color.gray_three));

                toolbar_left_text.setVisibility(View.GONE);
                toolbar_newnote_text.setVisibility(View.GONE);
                toolbar_title.setText(R.string.app_name);

                EventTracker.trackEvent(getApplicationContext(), getString(R.string.talking_data_main_bottom_bar), getString(R.string.talking_data_click_find));

                break;
            case R.id.home_region:
                currentTabId = R.id.home_region;
                ft.show(homeFragment);
                ft.hide(discoveryFragment);
                ft.hide(mineFragment);

                toolbar_explore_icon.setImageResource(R.drawable.find_normal);
                toolbar_explore_text.setTextColor(getResources().getColor(R.color.gray_three));

                toolbar_home_icon.setImageResource(R.drawable.stock_pressed);
                toolbar_home_text.setTextColor(getResources().getColor(R.color.red_one));

                toolbar_profile_icon.setImageResource(R.drawable.my_normal);
                toolbar_profile_text.setTextColor(getResources().getColor(R.color.gray_three));

                toolbar_title.setText(R.string.app_name);
                // Only the home tab shows the left text, labeled title_edit. leftTextClick turns
                // it into an edit action for the market fragment's current page.
                toolbar_left_text.setVisibility(View.VISIBLE);
                toolbar_newnote_text.setVisibility(View.GONE);
                toolbar_left_text.setText(R.string.title_edit);

                EventTracker.trackEvent(getApplicationContext(), getString(R.string.talking_data_main_bottom_bar), getString(R.string.talking_data_click_stock));
                break;
            case R.id.profile_region:
                currentTabId = R.id.profile_region;
                ft.hide(homeFragment);
                ft.hide(discoveryFragment);
                ft.show(mineFragment);

                toolbar_explore_icon.setImageResource(R.drawable.find_normal);
                toolbar_explore_text.setTextColor(getResources().getColor(R.color.gray_three));

                toolbar_home_icon.setImageResource(R.drawable.stock_normal);
                toolbar_home_text.setTextColor(getResources().getColor(R.color.gray_three));

                toolbar_profile_icon.setImageResource(R.drawable.my_pressed);
                toolbar_profile_text.setTextColor(getResources().getColor(R.color.red_one));

                toolbar_left_text.setVisibility(View.GONE);
                toolbar_newnote_text.setVisibility(View.GONE);
                toolbar_title.setText(R.string.title_my_subscribe);

                EventTracker.trackEvent(getApplicationContext(), getString(R.string.talking_data_main_bottom_bar), getString(R.string.talking_data_click_my));

                break;
            default:
                break;
        }

        // A single commit applies all three show/hide steps together.
        ft.commit();
    }

    /**
     * The toolbar's own title is blanked, and the visible title comes from the toolbar_title view
     * that selectTab sets. Menu item clicks go to a listener built with this activity.
     */
    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        this.setSupportActionBar(toolbar);
        toolbar.setOnMenuItemClickListener(new MainMenuItemListener(this));
    }

    /**
     * The discovery and home tabs show search and hide setting, and the profile tab does the
     * reverse. An unmatched id leaves the items as the menu resource defines them. Returning true
     * lets the menu display.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        switch (currentTabId) {
            case R.id.explore_region:
                menu.findItem(R.id.setting).setVisible(false);
                menu.findItem(R.id.search).setVisible(true);
                break;
            case R.id.home_region:
                menu.findItem(R.id.setting).setVisible(false);
                menu.findItem(R.id.search).setVisible(true);
                break;
            case R.id.profile_region:
                menu.findItem(R.id.setting).setVisible(true);
                menu.findItem(R.id.search).setVisible(false);
                break;
            default:
                break;
        }
        return true;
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
     * These fragment callbacks are required by the implemented interfaces, and both ignore their
     * arguments.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {
    }

    @Override
    public void onItemSelected(ItemCatalog.Item item) {
    }

    /**
     * Chooses an edit screen from the market fragment's current page. Page 0 opens
     * StockSortActivity and page 1 opens GroupManageActivity, each after logging a tracking event.
     * Any other page does nothing.
     */
    @OnClick(R.id.toolbar_left_text)
    public void leftTextClick() {
        int currpage = homeFragment.getCurrentPage();
        if (currpage == 0) {
            EventTracker.trackEvent(getApplicationContext(), getApplicationContext().getString(R.string.talking_data_my_stock), getApplicationContext().getString(R.string.talking_data_my_stock_edit));

            Intent it = new Intent();
            it.setClass(getApplicationContext(), StockSortActivity.class);
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(it);
        } else if (currpage == 1) {
            EventTracker.trackEvent(getApplicationContext(), getApplicationContext().getString(R.string.talking_data_my_stock_group), getApplicationContext().getString(R.string.talking_data_my_stock_edit_group));

            Intent it = new Intent();
            it.setClass(getApplicationContext(), GroupManageActivity.class);
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(it);
        }


    }

    /**
     * Logs a tracking event, then opens AddNoteAnalysisActivity with an empty content extra and
     * request code 0. Every branch of selectTab hides the view that triggers this.
     */
    @OnClick(R.id.toolbar_newnote_text)
    public void newnoteClick() {
        EventTracker.trackEvent(getApplicationContext(), getApplicationContext().getString(R.string.talking_data_mine_eventid), getApplicationContext().getString(R.string.talking_data_mine_newnote_label));

        Intent it = new Intent();
        it.setClass(getApplicationContext(), AddNoteAnalysisActivity.class);
        it.putExtra("content", "");
        startActivityForResult(it, 0);
    }

    /**
     * Returning true for the back key consumes it, so the activity ends only through the explicit
     * finish(). backPressed is not cleared here, so after the hint any later back press finishes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        // the first back press only shows a hint, the next one finishes
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backPressed)
                finish();
            else {
                backPressed = true;
                Toast.makeText(this, getString(R.string.finish_tips), Toast.LENGTH_SHORT).show();
            }
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }


    /**
     * Passes the installed version name and version code to SearchModel's update check.
     */
    private void uploadDeviceInfo() {
        String version = StockFormatUtils.getVersionName(this);
        int versionCode = StockFormatUtils.getVersionCode(this);
        SearchModel.getInstance().checkUpdate(version, versionCode);
    }

    /**
     * Shows a registration success or failure message from the flag on the event, once.
     */
    public void onEventMainThread(PortfolioResultEvent event) {
        // Removing the sticky copy keeps the message from showing again when the activity
        // registers afresh through registerSticky.
        de.greenrobot.event.EventBus.getDefault().removeStickyEvent(event);
        if (event.flag) {
            Toast.makeText(this, "注册成功", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "注册失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * On success a forced update opens the non-cancellable dialog and an offered one the cancellable
     * one, both with the download URL; success with neither flag set shows nothing. On failure the
     * event message is shown.
     */
    public void onEventMainThread(CheckUpdateEvent event) {
        if (event.success) {
            if (event.isForce) {
                showForceUpdateDialog(event.url);
            } else if (event.isUpdate) {
                showUpdateDialog(event.url);
            }
        } else {
            Toast.makeText(this, event.message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Initializes the core library, the crash handler and the speech utility with the application
     * context. It then registers a user only when the stored token or salt is empty, passing the
     * TD_CHANNEL manifest meta-data value to register.
     */
    private void initSdks() {
        CoreConfig.init(getApplicationContext(), false);//init our corelib
        CrashHandler.getInstance().init(getApplicationContext());
        SpeechUtility.createUtility(getApplicationContext(), "appid=YOUR_IFLYTEK_APP_ID");
        if (TextUtils.isEmpty(UserPreferences.getInstance().getToken())
                || TextUtils.isEmpty(UserPreferences.getInstance().getSalt())) {
            UserManager.getInstance().register(getMetaDataValue("TD_CHANNEL"));
        }
    }

    /**
     * Reads a string from the application's manifest meta-data. Any exception is swallowed and ""
     * is returned; for example, a NullPointerException is thrown when the app has no meta-data
     * bundle. A key missing from an existing bundle yields null instead.
     */
    private String getMetaDataValue(String name) {
        String value = "";
        try {
            PackageManager pm = getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            value = appInfo.metaData.getString(name);
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * Forwards the permissions and results to the requester object, then runs initSdks whatever
     * grantResults hold, so the SDKs start even when a permission was denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @android.support.annotation.NonNull String[] permissions, @android.support.annotation.NonNull int[] grantResults) {
        com.a.a.b_2.a().a(permissions, grantResults);
        initSdks();
    }

    /**
     * initSdks runs at once only when both permissions are already granted. Otherwise both are
     * requested together, with a listener built from this activity.
     */
    private void requestPermissions() {
        if (android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
            initSdks();
        else {
            com.a.a.b_2.a()
                    .a(MainActivity.this, new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.READ_PHONE_STATE
                    }, new PermissionResultListener(this));
        }
    }

    /**
     * Touching outside does not dismiss this dialog, and it has only an OK button. That button's
     * listener receives the dialog, the update URL and a new ProgressNotifier.
     */
    private void showForceUpdateDialog(final String updateUrl) {
        final ProgressNotifier notifier = new ProgressNotifier(getApplicationContext());
        View vDialog = getLayoutInflater().inflate(R.layout.dialog_custom_one_button, null);
        Dialog alertDialog = new AlertDialog.Builder(this).setView(vDialog).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        TextView tvMsg = (TextView) vDialog.findViewById(R.id.tvMsg);
        tvMsg.setText(R.string.force_update_tips);
        Button btOk = (Button) vDialog.findViewById(R.id.btOk);
        btOk.setOnClickListener(new ForceUpdateClickListener(this, alertDialog, updateUrl, notifier));
    }

    /**
     * Uses the same flow as the forced dialog, but adds a cancel button and keeps the default
     * outside-touch behavior. Both button listeners receive the dialog, so either one can dismiss
     * it.
     */
    private void showUpdateDialog(final String updateUrl) {
        final ProgressNotifier notifier = new ProgressNotifier(getApplicationContext());
        View vDialog = getLayoutInflater().inflate(R.layout.dialog_custom, null);
        Dialog alertDialog = new AlertDialog.Builder(this).setView(vDialog).create();
        alertDialog.show();
        TextView tvMsg = (TextView) vDialog.findViewById(R.id.tvMsg);
        tvMsg.setText(R.string.update_tips);
        Button btOk = (Button) vDialog.findViewById(R.id.btOk);
        Button btCancel = (Button) vDialog.findViewById(R.id.btCancel);
        btOk.setOnClickListener(new UpdateClickListener(this, alertDialog, updateUrl, notifier));
        btCancel.setOnClickListener(new UpdateCancelClickListener(this, alertDialog));
    }

}

/*
 * Lists the notes that match a keyword from the intent, a page at a time. onCreate asks
 * SearchModel for page 1; each reply arrives on the main thread, where loadMode says whether the
 * notes replace the list (refresh) or are added to it (load), and loadMode then goes back to
 * normal. page holds the next page to ask for. The swipe layout and note list hand their events to
 * listener classes that get this activity.
 */
package com.mellano.stock.activity.SearchPage;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mellano.stock.activity.BaseActivity;
import com.mellano.stock.api.EverydayNoteData;
import com.mellano.stock.callback.SearchModel;
import com.mellano.stock.event.SearchNoteListEvent;
import com.mellano.stock.fragment.profileNoteSubPage.NoteAdapter;

import de.greenrobot.event.EventBus;

import java.util.List;

import mellano.crazystone.R;

public class SearchNoteActivity extends BaseActivity {

    /**
     * Marks which kind of request is waiting for a reply, so onEventMainThread knows whether to
     * replace, append or only stop the spinner or load-more region.
     */
    enum LoadMode {
        normal(0),
        refresh(1),
        load(2);

        private int code = 0;

        LoadMode(int code) {
            this.code = code;
        }
    }

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @InjectView(R.id.load_more_region)
    View mLoadMoreRegion;
    @InjectView(R.id.note_list)
    RecyclerView mNoteList;

    /**
     * page is the next page number to request, starting at 1; pageSize is 10; totalCount is copied
     * from each successful reply's total.
     */
    int pageSize = 0;
    int page = 0;
    int totalCount = 0;

    String keyword;

    LoadMode loadMode;

    NoteAdapter noteAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setActivityName(getLocalClassName());

        setContentView(R.layout.activity_search_note_list);

        ButterKnife.inject(this);
        EventBus.getDefault().register(this);

        keyword = getIntent().getStringExtra("keyword");
        this.page = 1;
        this.pageSize = 10;
        this.totalCount = 0;
        this.loadMode = LoadMode.normal;

        setupNoteList();
        setupToolbar();
        setupRefresh();

        // loadMode was set to normal just above, so this request is always sent on create.
        if(loadMode == LoadMode.normal) {
            loadMode = LoadMode.refresh;
            // The post-increment sends page 1 and leaves page at 2 for the next load.
            SearchModel.getInstance().searchNoteList(keyword, this.page++, this.pageSize);
        }
    }

    private void setupNoteList() {
        noteAdapter = new NoteAdapter(this);

        mNoteList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mNoteList.setAdapter(noteAdapter);

        noteAdapter.setListener(new SearchNoteListener(this));
    }

    private void setupToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);

        mToolbar.setNavigationIcon(R.drawable.back);
        mToolbar.setNavigationOnClickListener(new CloseClickListener(this));
    }

    private void setupRefresh() {
        mSwipeRefreshLayout.setSize(0);
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.colorAccent,
                R.color.colorAccent,
                R.color.colorAccent,
                R.color.colorAccent);
        mSwipeRefreshLayout.setProgressViewEndTarget(true, 200);
        mSwipeRefreshLayout.setOnRefreshListener(new NoteRefreshListener(this));
    }

    public void onEventMainThread(SearchNoteListEvent event) {
        if(event.success) {
            this.totalCount = event.total;
            List<EverydayNoteData> list = event.noteList;
            // A null list leaves the adapter untouched, though totalCount and loadMode are still
            // updated.
            if (list != null) {
                if (this.loadMode == LoadMode.load) {
                    noteAdapter.addNotes(list);
                    mLoadMoreRegion.setVisibility(View.GONE);
                } else if (this.loadMode == LoadMode.refresh) {
                    noteAdapter.replaceNotes(list);
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                noteAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(this, event.message, Toast.LENGTH_LONG).show();
            if (this.loadMode == LoadMode.load) {
                // The failed page was never shown, so request it again on the next load.
                this.page--;
                mLoadMoreRegion.setVisibility(View.GONE);
            } else if (this.loadMode == LoadMode.refresh) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }

        // Reset after every reply, success or failure, so a later swipe or load starts from
        // normal.
        this.loadMode = LoadMode.normal;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
}

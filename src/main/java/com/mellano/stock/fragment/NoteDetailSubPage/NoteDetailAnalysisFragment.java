/*
 * Shows the single analysis text of a note for one date and lets it be edited. onCreateView reads
 * the "content" and "date" arguments and shows either the text or an empty-state layout. It hides
 * the add area unless the date equals today's in yyyyMMdd form. The add button launches the edit
 * activity through AddAnalysisClickListener, which reads mContent. A RESULT_OK reply on request
 * code 0 shows the returned text and stores it in mContent, so the next edit starts from it.
 */
package com.mellano.stock.fragment.NoteDetailSubPage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mellano.stock.fragment.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

import mellano.crazystone.R;

public class NoteDetailAnalysisFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private static boolean sLoaded = false;
    private static int sCounter = 0;

    private static final int DELAY_SHORT = 1000;
    private static final int DELAY_LONG = 2000;
    @InjectView(R.id.layout_no_content)
    RelativeLayout layout_no_content;
    @InjectView(R.id.layout_content)
    RelativeLayout layout_content;
    @InjectView(R.id.popup_menu)
    RelativeLayout popup_menu;
    @InjectView(R.id.layout_delete)
    RelativeLayout layout_delete;
    @InjectView(R.id.layout_cancel)
    RelativeLayout layout_cancel;


    private int mPage = 1;
    private int mPageSize = 10;
    private int mOffset = 0;
    private Handler mHandler = new Handler();

    @InjectView(R.id.analysis_content)
    TextView analysis_content;
    /**
     * Starts empty so that showContent, which calls equals on it, shows the empty state when no
     * "content" argument is given.
     */
    String mContent = "";

    @InjectView(R.id.btn_add_analysis)
    Button btn_add_analysis;

    @InjectView(R.id.layout_add_analysis)
    RelativeLayout layout_add_analysis;

    String mDate;

    private String mParam1;
    private String mParam2;

    public static NoteDetailAnalysisFragment newInstance(String param1, String param2) {
        NoteDetailAnalysisFragment fragment = new NoteDetailAnalysisFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public NoteDetailAnalysisFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super so that BaseFragment's page reports carry this class's name.
        FragmentName = getClass().getSimpleName();
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_note_detail_analysis, container, false);
        ButterKnife.inject(this, view);
        if (getArguments().getString("content") != null) {
            mContent = getArguments().getString("content");
        }
        // The "date" argument is required, because equals is called on it. It must be in
        // getTodayDate's yyyyMMdd form to match today.
        mDate = getArguments().getString("date");
        if (!mDate.equals(getTodayDate())) layout_add_analysis.setVisibility(View.GONE);

        showContent(mContent);
        btn_add_analysis.setOnClickListener(new AddAnalysisClickListener(this));
        analysis_content.setOnClickListener(new AnalysisNoteClickListener(this));
        layout_cancel.setOnClickListener(new AnalysisPopupHideListener(this));
        layout_delete.setOnClickListener(new AnalysisPopupCancelListener(this));
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int REQUEST_CODE = 0;
        // Matches the request code 0 used by AddAnalysisClickListener. Other request codes, and
        // any result other than RESULT_OK, leave the text unchanged.
        if (requestCode == REQUEST_CODE) {
            switch (resultCode) {
                case Activity.RESULT_OK:

                    String updatedContent = data.getStringExtra("updatedcontent");
                    // The "updatedcontent" extra must be present, since showContent calls equals
                    // on it.
                    showContent(updatedContent);
                    mContent = updatedContent;
                    break;
            }
        }
    }

    void showContent(String content) {
        // Empty text shows the no-content layout and makes the content layout INVISIBLE, so it
        // keeps its space; the old text is not cleared. Any other text is set, and the no-content
        // layout becomes GONE.
        if (content.equals("")) {
            layout_no_content.setVisibility(View.VISIBLE);
            layout_content.setVisibility(View.INVISIBLE);
        } else {
            analysis_content.setText(content);
            layout_content.setVisibility(View.VISIBLE);
            layout_no_content.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    final String getTodayDate() {
        // Formats the current time in the device's default time zone, so what counts as today
        // follows the device clock.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date(System.currentTimeMillis());
        return sdf.format(date);
    }
}

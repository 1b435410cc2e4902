/*
 * A screen for writing or editing an analysis note. The starting text comes from the "content"
 * extra and fills the input field, and the toolbar back and finish buttons are wired to
 * BackClickListener and SubmitClickListener. SubmitClickListener saves through NoteModel, and the
 * outcome comes back as an AddNoteEvent. The activity receives that event on the EventBus while it
 * is registered between onCreate and onDestroy. On success, the trimmed text is returned to the
 * caller under "updatedcontent" with RESULT_OK.
 */
package com.mellano.stock.activity.AddNoteSubPage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mellano.stock.activity.TrackedActivity;
import com.mellano.stock.event.AddNoteEvent;
import com.mellano.stock.fragment.profileNoteSubPage.ProfileNoteFragment;

import mellano.crazystone.R;

public class AddNoteAnalysisActivity extends TrackedActivity {

    @InjectView(R.id.input_analysis)
    EditText input_analysis;

    @InjectView(R.id.toolbar_finish)
    TextView toolbar_finish;


    /**
     * Replaced in onCreate by the "content" extra, which getStringExtra returns as null when the
     * caller sets none.
     */
    String content = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setActivityName(getLocalClassName());
        setContentView(R.layout.activity_add_note_analysis);

        content = getIntent().getStringExtra("content");

        // Must run before initToolbar and initInput, because both of them use the injected
        // toolbar_finish and input_analysis.
        ButterKnife.inject(this);
        // Pairs with the unregister in onDestroy so that save results stop arriving once the
        // screen is gone.
        de.greenrobot.event.EventBus.getDefault().register(this);
        initToolbar();
        initInput();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        toolbar_finish.setOnClickListener(new SubmitClickListener(this));
    }

    private void initInput() {
        input_analysis.setText(content);
        input_analysis.setOnClickListener(new ContentClickListener(this));
    }

    /**
     * Receives on the main thread each AddNoteEvent posted while registered. On failure, the
     * event's message is shown and the screen stays open for another try.
     */
    public void onEventMainThread(AddNoteEvent event) {
        if (event.success) {
            ProfileNoteFragment.requestRefresh();
            Intent i = new Intent();
            i.putExtra("updatedcontent", this.input_analysis.getText().toString().trim());
            setResult(RESULT_OK, i);
            finish();
        } else {
            Toast.makeText(this, event.message, Toast.LENGTH_LONG).show();
        }
    }


}

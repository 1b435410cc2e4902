/*
 * Binds the add-stock screen's views to the fields of an AddMyStock1Activity, wires its add-tag
 * button, and clears those fields on reset. ButterKnife.inject on the activity drives inject,
 * which must run after the layout is set so that every looked-up id exists.
 */
package com.mellano.stock.activity;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import mellano.crazystone.R;

public class AddMyStock1Activity$$ViewInjector implements ButterKnife.Injector<AddMyStock1Activity> {
    public void inject(ButterKnife.Finder finder, final AddMyStock1Activity target, Object source) {
        // Each lookup is required: a missing id throws, and the quoted text names the field in
        // that error.
        target.mToolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.tag_default_region = (LinearLayout) finder.findRequiredView(source, R.id.tag_defalut_region, "field 'tag_default_region'");
        target.tag_hot_region = (LinearLayout) finder.findRequiredView(source, R.id.tag_hot_region, "field 'tag_hot_region'");
        target.tag_custom_region = (LinearLayout) finder.findRequiredView(source, R.id.tag_custom_region, "field 'tag_custom_region'");
        target.tag_custom_edit = (EditText) finder.findRequiredView(source, R.id.tag_custom_edit, "field 'tag_custom_edit'");
        target.reason_edit = (EditText) finder.findRequiredView(source, R.id.edit_reason, "field 'reason_edit'");
        target.toolbar_title = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_subtitle = (TextView) finder.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbar_subtitle'");
        // The add_custom_tag view gets no field. Its clicks go through a debouncing listener that
        // drops rapid repeat clicks before it calls the activity method.
        finder.<android.view.View>findRequiredView(source, R.id.add_custom_tag, "method 'add_custom_tag'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.add_custom_tag();
            }
        });
    }

    /**
     * Only the view fields are nulled; nothing here removes the click listener from its view.
     */
    public void reset(AddMyStock1Activity target) {
        target.mToolbar = null;
        target.tag_default_region = null;
        target.tag_hot_region = null;
        target.tag_custom_region = null;
        target.tag_custom_edit = null;
        target.reason_edit = null;
        target.toolbar_title = null;
        target.toolbar_subtitle = null;
    }
}

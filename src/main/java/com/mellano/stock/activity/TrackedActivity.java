package com.mellano.stock.activity;

/**
 * The same tracked base as BaseActivity under the name some screens use.
 */
public class TrackedActivity extends BaseActivity {
}

/*
 * Shows a titled text screen. applyIntent sets the title from a string resource id in the TITLE
 * extra and fills the main text view with a UTF-8 asset named by the CONTENT extra. This runs at
 * creation and again for each new intent delivered to an existing instance.
 */
package com.brameza.onecleaner.activity.settings;

import support.io.IoUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brameza.onecleaner.R;
import com.brameza.onecleaner.foundation.app.BaseActivity;

import app.core.AppContext;

import java.io.InputStream;

public class TextActivity extends BaseActivity {

    @BindView(R.id.tv_text_title)
    public TextView tv_text_title;

    @Override
    public void initView(Bundle savedInstanceState) {
        // The layout must be set before applyIntent, which reads views from it.
        setContentView(R.layout.activity_text);
        applyIntent(getIntent());
    }

    public final void applyIntent(Intent intent) {
        // Each extra is optional, and a missing one leaves its view unchanged. For example, an
        // intent carrying only CONTENT keeps the earlier title.
        if (intent.hasExtra("TITLE")) {
            this.tv_text_title.setText(getString(intent.getIntExtra("TITLE", 0)));
        }
        if (intent.hasExtra("CONTENT")) {
            String content = intent.getStringExtra("CONTENT");
            TextView textView = findViewById(R.id.mainWords);
            String text = null;
            InputStream inputStream = null;
            try {
                // The asset is opened through the application context held by AppContext,
                // not through this activity.
                AppContext.ensureInstance();
                inputStream = AppContext.instance.context.getAssets().open(content);
                text = IoUtils.readText(inputStream, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                IoUtils.closeQuietly(inputStream);
            }
            textView.setText(text);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        applyIntent(intent);
        super.onNewIntent(intent);
    }

    @OnClick(R.id.tv_ic_toolbar_back_black_pressed)
    public void setViewClicked(View view) {
        if (view.getId() == R.id.tv_ic_toolbar_back_black_pressed) {
            finish();
        }
    }
}

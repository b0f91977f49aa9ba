/*
 * Builds the views, shows a progress dialog, then asks the API for the pack named by the "id"
 * extra and hands the answer to StickerListLoader together with this activity. folderName is taken
 * from the "name" extra that the adapter's tap set. The public fields are what that callback can
 * reach through the activity.
 */
package com.love.kiss.stickers.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.love.kiss.stickers.R;

import api.ApiClient;
import app.ads.StickerListLoader;

/**
 * A sticker pack's stickers from the API, its local folder and its download button.
 */
public class Activity_StickerList extends Activity {
    public String[] stickerNames;
    public String[] stickerPaths;
    public TextView countText;
    public GridView recyclerView;
    public ProgressDialog progressDialog;
    public String folderPath;
    public String folderName;
    public Button downloadButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_list);
        countText = findViewById(R.id.countText);
        recyclerView = findViewById(R.id.recyclerView);
        downloadButton = findViewById(R.id.downloadButton);
        folderName = getIntent().getStringExtra("name");

        progressDialog = ProgressDialog.show(this, null, null);
        // A missing "id" extra requests pack 0; the views are looked up before this call so that
        // they are set when the callback runs on the main thread.
        ApiClient.create(this).getStickers(getIntent().getIntExtra("id", 0)).enqueue(new StickerListLoader(this));
    }
}

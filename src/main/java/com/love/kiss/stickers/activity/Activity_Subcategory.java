/*
 * Loads the subcategories of the category named by the "id" extra through SubcategoryLoader, and
 * registers SubcategoryBannerAds on the config's ADS section to choose the banner. Both callbacks
 * get this activity and work on its public fields.
 */
package com.love.kiss.stickers.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.love.kiss.stickers.R;
import com.mopub.mobileads.MoPubView;

import api.ApiClient;
import app.ads.SubcategoryBannerAds;
import app.ads.SubcategoryLoader;
import config.ConfigManager;

/**
 * A category's subcategories from the API, with a banner chosen by the ad config.
 */
public class Activity_Subcategory extends Activity {
    public ListView recyclerView;
    public ProgressDialog progressDialog;
    public FrameLayout bannerContainer;
    public MoPubView moPubView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subcategory);
        // The views are found before either request goes out, so both callbacks find these fields
        // already set.
        recyclerView = findViewById(R.id.recyclerView);
        bannerContainer = findViewById(R.id.bannerContainer);

        progressDialog = ProgressDialog.show(this, null, null);
        // A missing "id" extra asks for category 0.
        ApiClient.create(this).getSubcategories(getIntent().getIntExtra("id", 0)).enqueue(new SubcategoryLoader(this));
        ConfigManager.getInstance().getReference().child("ADS").addListener(new SubcategoryBannerAds(this));
    }
}

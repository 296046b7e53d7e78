/*
 * Runs the home screen, with a title image and Play, Reset and Rate buttons. onCreate binds the
 * views, then sizes them, then starts loading the shared interstitial and a banner ad.
 * setLayoutScreen must follow findViewById because it sets layout params on the fields that method
 * fills. It also records the screen size in C before any C sizing call. Play opens MainActivity,
 * Reset stores level 0 and Rate opens the store page.
 */
package peltemex.jnssofttech.com.animalsquiz;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class HomeActivity extends Activity implements View.OnClickListener {


    ImageView Title_text, Play, Reset, Rate;
    AdView mAdView;
    MusicManager musicManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById();
        setLayoutScreen();

        AppConstants.initAdMob(getResources().getString(R.string.Interstrial), getApplicationContext());
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before showing, so the ad appears only once for each return from a
        // closed MainActivity.
        if (AppConstants.interstitial.isLoaded() && AppConstants.interstitial != null && MainActivity.IsMainActivityClose) {
            MainActivity.IsMainActivityClose = false;
            AppConstants.interstitial.show();
        }
    }

    private void setLayoutScreen() {
        C.ScreenWidth = getResources().getDisplayMetrics().widthPixels;
        C.ScreenHeight = getResources().getDisplayMetrics().heightPixels;
        // Building a MusicManager releases and replaces the static SoundPool and click player for
        // all callers.
        musicManager = new MusicManager(HomeActivity.this);

        C.SetSize(589, 217);
        FrameLayout.LayoutParams frm = new FrameLayout.LayoutParams(C.width, C.height, Gravity.CENTER_HORIZONTAL);
        frm.topMargin = C.getHeight(130);
        Title_text.setLayoutParams(frm);

        // Play, Reset and Rate share this one size, because the three params below all read
        // C.width and C.height from this call.
        C.SetSize(458, 162);
        FrameLayout.LayoutParams frm1 = new FrameLayout.LayoutParams(C.width, C.height, Gravity.CENTER_HORIZONTAL);
        frm1.topMargin = C.getHeight(443);
        Play.setLayoutParams(frm1);

        FrameLayout.LayoutParams frm2 = new FrameLayout.LayoutParams(C.width, C.height, Gravity.CENTER_HORIZONTAL);
        frm2.topMargin = C.getHeight(640);
        Reset.setLayoutParams(frm2);

        FrameLayout.LayoutParams frm3 = new FrameLayout.LayoutParams(C.width, C.height, Gravity.CENTER_HORIZONTAL);
        frm3.topMargin = C.getHeight(887);
        Rate.setLayoutParams(frm3);
    }

    private void findViewById() {
        Title_text = findViewById(R.id.title_text);
        Play = findViewById(R.id.play);
        Reset = findViewById(R.id.reset_button);
        Rate = findViewById(R.id.rate_app_button);
        Play.setOnClickListener(this);
        Reset.setOnClickListener(this);
        Rate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == Play) {
            MusicManager.buttonClick();
            Intent i = new Intent(HomeActivity.this, MainActivity.class);
            startActivity(i);
        } else if (v == Reset) {
            MusicManager.buttonClick();
            // Only the stored level is reset; coins and win counts keep their values.
            PreferenceManager.SetLevel(0);
        } else if (v == Rate) {
            MusicManager.buttonClick();
            // The market: scheme needs a store app to handle it. Without one, startActivity throws
            // ActivityNotFoundException, which is caught below so the tap does nothing.
            Intent rateintent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
            try {
                startActivity(rateintent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }


}

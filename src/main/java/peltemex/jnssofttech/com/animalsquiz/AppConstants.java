/*
 * Holds one interstitial ad in a static field that HomeActivity loads at start-up and shows later
 * from onResume. initAdMob builds the ad, starts its load and attaches a listener. Closing the ad
 * calls initAdMob again, so the field always points at a fresh ad.
 */
package peltemex.jnssofttech.com.animalsquiz;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AppConstants {


    public static final String APP_FOLDER = "PhotoEditorPro007";
    public static final String SELECTED_PHOTO = "SELECTED_PHOTO";

    public static InterstitialAd interstitial;

    public static void initAdMob(final String unit, final Context context) {
        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(unit);
        AdRequest adRequest = new AdRequest.Builder().build();
         interstitial.loadAd(adRequest);
        interstitial.setAdListener(new ToastAdListener(context) {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // A closed ad has been used up, so a new one is built and loaded into
                // interstitial. The unit ID is read from resources here rather than taken from the
                // unit argument.
                initAdMob(context.getResources().getString(R.string.Interstrial), context);
            }
        });
    }
}

/*
 * Robolectric tests for the home screen on a 360 by 640 dp xxhdpi device. They cover button
 * sizing, the Play, Reset and Rate buttons, the tap sound, stored settings, the interstitial after
 * the quiz closes, and notifications cleared on destroy. Each test launches HomeActivity through
 * create, start and resume, then checks the resulting views, started intents, toasts or stored
 * values.
 */
package peltemex.jnssofttech.com.animalsquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class HomeActivityTest {
    static final String PACKAGE = "peltemex.jnssofttech.com.animalsquiz";

    @Before
    public void phoneCanPlayTap() {
        // Registers the tap sound as 100 ms long with no preparation delay; without it, the shadow
        // player cannot prepare that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + PACKAGE + "/" + R.raw.tap),
                new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    private HomeActivity launch() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void launchScalesButtonsToTheScreen() {
        HomeActivity home = launch();
        // Checks that the application object is PreferenceManager, the class whose static methods
        // hold the settings.
        assertTrue(RuntimeEnvironment.getApplication() instanceof PreferenceManager);
        // 1920 * 162 / 1280 = 243 high, 243 * 458 / 162 = 687 wide, 1920 * 443 / 1280 = 664 down.
        FrameLayout.LayoutParams play = (FrameLayout.LayoutParams) home.Play.getLayoutParams();
        // The screen is 640 dp at 3x, so it is 1920 px high; 1920 * 443 / 1280 is 664.5, which
        // integer division cuts to 664.
        assertEquals(687, play.width);
        assertEquals(243, play.height);
        assertEquals(664, play.topMargin);
    }

    @Test
    public void playTapsAndOpensTheQuiz() {
        HomeActivity home = launch();
        home.Play.performClick();
        assertTrue(MusicManager.buttonClick.isPlaying());
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noTapWithSoundOff() {
        // Set before launch so the stored sound setting is off when the screen is built.
        PreferenceManager.SetSound(false);
        HomeActivity home = launch();
        home.Play.performClick();
        assertFalse(MusicManager.buttonClick.isPlaying());
    }

    @Test
    public void resetPutsTheLevelBackToZero() {
        PreferenceManager.SetLevel(3);
        launch().Reset.performClick();
        assertEquals(0, PreferenceManager.GetLevel());
    }

    @Test
    public void rateOpensTheStoreListing() {
        HomeActivity home = launch();
        home.Rate.performClick();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + PACKAGE, rate.getData().toString());
    }

    @Test
    public void interstitialShowsOnceAfterTheQuizCloses() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Runs the posted loadAd callback, so the first interstitial is loaded before the quiz
        // closes.
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildActivity(MainActivity.class).setup().get().onBackPressed();
        InterstitialAd shown = AppConstants.interstitial;
        // Resuming Home with the flag set is expected to clear the flag and show the loaded ad.
        // The ad closes at once, shows a toast, and a new interstitial is put in AppConstants.
        home.pause().resume();
        assertFalse(MainActivity.IsMainActivityClose);
        assertFalse(shown.isLoaded());
        assertTrue(ShadowToast.showedToast("Ad closed"));
        InterstitialAd fresh = AppConstants.interstitial;
        assertNotSame(shown, fresh);
        shadowOf(Looper.getMainLooper()).idle();
        // With the flag now false, a second resume leaves the fresh ad in place and unshown.
        home.pause().resume();
        assertSame(fresh, AppConstants.interstitial);
        assertTrue(fresh.isLoaded());
    }

    @Test
    public void storedSettingsHaveDefaultsAndReadBack() {
        // Expects nothing stored yet, so each getter returns its default.
        assertEquals(0, PreferenceManager.GetLevel());
        assertEquals(100, PreferenceManager.GetCoin());
        assertTrue(PreferenceManager.GetFirstTime());
        assertTrue(PreferenceManager.GetSound());
        PreferenceManager.SetCoin(40);
        assertEquals(40, PreferenceManager.GetCoin());
    }

    @Test
    public void destroyingAnActivityCancelsNotifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(1, new Notification());
        // setup then destroy runs the full lifecycle; the assertion expects destroy to cancel the
        // notification posted above.
        Robolectric.buildActivity(HomeActivity.class).setup().destroy();
        assertEquals(0, shadowOf(manager).size());
    }
}

/*
 * Plays the game's sound effects: short clips in a SoundPool and a tap sound in a MediaPlayer, all
 * held in static fields shared by every instance. The constructor releases any earlier pool and
 * player and loads new ones, so each new instance replaces the sounds for all callers. getInstance
 * builds an instance only when PreferenceManager.musicManager or the pool is missing. Each effect
 * method plays its clip only when the sound preference is on and GameisOn finds this app on top.
 * Each catches exceptions so a sound failure doesn't reach the caller.
 */
package peltemex.jnssofttech.com.animalsquiz;

import android.app.ActivityManager;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.List;

@SuppressWarnings("deprecation")
public class MusicManager {

    static MediaPlayer buttonClick;
    public static SoundPool spool;

    /**
     * Sample IDs returned by spool.load in the constructor and passed back to play to pick a clip.
     */
    static int throwCard,dealtCard, hukumOpen,throwMindi,mindiWon,oppoMindiWon,winSound,magicFull,magicCollect,jokerAnim,loseSound,userTurnCome,hathComing;

    /**
     * Application context kept for GameisOn, so this static field doesn't hold the activity passed
     * to the constructor.
     */
    static Context mcontext;
    /**
     * Left and right play volume, from 0 to 1. The constructor overwrites this starting value with
     * the music stream's current level.
     */
    float volume = (float) 0.99;


    public static MusicManager getInstance(Context context) {
        if (PreferenceManager.musicManager == null || spool == null) {
            PreferenceManager.musicManager = new MusicManager(context);
        }
        return PreferenceManager.musicManager;
    }


    public MusicManager(Context mContext)
    {

        // Releases the previous instance's pool before replacing it.
        if (spool != null) spool.release();
        // Up to 10 clips can sound at once, on the music stream, so the volume read at the end of
        // the constructor matches it.
        spool = new SoundPool(10, AudioManager.STREAM_MUSIC, 1);
        // load returns an ID at once and decodes the clip in the background.
        throwCard = spool.load(mContext, R.raw.throw_card, 1);
        hukumOpen = spool.load(mContext, R.raw.hukum_open, 1);
        throwMindi = spool.load(mContext, R.raw.throw_mindi, 1);
        mindiWon = spool.load(mContext, R.raw.mindi_won, 1);
        oppoMindiWon = spool.load(mContext, R.raw.oppo_mindi_won, 1);
        winSound = spool.load(mContext, R.raw.win_sound, 1);
        magicFull = spool.load(mContext, R.raw.magic_full, 1);
        magicCollect = spool.load(mContext, R.raw.magic_collect, 1);
        jokerAnim = spool.load(mContext, R.raw.joker_anim, 1);
        loseSound = spool.load(mContext, R.raw.lose_sound, 1);
        userTurnCome = spool.load(mContext, R.raw.user_turn_come, 1);
        hathComing = spool.load(mContext, R.raw.hath_coming, 1);


        mcontext = mContext.getApplicationContext();
        try {
            if (buttonClick != null) buttonClick.release();
            buttonClick = new MediaPlayer();
            // This releases and replaces the player built on the line above. create() returns null
            // if the sound can't be prepared, which is why buttonClick() checks for null.
            buttonClick.release();
            buttonClick = MediaPlayer.create(mContext, R.raw.tap);

            // Runs only when create returned a player. A null here throws, the exception is caught
            // below, and buttonClick stays null.
            buttonClick.setLooping(false);

        } catch (Exception e) {
            e.printStackTrace();
        }

        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Example: a stream level of 9 with a maximum of 15 gives volume 0.6 for both channels of
        // every effect. The level is read only here, so later volume changes apply only once a new
        // instance is built.
        volume = actualVolume / maxVolume;
    }

    // True when this app's activity is at the top of the running task.
    private boolean GameisOn() {
        ActivityManager am = (ActivityManager) mcontext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(Integer.MAX_VALUE);
        // Only the first entry, the most recent task, is checked, comparing package names without
        // regard to case.
        if (taskInfo.get(0).topActivity.getPackageName().equalsIgnoreCase(mcontext.getPackageName())) {
            return true;
        }
        return false;
    }

    /**
     * Static, so a screen can play a tap without holding an instance. Unlike the effect methods,
     * it skips the GameisOn check, and it doesn't restart a tap that is already playing.
     */
    public static void buttonClick() {
        if (PreferenceManager.GetSound()) {
            try {

                if (buttonClick != null) {
                    if (!buttonClick.isPlaying()) {
                        buttonClick.start();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pauses and rewinds instead of stopping, so the player stays prepared and the next start
     * plays from the beginning.
     */
    public void stopbuttonClick() {
        try {
            if (buttonClick != null) {
                if (buttonClick.isPlaying()) {
                    buttonClick.pause();
                    buttonClick.seekTo(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void throwCard() {
        try {
            if (GameisOn() && PreferenceManager.GetSound()) {
                // Arguments: the same volume left and right, priority 1, no loop (0) and normal
                // rate 1f. Every effect method below repeats this with its own ID.
                spool. play(throwCard, volume, volume, 1, 0, 1f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hukumOpen() {
        try {
            if (GameisOn() && PreferenceManager.GetSound()) {
                spool. play(hukumOpen, volume, volume, 1, 0, 1f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void throwMindi() {
        try {
            if (GameisOn() && PreferenceManager.GetSound()) {
                spool. play(throwMindi, volume, volume, 1, 0, 1f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void mindiWon() {
        try {
            if (GameisOn() && PreferenceManager.GetSound()) {
                spool. play(mindiWon, volume, volume, 1, 0, 1f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void oppoMindiWon() {
        try {
            if (GameisOn() && PreferenceManager.GetSound()) {
                spool. play(oppoMindiWon, volume, volume, 1, 0, 1f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void winSound() {
        try {
            if (GameisOn() && PreferenceManager.GetSound()) {
                spool. play(winSound, volume, volume, 1, 0, 1f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void magicFull() {
        try {
            if (GameisOn() && PreferenceManager.GetSound()) {
                spool. play(magicFull, volume, volume, 1, 0, 1f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void magicCollect() {
        try {
            if (GameisOn() && PreferenceManager.GetSound()) {
                spool. play(magicCollect, volume, volume, 1, 0, 1f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void jokerAnim() {
        try {
            if (GameisOn() && PreferenceManager.GetSound()) {
                spool. play(jokerAnim, volume, volume, 1, 0, 1f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void loseSound() {
        try {
            if (GameisOn() && PreferenceManager.GetSound()) {
                spool. play(loseSound, volume, volume, 1, 0, 1f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void userTurnCome() {
        try {
            if (GameisOn() && PreferenceManager.GetSound()) {
                spool. play(userTurnCome, volume, volume, 1, 0, 1f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void hathComing() {
        try {
            if (GameisOn() && PreferenceManager.GetSound()) {
                spool. play(hathComing, volume, volume, 1, 0, 1f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Robolectric tests for the quiz, opened through Home's Play button with the intent it starts.
 * They pick the right button, or a wrong one, by comparing its text with the name at the stored
 * level. They then check the stored level, the level text, the drawable the picture came from, and
 * which sound the pool played. The expected animals and the ten-level count come from the app's
 * resource arrays.
 */
package peltemex.jnssofttech.com.animalsquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void appIsInFront() {
        // Makes ActivityManager report one running task whose top activity is MainActivity, for
        // any code that asks which activity is in front.
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    // Opens the quiz as Home's Play does.
    private MainActivity openQuiz() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.Play.performClick();
        return Robolectric.buildActivity(MainActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private Button choice(MainActivity quiz, boolean right) {
        // With right false, the first button not showing the answer is returned; showLevel adds
        // the answer once beside three other names, so a wrong button exists.
        String answer = quiz.names[PreferenceManager.GetLevel()];
        for (Button option : new Button[]{quiz.Option1, quiz.Option2, quiz.Option3, quiz.Option4}) {
            if (option.getText().toString().equals(answer) == right) {
                return option;
            }
        }
        throw new AssertionError("no such choice");
    }

    private int picture(MainActivity quiz) {
        // The resource id the shown drawable was created from, so pictures compare as R.drawable
        // ids.
        return shadowOf(quiz.Animal_image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void rightChoiceWinsAndShowsTheNextAnimal() {
        MainActivity quiz = openQuiz();
        assertEquals(R.drawable.lion, picture(quiz));
        choice(quiz, true).performClick();
        assertEquals(1, PreferenceManager.GetLevel());
        assertEquals("Level 2 of 10", quiz.Level_text.getText().toString());
        assertEquals(R.drawable.elephant, picture(quiz));
        assertTrue(shadowOf(MusicManager.spool).wasResourcePlayed(R.raw.win_sound));
    }

    @Test
    public void wrongChoiceLosesAndKeepsLevelAndAnimal() {
        // Set before opening so the quiz starts at the third animal.
        PreferenceManager.SetLevel(2);
        MainActivity quiz = openQuiz();
        choice(quiz, false).performClick();
        assertEquals(2, PreferenceManager.GetLevel());
        assertEquals(R.drawable.giraffe, picture(quiz));
        assertTrue(shadowOf(MusicManager.spool).wasResourcePlayed(R.raw.lose_sound));
        assertFalse(shadowOf(MusicManager.spool).wasResourcePlayed(R.raw.win_sound));
    }

    @Test
    public void noEffectWithSoundOff() {
        PreferenceManager.SetSound(false);
        MainActivity quiz = openQuiz();
        choice(quiz, true).performClick();
        assertFalse(shadowOf(MusicManager.spool).wasResourcePlayed(R.raw.win_sound));
    }

    @Test
    public void lastLevelEndsWithTheDoneMessage() {
        // Level 9 is the last of ten; a right answer stores 10, which equals names.length and
        // brings up the done message.
        PreferenceManager.SetLevel(9);
        MainActivity quiz = openQuiz();
        choice(quiz, true).performClick();
        assertEquals("All levels done!", quiz.Level_text.getText().toString());
        assertEquals(View.GONE, quiz.Option1.getVisibility());
    }

    @Test
    public void backMarksTheQuizClosed() {
        // The flag is static, so it is cleared first rather than relying on its start value.
        MainActivity.IsMainActivityClose = false;
        MainActivity quiz = openQuiz();
        quiz.onBackPressed();
        assertTrue(MainActivity.IsMainActivityClose);
        assertTrue(quiz.isFinishing());
    }
}

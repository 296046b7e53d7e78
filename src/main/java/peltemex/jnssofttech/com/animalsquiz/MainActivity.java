/*
 * Runs the quiz. The stored level picks an animal, whose picture is shown with its name and three
 * other names on four shuffled buttons. A right click plays the win sound, stores the next level
 * and redraws. A wrong click plays the lose sound only. Past the last level, the picture and
 * buttons are hidden behind a done message, and back sets a static flag that the home screen
 * reads.
 */
package peltemex.jnssofttech.com.animalsquiz;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The quiz: one animal a level, named from four choices. The stored level is the current one.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    // Set when the quiz is left, so that HomeActivity shows its interstitial once.
    public static boolean IsMainActivityClose = false;

    ImageView Animal_image;
    TextView Level_text;
    Button Option1, Option2, Option3, Option4;
    Button[] options;
    String[] names;
    TypedArray pictures;
    AppFonts appFonts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The name and picture arrays are both read by the same index, so entry i of each must be
        // the same animal; both load before showLevel uses them.
        names = getResources().getStringArray(R.array.animal_names);
        pictures = getResources().obtainTypedArray(R.array.animal_pictures);
        // Built before findViewById, which applies its typefaces to the views.
        appFonts = new AppFonts(getAssets());
        findViewById();
        showLevel();
    }

    private void findViewById() {
        Animal_image = findViewById(R.id.animal_image);
        Level_text = findViewById(R.id.level_text);
        Option1 = findViewById(R.id.option1);
        Option2 = findViewById(R.id.option2);
        Option3 = findViewById(R.id.option3);
        Option4 = findViewById(R.id.option4);
        Level_text.setTypeface(appFonts.PSRegular1);
        // Kept as an array so showLevel can fill and hide the four buttons by index.
        options = new Button[]{Option1, Option2, Option3, Option4};
        for (Button option : options) {
            option.setTypeface(appFonts.PSRegular);
            option.setOnClickListener(this);
        }
    }

    /**
     * Shows the stored level's animal with its name and three other names in a mixed order, or
     * the end message once every level is done.
     */
    private void showLevel() {
        int level = PreferenceManager.GetLevel();
        if (level >= names.length) {
            Animal_image.setVisibility(View.GONE);
            for (Button option : options) {
                option.setVisibility(View.GONE);
            }
            Level_text.setText(R.string.all_done);
            return;
        }
        Animal_image.setImageResource(pictures.getResourceId(level, 0));
        Level_text.setText(getString(R.string.level, level + 1, names.length));
        ArrayList<String> others = new ArrayList<>(Arrays.asList(names));
        // level is an int, so remove drops the right name from the copy by index; with 10 names at
        // level 2, the nine others are shuffled and the first three join names[2].
        others.remove(level);
        Collections.shuffle(others);
        // Needs at least four names, or subList(0, 3) throws.
        ArrayList<String> choices = new ArrayList<>(others.subList(0, 3));
        choices.add(names[level]);
        // Shuffled again so the right name can land on any of the buttons.
        Collections.shuffle(choices);
        for (int i = 0; i < options.length; i++) {
            options[i].setText(choices.get(i));
        }
    }

    @Override
    public void onClick(View v) {
        if (v == Option1 || v == Option2 || v == Option3 || v == Option4) {
            MusicManager.buttonClick();
            int level = PreferenceManager.GetLevel();
            // The level is read again from storage, so it matches the one showLevel last drew.
            if (((Button) v).getText().toString().equals(names[level])) {
                MusicManager.getInstance(this).winSound();
                // Stored before showLevel, which reads the level back from storage.
                PreferenceManager.SetLevel(level + 1);
                showLevel();
            } else {
                MusicManager.getInstance(this).loseSound();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Set before super, which finishes the activity.
        IsMainActivityClose = true;
        super.onBackPressed();
    }
}

/*
 * Loads two typefaces from the app's font assets once, in the constructor, and keeps them in
 * public fields for callers to apply to views.
 */
package peltemex.jnssofttech.com.animalsquiz;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public class AppFonts {
    public Typeface PSRegular;
    public Typeface PSRegular1;

    public AppFonts(AssetManager assets) {
        PSRegular = Typeface.createFromAsset(assets, "fonts/FaberSansPro75reduced.ttf");
        PSRegular1 = Typeface.createFromAsset(assets, "fonts/Philosopher-Regular.ttf");
    }


}

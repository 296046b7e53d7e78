/*
 * Scales sizes from fixed reference numbers to the real screen, using ScreenWidth and
 * ScreenHeight, which callers must set first.
 */
package peltemex.jnssofttech.com.animalsquiz;

public class C
{
    public static int height;
    public static int width;
    public static int theight;
    public static int twidth;
    public static int ScreenWidth;
    public static int ScreenHeight;
    public static int WinnerIndex =0;

    /**
     * Example: ScreenHeight 1920 and SetSize(589, 217) give height 1920*217/1280 = 325 and width
     * 325*589/217 = 882. Width comes from height, not ScreenWidth, so the shape is kept.
     */
    public static void SetSize(int neww, int newh)
    {
        height = (ScreenHeight * newh) / 1280;
        width = (height * neww) / newh;

    }

    public static void Setheight(int h) {

        theight = (ScreenHeight * h) / 1280;
    }

    public static int getHeight(int new_height) {
        return (ScreenHeight * new_height) / 1280;
    }

    public static int getWidth(int new_width) {
        return (ScreenWidth * new_width) / 720;
    }
}

// Stand-in for the photo-filter library: 16 simple per-pixel colour filters, each returning a new
// bitmap (the source is left as it is). Not the library's own looks; the Context is not used.
package c.f.a.a;

import android.content.Context;
import android.graphics.Bitmap;

public class a {
    private interface Pixel {
        int map(int r, int g, int b);
    }

    private static Bitmap apply(Bitmap src, Pixel f) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            px[i] = (p & 0xFF000000) | f.map((p >> 16) & 0xFF, (p >> 8) & 0xFF, p & 0xFF);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    private static int rgb(int r, int g, int b) {
        return (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }

    private static int grey(int r, int g, int b) {
        return (299 * r + 587 * g + 114 * b) / 1000;
    }

    private static int solar(int v) {
        return v < 128 ? v : 255 - v;
    }

    // X-ray look: inverted grey.
    public Bitmap applyFilter1(Context context, Bitmap bitmap) {
        return apply(bitmap, (r, g, b) -> { int y = 255 - grey(r, g, b); return rgb(y, y, y); });
    }

    // Black and white: grey thresholded at the middle.
    public Bitmap applyFilter2(Context context, Bitmap bitmap) {
        return apply(bitmap, (r, g, b) -> grey(r, g, b) >= 128 ? 0xFFFFFF : 0);
    }

    // Sepia.
    public Bitmap applyFilter3(Context context, Bitmap bitmap) {
        return apply(bitmap, (r, g, b) -> rgb((393 * r + 769 * g + 189 * b) / 1000,
                (349 * r + 686 * g + 168 * b) / 1000, (272 * r + 534 * g + 131 * b) / 1000));
    }

    // Plain grey.
    public Bitmap applyFilter4(Context context, Bitmap bitmap) {
        return apply(bitmap, (r, g, b) -> { int y = grey(r, g, b); return rgb(y, y, y); });
    }

    // Colour negative.
    public Bitmap applyFilter5(Context context, Bitmap bitmap) {
        return apply(bitmap, (r, g, b) -> rgb(255 - r, 255 - g, 255 - b));
    }

    // Red and blue swapped.
    public Bitmap applyFilter6(Context context, Bitmap bitmap) {
        return apply(bitmap, (r, g, b) -> rgb(b, g, r));
    }

    // Channels rotated.
    public Bitmap applyFilter7(Context context, Bitmap bitmap) {
        return apply(bitmap, (r, g, b) -> rgb(g, b, r));
    }

    // Posterized to four levels a channel.
    public Bitmap applyFilter8(Context context, Bitmap bitmap) {
        return apply(bitmap, (r, g, b) -> rgb(r / 64 * 85, g / 64 * 85, b / 64 * 85));
    }

    // Brighter.
    public Bitmap applyFilter9(Context context, Bitmap bitmap) {
        return apply(bitmap, (r, g, b) -> rgb(r + 60, g + 60, b + 60));
    }

    // More contrast.
    public Bitmap applyFilter10(Context context, Bitmap bitmap) {
        return apply(bitmap, (r, g, b) -> rgb((r - 128) * 3 / 2 + 128, (g - 128) * 3 / 2 + 128, (b - 128) * 3 / 2 + 128));
    }

    // Red channel only.
    public Bitmap applyFilter11(Context context, Bitmap bitmap) {
        return apply(bitmap, (r, g, b) -> rgb(r, 0, 0));
    }

    // Cold blue tint.
    public Bitmap applyFilter12(Context context, Bitmap bitmap) {
        return apply(bitmap, (r, g, b) -> rgb(r * 3 / 5, g * 4 / 5, b + 80));
    }

    // Darker.
    public Bitmap applyFilter13(Context context, Bitmap bitmap) {
        return apply(bitmap, (r, g, b) -> rgb(r * 3 / 5, g * 3 / 5, b * 3 / 5));
    }

    // Green x-ray: inverted grey in the green channel.
    public Bitmap applyFilter14(Context context, Bitmap bitmap) {
        return apply(bitmap, (r, g, b) -> rgb(0, 255 - grey(r, g, b), 0));
    }

    // Warm tint.
    public Bitmap applyFilter15(Context context, Bitmap bitmap) {
        return apply(bitmap, (r, g, b) -> rgb(r + 40, g + 20, b - 30));
    }

    // Solarized.
    public Bitmap applyFilter16(Context context, Bitmap bitmap) {
        return apply(bitmap, (r, g, b) -> rgb(solar(r), solar(g), solar(b)));
    }
}

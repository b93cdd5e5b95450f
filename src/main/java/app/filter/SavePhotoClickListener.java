/*
 * Captures the mainRl layout into a bitmap and saves it as a JPEG at full quality, choosing the
 * storage route by API level. From API 29 it inserts a MediaStore image row under
 * Pictures/XrayPhoto and writes through the returned stream. Below 29 it writes a file named by a
 * millisecond timestamp into an XrayPhoto folder on external storage and passes the path to the
 * media scanner. Each caught failure shows a toast and returns early, so the success toast appears
 * only after a route finishes.
 */
package app.filter;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.zalviren.hospital_simulator_games.DurranMainActivity;
import com.zalviren.hospital_simulator_games.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public final class SavePhotoClickListener implements View.OnClickListener {

    public final DurranMainActivity activity;

    @Override
    public final void onClick(View view) {
        RelativeLayout relativeLayout = activity.findViewById(R.id.mainRl);
        // The layout must already have a nonzero width and height, since Bitmap.createBitmap
        // rejects zero sizes. At ARGB_8888 each pixel takes 4 bytes, so a 1080x1920 layout needs
        // 8,294,400 bytes.
        Bitmap bitmap = Bitmap.createBitmap(relativeLayout.getWidth(), relativeLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Renders the layout and its child views into the bitmap through the canvas.
        relativeLayout.draw(canvas);

        try {
            Uri uri;
            if (Build.VERSION.SDK_INT >= 29) {
                ContentResolver resolver = activity.getContentResolver();
                ContentValues contentValues = new ContentValues();
                // Every save on this route requests the same display name, Image_.jpg.
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "Image_" + ".jpg");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "XrayPhoto");

                // RELATIVE_PATH places the row in an XrayPhoto folder under the shared Pictures
                // directory.
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // A null uri from insert throws here, and the catch below shows the failure toast
                // and skips the success message.
                Objects.requireNonNull(uri);

                OutputStream stream = resolver.openOutputStream(uri);
                // 100 is the highest value on the JPEG quality scale of 0 to 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                Objects.requireNonNull(stream);
                stream.close();

            }
        } catch (Exception e) {
            // If the exception has no message, string concatenation adds the text "null" to the
            // toast.
            Toast.makeText(activity, "image not saved \n" + e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }


        // Runs only below API 29 and only while external storage is mounted; below 29 without it,
        // nothing is saved.
        if (Build.VERSION.SDK_INT < 29 && Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {

            File filePath = Environment.getExternalStorageDirectory();
            File dir = new File(filePath.getAbsolutePath() + "/" + "XrayPhoto");
            dir.mkdirs();

            // The name is the current time in milliseconds followed by .jpg.
            String fileName = System.currentTimeMillis() + ".jpg";
            File outFile = new File(dir, fileName);

            try {
                FileOutputStream outputStream = new FileOutputStream(outFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(activity, "image not saved \n" + e.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            } finally {
                // This is in finally, so the path goes to the media scanner even when writing
                // fails; the user is then told the image was not saved.
                MediaScannerConnection.scanFile(activity, new String[]{outFile.getAbsolutePath()}, null, null);
            }

        } else if (Build.VERSION.SDK_INT < 29) {
            Toast.makeText(activity, "image not saved", Toast.LENGTH_SHORT).show();
            return;
        }

        // Reached on API 29 and above after the MediaStore write, and below 29 only after the file
        // write returned without an IOException.
        Toast.makeText(activity, "Image Saved to GAllery", Toast.LENGTH_SHORT).show();
    }

    public SavePhotoClickListener(DurranMainActivity activity) {
        this.activity = activity;
    }
}

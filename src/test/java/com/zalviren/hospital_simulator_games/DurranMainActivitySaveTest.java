/*
 * Tests the photo screen's Save button with a content provider registered under the MediaStore
 * authority that records each insert and returns a chosen Uri. An output stream registered for
 * that Uri lets the written bytes be read back. One case picks a photo, supplies a Uri and checks
 * the inserted values, the JPEG header and the success toast. The others check that a null Uri, or
 * unmounted storage on API 28, gives a single failure toast.
 */
package com.zalviren.hospital_simulator_games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The photo screen's Save button (issue 5). */
@RunWith(RobolectricTestRunner.class)
public class DurranMainActivitySaveTest {
    /**
     * Gives each test a fresh folder for the photo file, removed afterwards.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** MediaStore's provider here: it keeps what is inserted and gives the test's Uri, none by default. */
    public static class Media extends ContentProvider {
        /**
         * given is what insert returns, null unless a test sets it; table and values keep the last
         * insert's arguments.
         */
        Uri given, table;
        ContentValues values;
        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) {
            table = uri;
            this.values = values;
            return given;
        }
        /**
         * Only insert matters here; the other operations return null or zero.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * The int extra named gallery picks the photo source: 1 makes the screen ask the picker, 0
     * starts no picker.
     */
    private static DurranMainActivity start(int source) {
        Intent intent = new Intent().putExtra("gallery", source)
                .setClassName("com.zalviren.hospital_simulator_games", DurranMainActivity.class.getName());
        return Robolectric.buildActivity(DurranMainActivity.class, intent).setup().get();
    }

    @Test
    public void saveAfterPhotoWritesJpegToTheUriMediaStoreGave() throws Exception {
        DurranMainActivity activity = start(1);
        File file = tmp.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 2x2 PNG answers the picker's request, so the screen has a decoded photo to
            // save.
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Uri saved = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7);
        // The provider is registered after the screen starts but before the click, so the screen's
        // insert on the MediaStore authority reaches it.
        Media media = Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        media.given = saved;
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Writes the screen opens for the returned Uri land in this buffer instead of storage.
        shadowOf(activity.getContentResolver()).registerOutputStream(saved, jpeg);

        activity.saveButton.performClick();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, media.table);
        ContentValues values = media.values;
        // Display name, MIME type and relative path must match exactly what the screen builds.
        assertEquals("Image_.jpg", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals("image/jpeg", values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals("Pictures/XrayPhoto", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        byte[] bytes = jpeg.toByteArray();
        // JPEG data starts with the start-of-image marker FF D8; (b0 << 8) | b1 must give 0xFFD8,
        // showing JPEG rather than PNG was written.
        assertEquals(0xFFD8, (bytes[0] & 0xFF) << 8 | bytes[1] & 0xFF);
        assertEquals("Image Saved to GAllery", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWhoseInsertGivesNoUriSaysOnlyNotSaved() {
        // given stays null, so insert returns no Uri; no photo is picked either.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        start(0).saveButton.performClick();
        // Exactly one toast: the failure must not be followed by a success message.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("image not saved"));
    }

    @Test
    public void saveBelowApi29WithoutMountedStorageSaysOnlyNotSaved() {
        DurranMainActivity activity = start(0);
        // Storage is unmounted and SDK_INT forced to 28 to take the pre-Android 10 path; the
        // finally restores SDK_INT so later tests in the same process see the real value.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            activity.saveButton.performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(1, ShadowToast.shownToastCount());
        // Here the text must equal the failure message exactly, with nothing appended.
        assertEquals("image not saved", ShadowToast.getTextOfLatestToast());
    }
}

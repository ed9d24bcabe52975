// Stand-in for uCrop's crop screen (see UCrop): decodes the source image, crops the centred region
// of the requested aspect ratio (a square when none is given), scales it down to the requested
// maximum size, writes it to the destination Uri in the requested format, and finishes with
// RESULT_OK and the output Uri and size, or with UCrop.RESULT_ERROR and the error.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    /**
     * No crop screen is shown: the crop is taken at once and the activity finishes inside
     * onCreate, unlike uCrop, which lets the user move and zoom the crop frame first, so the
     * toolbar colour, hidden bottom controls, circle layer and crop grid options are never read.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        if (in.hasExtra(UCrop.Options.EXTRA_STATUS_BAR_COLOR)) {
            getWindow().setStatusBarColor(in.getIntExtra(UCrop.Options.EXTRA_STATUS_BAR_COLOR, 0));
        }
        try {
            Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
            Bitmap cropped = crop(in.getParcelableExtra(UCrop.EXTRA_INPUT_URI), in);
            String formatName = in.getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
            Bitmap.CompressFormat format = formatName == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(formatName);
            try (OutputStream out = "file".equals(output.getScheme())
                    ? new FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output)) {
                if (out == null || !cropped.compress(format, in.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90), out)) {
                    throw new IOException("cannot write " + output);
                }
            }
            setResult(RESULT_OK, new Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, cropped.getWidth())
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropped.getHeight()));
            cropped.recycle();
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private Bitmap crop(Uri source, Intent in) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream s = getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(s, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + source);
        }
        float ax = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 1f);
        float ay = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 1f);
        float ratio = ax > 0 && ay > 0 ? ax / ay : 1f;
        int maxW = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxH = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        // decode at the smallest power-of-two subsample that still covers the requested size
        int cropW = Math.min(bounds.outWidth, Math.round(bounds.outHeight * ratio));
        int cropH = Math.min(bounds.outHeight, Math.round(cropW / ratio));
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (maxW > 0 && maxH > 0 && cropW / (opts.inSampleSize * 2) >= maxW && cropH / (opts.inSampleSize * 2) >= maxH) {
            opts.inSampleSize *= 2;
        }
        Bitmap full;
        try (InputStream s = getContentResolver().openInputStream(source)) {
            full = BitmapFactory.decodeStream(s, null, opts);
        }
        if (full == null) {
            throw new IOException("cannot decode " + source);
        }
        int w = Math.min(full.getWidth(), Math.round(full.getHeight() * ratio));
        int h = Math.min(full.getHeight(), Math.round(w / ratio));
        Bitmap cropped = Bitmap.createBitmap(full, (full.getWidth() - w) / 2, (full.getHeight() - h) / 2, Math.max(1, w), Math.max(1, h));
        float scale = 1f;
        if (maxW > 0 && maxH > 0) {
            scale = Math.min(1f, Math.min(maxW / (float) cropped.getWidth(), maxH / (float) cropped.getHeight()));
        }
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                    Math.max(1, Math.round(cropped.getHeight() * scale)), true);
            if (cropped != full) {
                cropped.recycle();
            }
            cropped = scaled;
        }
        if (cropped != full) {
            full.recycle();
        }
        return cropped;
    }
}

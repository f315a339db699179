/*
 * onCreate opens a system picker for any image; onActivityResult takes the chosen Uri, runs
 * decode, and turns the text or null into the activity's result before finishing. decode reads the
 * picture twice: once for its size only, then downsampled so its longer side is near 1600 pixels
 * at most. It hands those pixels to ZXing's MultiFormatReader, limited to QR codes.
 */
package com.ixvorio.treasure.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * 扫描二维码. The QR code is read from a picture the user picks (no camera preview); its text goes
 * back to the caller as RESULT_OK with the extra "TAG_BUNDLEKEY_SCAN_RESULT". A picture without a
 * readable QR code shows a toast and ends with RESULT_CANCELED.
 */
public class MipcaActivityCapture extends Activity {
    private static final int REQUEST_PICK_IMAGE = 1;
    /**
     * Longest side, in pixels, the decoded picture may keep; larger pictures are sampled down by
     * powers of two.
     */
    private static final int MAX_SIDE = 1600;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the picker was already launched; returning here avoids opening a second
        // one, and the pending result still reaches onActivityResult.
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(Intent.createChooser(pick, "选择二维码图片"), REQUEST_PICK_IMAGE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可选择图片的应用", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_IMAGE) {
            return;
        }
        // A cancelled pick or a result without a Uri ends with RESULT_CANCELED like a failed
        // decode, but shows no toast.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        String text = decode(data.getData());
        if (text == null) {
            Toast.makeText(this, "未识别到二维码", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("TAG_BUNDLEKEY_SCAN_RESULT", text);
            Intent result = new Intent();
            result.putExtras(bundle);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    /**
     * The text of the QR code in the picture, or null if the picture can't be read or holds none.
     */
    private String decode(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, bounds);
            in.close();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Example: for a 4000x3000 picture, 4000/1 and 4000/2 are both above 1600, so
            // inSampleSize ends at 4 and the bitmap is about 1000x750.
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            in = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            if (bitmap == null) {
                return null;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            // getPixels copied every ARGB value into the array, so the bitmap's memory is freed
            // before decoding.
            bitmap.recycle();
            Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE));
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            // decode throws a ReaderException when no QR code is found; like an IOException from
            // the streams, it becomes a null result.
            Result result = new MultiFormatReader().decode(binaryBitmap, hints);
            return result.getText();
        } catch (IOException e) {
            return null;
        } catch (ReaderException e) {
            return null;
        }
    }
}

// Stand-in for the app's copy of uCrop (com.yalantis.ucrop_vlg): the crop screen UCrop.start opens.
package com.yalantis.ucrop_vlg;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.yalantis.ucrop_vlg.callback.BitmapCropCallback;
import com.yalantis.ucrop_vlg.view.GestureCropImageView;
import com.yalantis.ucrop_vlg.view.OverlayView;
import com.yalantis.ucrop_vlg.view.UCropView;

/**
 * Shows the input picture under a crop frame (free-style when asked); "OK" writes the cropped
 * picture to the output Uri and returns it with its offset and size, "Cancel" returns nothing.
 */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing input or output Uri still opens this screen and only fails on OK, with
        // RESULT_ERROR; uCrop's own activity returns RESULT_ERROR and finishes at once.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        Uri input = extras.getParcelable(UCrop.EXTRA_INPUT_URI);
        Uri output = extras.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        UCropView cropView = new UCropView(this);
        GestureCropImageView image = cropView.getCropImageView();
        OverlayView overlay = cropView.getOverlayView();
        // Only these four flags and the aspect ratio are read; toolbar and status bar colors, the
        // max scale multiplier and hiding the bottom controls are ignored here, while uCrop's
        // activity applies them.
        overlay.setFreestyleCropMode(extras.getBoolean(UCrop.Options.EXTRA_FREE_STYLE_CROP, false) ? 1 : 0);
        overlay.setShowCropFrame(extras.getBoolean(UCrop.Options.EXTRA_SHOW_CROP_FRAME, true));
        overlay.setShowCropGrid(extras.getBoolean(UCrop.Options.EXTRA_SHOW_CROP_GRID, true));
        overlay.setCircleDimmedLayer(extras.getBoolean(UCrop.Options.EXTRA_CIRCLE_DIMMED_LAYER, false));
        float x = extras.getFloat(UCrop.Options.EXTRA_ASPECT_RATIO_X, 0), y = extras.getFloat(UCrop.Options.EXTRA_ASPECT_RATIO_Y, 0);
        image.setImageUri(input, output);
        image.setTargetAspectRatio(x > 0 && y > 0 ? x / y : 0);
        root.addView(cropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.END);
        // uCrop's activity offers a toolbar crop action and bottom rotate/scale controls; here
        // there are only these two buttons.
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> image.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 90, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                Intent data = new Intent()
                        .putExtra(UCrop.EXTRA_OUTPUT_URI, resultUri)
                        .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, imageWidth / (float) imageHeight)
                        .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, imageWidth)
                        .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, imageHeight)
                        .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_X, offsetX)
                        .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_Y, offsetY);
                setResult(RESULT_OK, data);
                finish();
            }

            @Override
            public void onCropFailure(@NonNull Throwable t) {
                setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, t));
                finish();
            }
        }));
        bar.addView(cancel);
        bar.addView(ok);
        root.addView(bar);
        setContentView(root);
    }
}

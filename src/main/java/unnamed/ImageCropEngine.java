/*
 * Crop engine for the picture selector that sends the chosen image to the system crop activity and
 * asks it to write the result to the destination URI. The result comes back to the fragment under
 * the given request code.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CropFileEngine;

import java.util.ArrayList;

/**
 * Hands the picture to the system's crop screen, which writes the cropped picture to the
 * destination the selector chose.
 */
public final class ImageCropEngine implements CropFileEngine {
    public final Context context;

    public ImageCropEngine(Context context) {
        this.context = context;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        // The action name is an implicit intent, so it works only if an installed app handles it.
        // Otherwise startActivityForResult throws ActivityNotFoundException.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(srcUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
        // Both grants are needed, because the crop activity reads srcUri and writes
        // destinationUri, and neither belongs to it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Starting from the fragment routes the result to that fragment's onActivityResult.
        fragment.startActivityForResult(intent, requestCode);
    }
}

/**
 * Small replacement for pickmedialib's picker contract: opens the system picker and turns the
 * picked Uris into MediaModel items.
 */
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;

public class MediaPickerContract extends ActivityResultContract<MediaPickerParameter, MediaPickerResult> {

    private static final String[] MIME_TYPES = {"image/*", "video/*", "audio/*"};

    private Context context;
    private MediaPickerParameter parameter;

    @Override
    public Intent createIntent(Context context, MediaPickerParameter input) {
        this.context = context;
        this.parameter = input;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(MIME_TYPES[input.type]);
        if (input.multiple) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    @Override
    public MediaPickerResult parseResult(int resultCode, Intent intent) {
        ArrayList<Parcelable> models = new ArrayList<>();
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return new MediaPickerResult(false, parameter.requestCode, models);
        }
        ClipData clipData = intent.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount() && models.size() < parameter.max; i++) {
                models.add(new MediaModel(getPath(clipData.getItemAt(i).getUri())));
            }
        } else if (intent.getData() != null) {
            models.add(new MediaModel(getPath(intent.getData())));
        }
        if (models.size() < parameter.min) {
            Toast.makeText(context, "至少选择" + parameter.min + "个", Toast.LENGTH_SHORT).show();
            return new MediaPickerResult(false, parameter.requestCode, models);
        }
        return new MediaPickerResult(true, parameter.requestCode, models);
    }

    /** The MediaStore DATA column when the provider gives one, else the Uri string. */
    private String getPath(Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0 && cursor.getString(index) != null) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            // Providers without a DATA column may reject the projection.
            e.printStackTrace();
        }
        return uri.toString();
    }
}

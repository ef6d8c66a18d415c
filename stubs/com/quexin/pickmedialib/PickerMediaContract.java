/*
 * Stand-in for the media picker library (see m.java): hands the request to the platform's picker
 * (ACTION_GET_CONTENT) and turns the Uris it returns into a result.
 */
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

public class PickerMediaContract extends ActivityResultContract<m, n> {

    private int requestCode;

    @Override
    public Intent createIntent(Context context, m request) {
        requestCode = request.requestCode;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(request.mimeType).addCategory(Intent.CATEGORY_OPENABLE);
        if (request.maxCount > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    @Override
    public n parseResult(int resultCode, Intent intent) {
        List<k> items = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    items.add(item(clipData.getItemAt(i).getUri()));
                }
            } else if (intent.getData() != null) {
                items.add(item(intent.getData()));
            }
        }
        return new n(requestCode, items);
    }

    private static k item(Uri uri) {
        return new k("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
    }
}

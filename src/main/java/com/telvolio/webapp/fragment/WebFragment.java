/*
 * Hosts one WebView that loads the url given to newInstance and answers the page's file requests
 * with Android pickers. onShowFileChooser keeps the page's callback and shows a FileUploadDialog
 * with this fragment as its listener. A tapped row comes back through onUploadClick, which starts
 * an image picker, a video picker or the camera for a result; onActivityResult then hands the
 * chosen Uri to the kept callback. Cancelling the dialog reaches onCancel instead, which answers
 * the page with null. filePathCallback is the state these steps share, and both answering paths
 * clear it after use.
 */
package com.telvolio.webapp.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.telvolio.webapp.dialog.FileUploadDialog;

import java.io.File;

/**
 * Shows the url of its arguments in a WebView. A file request of the page opens a
 * FileUploadDialog; the row's position is also the request code of the picker it starts.
 */
public class WebFragment extends Fragment implements FileUploadDialog.UploadDialogListener, DialogInterface.OnCancelListener {

    private static final String ARG_URL = "url";
    /**
     * Matches the camera branch of onUploadClick: the row position is used as the request code,
     * and position 2 is the third row, which falls to the else branch there.
     */
    private static final int CAMERA = 2;

    private ValueCallback<Uri[]> filePathCallback;
    private FileUploadDialog uploadDialog;
    /**
     * Where the camera writes its photo; it is set before the capture starts, and onActivityResult
     * takes the camera's Uri from here rather than from the result intent.
     */
    private Uri cameraUri;

    public static WebFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getContext());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                filePathCallback = callback;
                uploadDialog = new FileUploadDialog(getContext());
                uploadDialog.show(WebFragment.this);
                return true;
            }
        });
        webView.loadUrl(getArguments().getString(ARG_URL));
        return webView;
    }

    @Override
    public void onUploadClick(int position) {
        uploadDialog.dismiss();
        Intent intent;
        if (position == 0) {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        } else if (position == 1) {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("video/*");
        } else {
            // Every capture reuses the same cache file, so a new photo overwrites the last one;
            // getUriForFile needs a FileProvider with this authority whose paths cover the cache
            // directory.
            File photo = new File(getContext().getCacheDir(), "camera.jpg");
            cameraUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", photo);
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        }
        // Using the position as the request code lets onActivityResult tell the camera (2) apart
        // from the two content pickers (0 and 1).
        startActivityForResult(intent, position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK leaves uri null, so the page is told that no file was
        // chosen.
        Uri uri = null;
        if (resultCode == Activity.RESULT_OK) {
            uri = requestCode == CAMERA ? cameraUri : data.getData();
        }
        // The page expects an array, so a single Uri is wrapped; null, not an empty array, signals
        // that nothing was chosen.
        filePathCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
        filePathCallback = null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        filePathCallback.onReceiveValue(null);
        filePathCallback = null;
    }
}

/*
 * Robolectric tests of WebFragment's file-request flow. Setup starts MainActivity, takes the
 * WebView of its first fragment and calls its WebChromeClient's onShowFileChooser directly with a
 * callback that records each answer in received, then grabs the dialog that appeared. tap clicks a
 * dialog row and returns the intent started for a result. Each test then feeds a result back
 * through the activity and checks what the page received, or checks the dialog's layout.
 */
package com.telvolio.webapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import com.flyco.systembar.SystemBarHelper;
import com.telvolio.webapp.dialog.FileUploadDialog;

import cn.tofocus.djmarket.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileUploadTest {

    private MainActivity activity;
    private FileUploadDialog dialog;
    private final List<Uri[]> received = new ArrayList<>();

    /** The page asks for a file, as WebView does for an input of type file. */
    @Before
    public void pageAsksForAFile() {
        // setupActivity runs the lifecycle through resume, so the fragment added in onCreate
        // already has its view; get(0) relies on it being the only fragment.
        activity = Robolectric.setupActivity(MainActivity.class);
        WebView webView = (WebView) activity.getSupportFragmentManager().getFragments().get(0).getView();
        // Each value handed to the page, including null, becomes one entry, so tests can check
        // both the value and how many answers came.
        ValueCallback<Uri[]> callback = received::add;
        // The params argument is null, which is harmless because WebFragment never reads it.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, callback, null);
        // Runs queued main-thread work so the dialog is shown and its list laid out before it is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (FileUploadDialog) ShadowDialog.getLatestDialog();
    }

    private View row(int position) {
        RecyclerView list = dialog.findViewById(R.id.dialog_layout);
        // Returns null for a position with no laid-out row, which the first test uses to prove
        // that exactly three rows exist.
        return list.getLayoutManager().findViewByPosition(position);
    }

    private Intent tap(int position) {
        row(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms that onUploadClick dismissed the sheet before starting the picker.
        assertFalse(dialog.isShowing());
        // peek leaves the recorded start in place, and receiveResult later matches this intent to
        // its request code to route the answer back to the fragment.
        return shadowOf(activity).peekNextStartedActivityForResult().intent;
    }

    @Test
    public void fileRequestShowsTheExpandedSheetWithThreeSources() {
        assertTrue(dialog.isShowing());
        View sheet = dialog.findViewById(android.support.design.R.id.design_bottom_sheet);
        // The sheet must open fully expanded, not collapsed.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).getState());
        int screen = activity.getResources().getDisplayMetrics().heightPixels;
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // getStatusBarHeight returns 0 when the status_bar_height dimen is missing; otherwise,
        // with a 1920 px screen and a 63 px bar, the window must be 1857 px tall.
        assertEquals(screen - SystemBarHelper.getStatusBarHeight(activity), attributes.height);
        // Expected row labels in order; positions 0, 1 and 2 map to the image, video and camera
        // branches of onUploadClick.
        String[] names = {"图册", "视频", "相机"};
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], ((TextView) row(i).findViewById(R.id.operator)).getText().toString());
        }
        assertNull(row(3));
    }

    @Test
    public void albumRowStartsAnImagePickerAndHandsThePageItsChoice() {
        Intent picker = tap(0);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        Uri chosen = Uri.parse("content://media/external/images/media/7");
        // The data must be set, because non-camera rows read the Uri through data.getData().
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(chosen));
        assertArrayEquals(new Uri[]{chosen}, received.get(0));
    }

    @Test
    public void videoRowStartsAVideoPickerAndNothingChosenGivesNull() {
        Intent picker = tap(1);
        assertEquals("video/*", picker.getType());
        // With null data and a cancelled result, resultCode is checked first so data is never
        // touched, and the page still gets exactly one null.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertEquals(1, received.size());
        assertNull(received.get(0));
    }

    @Test
    public void cameraRowWritesToTheFragmentsUriAndHandsItToThePage() {
        Intent camera = tap(2);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // The camera result carries no data, so the page must receive the output Uri that the
        // fragment put into the capture intent.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        assertArrayEquals(new Uri[]{output}, received.get(0));
    }

    @Test
    public void cancellingTheSheetGivesThePageNull() {
        // cancel, unlike dismiss, reaches the fragment as its OnCancelListener, which answers the
        // page with null.
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertNull(received.get(0));
    }

    @Test(expected = IllegalArgumentException.class)
    public void showWithAPlainFragmentThrows() {
        // show rejects a fragment that is not an UploadDialogListener; the expected exception is
        // this test's only check.
        new FileUploadDialog(activity).show(new Fragment());
    }
}

/*
 * Shows a bottom-sheet picker with three fixed upload choices and reports the tapped row's
 * position to a listener. Callers use show(Fragment), which makes the fragment both the cancel
 * listener and the click listener, inflates the content and then shows the dialog. onCreate then
 * sizes the window, and the show listener set in init expands the sheet. The inner adapter and
 * holder read the outer mContext and listener, so taps are dropped while listener is null.
 */
package com.telvolio.webapp.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tofocus.djmarket.R;

import com.flyco.systembar.SystemBarHelper;
import com.telvolio.webapp.fragment.WebFragment;
import com.telvolio.webapp.utils.Utils;

public class FileUploadDialog extends BottomSheetDialog {

    private UploadDialogListener listener;
    /**
     * Context given at construction; the adapter loads row icons from it, while init inflates with
     * the fragment's context instead.
     */
    private Context mContext;

    public FileUploadDialog(@NonNull Context context) {
        super(context);
        mContext=context;
    }

    public FileUploadDialog(@NonNull Context context, int theme) {
        super(context, theme);
        mContext=context;
    }

    protected FileUploadDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The window height is the Utils.screenHeight value minus the status-bar height, e.g. 1920
        // - 72 = 1848; a result of 0 falls back to MATCH_PARENT.
        int screenHeight = Utils.screenHeight(mContext);

        int statusBarHeight = SystemBarHelper.getStatusBarHeight(getContext());

        int bottomHeight = screenHeight - statusBarHeight;



        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,bottomHeight==0?WindowManager.LayoutParams.MATCH_PARENT:bottomHeight);

        // Clearing the decor view's padding lets the content fill the full width and height set
        // above.
        this.getWindow().getDecorView().setPadding(0,0,0,0);
    }

    public void setListener(UploadDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Rejects any fragment that does not implement both interfaces, so the fragment receives both
     * cancel events and row taps. init must run before show() so the content and the
     * expand-on-show listener are in place when the dialog first appears; each call inflates and
     * replaces the content view again.
     */
    public void show(Fragment fragment) {
        if (!(fragment instanceof UploadDialogListener) || !(fragment instanceof DialogInterface.OnCancelListener)) {
            throw new IllegalArgumentException("Fragment must implements UploadDialogListener and OnCancelListener");
        }
        setOnCancelListener((WebFragment) fragment);
        setListener((WebFragment) fragment);
        init(fragment.getContext());
        show();
    }

    private void init(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.upload_dialog, null);
        setContentView(contentView);
        setTitle("请选择上传方式");
        RecyclerView recyclerView = contentView.findViewById(R.id.dialog_layout);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(new UploadItemAdapter());

        // Expand the bottom sheet fully once it is shown
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }

    /**
     * Fixed three-row adapter: position 0 maps to the albm icon, 1 to video and anything else to
     * camera, and getItemCount limits positions to 0 through 2.
     */
    class UploadItemAdapter extends RecyclerView.Adapter<UploadDialogHolder> {

        @NonNull
        @Override
        public UploadDialogHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.upload_item, parent, false);
            return new UploadDialogHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull UploadDialogHolder holder, final int position) {
            if (position == 0) {
                holder.icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.albm));
                holder.operator.setText("图册");
            } else if (position == 1) {
                holder.icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.video));
                holder.operator.setText("视频");
            } else {
                holder.icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.camera));
                holder.operator.setText("相机");
            }
            // The click captures the bound position, so a tap on the video row calls
            // onUploadClick(1); listener is read at click time, not at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onUploadClick(position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return 3;
        }
    }

    class UploadDialogHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView operator;

        public UploadDialogHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            operator = itemView.findViewById(R.id.operator);
        }
    }

    /**
     * Callback contract: position is 0 for the albm row, 1 for the video row and 2 for the camera
     * row.
     */
    public interface UploadDialogListener {
        void onUploadClick(int position);
    }
}

/*
 * Shows one anchor's details and sample, then passes the typed ringback text on to the number list
 * together with the anchor's id. initData binds the views and wires the clicks. It then asks the
 * presenter to set up the player and to load the anchor by the integer form of the DubbingID
 * extra. showDubbing fills the header views. showVideo fills the sample title and sampleUrl, and
 * the play listener depends on sampleUrl, so taps before that call do nothing. getPreviewImage and
 * getPlayImage hand the presenter the two image views that belong to playback.
 */
package com.velvovan.wallpapermaster.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.wallpapermaster.R;
import com.velvovan.wallpapermaster.contract.MediaPreviewView;
import com.velvovan.wallpapermaster.di.DaggerDubbingDetailsActivityComponent;
import com.velvovan.wallpapermaster.mvp.model.entity.DubbingBean;
import com.velvovan.wallpapermaster.mvp.model.entity.VideoBean;
import com.velvovan.wallpapermaster.mvp.presenter.DubbingDetailsPresenter;

/**
 * One anchor: photo, name and introduction, the sample to listen to, and the text of the ringback
 * tone, typed or picked from the templates, which goes on with the anchor's id to the number list.
 */
public class DubbingDetailsActivity extends BaseActivity<DubbingDetailsPresenter> implements MediaPreviewView {

    private ImageView imgHead;
    private TextView tvName;
    private TextView tvText;
    private TextView tvVideoTitle;
    private ImageView imgPreview;
    private ImageView imgPlay;
    private EditText edTxt;
    /**
     * The anchor's id as LiveRBTPresenter passes it, a numeric String.
     */
    private String dubbingId;
    /**
     * The sample's address, known once showVideo has run.
     */
    private String sampleUrl;

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED; the callback then runs whenever the template screen returns.
     */
    private final ActivityResultLauncher<Intent> templateLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled pick, or a result with no data, leaves the typed text as it was; an
                // OK result without the templateContent extra passes null to setText, which
                // empties the field.
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    edTxt.setText(result.getData().getStringExtra("templateContent"));
                }
            });

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // This activity itself is passed as the module argument; inject fills mPresenter, which
        // initData uses straight away.
        DaggerDubbingDetailsActivityComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_dubbing_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgHead = findViewById(R.id.img_head);
        tvName = findViewById(R.id.tv_name);
        tvText = findViewById(R.id.tv_text);
        tvVideoTitle = findViewById(R.id.tv_video_title);
        imgPreview = findViewById(R.id.img_preview);
        imgPlay = findViewById(R.id.img_play);
        edTxt = findViewById(R.id.ed_txt);
        // One listener serves both the preview and the play icon, and it ignores taps until
        // showVideo has supplied the sample address.
        View.OnClickListener play = v -> {
            if (sampleUrl != null) {
                mPresenter.play(sampleUrl);
            }
        };
        imgPlay.setOnClickListener(play);
        imgPreview.setOnClickListener(play);
        // Opens the template list; the chosen text comes back through templateLauncher.
        findViewById(R.id.tv_template).setOnClickListener(v ->
                templateLauncher.launch(new Intent(this, TemplateActivity.class)));
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            Intent intent = new Intent(this, UploadNumberActivity.class);
            intent.putExtra("DubbingID", dubbingId);
            // The text is read at tap time, so later edits to a picked template are what goes on;
            // an empty field sends an empty string.
            intent.putExtra("txt", edTxt.getText().toString());
            launchActivity(intent);
        });

        // submit reads dubbingId when tapped, so assigning it after the listeners are set is
        // enough.
        dubbingId = getIntent().getStringExtra("DubbingID");
        mPresenter.initPlayer();
        // Integer.parseInt throws NumberFormatException when the extra is missing or not numeric,
        // e.g. "12" loads anchor 12; initPlayer is called before this load.
        mPresenter.loadPlayerInfo(Integer.parseInt(dubbingId));
    }

    @Override
    public void showDubbing(DubbingBean dubbing) {
        // Glide ties the request to this activity's lifecycle, so the load is dropped if the
        // screen is destroyed first.
        Glide.with(this).load(dubbing.getImgUrl()).into(imgHead);
        tvName.setText(dubbing.getName());
        tvText.setText(dubbing.getText());
    }

    @Override
    public void showVideo(VideoBean video) {
        tvVideoTitle.setText(video.getTitle());
        // Until this runs sampleUrl is null and the play listener does nothing.
        sampleUrl = video.getContentUrl();
    }

    @Override
    public ImageView getPreviewImage() {
        return imgPreview;
    }

    @Override
    public ImageView getPlayImage() {
        return imgPlay;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}

/*
 * Lists the DzxcModel rows stored with LitePal in a two-column grid and offers two actions:
 * picking media to build a new album, and playing an existing one. Both go through the same
 * pending step: a tap records pickAction (and selectedItem for play) and calls requestOpenPage.
 * openPendingPage later acts on the recorded value and resets it. A successful pick hands the
 * result to MakeAlbumActivity through the models extra.
 */
package com.valberex.wallpaper.fragment;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valberex.wallpaper.R;
import com.valberex.wallpaper.activty.MakeAlbumActivity;
import com.valberex.wallpaper.activty.SimplePlayer;
import com.valberex.wallpaper.ad.AdFragment;
import com.valberex.wallpaper.adapter.DzxcAdapter;
import com.valberex.wallpaper.support.PermissionHelper;
import com.valberex.wallpaper.entity.DzxcModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quexin.pickmedialib.MediaPickerContract;
import com.quexin.pickmedialib.MediaPickerParameter;
import com.quexin.pickmedialib.MediaPickerResult;

import java.util.List;

import org.litepal.LitePal;

public class Tab2Frament extends AdFragment {

    @BindView(R.id.title)
    ImageView title;
    @BindView(R.id.iv)
    ImageView iv;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv)
    TextView tv;

    @BindView(R.id.qib1)
    QMUIAlphaImageButton qib1;

    /**
     * -1 means nothing is pending, 0 opens the media picker, and 1 plays selectedItem.
     */
    private int pickAction = -1;
    private ActivityResultLauncher<MediaPickerParameter> pickMediaLauncher;

    DzxcAdapter albumAdapter = new DzxcAdapter();
    /**
     * Read only when pickAction is 1, which the album item click sets together with this field.
     */
    DzxcModel selectedItem = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }


    @Override
    protected void initView() {
        // Registered once here; the callback acts only when isPicked is true, so a cancelled
        // picker starts nothing.
        pickMediaLauncher = registerForActivityResult(new MediaPickerContract(), new ActivityResultCallback<MediaPickerResult>() {
            @Override
            public void onActivityResult(MediaPickerResult result) {
                if (result.isPicked()) {
                    Intent intent = new Intent();
                    intent.setClass(activity, MakeAlbumActivity.class);
                    intent.putExtra("models", result.getResultData());
                    startActivity(intent);
                }
            }
        });

        rv.setLayoutManager(new GridLayoutManager(activity, 2));
        rv.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
                pickAction = 1;
                // The tapped item is captured now, so the later open still uses it even if
                // reloadAlbums swaps the list in between.
                selectedItem = albumAdapter.getItem(position);
                requestOpenPage();
            }
        });
        reloadAlbums();
        // The empty layout stands in for the grid when the DzxcModel table has no rows.
        albumAdapter.setEmptyView(R.layout.empty);
    }

    @OnClick(R.id.qib1)
    public void onClick() {
        // pickAction is set only inside onGranted, so without the MANAGE_EXTERNAL_STORAGE grant no
        // page is requested.
        PermissionHelper.requestPermissions(activity, new PermissionHelper.GrantCallback() {
            @Override
            public void onGranted() {
                pickAction = 0; requestOpenPage();
            }
        }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);

    }

    @Override
    protected void openPendingPage() {

        tv.post(new Runnable() {
            @Override
            public void run() {

                // Values other than 0 and 1 fall through to the reset, so a stale or repeated call
                // opens nothing.
                switch (pickAction) {
                    case 0: {
                        MediaPickerParameter parameter = new MediaPickerParameter();
                        parameter.j(4);
                        parameter.i(99);
                        parameter.k();
                        parameter.l(0);
                        pickMediaLauncher.launch(parameter);
                        break;
                    }
                    case 1:
                        SimplePlayer.startPlayer(activity, "电子相册", selectedItem.path);
                        break;
                }
                // Reset for every value, so each tap opens at most one page.
                pickAction = -1;
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reread on every resume so the grid reflects the current DzxcModel table, including rows
        // added while another activity was in front.
        reloadAlbums();
    }

    private void reloadAlbums() {
        List<DzxcModel> models = LitePal.findAll(DzxcModel.class);
        albumAdapter.setList(models);
    }


}

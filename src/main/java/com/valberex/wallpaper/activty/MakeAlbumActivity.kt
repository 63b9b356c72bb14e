/*
 * Shows a screen that turns photos passed in the intent's "models" extra into a slideshow video
 * with a chosen filter, transition and optional music, and saves it as an mp4 with a DzxcModel
 * record. initViews wires the top bar, the audio picker, the renderer, the two option lists and
 * the buttons, then defers prepareVideoSource until the GL texture view has been posted to.
 * Changing the transition rebuilds photoSource from the previous source's f() data, and recording
 * builds a separate source and player around the same photoRenderer. The state the steps share is
 * selectedPhotos, transitionType, musicPath and photoSource, and photoSource must be set before
 * rebuildMix or startRecord run.
 */
package com.valberex.wallpaper.activty

import android.Manifest
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.valberex.wallpaper.App
import com.valberex.wallpaper.R
import com.valberex.wallpaper.ViewIds
import com.valberex.wallpaper.ad.AdBaseActivity
import com.valberex.wallpaper.adapter.FilterAdapter
import com.valberex.wallpaper.adapter.TurnAdapter
import com.valberex.wallpaper.entity.DzxcModel
import com.valberex.wallpaper.entity.FilterModel
import com.valberex.wallpaper.support.PermissionHelper
import com.hw.photomovie.render.GLTextureView
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.quexin.pickmedialib.FileUtils
import com.quexin.pickmedialib.MediaModel
import com.quexin.pickmedialib.MediaPickerContract
import com.quexin.pickmedialib.MediaPickerParameter
import com.quexin.pickmedialib.MediaUtils
import g.d.a.a
import g.d.a.b
import g.d.a.c
import g.d.a.e.d_2
import g.d.a.e.e_2
import g.d.a.k.a.a_2
import java.io.File

/**
 * The empty overrides of a, b, e, h and i near the end of the class satisfy a_2.
 */
class MakeAlbumActivity : AdBaseActivity(), a_2 {

    private var photoRenderer: com.hw.photomovie.render.b? = null
    private var photoSource: a<*>? = null
    private var videoMaker: c? = null
    private var pickLauncher: ActivityResultLauncher<MediaPickerParameter>? = null
    private val selectedPhotos = ArrayList<g.d.a.e.b>()
    private var transitionType: b.b_2 = b.b_2.HORIZONTAL_TRANS
    private var musicPath: String? = null
    /**
     * Stays true until the posted prepareVideoSource has run, so onResume does not reach
     * videoMaker before a source has been given to it.
     */
    private var firstLoad = true

    override fun getLayoutId() = R.layout.activity_make_album

    override fun initViews() {
        findViewById<QMUITopBarLayout>(ViewIds.topbar).v("电子相册制作").setTextColor(Color.WHITE)
        findViewById<QMUITopBarLayout>(ViewIds.topbar).o().setOnClickListener { finish() }
        // The complete button goes on only when at least one photo is selected; it asks for
        // MANAGE_EXTERNAL_STORAGE and shows the interstitial ad only once that is granted.
        findViewById<QMUITopBarLayout>(ViewIds.topbar).s(R.mipmap.ic_complete, R.id.topbar_right_btn).apply {
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setOnClickListener {
                if (selectedPhotos.isNotEmpty()) {
                    PermissionHelper.requestPermissions(this@MakeAlbumActivity, object : PermissionHelper.GrantCallback {
                        override fun onGranted() {
                            showInterstitialAd()
                        }
                    }, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                } else {
                    showTipDialog(this@MakeAlbumActivity.findViewById<QMUITopBarLayout>(ViewIds.topbar), "未选择图片")
                }
            }
        }
        // Registered during initViews because activity result launchers must be registered before
        // the activity is started.
        pickLauncher = registerForActivityResult(
            MediaPickerContract()
        ) {
            if (it.isPicked) {
                // Only results tagged with the music button's id are handled, and only the first
                // returned item is used.
                if (it.requestCode == R.id.qib_music) {
                    val result: MediaModel = it.resultData[0] as MediaModel
                    musicPath = result.path
                    videoMaker?.z(musicPath)
                    // With no photos there is no source yet, so p() is not called again.
                    if (selectedPhotos.isNotEmpty()) {
                        videoMaker?.p()
                    }
                }
            }
        }
        // The renderer and videoMaker are created before the lists and buttons, so their handlers
        // find them in place.
        setupPhotoRenderer()
        setupRecyclerViews()
        setupClickListeners()
        // Each picked path is wrapped in e_2 with this context and 2; a missing extra leaves
        // selectedPhotos empty.
        intent.getParcelableArrayListExtra<MediaModel>("models")?.forEach {
            selectedPhotos.add(e_2(this, it.path, 2))
        }
        // Posting waits until the texture view has been attached and laid out; startRecord later
        // reads its size.
        findViewById<GLTextureView>(ViewIds.gl_texture).post {
            prepareVideoSource()
            firstLoad = false
        }
        showBannerAd(findViewById<FrameLayout>(ViewIds.banner_container))
    }

    override fun startRecord() {
        super.startRecord()
        findViewById<QMUITopBarLayout>(ViewIds.topbar).post {
            videoMaker?.o()
            showLoadingDialog("正在保存视频...")
            val videoMixer = g.d.a.i.b(this)
            val video = FileUtils.createFile(App.getContext().getSavePath() + "/video_" + FileUtils.createFileName() + ".mp4")
            val textureView: GLTextureView = findViewById(ViewIds.gl_texture)
            // Frames over 1,500,000 pixels get 8,000,000, others 4,000,000; for example, 1080x1920
            // gives 2,073,600 pixels and 8,000,000, while 720x1280 gives 921,600 pixels and
            // 4,000,000.
            val bitRate: Int = if (textureView.width * textureView.height > 1500000) {
                8000000
            } else {
                4000000
            }
            videoMixer.b(textureView.width, textureView.height, bitRate, 30, 1, video.absolutePath)
            // A fresh source and player are built here, so the recording does not share
            // photoSource with the preview; photoSource!! throws if prepareVideoSource has not
            // run.
            val mixSource = b.c(photoSource!!.f(), transitionType)
            val mixPlayer = com.hw.photomovie.render.b(photoRenderer)
            mixPlayer.k(mixSource)
            // Unlike the preview path, this does not check that the music file still exists.
            if (!TextUtils.isEmpty(musicPath)) {
                videoMixer.k(musicPath)
            }
            videoMixer.j(mixPlayer)
            videoMixer.l(object : g.d.a.i.b.c {
                override fun a(current: Int, total: Int) {
                    // The percentage is truncated, so 30 of 120 prints 25.
                    println("onRecordProgress: ${(current.toFloat() / total * 100).toInt()}")
                }

                override fun b(completed: Boolean) {
                    dismissLoadingDialog()
                    // A non-null f() is treated as failure before the completed flag is looked at.
                    if (videoMixer.f() != null) {
                        showTipDialog(findViewById<QMUITopBarLayout>(ViewIds.topbar), "视频创建失败")
                        return
                    }
                    if (completed) {
                        Toast.makeText(this@MakeAlbumActivity, "保存成功！可在系统相册查看~", Toast.LENGTH_SHORT).show()
                        // The media scan lets the new file show up in the system gallery before
                        // the record is saved and the screen closes.
                        MediaUtils.refreshSystemMedia(context, video.absolutePath)
                        val model = DzxcModel().apply {
                            path = video.absolutePath
                            // Reads the first four photos; slots past the end of selectedPhotos
                            // stay null.
                            image1 = selectedPhotos.getOrNull(0)?.e()
                            image2 = selectedPhotos.getOrNull(1)?.e()
                            image3 = selectedPhotos.getOrNull(2)?.e()
                            image4 = selectedPhotos.getOrNull(3)?.e()
                        }
                        model.save()
                        finish()
                    } else {
                        showTipDialog(findViewById<QMUITopBarLayout>(ViewIds.topbar), "视频创建失败")
                    }
                }
            })
        }
    }

    private fun setupPhotoRenderer() {
        // The renderer draws into the layout's GL texture view, and the same instance is later
        // wrapped for recording and given filters.
        photoRenderer = com.hw.photomovie.render.c(findViewById<GLTextureView>(ViewIds.gl_texture))
        // videoMaker is built on the application context, not on the activity.
        videoMaker = c(App.getContext()).apply {
            y(photoRenderer)
            x(this@MakeAlbumActivity)
            w(true)
            A(object : c.f_2 {
                override fun b(photoMovie: c) {

                }

                override fun c(photoMovie: c, position: Float) {

                }

                override fun a(photoMovie: c, width: Int, height: Int) {
                    // runOnUiThread makes C() run on the main thread whatever thread delivers this
                    // callback.
                    runOnUiThread {
                        videoMaker?.C()
                    }
                }
            })
        }
    }

    private fun setupClickListeners() {
        // Tapping the mask closes the filter panel if it is visible, otherwise the turn panel, and
        // does nothing when neither is showing.
        findViewById<View>(ViewIds.view_mask).setOnClickListener { v: View? ->
            var menu = findViewById<RecyclerView>(ViewIds.recycler_filter)
            if (menu.visibility != View.VISIBLE) {
                menu = findViewById(ViewIds.recycler_turn)
                if (menu.visibility != View.VISIBLE) {
                    return@setOnClickListener
                }
            }
            slidePanelOut(menu)
        }
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_filter).setOnClickListener {
            slidePanelIn(
                findViewById(
                    ViewIds
                        .recycler_filter
                )
            )
        }
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_turn).setOnClickListener {
            slidePanelIn(
                findViewById(
                    ViewIds.recycler_turn
                )
            )
        }
        // The request code set here is what lets the launcher's result handler tell a music pick
        // apart.
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_music).setOnClickListener {
            pickLauncher?.launch(
                MediaPickerParameter().apply {
                    audio()
                    requestCode(R.id.qib_music)
                }
            )
        }
    }

    private fun slidePanelIn(contentView: View) {
        // The bottom menu bar is hidden at once and comes back only in slidePanelOut's
        // animation-end callback.
        val menuView = findViewById<LinearLayout>(ViewIds.ll_make_album)
        menuView.visibility = View.GONE
        g.e.a.o.n.i(
            contentView, 200,
            null, true, g.e.a.o.e_2.BOTTOM_TO_TOP
        )
    }

    private fun prepareVideoSource() {
        // The selected photos are wrapped in d_2 and combined with the current transition.
        photoSource = b.c(d_2(selectedPhotos), transitionType)
        videoMaker?.v(photoSource)
        // Music is applied only when its file still exists on disk, so a deleted track is skipped
        // and no error is raised.
        if (!musicPath.isNullOrEmpty()) {
            if (File(musicPath!!).exists()) {
                videoMaker?.z(musicPath)
            }
        }
        videoMaker?.p()
        Log.i("ssss", "addPhotos: prepare")
    }

    private fun rebuildMix() {
        // D() is called on the old setup before it is replaced; the photos are taken from the
        // previous source's f(), not from selectedPhotos.
        videoMaker?.D()
        photoSource = b.c(photoSource!!.f(), transitionType)
        videoMaker?.v(photoSource)
        if (!musicPath.isNullOrEmpty()) {
            if (File(musicPath!!).exists()) {
                videoMaker?.z(musicPath)
            }
        }
        videoMaker?.p()
    }

    private fun setupRecyclerViews() {
        val filterAdapter = FilterAdapter(FilterModel.getAlbumModel())
        // The filter is applied only when selectPosition reports that the selection changed, so
        // tapping the selected item again does nothing.
        filterAdapter.setOnItemClickListener { adapter, view, position ->
            if (filterAdapter.selectPosition(position)) {
                if (photoRenderer != null) {
                    photoRenderer?.s(FilterModel.initFilter(filterAdapter.getItem(position).icon))
                }
            }
        }
        val filterList = findViewById<RecyclerView>(ViewIds.recycler_filter)
        filterList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        filterList.adapter = filterAdapter
        (filterList.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        val turnAdapter = TurnAdapter()
        turnAdapter.setOnItemClickListener { adapter, view, position ->
            if (turnAdapter.selectPosition(position)) {
                transitionType = turnAdapter.getItem(position).type
                // With no photos, only transitionType is stored and is used once a source is
                // built.
                if (selectedPhotos.isNotEmpty()) {
                    rebuildMix()
                }
            }
        }
        val turnList = findViewById<RecyclerView>(ViewIds.recycler_turn)
        turnList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        turnList.adapter = turnAdapter
        (turnList.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
    }

    override fun a() {

    }

    override fun b() {

    }

    override fun e() {

    }

    override fun h(progress: Int) {

    }

    override fun i() {

    }

    /**
     * selectedPhotos is cleared here, after the base class has done its own cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
        selectedPhotos.clear()
    }


    override fun onPause() {
        super.onPause()
        // Pause and resume are passed on to the texture view through l() and m().
        findViewById<GLTextureView>(ViewIds.gl_texture).l()
    }

    override fun onResume() {
        super.onResume()
        findViewById<GLTextureView>(ViewIds.gl_texture).m()
        if (!firstLoad) {
            // After the first load, p() is called again on resume only when l() returns false.
            if (videoMaker != null && !videoMaker!!.l()) {
                videoMaker?.p()
            }
        }
    }

    /**
     * Back closes an open option panel first and leaves the screen only when neither panel is
     * visible.
     */
    override fun doOnBackPressed() {
        var menu = findViewById<RecyclerView>(ViewIds.recycler_filter)
        if (menu.visibility != View.VISIBLE) {
            menu = findViewById(ViewIds.recycler_turn)
            if (menu.visibility != View.VISIBLE) {
                super.doOnBackPressed()
                return
            }
        }
        slidePanelOut(menu)
    }

    private fun slidePanelOut(contentView: View) {
        // The panel slides top to bottom, and once the animation ends the menu bar hidden by
        // slidePanelIn is shown again.
        g.e.a.o.n.j(
            contentView, 200,
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    val menuView = findViewById<LinearLayout>(ViewIds.ll_make_album)
                    menuView.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            }, true, g.e.a.o.e_2.TOP_TO_BOTTOM
        )
    }
}

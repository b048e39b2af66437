/*
 * Plays one video in a NiceVideoPlayer with a titled top bar and ads. start passes the title and a
 * rawId string as extras; initData reads them, sets up the player with its controller, starts
 * playback at once and then requests the ads. When the screen is destroyed the shared player
 * manager releases the player, and a back press first leaves full-screen mode before it closes
 * anything.
 */
package zhou.yi.names.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import zhou.yi.names.R;
import zhou.yi.names.ads.AdActivity;

public class SimplePlayer extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;

    private void initPlayer() {
        String title = getIntent().getStringExtra("title");
        String rawId = getIntent().getStringExtra("rawId");

        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        videoPlayer.setPlayerType(222);
        // rawId is handed straight to the player as its source string, with null for the second
        // argument.
        videoPlayer.setUp(rawId, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        // The controller is attached before start, so its title and controls are in place when
        // playback begins.
        videoPlayer.setController(controller);

        videoPlayer.start();

        requestFullScreenAd();
        showBannerAd(bannerView);
    }

    private void onBackClick(View v) {
        finish();
    }

    public static void start(Context context, String videoTitle, String videoRawId) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", videoTitle);
        intent.putExtra("rawId", videoRawId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void initData() {
        initPlayer();
    }

    @Override
    protected void onDestroy() {
        // The manager holds the current player as shared state, and releasing it here stops
        // playback when this screen goes away.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void handleBackPressed() {
        // When videoPlayer.isFullScreen() is true, exitFullScreen() is called and the back press is
        // consumed. Otherwise normal back handling runs.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
            return;
        }
        super.handleBackPressed();
    }
}

// Stand-in for TxVideoPlayerController of NiceVideoPlayer (not served here): a small working
// replacement with only the members the app calls: a title, a play/pause and a full-screen button.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.TextView;

/**
 * Shows only a text title and two text buttons, play/pause and full screen; the library's
 * TxVideoPlayerController also draws a cover image, a seek bar, play times, and loading and error
 * views, which this stub leaves out.
 */
public class TxVideoPlayerController extends NiceVideoPlayerController {

    private final TextView title;
    private final Button playButton;
    private final Button fullScreenButton;

    public TxVideoPlayerController(Context context) {
        super(context);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        playButton = new Button(context);
        playButton.setOnClickListener(v -> onPlayClick());
        addView(playButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        fullScreenButton = new Button(context);
        fullScreenButton.setOnClickListener(v -> onFullScreenClick());
        addView(fullScreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    private void onPlayClick() {
        if (niceVideoPlayer.isPlaying()) {
            niceVideoPlayer.pause();
        } else if (niceVideoPlayer.getState() == NiceVideoPlayer.STATE_IDLE) {
            niceVideoPlayer.start();
        } else {
            niceVideoPlayer.restart();
        }
    }

    private void onFullScreenClick() {
        if (!niceVideoPlayer.exitFullScreen()) {
            niceVideoPlayer.enterFullScreen();
        }
    }

    @Override
    protected void onPlayerChanged() {
        playButton.setText(niceVideoPlayer.isPlaying() ? "暂停" : "播放");
        fullScreenButton.setText(niceVideoPlayer.isFullScreen() ? "退出全屏" : "全屏");
    }
}

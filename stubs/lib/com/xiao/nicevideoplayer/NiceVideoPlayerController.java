// Stand-in for NiceVideoPlayerController of NiceVideoPlayer (not served here): a small working
// replacement with only the members the app calls.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view laid over the video; it is told whenever the player's state or screen mode changes.
 */
public abstract class NiceVideoPlayerController extends FrameLayout {

    protected NiceVideoPlayer niceVideoPlayer;

    public NiceVideoPlayerController(Context context) {
        super(context);
    }

    public void setNiceVideoPlayer(NiceVideoPlayer niceVideoPlayer) {
        this.niceVideoPlayer = niceVideoPlayer;
        onPlayerChanged();
    }

    protected abstract void onPlayerChanged();
}

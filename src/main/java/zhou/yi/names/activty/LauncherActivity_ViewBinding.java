/*
 * ButterKnife binding: the constructor finds the splash container by id, fails if it is missing,
 * and stores it in the activity's field; unbind leaves the field set.
 */
package zhou.yi.names.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zhou.yi.names.R;

public class LauncherActivity_ViewBinding implements Unbinder {

    public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
        // findViewById
        target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }

}

/*
 * Assigns JiangjiuDetailActivity's top bar and list fields from the inflated layout; each lookup
 * is required and throws with the quoted field description when its id is not present.
 */
package zhou.yi.names.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import zhou.yi.names.R;

public class JiangjiuDetailActivity_ViewBinding implements Unbinder {
  public JiangjiuDetailActivity_ViewBinding(JiangjiuDetailActivity target, View view) {
    target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}

/*
 * Wires DetailActivity's views from its inflated layout. The constructor looks up each id under
 * the given root view, assigns it to the matching field on the target, and attaches a click
 * listener on the collect icon that forwards to the activity's onViewClick. Every lookup is
 * required, so a layout missing any of these ids makes construction throw an exception whose
 * message carries the quoted field description.
 */
package zhou.yi.names.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import zhou.yi.names.R;

public class DetailActivity_ViewBinding implements Unbinder {
  public DetailActivity_ViewBinding(final DetailActivity target, View view) {
    target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.mainView = Utils.findRequiredView(view, R.id.mainview, "field 'mainView'");
    target.iv1 = Utils.findRequiredViewAsType(view, R.id.iv1, "field 'iv1'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
    target.jishu = Utils.findRequiredViewAsType(view, R.id.jishu, "field 'jishu'", TextView.class);
    target.actor = Utils.findRequiredViewAsType(view, R.id.actor, "field 'actor'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(view, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(view, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(view, R.id.tv3, "field 'tv3'", TextView.class);
    target.ivone = Utils.findRequiredViewAsType(view, R.id.ivone, "field 'ivone'", ImageView.class);
    target.ivtwo = Utils.findRequiredViewAsType(view, R.id.ivtwo, "field 'ivtwo'", ImageView.class);
    target.ivthree = Utils.findRequiredViewAsType(view, R.id.ivthree, "field 'ivthree'", ImageView.class);
    // The collect view is found once as a plain View and then cast to ImageView for the field, so
    // the same instance gets both the field assignment and the click listener.
    View view1 = Utils.findRequiredView(view, R.id.collect, "field 'collect' and method 'onViewClick'");
    target.collect = Utils.castView(view1, R.id.collect, "field 'collect'", ImageView.class);
    // The debouncing listener drops clicks that arrive before the main thread has finished
    // handling the previous one, so a quick double tap runs onViewClick once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tj1 = Utils.findRequiredViewAsType(view, R.id.tj1, "field 'tj1'", TextView.class);
    target.tj2 = Utils.findRequiredViewAsType(view, R.id.tj2, "field 'tj2'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}

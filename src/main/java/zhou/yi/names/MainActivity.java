package zhou.yi.names;

import zhou.yi.names.base.BaseActivity;

/**
 * The main screen: one MainFragment with every entry of the app.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new MainFragment()).commit();
    }
}

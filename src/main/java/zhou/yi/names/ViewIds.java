package zhou.yi.names;

/**
 * Ids that JieqiActivity looks up in layout activity_shengxiao.
 */
public final class ViewIds {
    public static final int topBar = R.id.topBar;
    public static final int bannerContainer = R.id.bannerContainer;
    public static final int list = R.id.list;
}

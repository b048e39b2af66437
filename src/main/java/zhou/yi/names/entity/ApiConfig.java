package zhou.yi.names.entity;

/**
 * The servers' base URLs are settings: each defaults to its literal and a system property of the
 * same name (for example -Dnames.baseUrl=http://127.0.0.1:8089/m/) points it elsewhere.
 */
public class ApiConfig {

    public static String baseUrl = System.getProperty("names.baseUrl", "http://203.0.113.10/m/");
    // 视频服务器
    public static String videoUrl = System.getProperty("names.videoUrl", "http://www.video-api.example/");
    // 姓名解析与起名文章的网站
    public static String analysisUrl = System.getProperty("names.analysisUrl", "https://www.xuezhouyi.com/");
    // 名字推荐的网站
    public static String namesUrl = System.getProperty("names.namesUrl", "http://www.517ming.com/");
    //登录
    public static final String login = "api/dologin";
    //注册
    public static final String register = "api/doRegister";
    //修改旧密码
    public static final String modifyPw = "api/updatePsw";
    //修改VIP
    public static final String modifyVip = "api/updateVip";
    // 根据key 获取配置
    public static final String queryConfigByKey = "api/queryConfigByKey";
    //根据key 获取VIP价格配置
    public static final String queryVipPriceByKey = "api/queryVipPriceByKey";
}

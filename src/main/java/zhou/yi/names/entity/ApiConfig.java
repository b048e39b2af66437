package zhou.yi.names.entity;

public class ApiConfig {

    public static final String baseUrl = "http://203.0.113.10/m/";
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

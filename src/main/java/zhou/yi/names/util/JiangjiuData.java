package zhou.yi.names.util;

import java.util.ArrayList;
import java.util.List;

import zhou.yi.names.entity.JiangjiuEntity;
import zhou.yi.names.entity.JiemengEntity;

/**
 * Local data: the naming customs and the dream notes by type.
 */
public class JiangjiuData {

    /**
     * The first three hrefs name article pages on the analysis site; the others have none.
     */
    public static List<JiangjiuEntity> getJiangjiuList() {
        List<JiangjiuEntity> datas = new ArrayList<JiangjiuEntity>();
        datas.add(new JiangjiuEntity("名字的音律", "yinlv.html", "名字是叫给人听的，读起来要响亮顺口。姓和名的声调最好有起有伏，平仄相间，避免几个字都是同一声调。也要留意谐音，不要让名字连读时听成不好的词语。"));
        datas.add(new JiangjiuEntity("名字的字形", "zixing.html", "名字也是写给人看的，字形要端正匀称。笔画过多的字书写费时，笔画过少又显得单薄，姓和名的笔画宜疏密搭配。偏旁相同的字连用容易显得呆板，最好错开。"));
        datas.add(new JiangjiuEntity("名字的字义", "ziyi.html", "名字寄托着父母的期望，所选的字应当含义积极、寓意美好。选字前要查清每个字的本义和引申义，避免字面好看而意思欠佳的字。两个字的意思也要彼此呼应，组合起来有完整的意境。"));
        datas.add(new JiangjiuEntity("避免生僻字", "", "生僻字别人不认识，容易被读错、写错，在办理证件和使用电脑录入时也常常遇到麻烦。起名应选用常用字，让名字既有内涵又便于交流。"));
        datas.add(new JiangjiuEntity("避免重名", "", "过于流行的字容易造成重名，在学校和工作中带来不便。起名时可以在常用字中寻找新的搭配，使名字既通俗又有辨识度。"));
        return datas;
    }

    /**
     * Type "1" is 梦见人物 and type "2" is 梦见动物; any other type, or null, gives an empty list.
     */
    public static List<JiemengEntity> getListByType(String type) {
        List<JiemengEntity> datas = new ArrayList<JiemengEntity>();
        if ("1".equals(type)) {
            datas.add(new JiemengEntity("梦见老师", "梦见老师，表示近来学习或工作中有需要请教的事，也提醒自己要虚心听取别人的意见。", ""));
            datas.add(new JiemengEntity("梦见父母", "梦见父母，多表示思念家人，也预示家庭和睦，生活安稳。", ""));
            datas.add(new JiemengEntity("梦见朋友", "梦见朋友，表示人际关系良好，近期可能得到朋友的帮助。", ""));
            datas.add(new JiemengEntity("梦见婴儿", "梦见婴儿，象征新的开始，预示将有新的计划或希望出现。", ""));
        } else if ("2".equals(type)) {
            datas.add(new JiemengEntity("梦见狗", "梦见狗，象征忠诚的朋友，表示身边有可以信赖的人。", ""));
            datas.add(new JiemengEntity("梦见猫", "梦见猫，提醒做事要细心谨慎，留意身边的小问题。", ""));
            datas.add(new JiemengEntity("梦见鱼", "梦见鱼，象征富足有余，预示财运和生活都将顺利。", ""));
            datas.add(new JiemengEntity("梦见鸟", "梦见鸟，象征自由与好消息，表示心情舒畅，愿望有望实现。", ""));
        }
        return datas;
    }
}

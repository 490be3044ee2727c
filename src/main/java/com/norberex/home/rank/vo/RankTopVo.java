/*
 * Holds a serializable ranking board with a name, a level label and a list of users, and builds a
 * fixed sample list of three such boards. mockRankTopData creates each board with three users,
 * numbers the users 1 to 9 across the boards, and gives every board the same name and level text
 * and every user the same portrait address.
 */
package com.norberex.home.rank.vo;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class RankTopVo implements Serializable {
    public int id;
    public String bangName;
    public String topLevel;
    /**
     * No constructor sets this list, so a board built outside mockRankTopData starts with null
     * here; the sample boards use a LinkedList that keeps insertion order.
     */
    public List<User> userList;

    /**
     * Minimal user entry nested in a board; portrait holds an image address string.
     */
    public static class User implements Serializable {
        public int id;
        public String nickname;
        public String portrait;
    }

    /**
     * Returns a newly built LinkedList on each call, so a caller may change it without affecting
     * later calls. Board ids are 1, 2 and 3, and user ids continue across boards: board 1 holds
     * users 1 to 3, board 2 holds users 4 to 6 and board 3 holds users 7 to 9.
     */
    public static List<RankTopVo> mockRankTopData() {
        List<RankTopVo> rankTopVoList = new LinkedList<>();
        RankTopVo vo = new RankTopVo();
        vo.id = 1;
        vo.bangName = "活跃之星榜";
        vo.topLevel = "Top 10";
        vo.userList = new LinkedList<>();
        User user1 = new User();
        user1.id = 1;
        user1.nickname = "示例官方号";
        user1.portrait = "https://images.example/head_portrait/2021/02/22/IMG_CMP_20210222_14174278.jpeg";

        User user2 = new User();
        user2.id = 2;
        user2.nickname = "示例用户甲";
        user2.portrait = "https://images.example/head_portrait/2021/02/22/IMG_CMP_20210222_14174278.jpeg";

        User user3 = new User();
        user3.id = 3;
        user3.nickname = "示例用户乙";
        user3.portrait = "https://images.example/head_portrait/2021/02/22/IMG_CMP_20210222_14174278.jpeg";

        vo.userList.add(user1);
        vo.userList.add(user2);
        vo.userList.add(user3);
        // Each board is added only after its three users are attached, so the returned list is
        // ordered by board id.
        rankTopVoList.add(vo);

        RankTopVo vo2 = new RankTopVo();
        vo2.id = 2;
        vo2.bangName = "活跃之星榜";
        vo2.topLevel = "Top 10";
        vo2.userList = new LinkedList<>();
        User user4 = new User();
        user4.id = 4;
        user4.nickname = "示例官方号";
        user4.portrait = "https://images.example/head_portrait/2021/02/22/IMG_CMP_20210222_14174278.jpeg";

        User user5 = new User();
        user5.id = 5;
        user5.nickname = "示例用户甲";
        user5.portrait = "https://images.example/head_portrait/2021/02/22/IMG_CMP_20210222_14174278.jpeg";

        User user6 = new User();
        user6.id = 6;
        user6.nickname = "示例用户乙";
        user6.portrait = "https://images.example/head_portrait/2021/02/22/IMG_CMP_20210222_14174278.jpeg";

        vo2.userList.add(user4);
        vo2.userList.add(user5);
        vo2.userList.add(user6);
        rankTopVoList.add(vo2);

        RankTopVo vo3 = new RankTopVo();
        vo3.id = 3;
        vo3.bangName = "活跃之星榜";
        vo3.topLevel = "Top 10";
        vo3.userList = new LinkedList<>();
        User user7 = new User();
        user7.id = 7;
        user7.nickname = "示例官方号";
        user7.portrait = "https://images.example/head_portrait/2021/02/22/IMG_CMP_20210222_14174278.jpeg";

        User user8 = new User();
        user8.id = 8;
        user8.nickname = "示例用户甲";
        user8.portrait = "https://images.example/head_portrait/2021/02/22/IMG_CMP_20210222_14174278.jpeg";

        User user9 = new User();
        user9.id = 9;
        user9.nickname = "示例用户乙";
        user9.portrait = "https://images.example/head_portrait/2021/02/22/IMG_CMP_20210222_14174278.jpeg";

        vo3.userList.add(user7);
        vo3.userList.add(user8);
        vo3.userList.add(user9);
        rankTopVoList.add(vo3);

        return rankTopVoList;
    }

}

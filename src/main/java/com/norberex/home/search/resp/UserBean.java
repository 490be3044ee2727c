/*
 * Holds one user row from search results, as listed by MulSearchBean.UserListBean. uid, the
 * counts, level and is_fan are ints, while score and user_type stay strings. toString prints every
 * field.
 */
package com.norberex.home.search.resp;

public class UserBean  {

        /**
         * uid is an int here, while ContactsListBean.ListBean keeps uid as a String, so comparing
         * ids across the two needs a conversion.
         */
        public int uid;
        public String nickname;
        public String profile_image;
        /**
         * num and count_praise are ints, so they read 0 when never set.
         */
        public int num;
        public int count_praise;
        public String score;
        public int level;
        /**
         * is_fan is a plain int that is 0 until set. The follow requests in the search presenters
         * only report a position back and never write this field.
         */
        public int is_fan;
        public String user_type;

        public int getCount_praise() {
            return count_praise;
        }

        public int getIs_fan() {
            return is_fan;
        }

        public int getLevel() {
            return level;
        }

        public String getNickname() {
            return nickname;
        }

        public int getNum() {
            return num;
        }

        public String getProfile_image() {
            return profile_image;
        }

        public String getScore() {
            return score;
        }

        public int getUid() {
            return uid;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setCount_praise(int count_praise) {
            this.count_praise = count_praise;
        }

        public void setIs_fan(int is_fan) {
            this.is_fan = is_fan;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setProfile_image(String profile_image) {
            this.profile_image = profile_image;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        @Override
        public String toString() {
            return "UserBean{" +
                    "uid=" + uid +
                    ", nickname='" + nickname + '\'' +
                    ", profile_image='" + profile_image + '\'' +
                    ", num=" + num +
                    ", count_praise=" + count_praise +
                    ", score='" + score + '\'' +
                    ", level=" + level +
                    ", is_fan=" + is_fan +
                    ", user_type='" + user_type + '\'' +
                    '}';
        }
}

/*
 * Holds one user's profile and session record and carries it between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel mirror each other. Both walk the same 35
 * values in the same order, so every value written lands back in the same field. The nested
 * InternalDataBean travels as its own Parcelable inside that stream and keeps the same read/write
 * pairing. The getters and setters only return or assign the public fields, which callers can also
 * read and write directly.
 */
package com.norberex.basebean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 访客模式返回信息
 */
public class VisitorData implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel passes the
     * Parcel to the constructor below. newArray returns an array of the requested size whose slots
     * are all null, for bulk unmarshalling.
     */
    public static final Creator<VisitorData> CREATOR = new Creator<VisitorData>() {
        @Override
        public VisitorData createFromParcel(Parcel in) {
            return new VisitorData(in);
        }

        @Override
        public VisitorData[] newArray(int size) {
            return new VisitorData[size];
        }
    };
    public String id;
    public String uid;
    public int score;
    public String nickname;
    public String birthday;
    public String system_id;
    public String cover_image;
    public String profile_image;
    public String level_status;//1 未评级 2已评级
    public String description;
    public int level;
    /**
     * Several flags, such as this one and user_type, kicked and is_del, are Strings rather than
     * booleans. They go through the Parcel with writeString, so a null value survives the round
     * trip as null.
     */
    public String is_visitor;
    public String user_type;//1:用户,2:达人博主,3:品牌博主
    /**
     * Boolean fields have no null state. In the Parcel each takes one byte, so the seven flags
     * cost seven bytes in the stream.
     */
    public boolean is_vip;//vip标识 false：不展示 true：展示
    public String fans;//粉丝数量
    public boolean is_creator;//是否为创作官
    //当前选中的桌面默认选中 1，氛围默认选中 2
    public String is_choose;
    public boolean is_mcn_master;//是否成为达人博主
    public boolean is_common_user;//是否为普通用户
    public boolean is_out_group;
    public boolean can_add_product;
    public boolean is_operating;
    public String title;//称号id 0为不展示称号
    public String mobile;//用户手机号
    public String area_code;//手机号区号
    public String email;//用户邮箱
    public String token;//token
    public String activation;//激活码
    public String kicked;//是否已被踢下线 Y:是 N:否
    public String is_del;//状态 Y:已删除 N:未删除(删除后跳转到手机注册界面)
    public String is_app_first;//app是否第一次登录 Y:是 N:否
    public String is_applet_first;//小程序是否第一次登录 Y:是 N:否
    public int internal;//白名单状态 0 用户在白名单 1用户在将要从白名单移除 2用户在从白名单移除 3 用户在从白名单永久移除
    public InternalDataBean internal_data;//白名单相关信息
    public int internal_status;

    /**
     * Values are read in exactly the order writeToParcel writes them. A Parcel stores no field
     * names, so inserting, removing or reordering a line here without the matching change in
     * writeToParcel shifts every later value into the wrong field. For example, an int could be
     * read where a String was written. This is the only constructor the class declares.
     */
    public VisitorData(Parcel in) {
        id = in.readString();
        uid = in.readString();
        score = in.readInt();
        nickname = in.readString();
        birthday = in.readString();
        system_id = in.readString();
        cover_image = in.readString();
        profile_image = in.readString();
        level_status = in.readString();
        description = in.readString();
        level = in.readInt();
        is_visitor = in.readString();
        user_type = in.readString();
        // writeToParcel stores 1 for true and 0 for false. Any non-zero byte reads back as true.
        is_vip = in.readByte() != 0;
        fans = in.readString();
        is_creator = in.readByte() != 0;
        is_choose = in.readString();
        is_mcn_master = in.readByte() != 0;
        is_common_user = in.readByte() != 0;
        is_out_group = in.readByte() != 0;
        can_add_product = in.readByte() != 0;
        is_operating = in.readByte() != 0;
        title = in.readString();
        mobile = in.readString();
        area_code = in.readString();
        email = in.readString();
        token = in.readString();
        activation = in.readString();
        kicked = in.readString();
        is_del = in.readString();
        is_app_first = in.readString();
        is_applet_first = in.readString();
        internal = in.readInt();
        // InternalDataBean's class loader lets Parcel resolve the nested class and call its
        // CREATOR. A null written by writeParcelable comes back as null here.
        internal_data = in.readParcelable(InternalDataBean.class.getClassLoader());
        // This read must stay after internal_data, because the nested object's bytes sit between
        // internal and internal_status in the stream.
        internal_status = in.readInt();
    }

    public String getActivation() {
        return activation;
    }

    public String getArea_code() {
        return area_code;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCover_image() {
        return cover_image;
    }

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    public String getFans() {
        return fans;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the raw int. Nothing in this class checks that it falls within the codes listed on
     * the field.
     */
    public int getInternal() {
        return internal;
    }

    public InternalDataBean getInternal_data() {
        return internal_data;
    }

    public int getInternal_status() {
        return internal_status;
    }

    public String getIs_app_first() {
        return is_app_first;
    }

    public String getIs_applet_first() {
        return is_applet_first;
    }

    public String getIs_choose() {
        return is_choose;
    }

    public String getIs_del() {
        return is_del;
    }

    public String getIs_visitor() {
        return is_visitor;
    }

    public String getKicked() {
        return kicked;
    }

    public int getLevel() {
        return level;
    }

    public String getLevel_status() {
        return level_status;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public int getScore() {
        return score;
    }

    public String getSystem_id() {
        return system_id;
    }

    public String getTitle() {
        return title;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public String getUser_type() {
        return user_type;
    }

    /**
     * Boolean fields use is-prefixed accessors, so a field already named is_x gets a getter named
     * isIs_x.
     */
    public boolean isCan_add_product() {
        return can_add_product;
    }

    public boolean isIs_common_user() {
        return is_common_user;
    }

    public boolean isIs_creator() {
        return is_creator;
    }

    public boolean isIs_mcn_master() {
        return is_mcn_master;
    }

    public boolean isIs_operating() {
        return is_operating;
    }

    public boolean isIs_out_group() {
        return is_out_group;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    /**
     * Setters assign the argument as given, with no validation. Because the fields are public,
     * assigning a field directly has the same effect.
     */
    public void setActivation(String activation) {
        this.activation = activation;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCan_add_product(boolean can_add_product) {
        this.can_add_product = can_add_product;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInternal(int internal) {
        this.internal = internal;
    }

    /**
     * Stores the passed object itself. Later changes made through another reference show up here
     * and in the next writeToParcel.
     */
    public void setInternal_data(InternalDataBean internal_data) {
        this.internal_data = internal_data;
    }

    public void setInternal_status(int internal_status) {
        this.internal_status = internal_status;
    }

    public void setIs_app_first(String is_app_first) {
        this.is_app_first = is_app_first;
    }

    public void setIs_applet_first(String is_applet_first) {
        this.is_applet_first = is_applet_first;
    }

    public void setIs_choose(String is_choose) {
        this.is_choose = is_choose;
    }

    public void setIs_common_user(boolean is_common_user) {
        this.is_common_user = is_common_user;
    }

    public void setIs_creator(boolean is_creator) {
        this.is_creator = is_creator;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public void setIs_mcn_master(boolean is_mcn_master) {
        this.is_mcn_master = is_mcn_master;
    }

    public void setIs_operating(boolean is_operating) {
        this.is_operating = is_operating;
    }

    public void setIs_out_group(boolean is_out_group) {
        this.is_out_group = is_out_group;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    public void setIs_visitor(String is_visitor) {
        this.is_visitor = is_visitor;
    }

    public void setKicked(String kicked) {
        this.kicked = kicked;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevel_status(String level_status) {
        this.level_status = level_status;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSystem_id(String system_id) {
        this.system_id = system_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so no special marshalling flag is
     * reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of the writes below is the wire format that the Parcel constructor reads back. The
     * flags argument is passed on to the nested InternalDataBean so it is written in the same
     * context.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(uid);
        dest.writeInt(score);
        dest.writeString(nickname);
        dest.writeString(birthday);
        dest.writeString(system_id);
        dest.writeString(cover_image);
        dest.writeString(profile_image);
        dest.writeString(level_status);
        dest.writeString(description);
        dest.writeInt(level);
        dest.writeString(is_visitor);
        dest.writeString(user_type);
        // Each boolean becomes one byte, 1 or 0, matching the != 0 test on the reading side.
        dest.writeByte((byte) (is_vip ? 1 : 0));
        dest.writeString(fans);
        dest.writeByte((byte) (is_creator ? 1 : 0));
        dest.writeString(is_choose);
        dest.writeByte((byte) (is_mcn_master ? 1 : 0));
        dest.writeByte((byte) (is_common_user ? 1 : 0));
        dest.writeByte((byte) (is_out_group ? 1 : 0));
        dest.writeByte((byte) (can_add_product ? 1 : 0));
        dest.writeByte((byte) (is_operating ? 1 : 0));
        dest.writeString(title);
        dest.writeString(mobile);
        dest.writeString(area_code);
        dest.writeString(email);
        dest.writeString(token);
        dest.writeString(activation);
        dest.writeString(kicked);
        dest.writeString(is_del);
        dest.writeString(is_app_first);
        dest.writeString(is_applet_first);
        dest.writeInt(internal);
        // writeParcelable records the object's class name before its own fields, which is why the
        // reading side needs a class loader. A null reference is written as a null marker.
        dest.writeParcelable(internal_data, flags);
        dest.writeInt(internal_status);
    }

    /**
     * Nested Parcelable for the notice data attached to internal. Unlike the outer class it has a
     * public no-argument constructor, so it can also be created empty and filled through its
     * setters.
     */
    public static class InternalDataBean implements Parcelable {
        public static final Creator<InternalDataBean> CREATOR = new Creator<InternalDataBean>() {
            @Override
            public InternalDataBean createFromParcel(Parcel in) {
                return new InternalDataBean(in);
            }

            @Override
            public InternalDataBean[] newArray(int size) {
                return new InternalDataBean[size];
            }
        };
        public String content;//内容
        public String title;//标题
        public String official_wx;//公众号多个

        public InternalDataBean() {
        }

        /**
         * Reads title first, then content, then official_wx. That differs from the order the
         * fields are declared in; only the order used in writeToParcel has to match.
         */
        public InternalDataBean(Parcel in) {
            title = in.readString();
            content = in.readString();
            official_wx = in.readString();
        }

        public String getContent() {
            return content;
        }

        public String getOfficial_wx() {
            return official_wx;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setOfficial_wx(String official_wx) {
            this.official_wx = official_wx;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns 0 because the three fields are plain Strings with no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(content);
            dest.writeString(official_wx);
        }
    }
}

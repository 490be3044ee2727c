/*
 * Holds an activity topic's id, name, advert and talk count, all as Strings with plain getters.
 * The talk count must be parsed before any arithmetic.
 */
package com.norberex.basebean;

/**
 * The topic of an evaluation activity.
 */
public class TopicInfoDto {

    public String topic_id;
    public String topic_name;
    public String topic_advert;
    public String topic_talk_num;

    public String getTopic_id() {
        return topic_id;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public String getTopic_advert() {
        return topic_advert;
    }

    public String getTopic_talk_num() {
        return topic_talk_num;
    }
}

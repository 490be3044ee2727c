/*
 * Holds a user's level standing as strings: current level, user score, score for the next level
 * and score still needed. It also holds two lists: score events with their point and limit text,
 * and the level table pairing each level with its threshold score. Nothing computes or checks
 * these values; up_to_next_level_score is stored as received, not derived from the other scores.
 * The class does not implement Serializable, so Java serialization of it throws
 * NotSerializableException.
 */
package com.norberex.my.bean;

import java.util.List;

public class LevelInfo {

    public String level;
    /**
     * Numbers kept as strings; arithmetic needs parsing first, and a missing value stays null
     * rather than 0.
     */
    public String next_level_score;
    public String up_to_next_level_score;
    public String user_score;
    public List<ScortEvent> score_event;
    public List<Level> level_info;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getNext_level_score() {
        return next_level_score;
    }

    public void setNext_level_score(String next_level_score) {
        this.next_level_score = next_level_score;
    }

    public String getUp_to_next_level_score() {
        return up_to_next_level_score;
    }

    public void setUp_to_next_level_score(String up_to_next_level_score) {
        this.up_to_next_level_score = up_to_next_level_score;
    }

    public String getUser_score() {
        return user_score;
    }

    public void setUser_score(String user_score) {
        this.user_score = user_score;
    }

    public List<ScortEvent> getScore_event() {
        return score_event;
    }

    public void setScore_event(List<ScortEvent> score_event) {
        this.score_event = score_event;
    }

    public List<Level> getLevel_info() {
        return level_info;
    }

    public void setLevel_info(List<Level> level_info) {
        this.level_info = level_info;
    }

    /**
     * Leaves out score_event, so the printed form shows nothing of the event list.
     */
    @Override
    public String toString() {
        return "LevelInfo{" +
                "level='" + level + '\'' +
                ", next_level_score='" + next_level_score + '\'' +
                ", up_to_next_level_score='" + up_to_next_level_score + '\'' +
                ", user_score='" + user_score + '\'' +
                ", level_info=" + level_info +
                '}';
    }

    /**
     * One way to earn score. All three fields are display text, as the sample values with signs
     * and brackets show, not numbers.
     */
    public static class ScortEvent {
        /**
         * event : 发布攻略文章
         * score : +2/次
         * limit : (限3次)
         */

        public String event;
        public String score;
        public String limit;

        public String getEvent() {
            return event;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getLimit() {
            return limit;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        @Override
        public String toString() {
            return "ScortEvent{" +
                    "event='" + event + '\'' +
                    ", score='" + score + '\'' +
                    ", limit='" + limit + '\'' +
                    '}';
        }
    }

    /**
     * One row of the level table: the level name and the score it takes, both as strings.
     */
    public static class Level {
        /**
         * level : 1
         * score : 0
         */

        public String level;
        public String score;

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        @Override
        public String toString() {
            return "Level{" +
                    "level='" + level + '\'' +
                    ", score='" + score + '\'' +
                    '}';
        }
    }
}

package app.core.common.ui.emoji.info;

/**
 * A vote comment (type 1): the option voted for, and the attitude (1 starts anonymous).
 */
public interface VoteInfo extends CommentInfo {
    String getTitle();

    int getAttitude();
}

package app.core.common.ui.emoji.info;

/**
 * A comment or reply (types 0 and 3): whether it starts anonymous, and the name it replies to
 * (shown as the input's hint; none for a comment on the work itself).
 */
public interface KeyboardCallback extends CommentInfo {
    boolean isAnonymous();

    String getReplyName();
}

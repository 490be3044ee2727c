package app.core.common.ui.emoji.info;

/**
 * What the comment keyboard is opened for: 0 a comment or reply, 1 a vote comment, 2 a comment
 * that can't be anonymous, mention anyone or carry pictures, 3 a reply in a reply list.
 */
public interface CommentInfo {
    int getType();
}

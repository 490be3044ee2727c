package app.core.common.event;

/**
 * A comment or a like changed: type 37 is a like on a work's comments; id and contentId name the
 * work, position the row, action/state 0 a like and 1 an unlike.
 */
public class CommentEvent {
    public int type;
    public String id;
    public String contentId;
    public int position;
    public int action;
    public int state;
}

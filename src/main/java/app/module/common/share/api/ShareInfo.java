/*
 * Plain holder for share text, a float ratio and a count.
 */
package app.module.common.share.api;

public class ShareInfo {
    public String title;
    public String content;
    public float ratio;
    public int count;
}

/*
 * Encodes user mentions as inline tokens of the form <$@<$$id-type$$>name@$>, and turns content
 * holding such tokens back into users, plain text or clickable text. Each of the three readers
 * finds tokens with the same non-greedy regex, cuts out id, type and name at fixed markers, and
 * keeps them in token order. Splitting the content on that regex gives the text between tokens.
 * parseMentionUsers returns one person bean per distinct id, and toPlainMentionText joins the text
 * pieces with "@name". toClickableMentionText puts a ClickableSpan over each "@name" that opens a
 * user's home page through ARouter.
 */
package app.common.util;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.common.R;
import com.norberex.common.share.bean.RespPersonList;

import app.context.AppContext;
import com.norberex.base.log.Logger;
import skin.support.content.res.SkinCompatResources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 提及列表
 *
 * @更多说明 格式为：<$@<$$人ID-人类型$$>姓名@$>
 */
public class MentionTextUtils {
    /**
     * Log tag for every Logger call here, also returned by getTag. Its value is the class name of
     * CountdownUtils.
     */
    public static final String TAG = CountdownUtils.class.getName();

    public static String getTag() {
        return TAG;
    }

    /**
     * Mentions made here always carry user type "1".
     */
    public static String createMention(String uid, String uName) {
        return formatMention(uid, "1", uName);
    }

    public static String formatMention(String uid, String uType, String uName) {
        // Example: formatMention("42", "1", "nick") gives <$@<$$42-1$$>nick@$>, which the readers
        // below parse back as uid 42, type 1 and name nick.
        return String.format("<$@<$$%s-%s$$>%s@$>", uid, uType, uName);
    }

    public static List<RespPersonList.ListBean> parseMentionUsers(String content) {
        List<RespPersonList.ListBean> mentionUserList = new ArrayList<>();
        // Null or empty content yields an empty, mutable list rather than null.
        if (TextUtils.isEmpty(content)) {
            return mentionUserList;
        }

        LinkedList<HashMap<String, String>> mentionUserInfoList = new LinkedList<>();

        // The split result is used only for the log line below.
        String[] split = content.split("<\\$@.*?@\\$>");
        Logger.d(TAG, "content length: " + (split == null ? 0 : split.length));

        // .*? is non-greedy, so two adjacent tokens match separately rather than as one span from
        // the first <$@ to the last @$>.
        String regularExpression = "<\\$@.*?@\\$>"; // <$@信息@$>
        Pattern pattern = Pattern.compile(regularExpression);
        Matcher matcher = pattern.matcher(content);

        List<String> mentionTextList = new ArrayList<>();
        while (matcher.find()) {
            mentionTextList.add(matcher.group());
        }
        for (int i = 0; i < mentionTextList.size(); i++) {
            String mentionItem = mentionTextList.get(i);

            Logger.d(TAG, mentionItem);

            // Index 6 skips the six-character prefix <$@<$$, and uid runs to the first '-' in the
            // token.
            String uid = mentionItem.substring(6, mentionItem.indexOf('-'));
            Logger.d(TAG, "uid: " + uid);

            // Type lies between that '-' and $$>, and the name between $$> and @$>. A token
            // lacking one of these markers makes indexOf return -1, and substring then throws
            // StringIndexOutOfBoundsException.
            String uType = mentionItem.substring(mentionItem.indexOf('-') + 1, mentionItem.indexOf("$$>"));
            Logger.d(TAG, "uType: " + uType);

            String uName = mentionItem.substring(mentionItem.indexOf("$$>") + 3, mentionItem.indexOf("@$>"));
            Logger.d(TAG, "uName: " + uName);

            HashMap<String, String> mentionUser = new HashMap<>();
            mentionUser.put("uid", uid);
            mentionUser.put("uType", uType);
            mentionUser.put("uName", uName);

            mentionUserInfoList.add(mentionUser);
        }

        Logger.d(TAG, "content length of user info list: " + mentionUserInfoList.size());
        // A linear scan dedupes by uid. The first token for an id wins, and later tokens with the
        // same id, even with a different name, are dropped, so the order of first appearance is
        // kept.
        for (HashMap<String, String> userInfo : mentionUserInfoList) {
            boolean userIsRecorded = false;
            for (RespPersonList.ListBean mentionUser : mentionUserList) {
                if (mentionUser.getUid().equals(userInfo.get("uid"))) {
                    userIsRecorded = true;
                    break;
                }
            }

            if (!userIsRecorded) {
                RespPersonList.ListBean mentionUser = new RespPersonList.ListBean();
                mentionUser.setUid(userInfo.get("uid"));
                mentionUser.setUser_type(userInfo.get("uType"));
                mentionUser.setNickname(userInfo.get("uName"));

                mentionUserList.add(mentionUser);
            }
        }

        return mentionUserList;
    }

    public static String toPlainMentionText(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }

        LinkedList<HashMap<String, String>> mentionUserInfoList = new LinkedList<>();

        // The -1 limit matters here, unlike in parseMentionUsers, because the split pieces are
        // emitted as text.
        String[] split = content.split("<\\$@.*?@\\$>", -1);
        Logger.d(TAG, "content length: " + (split == null ? 0 : split.length));

        String regularExpression = "<\\$@.*?@\\$>"; // <$@信息@$>
        Pattern pattern = Pattern.compile(regularExpression);
        Matcher matcher = pattern.matcher(content);

        List<String> mentionTextList = new ArrayList<>();
        while (matcher.find()) {
            mentionTextList.add(matcher.group());
        }
        for (int i = 0; i < mentionTextList.size(); i++) {
            String mentionItem = mentionTextList.get(i);

            Logger.d(TAG, mentionItem);

            String uid = mentionItem.substring(6, mentionItem.indexOf('-'));
            Logger.d(TAG, "uid: " + uid);

            String uType = mentionItem.substring(mentionItem.indexOf('-') + 1, mentionItem.indexOf("$$>"));
            Logger.d(TAG, "uType: " + uType);

            String uName = mentionItem.substring(mentionItem.indexOf("$$>") + 3, mentionItem.indexOf("@$>"));
            Logger.d(TAG, "uName: " + uName);

            HashMap<String, String> mentionUser = new HashMap<>();
            mentionUser.put("uid", uid);
            mentionUser.put("uType", uType);
            mentionUser.put("uName", uName);

            mentionUserInfoList.add(mentionUser);
        }

        Logger.d(TAG, "content length of user info list: " + mentionUserInfoList.size());
        StringBuilder contentBuilder = new StringBuilder();
        // split[i] is the text before the i-th token, so text pieces and names alternate.
        // The negative split limit keeps trailing empty strings, so content that ends in tokens
        // still has a piece before every token.
        for (int i = 0, splitLength = split.length; i < splitLength; i++) {
            String contentItem = split[i];
            Logger.d(TAG, contentItem);

            contentBuilder.append(contentItem);
            // Example: "hi T1 and T2", where T1 and T2 are tokens for nick1 and nick2, splits into
            // "hi ", " and " and "", and becomes "hi @nick1 and @nick2". The last piece gets no
            // name because the name list is one shorter than the piece list.
            if (mentionUserInfoList.size() > i) {
                HashMap<String, String> userInfo = mentionUserInfoList.get(i);
                contentBuilder.append('@').append(userInfo.get("uName"));
            }
        }


        return contentBuilder.toString();
    }

    /**
     * followSource is passed to the user page as key_follow_source, and the value 4 turns off
     * navigation on tap.
     */
    public static SpannableStringBuilder toClickableMentionText(String content, int followSource) {


        if (TextUtils.isEmpty(content)) {
            return new SpannableStringBuilder("");
        }

        LinkedList<HashMap<String, String>> mentionUserInfoList = new LinkedList<>();

        // Same split as in toPlainMentionText, with the -1 limit keeping the trailing pieces.
        String[] split = content.split("<\\$@.*?@\\$>", -1);
        Logger.d(TAG, "content length: " + (split == null ? 0 : split.length));

        String regularExpression = "<\\$@.*?@\\$>"; // <$@信息@$>
        Pattern pattern = Pattern.compile(regularExpression);
        Matcher matcher = pattern.matcher(content);

        List<String> mentionTextList = new ArrayList<>();
        while (matcher.find()) {
            mentionTextList.add(matcher.group());
        }
        for (int i = 0; i < mentionTextList.size(); i++) {
            String mentionItem = mentionTextList.get(i);

            Logger.d(TAG, mentionItem);

            String uid = mentionItem.substring(6, mentionItem.indexOf('-'));
            Logger.d(TAG, "uid: " + uid);

            String uType = mentionItem.substring(mentionItem.indexOf('-') + 1, mentionItem.indexOf("$$>"));
            Logger.d(TAG, "uType: " + uType);

            String uName = mentionItem.substring(mentionItem.indexOf("$$>") + 3, mentionItem.indexOf("@$>"));
            Logger.d(TAG, "uName: " + uName);

            HashMap<String, String> mentionUser = new HashMap<>();
            mentionUser.put("uid", uid);
            mentionUser.put("uType", uType);
            mentionUser.put("uName", uName);

            mentionUserInfoList.add(mentionUser);
        }

        Logger.d(TAG, "content length of user info list: " + mentionUserInfoList.size());
        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
        for (int i = 0, splitLength = split.length; i < splitLength; i++) {
            String contentItem = split[i];
            Logger.d(TAG, contentItem);

            contentBuilder.append(contentItem);
            if (mentionUserInfoList.size() > i) {
                HashMap<String, String> info = mentionUserInfoList.get(i);
                // Each name is padded with a space on both sides, and the span below is located
                // from these markers.
                contentBuilder.append(' ').append('@').append(info.get("uName")).append(' ');
                String clickItemText = contentBuilder.toString();
                // Example: after "hi " the builder holds "hi  @nick " (10 chars), so start is 4 at
                // '@' and end is 9 at the last space. The exclusive range covers "@nick" only.
                int start = clickItemText.lastIndexOf('@');
                int end = clickItemText.lastIndexOf(' ');
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the text appended next from extending the span.
                // Taps reach onClick only if the TextView uses a movement method such as
                // LinkMovementMethod.
                contentBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Logger.d(getTag(), "click user: " + info.get("uName"));
                        // With followSource 4 a tap only logs. Otherwise it routes to
                        // /my/UserHomeActivity with the tapped uid and the source.
                        if (followSource != 4) {
                            ARouter.getInstance().build("/my/UserHomeActivity").withString("key_person_uid", info.get("uid"))
                                    .withInt("key_follow_source", followSource)
                                    .navigation();
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // The color is read from the skin resources when the span is drawn, and
                        // the underline that ClickableSpan draws by default is removed.
                        ds.setColor(SkinCompatResources.getColor(AppContext.getAppContext(), R.color.c7_fixed));
                        ds.setUnderlineText(false);
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return contentBuilder;
    }

}

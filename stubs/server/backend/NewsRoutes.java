/*
 * Stand-in server (see Backend): the news and live modules' endpoints (news.chat.data.ChatApi,
 * live.api.LiveApi, the live comment detail) and the live room socket.
 *
 * Chat: messages between two users in "messages" {from_uid, to_uid, type, content, content_id,
 * extra, createtime} (CommonRoutes' message/chat/sendMessage writes them), with "read" and "is_del"
 * set here; a conversation removed from one's list in "chat_removed" {uid, another, upto_id}.
 * Notifications are read from the other parts' tables: "follows" {uid, follow_uid}, "likes" {uid,
 * content_id} of works and dynamics, "comments" {content_id, pid, from_uid, content, remind_list};
 * what a user has seen of each kind in "reads" {uid, kind, last_id}; official notices in
 * "sys_notices". The black list is MyRoutes' "blacks" {uid, other_uid}.
 * Live: the gifts offered in "gifts", gifts sent in "live_gifts", comments in "live_comments"; a
 * room's live state is the "live" object of its work row. Each room socket (live/socket?cid=)
 * hears every text sent to that room.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

public final class NewsRoutes {
    private static final String[][] GIFTS = {{"小心心", "1"}, {"点赞", "5"}, {"火箭", "50"}, {"星球", "100"}};
    private static final String[] GIFT_COUNTS = {"1", "10", "66", "188"};
    private static final int EXPERIENCE_PER_LEVEL = 100;
    private static final int MAX_LEVEL = 18;

    private NewsRoutes() {
    }

    static void register(Backend b) {
        Store store = b.store;
        for (String[] gift : GIFTS) {
            JsonObject row = new JsonObject();
            row.addProperty("name", gift[0]);
            row.addProperty("image", "");
            row.addProperty("price", Integer.parseInt(gift[1]));
            store.insert("gifts", row);
        }

        // chat
        b.on("message/chat/chattingList", call -> {
            String me = uid(LoginRoutes.requireUser(call));
            Map<String, JsonObject> latest = new LinkedHashMap<>();
            for (JsonObject m : newestFirst(store.find("messages", m -> me.equals(str(m, "from_uid")) || me.equals(str(m, "to_uid"))))) {
                String other = me.equals(str(m, "from_uid")) ? str(m, "to_uid") : str(m, "from_uid");
                if (!latest.containsKey(other) && id(m) > removedUpTo(store, me, other)) {
                    latest.put(other, m);
                }
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonObject> e : latest.entrySet()) {
                JsonObject user = store.get("users", e.getKey());
                JsonObject m = e.getValue();
                JsonObject chat = new JsonObject();
                chat.addProperty("uid", e.getKey());
                chat.addProperty("nickname", str(user, "nickname"));
                chat.addProperty("profile_image", str(user, "profile_image"));
                chat.addProperty("user_type", intOf(user, "user_type"));
                chat.addProperty("type", str(m, "type"));
                chat.addProperty("content", "1".equals(str(m, "is_del")) ? "[消息已撤回]" : str(m, "content"));
                chat.addProperty("updated_at", str(m, "createtime"));
                chat.addProperty("unread", unread(store, e.getKey(), me).size());
                list.add(chat);
            }
            return page(call, list);
        });
        b.on("message/chat/chattingContent", call -> {
            String me = uid(LoginRoutes.requireUser(call));
            String other = call.require("another");
            List<JsonObject> talk = newestFirst(store.find("messages", m -> me.equals(str(m, "from_uid")) && other.equals(str(m, "to_uid"))
                    || other.equals(str(m, "from_uid")) && me.equals(str(m, "to_uid"))));
            unread(store, other, me).forEach(m -> m.addProperty("read", true));
            JsonArray list = new JsonArray();
            for (JsonObject m : Store.page(talk, call.intParam("pageNum", 1), call.intParam("pageSize", 15))) {
                list.add(newsBean(store, m, me));
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });
        b.on("message/getunreadcount", call -> {
            String me = uid(LoginRoutes.requireUser(call));
            JsonObject out = new JsonObject();
            out.addProperty("count", unread(store, call.require("otherId"), me).size());
            return out;
        });
        b.on("message/chat/getBuddyInfo", call -> {
            String me = uid(LoginRoutes.requireUser(call));
            JsonObject user = store.get("users", call.require("another"));
            if (user == null) {
                throw new Backend.Fail(400, "用户不存在");
            }
            JsonObject out = new JsonObject();
            out.addProperty("uid", uid(user));
            out.addProperty("nickname", str(user, "nickname"));
            out.addProperty("profile_image", str(user, "profile_image"));
            out.addProperty("description", str(user, "description"));
            out.addProperty("user_type", intOf(user, "user_type"));
            out.addProperty("is_block", blocks(store, me, uid(user)).isEmpty() ? 0 : 1);
            return out;
        });
        b.on("message/chat/withdrawMsg", call -> {
            String me = uid(LoginRoutes.requireUser(call));
            JsonObject m = store.get("messages", call.require("msg_id"));
            if (m == null || !me.equals(str(m, "from_uid")) || !call.require("another").equals(str(m, "to_uid"))) {
                throw new Backend.Fail(400, "只能撤回自己发出的消息");
            }
            m.addProperty("is_del", "1");
            return new JsonObject();
        });
        b.on("message/chat/removeChatting", call -> {
            String me = uid(LoginRoutes.requireUser(call));
            String other = call.require("another");
            long upTo = 0;
            for (JsonObject m : store.find("messages", m -> me.equals(str(m, "from_uid")) && other.equals(str(m, "to_uid"))
                    || other.equals(str(m, "from_uid")) && me.equals(str(m, "to_uid")))) {
                upTo = Math.max(upTo, id(m));
            }
            JsonObject row = new JsonObject();
            row.addProperty("uid", me);
            row.addProperty("another", other);
            row.addProperty("upto_id", upTo);
            store.insert("chat_removed", row);
            return new JsonObject();
        });
        b.on("message/chat/blockUser", call -> {
            String me = uid(LoginRoutes.requireUser(call));
            String other = call.require("another");
            if (store.get("users", other) == null) {
                throw new Backend.Fail(400, "用户不存在");
            }
            if (other.equals(me)) {
                throw new Backend.Fail(400, "不能拉黑自己");
            }
            // type 1 blocks, 2 removes the block
            boolean block = "1".equals(call.require("type"));
            List<JsonObject> mine = blocks(store, me, other);
            if (block && mine.isEmpty()) {
                JsonObject row = new JsonObject();
                row.addProperty("uid", me);
                row.addProperty("other_uid", other);
                store.insert("blacks", row);
            } else if (!block) {
                mine.forEach(x -> store.table("blacks").remove(str(x, "id")));
            }
            JsonObject out = new JsonObject();
            out.addProperty("is_block", block ? 1 : 0);
            return out;
        });

        // notifications
        b.on("message/usermsglist", call -> {
            JsonObject meRow = LoginRoutes.requireUser(call);
            String me = uid(meRow);
            String type = call.require("type");
            List<JsonObject> items;
            if ("FOLLOW".equals(type)) {
                items = followsOf(store, me);
            } else if ("COMMENT".equals(type)) {
                items = commentsTo(store, me, true);
            } else if ("REMIND".equals(type)) {
                items = remindsOf(store, me);
            } else {
                throw new Backend.Fail(400, "消息类型错误");
            }
            if (call.intParam("pageNum", 1) == 1) {
                markRead(store, me, "COMMENT".equals(type) ? "COMMENT" : type, items);
                if ("COMMENT".equals(type)) {
                    markRead(store, me, "REMIND", remindsOf(store, me));
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject item : Store.page(items, call.intParam("pageNum", 1), call.intParam("pageSize", 10))) {
                list.add(userMsg(store, item, me, type));
            }
            return list;
        });
        b.on("message/getgreat", call -> {
            String me = uid(LoginRoutes.requireUser(call));
            List<JsonObject> likes = likesOf(store, me);
            if (call.intParam("pageNum", 1) == 1) {
                markRead(store, me, "LIKE", likes);
            }
            JsonArray list = new JsonArray();
            for (JsonObject like : Store.page(likes, call.intParam("pageNum", 1), call.intParam("pageSize", 15))) {
                JsonObject liker = store.get("users", str(like, "uid"));
                JsonObject content = content(store, str(like, "content_id"));
                JsonObject item = new JsonObject();
                item.addProperty("uid", str(like, "uid"));
                item.addProperty("nickname", str(liker, "nickname"));
                item.addProperty("avatar", str(liker, "profile_image"));
                item.addProperty("from_txt", "1".equals(str(content, "master_type")) ? "赞了你的动态" : "赞了你的作品");
                item.addProperty("time_txt", time(str(like, "createtime")));
                item.addProperty("cover_picture", str(content, "cover"));
                item.addProperty("master_type", intOf(content, "master_type"));
                item.addProperty("type", intOf(content, "type"));
                item.addProperty("content_id", str(like, "content_id"));
                list.add(item);
            }
            return list;
        });
        b.on("message/sysNoticeList", call -> {
            String me = uid(LoginRoutes.requireUser(call));
            List<JsonObject> notices = newestFirst(store.find("sys_notices", n -> true));
            if (call.intParam("pageNum", 1) == 1) {
                markRead(store, me, "NOTICE", notices);
            }
            return Store.page(notices, call.intParam("pageNum", 1), call.intParam("pageSize", 20));
        });
        b.on("message/chattingsum", call -> {
            String me = uid(LoginRoutes.requireUser(call));
            List<JsonObject> follows = unseen(store, me, "FOLLOW", followsOf(store, me));
            List<JsonObject> likes = unseen(store, me, "LIKE", likesOf(store, me));
            List<JsonObject> comments = unseen(store, me, "COMMENT", commentsTo(store, me, false));
            List<JsonObject> reminds = unseen(store, me, "REMIND", remindsOf(store, me));
            List<JsonObject> notices = unseen(store, me, "NOTICE", newestFirst(store.find("sys_notices", n -> true)));
            JsonObject sum = new JsonObject();
            sum.addProperty("followNum", follows.size());
            sum.addProperty("likeCoinNum", likes.size());
            sum.addProperty("systemNum", comments.size());
            sum.addProperty("bindNum", reminds.size());
            sum.addProperty("sysNoticeNum", notices.size());
            sum.addProperty("chatNum", store.find("messages", m -> me.equals(str(m, "to_uid")) && !m.has("read")).size());
            sum.addProperty("productTips", 0);
            sum.addProperty("followTxt", follows.isEmpty() ? "" : str(store.get("users", str(follows.get(0), "uid")), "nickname") + " 关注了你");
            sum.addProperty("likeCoinTxt", likes.isEmpty() ? "" : str(store.get("users", str(likes.get(0), "uid")), "nickname") + " 赞了你");
            List<JsonObject> said = new ArrayList<>(comments);
            said.addAll(reminds);
            said.sort(Comparator.comparing(NewsRoutes::id).reversed());
            sum.addProperty("commentTxt", said.isEmpty() ? "" : str(said.get(0), "user_nickname") + "：" + str(said.get(0), "content"));
            sum.addProperty("sysNoticeTxt", notices.isEmpty() ? "" : str(notices.get(0), "title"));
            return sum;
        });

        // users to follow
        b.on("userinfo/recommenduser", call -> {
            String me = uid(LoginRoutes.requireUser(call));
            JsonArray list = new JsonArray();
            for (JsonObject user : newestFirst(store.find("users", u -> !me.equals(uid(u)) && !"Y".equals(str(u, "is_visitor"))
                    && follows(store, me, uid(u)).isEmpty()))) {
                if (list.size() >= call.intParam("pageSize", 10)) {
                    break;
                }
                String uid = uid(user);
                JsonObject item = new JsonObject();
                item.addProperty("uid", uid);
                item.addProperty("nickname", str(user, "nickname"));
                item.addProperty("profile_image", str(user, "profile_image"));
                item.addProperty("praiseNum", store.find("likes", l -> uid.equals(str(content(store, str(l, "content_id")), "uid"))).size());
                item.addProperty("fans_count", store.find("follows", f -> uid.equals(str(f, "follow_uid"))).size());
                item.addProperty("isFollow", 0);
                item.addProperty("isOfficial", intOf(user, "user_type") == 2 || intOf(user, "user_type") == 3 ? 1 : 0);
                list.add(item);
            }
            return list;
        });
        b.on("userinfo/batchfollow", call -> {
            String me = uid(LoginRoutes.requireUser(call));
            int followed = 0;
            for (String other : call.require("uids").split(",")) {
                String uid = other.trim();
                if (store.get("users", uid) != null && !uid.equals(me) && follows(store, me, uid).isEmpty()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("uid", me);
                    row.addProperty("follow_uid", uid);
                    row.addProperty("createtime", String.valueOf(now()));
                    store.insert("follows", row);
                    followed++;
                }
            }
            if (followed == 0) {
                throw new Backend.Fail(400, "没有可关注的用户");
            }
            return new JsonObject();
        });

        // live
        b.on("live/giftlist", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            JsonObject out = new JsonObject();
            JsonArray gifts = new JsonArray();
            for (JsonObject gift : store.find("gifts", g -> true)) {
                JsonObject item = gift.deepCopy();
                item.addProperty("id", id(gift));
                gifts.add(item);
            }
            out.add("gift_list", gifts);
            JsonArray counts = new JsonArray();
            for (int i = 0; i < GIFT_COUNTS.length; i++) {
                JsonObject count = new JsonObject();
                count.addProperty("id", i + 1);
                count.addProperty("count", GIFT_COUNTS[i]);
                counts.add(count);
            }
            out.add("gift_count_list", counts);
            JsonObject give = new JsonObject();
            give.addProperty("count", GIFT_COUNTS[0]);
            give.addProperty("value", "赠送");
            out.add("give", give);
            out.addProperty("energy", intOf(me, "energy"));
            return out;
        });
        b.on("live/refreshenergy", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("energy", intOf(LoginRoutes.requireUser(call), "energy"));
            return out;
        });
        b.on("live/send", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            String cid = call.require("cid");
            JsonObject gift = store.get("gifts", call.require("gift_id"));
            if (content(store, cid) == null || gift == null) {
                throw new Backend.Fail(400, "礼物或直播间不存在");
            }
            int count = call.intParam("count", 0);
            int cost = intOf(gift, "price") * count;
            if (count <= 0 || intOf(me, "energy") < cost) {
                throw new Backend.Fail(400, "能量不足");
            }
            me.addProperty("energy", intOf(me, "energy") - cost);
            JsonObject row = new JsonObject();
            row.addProperty("cid", cid);
            row.addProperty("uid", uid(me));
            row.addProperty("avatar", str(me, "profile_image"));
            row.addProperty("nickname", str(me, "nickname"));
            row.addProperty("gift_name", str(gift, "name"));
            row.addProperty("gift_img", str(gift, "image"));
            row.addProperty("number", count);
            row.addProperty("uid_time", call.param("uid_time", ""));
            store.insert("live_gifts", row);
            return new JsonObject();
        });
        b.on("live/getstatus", call -> {
            JsonObject work = content(store, call.require("cid"));
            if (work == null) {
                throw new Backend.Fail(400, "直播不存在");
            }
            return work.has("live") ? work.get("live") : new JsonObject();
        });
        b.on("content/publishlive", call -> {
            JsonObject me = LoginRoutes.requireUser(call);
            String cid = call.require("id");
            String content = call.require("content").trim();
            if (content(store, cid) == null) {
                throw new Backend.Fail(400, "直播不存在");
            }
            if (content.length() > 30) {
                throw new Backend.Fail(400, "评论字数不能超过30");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("live_id", cid);
            comment.addProperty("from_uid", uid(me));
            comment.addProperty("user_nickname", call.param("nickname", str(me, "nickname")));
            comment.addProperty("content", content);
            comment.addProperty("guanFang", "1".equals(call.param("is_official")));
            comment.addProperty("createtime", String.valueOf(now()));
            store.insert("live_comments", comment);
            JsonObject out = new JsonObject();
            out.addProperty("id", id(comment));
            return out;
        });
        Map<String, Set<WebSocket>> rooms = new ConcurrentHashMap<>();
        b.on("live/socket", call -> {
            String cid = call.require("cid");
            return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                @Override
                public void onOpen(WebSocket socket, Response response) {
                    rooms.computeIfAbsent(cid, k -> ConcurrentHashMap.newKeySet()).add(socket);
                }

                @Override
                public void onMessage(WebSocket socket, String text) {
                    for (WebSocket member : rooms.getOrDefault(cid, ConcurrentHashMap.newKeySet())) {
                        member.send(text);
                    }
                }

                @Override
                public void onClosing(WebSocket socket, int code, String reason) {
                    rooms.getOrDefault(cid, ConcurrentHashMap.newKeySet()).remove(socket);
                    socket.close(code, null);
                }

                @Override
                public void onFailure(WebSocket socket, Throwable t, Response response) {
                    rooms.getOrDefault(cid, ConcurrentHashMap.newKeySet()).remove(socket);
                }
            });
        });
    }

    /** The live room's comments and gifts after the ones the app has (content/commentdetail with is_live 1). */
    static JsonObject liveComments(Call call) {
        Store store = call.backend.store;
        String cid = call.require("id");
        JsonObject work = content(store, cid);
        if (work == null) {
            throw new Backend.Fail(400, "直播不存在");
        }
        long lastComment = call.intParam("lastCommentId", 0);
        long lastGift = call.intParam("last_gift_order_id", 0);
        JsonArray list = new JsonArray();
        for (JsonObject c : store.find("live_comments", c -> cid.equals(str(c, "live_id")) && id(c) > lastComment)) {
            list.add(c);
        }
        JsonArray gifts = new JsonArray();
        for (JsonObject g : store.find("live_gifts", g -> cid.equals(str(g, "cid")) && id(g) > lastGift)) {
            JsonObject gift = g.deepCopy();
            gift.addProperty("id", id(g));
            gifts.add(gift);
        }
        JsonObject out = new JsonObject();
        out.addProperty("heat", String.valueOf(intOf(work, "view_num")));
        out.addProperty("share_count", String.valueOf(intOf(work, "share_num")));
        out.add("list", list);
        out.add("gift_order_list", gifts);
        return out;
    }

    /** A chat message as the app's NewsBean reads it. */
    private static JsonObject newsBean(Store store, JsonObject m, String me) {
        JsonObject sender = store.get("users", str(m, "from_uid"));
        JsonObject out = new JsonObject();
        out.addProperty("id", str(m, "id"));
        out.addProperty("sender_uid", str(m, "from_uid"));
        out.addProperty("nickname", str(sender, "nickname"));
        out.addProperty("profile_image", str(sender, "profile_image"));
        out.addProperty("type", str(m, "type"));
        out.addProperty("content", str(m, "content"));
        out.addProperty("send_at", Long.parseLong(str(m, "createtime")));
        out.addProperty("isDel", "1".equals(str(m, "is_del")) ? 1 : 0);
        out.addProperty("is_me", me.equals(str(m, "from_uid")));
        if (str(m, "extra").startsWith("{")) {
            JsonObject size = JsonParser.parseString(str(m, "extra")).getAsJsonObject();
            out.addProperty("width", Float.parseFloat(str(size, "width")));
            out.addProperty("height", Float.parseFloat(str(size, "height")));
        }
        JsonObject shared = content(store, str(m, "content_id"));
        if ("3".equals(str(m, "type")) && shared != null) {
            JsonObject info = new JsonObject();
            info.addProperty("content_id", str(shared, "id"));
            info.addProperty("mater_type", str(shared, "master_type"));
            info.addProperty("type", str(shared, "type"));
            info.addProperty("title", str(shared, "title"));
            info.addProperty("cover", str(shared, "cover"));
            info.addProperty("push_status", shared.has("live") ? str(shared.getAsJsonObject("live"), "push_status") : "");
            info.addProperty("praise_num", String.valueOf(store.find("likes", l -> str(shared, "id").equals(str(l, "content_id"))).size()));
            info.addProperty("wsize", str(shared, "wsize"));
            info.addProperty("hsize", str(shared, "hsize"));
            out.add("contentInfo", info);
            JsonObject author = store.get("users", str(shared, "uid"));
            JsonObject authorInfo = new JsonObject();
            authorInfo.addProperty("nickname", str(author, "nickname"));
            authorInfo.addProperty("profile_name", str(author, "profile_image"));
            out.add("authorInfo", authorInfo);
        }
        return out;
    }

    /** A follow, comment or mention as the app's UserMsgBean reads it. */
    private static JsonObject userMsg(Store store, JsonObject item, String me, String type) {
        boolean follow = "FOLLOW".equals(type);
        JsonObject from = store.get("users", follow ? str(item, "uid") : str(item, "from_uid"));
        JsonObject out = new JsonObject();
        out.addProperty("id", str(item, "id"));
        out.addProperty("created_at", str(item, "createtime"));
        out.addProperty("created_time", time(str(item, "createtime")));
        JsonObject user = new JsonObject();
        user.addProperty("uid", str(from, "uid"));
        user.addProperty("nickname", str(from, "nickname"));
        user.addProperty("profile_image", str(from, "profile_image"));
        user.addProperty("level", Math.min(MAX_LEVEL, intOf(from, "experience") / EXPERIENCE_PER_LEVEL + 1));
        user.addProperty("user_type", intOf(from, "user_type"));
        out.add("user", user);
        if (follow) {
            return out;
        }
        JsonObject parent = "0".equals(str(item, "pid")) ? null : store.get("comments", str(item, "pid"));
        boolean reply = parent != null && me.equals(str(parent, "from_uid"));
        boolean remind = mentions(item, me) && !reply && !me.equals(str(content(store, str(item, "content_id")), "uid"));
        out.addProperty("sub_type", remind ? "REMIND" : "REPLY");
        out.addProperty("replytype", reply ? "1" : "0");
        out.addProperty("reply_from_comment", reply ? str(parent, "content") : "");
        out.addProperty("content_id", str(item, "content_id"));
        out.addProperty("anonymity", intOf(item, "anonymity"));
        JsonObject comment = new JsonObject();
        comment.addProperty("content", str(item, "content"));
        comment.addProperty("comment_type", reply ? 1 : 0);
        out.add("comment", comment);
        JsonObject content = content(store, str(item, "content_id"));
        JsonObject detail = new JsonObject();
        detail.addProperty("uid", str(content, "uid"));
        detail.addProperty("master_type", intOf(content, "master_type"));
        detail.addProperty("type", str(content, "type"));
        detail.addProperty("title", str(content, "title"));
        detail.addProperty("content", str(content, "content"));
        detail.addProperty("cover", str(content, "cover"));
        out.add("content_detail", detail);
        return out;
    }

    /** Who follows the user, newest first. */
    private static List<JsonObject> followsOf(Store store, String me) {
        return newestFirst(store.find("follows", f -> me.equals(str(f, "follow_uid")) && !me.equals(str(f, "uid"))));
    }

    /** Likes of the user's works and dynamics by others, newest first. */
    private static List<JsonObject> likesOf(Store store, String me) {
        return newestFirst(store.find("likes", l -> !me.equals(str(l, "uid")) && me.equals(str(content(store, str(l, "content_id")), "uid"))));
    }

    /** Others' comments on the user's contents and replies to the user's comments (with mentions, if asked), newest first. */
    private static List<JsonObject> commentsTo(Store store, String me, boolean withReminds) {
        return newestFirst(store.find("comments", c -> !me.equals(str(c, "from_uid"))
                && ("0".equals(str(c, "pid")) && me.equals(str(content(store, str(c, "content_id")), "uid"))
                || me.equals(str(store.get("comments", str(c, "pid")), "from_uid"))
                || withReminds && mentions(c, me))));
    }

    /** Comments that mention the user, newest first. */
    private static List<JsonObject> remindsOf(Store store, String me) {
        return newestFirst(store.find("comments", c -> !me.equals(str(c, "from_uid")) && mentions(c, me)));
    }

    private static boolean mentions(JsonObject comment, String uid) {
        return Arrays.asList(str(comment, "remind_list").split("[^0-9]+")).contains(uid);
    }

    /** Marks the items of one kind as seen by the user. */
    private static void markRead(Store store, String me, String kind, List<JsonObject> items) {
        long last = 0;
        for (JsonObject item : items) {
            last = Math.max(last, id(item));
        }
        List<JsonObject> mine = store.find("reads", r -> me.equals(str(r, "uid")) && kind.equals(str(r, "kind")));
        JsonObject read = mine.isEmpty() ? new JsonObject() : mine.get(0);
        read.addProperty("uid", me);
        read.addProperty("kind", kind);
        read.addProperty("last_id", Math.max(last, read.has("last_id") ? read.get("last_id").getAsLong() : 0));
        if (mine.isEmpty()) {
            store.insert("reads", read);
        }
    }

    /** The items of one kind the user has not seen yet. */
    private static List<JsonObject> unseen(Store store, String me, String kind, List<JsonObject> items) {
        List<JsonObject> mine = store.find("reads", r -> me.equals(str(r, "uid")) && kind.equals(str(r, "kind")));
        long last = mine.isEmpty() ? 0 : mine.get(0).get("last_id").getAsLong();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : items) {
            if (id(item) > last) {
                out.add(item);
            }
        }
        return out;
    }

    /** Messages from one user to another not read yet. */
    private static List<JsonObject> unread(Store store, String from, String to) {
        return store.find("messages", m -> from.equals(str(m, "from_uid")) && to.equals(str(m, "to_uid")) && !m.has("read"));
    }

    private static long removedUpTo(Store store, String me, String other) {
        long upTo = 0;
        for (JsonObject r : store.find("chat_removed", r -> me.equals(str(r, "uid")) && other.equals(str(r, "another")))) {
            upTo = Math.max(upTo, r.get("upto_id").getAsLong());
        }
        return upTo;
    }

    private static List<JsonObject> follows(Store store, String uid, String other) {
        return store.find("follows", f -> uid.equals(str(f, "uid")) && other.equals(str(f, "follow_uid")));
    }

    private static List<JsonObject> blocks(Store store, String uid, String other) {
        return store.find("blacks", x -> uid.equals(str(x, "uid")) && other.equals(str(x, "other_uid")));
    }

    /** A work or a dynamic by id, or null. */
    private static JsonObject content(Store store, String id) {
        JsonObject work = store.get("works", id);
        return work != null ? work : store.get("dynamics", id);
    }

    /** The page'th slice of a list, as {list: [...]}. */
    private static JsonObject page(Call call, JsonArray all) {
        List<JsonElement> rows = new ArrayList<>();
        all.forEach(rows::add);
        JsonArray list = new JsonArray();
        Store.page(rows, call.intParam("pageNum", 1), call.intParam("pageSize", 20)).forEach(list::add);
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparing(NewsRoutes::id).reversed());
        return rows;
    }

    /** "MM-dd HH:mm" of a unix-seconds time, or "" when there is none. */
    private static String time(String seconds) {
        return seconds.isEmpty() ? "" : new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(seconds) * 1000));
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static long id(JsonObject row) {
        return Long.parseLong(str(row, "id"));
    }

    private static String uid(JsonObject user) {
        return str(user, "uid");
    }

    private static int intOf(JsonObject row, String name) {
        JsonElement v = row == null ? null : row.get(name);
        return v == null || v.isJsonNull() || v.getAsString().isEmpty() ? 0 : v.getAsInt();
    }

    private static String str(JsonObject row, String name) {
        JsonElement v = row == null ? null : row.get(name);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }
}

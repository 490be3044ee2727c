/*
 * Stand-in server (see Backend): the video cloud's play info (vod/playinfo), which the player asks
 * for the url of a video file. Videos live in table "videos" (rows: fileid, url, title), filled by
 * the uploads of videos (vod/commitupload, with the upload signature the app's server handed out); a
 * request must carry the play signature the app's server handed out.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.List;

public final class PlayerRoutes {

    private PlayerRoutes() {
    }

    static void register(Backend b) {
        b.on("vod/commitupload", call -> {
            call.require("signature");
            JsonObject video = new JsonObject();
            video.addProperty("fileid", call.require("fileid"));
            video.addProperty("url", call.require("url"));
            video.addProperty("title", call.param("title", ""));
            return b.store.insert("videos", video);
        });
        b.on("vod/playinfo", call -> {
            String fileId = call.require("fileid");
            call.require("sign");
            List<JsonObject> rows = b.store.find("videos", v -> v.has("fileid") && fileId.equals(v.get("fileid").getAsString()));
            if (rows.isEmpty()) {
                throw new Backend.Fail(404, "视频不存在");
            }
            JsonObject info = new JsonObject();
            info.add("url", rows.get(0).get("url"));
            if (rows.get(0).has("title")) {
                info.add("title", rows.get(0).get("title"));
            }
            return info;
        });
    }
}

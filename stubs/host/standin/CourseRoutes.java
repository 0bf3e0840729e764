/*
 * The backend stand-in's endpoints for the course screen and the quiz (see Backend.java and
 * Routes.java): a course's videos with a token per encrypted video, the media those videos play,
 * progress, favourites, related courses, handouts, master class purchases, guest events, quiz
 * submissions and the mastery challenge. Programs are the content's "programs" (their
 * "shotClasses" are the videos); "courseDetails" adds what the course screen shows beyond them.
 * Each user's course state is kept in the user's "homeUsers" entry (see State.java).
 *
 * The media: every video is a real, tiny file made here on request, an MPEG transport stream of
 * silent AAC audio (8 kHz mono ADTS frames) as long as the video's duration says. Encrypted videos
 * are served as HLS (a media playlist of such segments), to the video token the course gave only;
 * Vimeo videos as one progressive file with WebVTT subtitles. Images are small generated PNGs.
 */
package standin;

import static standin.Backend.CONTENT;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class CourseRoutes {
    private static final String MEDIA = "https://content.learning.example/media/";

    private CourseRoutes() {
    }

    static void register(Backend b) {
        State s = b.state;

        // ---- a course and its videos ----
        b.on(CONTENT, "GET", "Program/GetProgramDetailById", c -> {
            JsonObject user = s.userOfAcademyToken(c.header("Authorization"));
            JsonArray answer = new JsonArray();
            JsonObject program = program(s, c.intParam("programId", -1));
            if (program != null) {
                JsonObject wrapper = new JsonObject();
                wrapper.add("Programs", courseFor(s, user, program));
                answer.add(wrapper);
            }
            return answer;
        });
        b.on(CONTENT, "GET", "Reports/GuestUser/GetProgramDetailById", c -> {
            JsonArray answer = new JsonArray();
            JsonObject program = program(s, c.intParam("programId", -1));
            if (program != null) {
                JsonObject course = courseFor(s, null, program);
                // A guest plays an encrypted video with its AssetId as the token: each is a token
                // given out for that asset now.
                for (JsonElement e : course.getAsJsonArray("ListShotClass")) {
                    JsonObject video = e.getAsJsonObject();
                    if (video.has("AssetId") && !video.get("AssetId").isJsonNull()) {
                        String token = UUID.randomUUID().toString();
                        s.videoTokens.put(token, video.get("AssetId").getAsString());
                        video.addProperty("AssetId", token);
                    }
                }
                JsonObject wrapper = new JsonObject();
                wrapper.add("Programs", course);
                answer.add(wrapper);
            }
            return answer;
        });
        b.on(CONTENT, "GET", "Video/GetEncryptedVideoToken", c -> {
            s.userOfAcademyToken(c.header("Authorization"));
            String asset = c.query("assetId");
            if (asset == null || video(s, asset) == null) throw new Backend.Reply(404, "no asset " + asset);
            String token = UUID.randomUUID().toString();
            s.videoTokens.put(token, asset);
            JsonObject answer = new JsonObject();
            answer.addProperty("content", token);
            return answer;
        });
        b.on(CONTENT, "GET", "Video/GetVimeoVideo", c -> {
            s.userOfAcademyToken(c.header("Authorization"));
            JsonObject[] found = vimeo(s, c.query("videoId"));
            JsonObject content = new JsonObject();
            JsonObject subtitles = new JsonObject();
            if (found == null) {
                content.addProperty("error", "Video not found");
                subtitles.addProperty("error", "Video not found");
            } else {
                JsonObject video = found[0];
                String id = found[1].get("vimeo").getAsString();
                content.addProperty("name", video.get("name").getAsString());
                content.addProperty("description", "");
                content.addProperty("language", "en");
                content.addProperty("duration", seconds(video.get("videoDuration").getAsString()));
                JsonArray download = new JsonArray();
                JsonObject file = new JsonObject();
                file.addProperty("public_name", "HD 720p");
                file.addProperty("link", MEDIA + "vimeo/" + id + ".ts");
                file.addProperty("width", 1280);
                file.addProperty("height", 720);
                file.addProperty("quality", "hd");
                // Vimeo's download entries point at MP4 files; this one 720p rendition links to a
                // generated MPEG transport stream instead.
                file.addProperty("type", "video/mp2t");
                file.addProperty("rendition", "720p");
                download.add(file);
                content.add("download", download);
                JsonArray data = new JsonArray();
                JsonArray tracks = found[1].has("subtitles") ? found[1].getAsJsonArray("subtitles") : new JsonArray();
                for (JsonElement e : tracks) {
                    JsonObject track = e.getAsJsonObject();
                    String language = track.get("language").getAsString();
                    JsonObject item = new JsonObject();
                    // Vimeo names a text track by its numeric id in this uri; here the language
                    // takes that place, and the id below is only the track's position counting
                    // from 1.
                    item.addProperty("uri", "/videos/" + id + "/texttracks/" + language);
                    item.addProperty("active", true);
                    item.addProperty("type", "subtitles");
                    item.addProperty("language", language);
                    item.add("display_language", track.get("name"));
                    item.addProperty("id", data.size() + 1);
                    item.addProperty("link", MEDIA + "subtitles/" + id + "-" + language + ".vtt");
                    item.addProperty("link_expires_time", 0);
                    item.addProperty("hls_link", MEDIA + "subtitles/" + id + "-" + language + ".vtt");
                    item.addProperty("hls_link_expires_time", 0);
                    item.add("name", track.get("name"));
                    data.add(item);
                }
                subtitles.addProperty("total", data.size());
                subtitles.add("data", data);
            }
            JsonObject answer = new JsonObject();
            answer.add("Content", content);
            answer.add("Subtitles", subtitles);
            return answer;
        });

        // ---- the media the videos play ----
        b.on(CONTENT, "GET", "media/{asset}/manifest(format=m3u8-aapl)", c -> {
            JsonObject video = mediaFor(s, c);
            int frames = Media.frames(seconds(video.get("videoDuration").getAsString()));
            StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-PLAYLIST-TYPE:VOD\n")
                    .append("#EXT-X-TARGETDURATION:").append((int) Math.ceil(Media.SEGMENT_FRAMES * Media.FRAME_SECONDS))
                    .append("\n#EXT-X-MEDIA-SEQUENCE:0\n");
            for (int i = 0; i * Media.SEGMENT_FRAMES < frames; i++) {
                int n = Math.min(Media.SEGMENT_FRAMES, frames - i * Media.SEGMENT_FRAMES);
                playlist.append(String.format(Locale.US, "#EXTINF:%.3f,\nseg%d.ts\n", n * Media.FRAME_SECONDS, i));
            }
            playlist.append("#EXT-X-ENDLIST\n");
            return new Backend.Raw("application/vnd.apple.mpegurl", playlist.toString().getBytes(StandardCharsets.UTF_8));
        });
        b.on(CONTENT, "GET", "media/{asset}/seg{index}.ts", c -> {
            JsonObject video = mediaFor(s, c);
            int frames = Media.frames(seconds(video.get("videoDuration").getAsString()));
            int first = c.intParam("index", -1) * Media.SEGMENT_FRAMES;
            if (first < 0 || first >= frames) throw new Backend.Reply(404, "no segment");
            return new Backend.Raw("video/mp2t", Media.transportStream(first, Math.min(Media.SEGMENT_FRAMES, frames - first)));
        });
        b.on(CONTENT, "GET", "media/vimeo/{id}.ts", c -> {
            JsonObject[] found = vimeo(s, c.param("id"));
            if (found == null) throw new Backend.Reply(404, "no video");
            return new Backend.Raw("video/mp2t", Media.transportStream(0, Media.frames(seconds(found[0].get("videoDuration").getAsString()))));
        });
        b.on(CONTENT, "GET", "media/{name}.mp4", c -> {
            // The demo (teaser) video: one progressive file, as long as its duration says.
            JsonObject demo = s.object("demoVideo");
            String url = MEDIA + c.param("name") + ".mp4";
            if (!url.equals(demo.get("LongURL").getAsString()) && !url.equals(demo.get("ShortURL").getAsString())) throw new Backend.Reply(404, "no video " + url);
            return new Backend.Raw("video/mp2t", Media.transportStream(0, Media.frames(seconds(demo.get("videoDuration").getAsString()))));
        });
        b.on(CONTENT, "GET", "media/subtitles/{id}-{language}.vtt", c -> {
            JsonObject[] found = vimeo(s, c.param("id"));
            if (found == null || !found[1].has("subtitles")) throw new Backend.Reply(404, "no subtitles");
            for (JsonElement e : found[1].getAsJsonArray("subtitles")) {
                if (e.getAsJsonObject().get("language").getAsString().equals(c.param("language"))) {
                    String vtt = "WEBVTT\n\n00:00:00.000 --> " + Media.vttTime(seconds(found[0].get("videoDuration").getAsString()))
                            + "\n" + e.getAsJsonObject().get("text").getAsString() + "\n";
                    return new Backend.Raw("text/vtt", vtt.getBytes(StandardCharsets.UTF_8));
                }
            }
            throw new Backend.Reply(404, "no subtitles in " + c.param("language"));
        });
        b.on(CONTENT, "GET", "media/images/{name}.png", c -> new Backend.Raw("image/png", Media.png(c.param("name"))));

        // ---- progress ----
        b.on(CONTENT, "POST", "ShotClass/UpdateVideoPlayDuration", c -> {
            JsonObject me = home(s, s.userOfAcademyToken(c.header("Authorization")));
            int classId = c.intParam("classId", -1);
            JsonObject program = programOfVideo(s, classId);
            String played = c.query("playbackDuration");
            if (program == null || played == null || seconds(played) < 0) throw new Backend.Reply(400, "no such video or duration");
            videoState(me, classId).addProperty("played", played);
            started(s, me, program);
            return true;
        });
        b.on(CONTENT, "POST", "ShotClass/CompleteShotClass/v1", c -> {
            JsonObject me = home(s, s.userOfAcademyToken(c.header("Authorization")));
            int classId = c.intParam("classId", -1);
            JsonObject program = programOfVideo(s, classId);
            if (program == null) throw new Backend.Reply(400, "no such video");
            // The server asks the app to offer sharing it once: on the user's first completed video.
            boolean first = true;
            for (String id : me.getAsJsonObject("videoProgress").keySet()) {
                JsonObject v = me.getAsJsonObject("videoProgress").getAsJsonObject(id);
                if (v.has("completed") && v.get("completed").getAsBoolean()) first = false;
            }
            JsonObject state = videoState(me, classId);
            state.addProperty("completed", true);
            state.addProperty("assigned", true);
            started(s, me, program);
            JsonObject answer = new JsonObject();
            answer.addProperty("IsNotificationShow", first);
            answer.addProperty("Status", true);
            return answer;
        });
        b.on(CONTENT, "POST", "ShotClass/AssignShotClass", c -> {
            JsonObject me = home(s, s.userOfAcademyToken(c.header("Authorization")));
            int classId = c.intParam("classId", -1);
            if (programOfVideo(s, classId) == null && programOfQuiz(s, classId) == null) return false;
            videoState(me, classId).addProperty("assigned", true);
            return true;
        });
        b.on(CONTENT, "POST", "Program/AssignProgram", c -> {
            JsonObject me = home(s, s.userOfAcademyToken(c.header("Authorization")));
            JsonObject program = program(s, c.intParam("programId", -1));
            if (program == null) return false;
            // Assigned to oneself: the course counts as started (in progress). Assigned again after a
            // failed quiz (deduct type 5), the course is no longer complete.
            if (c.intParam("starDeductType", 0) == 5) removeId(me.getAsJsonArray("completedPrograms"), program.get("id").getAsInt());
            started(s, me, program);
            return true;
        });
        b.on(CONTENT, "POST", "Program/CompleteProgram", c -> {
            JsonObject me = home(s, s.userOfAcademyToken(c.header("Authorization")));
            JsonObject program = program(s, c.intParam("programId", -1));
            if (program == null) return false;
            int id = program.get("id").getAsInt();
            addId(me.getAsJsonArray("completedPrograms"), id);
            me.getAsJsonObject("startedPrograms").remove(String.valueOf(id));
            return true;
        });

        // ---- favourites from the course page ----
        b.on(CONTENT, "POST", "Favorite/AddProgram", c -> favouriteProgram(s, c, true));
        b.on(CONTENT, "DELETE", "Favorite/RemoveProgram", c -> favouriteProgram(s, c, false));
        b.on(CONTENT, "POST", "Favorite/AddShotClass", c -> favouriteVideo(s, c, true));
        b.on(CONTENT, "DELETE", "Favorite/RemoveShotClass", c -> favouriteVideo(s, c, false));

        // ---- course extras ----
        b.on(CONTENT, "GET", "Program/GetRelatedPrograms", c -> {
            JsonObject user = s.userOfAcademyToken(c.header("Authorization"));
            JsonObject me = home(s, user);
            JsonObject detail = detail(s, c.intParam("programId", -1));
            JsonArray programs = new JsonArray();
            if (detail != null && detail.has("related")) {
                for (JsonElement id : detail.getAsJsonArray("related")) {
                    JsonObject other = program(s, id.getAsInt());
                    if (other == null) continue;
                    JsonObject course = courseFor(s, user, other);
                    JsonObject item = new JsonObject();
                    for (String key : new String[] {"ID", "Name", "ImageUrl", "ProgramStatus", "ShotClassesCount", "IsPaymentEnabled",
                            "IsMasterClass", "IsCourseUnlockedByUser", "IsCourseLockedByCode", "IsAssigned", "IsLiked", "VideoDuration"}) {
                        item.add(key, course.get(key));
                    }
                    item.addProperty("TopicName", topicName(s, other));
                    item.addProperty("IsPurchased", course.get("MasterClassDetails").isJsonObject()
                            && course.getAsJsonObject("MasterClassDetails").get("IsPurchased").getAsBoolean());
                    item.add("CreatedDate", other.get("createdDate"));
                    item.addProperty("IsCompletedByUser", hasId(me.getAsJsonArray("completedPrograms"), other.get("id").getAsInt()));
                    item.addProperty("UnlockedDate", "");
                    JsonObject content = new JsonObject();
                    content.add("Programs", item);
                    programs.add(content);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("TotalRows", programs.size());
            answer.add("Content", programs);
            return answer;
        });
        b.on(CONTENT, "POST", "Program/SendProgramDetailsPdf", c -> {
            JsonObject user = s.userOfAcademyToken(c.header("Authorization"));
            JsonObject detail = detail(s, c.intParam("moduleCourseId", -1));
            JsonObject program = program(s, c.intParam("moduleCourseId", -1));
            if (program == null || detail == null || !detail.has("handout")) throw new Backend.Reply(404, "no handout");
            JsonObject mail = new JsonObject();
            mail.add("to", user.get("email"));
            mail.add("programId", program.get("id"));
            s.handoutMails.add(mail);
            JsonObject answer = new JsonObject();
            answer.addProperty("Status", "1");
            answer.addProperty("Message", "We have sent the handout of " + program.get("name").getAsString() + " to "
                    + user.get("email").getAsString());
            return answer;
        });
        b.on(CONTENT, "POST", "Transaction/PostTransaction", c -> {
            JsonObject user = s.userOfAcademyToken(c.header("Authorization"));
            JsonObject body = c.json();
            JsonObject detail = null;
            for (JsonElement e : s.array("courseDetails")) {
                JsonObject d = e.getAsJsonObject();
                if (d.has("masterClass") && d.getAsJsonObject("masterClass").get("masterClassId").getAsInt()
                        == (body.has("MasterClassId") ? body.get("MasterClassId").getAsInt() : -1)) detail = d;
            }
            if (detail == null) throw new Backend.Reply(400, "no such master class");
            if (!body.has("PurchaseToken") || body.get("PurchaseToken").isJsonNull()) throw new Backend.Reply(400, "no purchase");
            JsonObject transaction = body.deepCopy();
            transaction.addProperty("email", State.key(user.get("email").getAsString()));
            transaction.add("ProgramId", detail.get("programId"));
            s.transactions.add(transaction);
            JsonObject answer = new JsonObject();
            answer.addProperty("TransactionId", s.transactions.size());
            answer.add("MasterClassId", body.get("MasterClassId"));
            return answer;
        });

        // ---- the quiz and the mastery challenge ----
        b.on(CONTENT, "POST", "Quiz/SubmitQuiz", c -> {
            JsonObject user = s.userOfAcademyToken(c.header("Authorization"));
            JsonObject body = c.json();
            int classId = body.has("ClassId") ? body.get("ClassId").getAsInt() : -1;
            JsonObject program = programOfQuiz(s, classId);
            if (program == null || !body.has("Score")) throw new Backend.Reply(400, "no such quiz or score");
            // Passed or failed against the course's minimum score.
            JsonObject quiz = detail(s, program.get("id").getAsInt()).getAsJsonObject("quiz");
            boolean passed = body.get("Score").getAsDouble() >= quiz.get("minScore").getAsInt();
            JsonObject result = body.deepCopy();
            result.addProperty("email", State.key(user.get("email").getAsString()));
            result.add("ProgramId", program.get("id"));
            result.addProperty("passed", passed);
            s.quizResults.add(result);
            return passed;
        });
        b.on(CONTENT, "POST", "Quiz/UpdateQuizAttempt", c -> {
            JsonObject user = s.userOfAcademyToken(c.header("Authorization"));
            JsonObject attempt = c.json().deepCopy();
            JsonObject question = s.object("masteryChallenge").getAsJsonObject("question");
            if (!attempt.has("QuestionId") || attempt.get("QuestionId").isJsonNull()
                    || attempt.get("QuestionId").getAsInt() != question.get("id").getAsInt()) return false;
            // Whether the choice sent is the question's answer, as the stand-in judges it.
            boolean right = false;
            for (JsonElement e : question.getAsJsonArray("choices")) {
                JsonObject choice = e.getAsJsonObject();
                if (choice.get("answer").getAsBoolean() && attempt.has("ChoiceId") && !attempt.get("ChoiceId").isJsonNull()
                        && choice.get("id").getAsString().equals(attempt.get("ChoiceId").getAsString())) right = true;
            }
            attempt.addProperty("email", State.key(user.get("email").getAsString()));
            attempt.addProperty("correct", right);
            s.quizAttempts.add(attempt);
            return true;
        });
        b.on(CONTENT, "GET", "MasteryChallenge/GetMasteryChallenge", c -> {
            s.userOfAcademyToken(c.header("Authorization"));
            JsonObject challenge = s.object("masteryChallenge");
            JsonObject program = program(s, challenge.get("programId").getAsInt());
            JsonObject answer = question(challenge.getAsJsonObject("question"));
            answer.add("ClassId", challenge.get("classId"));
            answer.add("ProgramId", program.get("id"));
            answer.add("ProgramName", program.get("name"));
            answer.add("ProgramImageUrl", program.get("imageUrl"));
            answer.addProperty("ShotclassesCount", videos(program).size());
            answer.add("TotalVideoDuration", program.get("videoDuration"));
            answer.addProperty("QuizCount", 1);
            answer.addProperty("QuestionNo", 1);
            return answer;
        });

        // ---- tracking and guest events ----
        b.on(CONTENT, "POST", "User/TrackActivity", c -> {
            JsonObject user = s.userOfAcademyToken(c.header("Authorization"));
            JsonObject entry = c.json().deepCopy();
            entry.add("email", user.get("email"));
            s.userActivity.add(entry);
            return true;
        });
        b.on(CONTENT, "POST", "Reports/GuestUser/StartEvent", c -> guestEvent(s, c, "start"));
        b.on(CONTENT, "POST", "Reports/GuestUser/EndEvent", c -> guestEvent(s, c, "end"));
    }

    // ---- content ----

    /** A program of the content's "programs"; null if none. */
    static JsonObject program(State s, int id) {
        for (JsonElement e : s.array("programs")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject detail(State s, int programId) {
        for (JsonElement e : s.array("courseDetails")) {
            if (e.getAsJsonObject().get("programId").getAsInt() == programId) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonArray videos(JsonObject program) {
        return program.has("shotClasses") ? program.getAsJsonArray("shotClasses") : new JsonArray();
    }

    /** What courseDetails says of one video, or an empty object. */
    private static JsonObject videoDetail(State s, JsonObject program, int videoId) {
        JsonObject detail = detail(s, program.get("id").getAsInt());
        if (detail == null || !detail.has("videos") || !detail.getAsJsonObject("videos").has(String.valueOf(videoId))) return new JsonObject();
        return detail.getAsJsonObject("videos").getAsJsonObject(String.valueOf(videoId));
    }

    static JsonObject programOfVideo(State s, int videoId) {
        for (JsonElement e : s.array("programs")) {
            for (JsonElement v : videos(e.getAsJsonObject())) {
                if (v.getAsJsonObject().get("id").getAsInt() == videoId) return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject programOfQuiz(State s, int quizId) {
        for (JsonElement e : s.array("courseDetails")) {
            JsonObject d = e.getAsJsonObject();
            if (d.has("quiz") && d.getAsJsonObject("quiz").get("id").getAsInt() == quizId) return program(s, d.get("programId").getAsInt());
        }
        return null;
    }

    /** The encrypted (HLS) video of an asset id, "asset-<video id>". */
    private static JsonObject video(State s, String asset) {
        if (asset == null || !asset.startsWith("asset-")) return null;
        try {
            int id = Integer.parseInt(asset.substring(6));
            JsonObject program = programOfVideo(s, id);
            if (program == null || videoDetail(s, program, id).has("vimeo")) return null;
            for (JsonElement v : videos(program)) {
                if (v.getAsJsonObject().get("id").getAsInt() == id) return v.getAsJsonObject();
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return null;
    }

    /** A Vimeo video by its Vimeo id: {the program's video, its courseDetails entry}. */
    private static JsonObject[] vimeo(State s, String vimeoId) {
        for (JsonElement e : s.array("programs")) {
            for (JsonElement v : videos(e.getAsJsonObject())) {
                JsonObject d = videoDetail(s, e.getAsJsonObject(), v.getAsJsonObject().get("id").getAsInt());
                if (d.has("vimeo") && d.get("vimeo").getAsString().equals(vimeoId)) return new JsonObject[] {v.getAsJsonObject(), d};
            }
        }
        return null;
    }

    /** The video a media request is for, when it carries a token given out for that video. */
    private static JsonObject mediaFor(State s, Backend.Call c) {
        String asset = c.param("asset");
        String token = c.header("Authorization");
        if (token == null || !asset.equals(s.videoTokens.get(token.trim()))) throw new Backend.Reply(401, "no token for " + asset);
        JsonObject video = video(s, asset);
        if (video == null) throw new Backend.Reply(404, "no video " + asset);
        return video;
    }

    private static String topicName(State s, JsonObject program) {
        if (program.has("topicId")) {
            for (JsonElement t : s.array("topics")) {
                if (t.getAsJsonObject().get("id").getAsInt() == program.get("topicId").getAsInt()) return t.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    // ---- a user's course state ----

    /** The user's "homeUsers" entry, made when missing, with every list this area keeps. */
    static JsonObject home(State s, JsonObject user) {
        if (!s.content.has("homeUsers")) s.content.add("homeUsers", new JsonObject());
        JsonObject all = s.object("homeUsers");
        String email = State.key(user.get("email").getAsString());
        if (!all.has(email)) all.add(email, new JsonObject());
        JsonObject me = all.getAsJsonObject(email);
        for (String list : new String[] {"completedPrograms", "favouritePrograms", "favouriteVideos", "assignedPrograms"}) {
            if (!me.has(list)) me.add(list, new JsonArray());
        }
        for (String map : new String[] {"startedPrograms", "videoProgress"}) {
            if (!me.has(map)) me.add(map, new JsonObject());
        }
        return me;
    }

    /** A guest's course state: nothing started, liked or bought. */
    private static JsonObject guest() {
        JsonObject me = new JsonObject();
        for (String list : new String[] {"completedPrograms", "favouritePrograms", "favouriteVideos", "assignedPrograms"}) me.add(list, new JsonArray());
        for (String map : new String[] {"startedPrograms", "videoProgress"}) me.add(map, new JsonObject());
        return me;
    }

    private static JsonObject videoState(JsonObject me, int videoId) {
        JsonObject progress = me.getAsJsonObject("videoProgress");
        if (!progress.has(String.valueOf(videoId))) progress.add(String.valueOf(videoId), new JsonObject());
        return progress.getAsJsonObject(String.valueOf(videoId));
    }

    /** Seconds of a video the user has played; a started program's total is spread over its videos. */
    private static int playedSeconds(JsonObject me, JsonObject program, int videoId) {
        JsonObject progress = me.getAsJsonObject("videoProgress");
        if (progress.has(String.valueOf(videoId)) && progress.getAsJsonObject(String.valueOf(videoId)).has("played")) {
            return seconds(progress.getAsJsonObject(String.valueOf(videoId)).get("played").getAsString());
        }
        String pid = String.valueOf(program.get("id").getAsInt());
        if (!me.getAsJsonObject("startedPrograms").has(pid) || hasVideoProgress(me, program)) return 0;
        int left = seconds(me.getAsJsonObject("startedPrograms").get(pid).getAsString());
        for (JsonElement v : videos(program)) {
            int length = seconds(v.getAsJsonObject().get("videoDuration").getAsString());
            if (v.getAsJsonObject().get("id").getAsInt() == videoId) return Math.min(left, length);
            left = Math.max(0, left - length);
        }
        return 0;
    }

    private static boolean hasVideoProgress(JsonObject me, JsonObject program) {
        for (JsonElement v : videos(program)) {
            if (me.getAsJsonObject("videoProgress").has(v.getAsJsonObject().get("id").getAsString())) return true;
        }
        return false;
    }

    private static boolean videoCompleted(JsonObject me, JsonObject program, int videoId) {
        if (hasId(me.getAsJsonArray("completedPrograms"), program.get("id").getAsInt())) return true;
        JsonObject progress = me.getAsJsonObject("videoProgress");
        if (progress.has(String.valueOf(videoId))) {
            JsonObject v = progress.getAsJsonObject(String.valueOf(videoId));
            return v.has("completed") && v.get("completed").getAsBoolean();
        }
        JsonObject video = null;
        for (JsonElement v : videos(program)) if (v.getAsJsonObject().get("id").getAsInt() == videoId) video = v.getAsJsonObject();
        return video != null && playedSeconds(me, program, videoId) >= seconds(video.get("videoDuration").getAsString());
    }

    /** Marks a program started, with the time played over all its videos (what the home row shows). */
    private static void started(State s, JsonObject me, JsonObject program) {
        int total = 0;
        for (JsonElement v : videos(program)) {
            int id = v.getAsJsonObject().get("id").getAsInt();
            total += videoCompleted(me, program, id) ? seconds(v.getAsJsonObject().get("videoDuration").getAsString())
                    : playedSeconds(me, program, id);
        }
        if (!hasId(me.getAsJsonArray("completedPrograms"), program.get("id").getAsInt())) {
            me.getAsJsonObject("startedPrograms").addProperty(String.valueOf(program.get("id").getAsInt()), hms(total));
        }
    }

    private static boolean quizPassed(State s, JsonObject user, int quizId) {
        if (user == null) return false;
        for (JsonObject result : s.quizResults) {
            if (result.get("email").getAsString().equals(State.key(user.get("email").getAsString())) && result.get("ClassId").getAsInt() == quizId
                    && result.get("passed").getAsBoolean()) return true;
        }
        return false;
    }

    /** The course as getCourseVideos answers it for this user (a CourseVideoResponse "Programs"). */
    static JsonObject courseFor(State s, JsonObject user, JsonObject program) {
        JsonObject me = user != null ? home(s, user) : guest();
        int id = program.get("id").getAsInt();
        JsonObject detail = detail(s, id);
        boolean completed = hasId(me.getAsJsonArray("completedPrograms"), id);
        boolean started = me.getAsJsonObject("startedPrograms").has(String.valueOf(id)) || hasVideoProgress(me, program);
        JsonObject course = new JsonObject();
        course.addProperty("ID", id);
        course.add("Name", program.get("name"));
        course.add("Description", program.get("description"));
        course.add("ImageUrl", program.get("imageUrl"));
        course.add("VideoDuration", program.get("videoDuration"));
        course.addProperty("CTADescription", detail != null && detail.has("handout") ? detail.get("handout").getAsString() : null);
        course.add("AssociatedBrands", detail != null && detail.has("brands") ? detail.get("brands") : new JsonArray());
        course.add("AdditionalFields", new JsonArray());
        course.addProperty("IsAssigned", user != null && HomeRoutes.isAssigned(s, user, id));
        course.addProperty("IsLiked", hasId(me.getAsJsonArray("favouritePrograms"), id));
        course.addProperty("IsUnderprocess", false);
        course.addProperty("ProgramStatus", completed ? "Completed" : started ? "InProgress" : "NotAssigned");
        course.addProperty("TrainingStatus", completed ? "Completed" : started ? "In Progress" : "Not Started");
        course.addProperty("IsPremium", false);
        course.addProperty("IsCourseLockedByCode", program.has("accessCode") && !program.get("accessCode").isJsonNull());
        course.addProperty("IsCourseUnlockedByUser", me.has("unlockedPrograms") && hasId(me.getAsJsonArray("unlockedPrograms"), id));
        course.addProperty("IsCourseLevelCertificateGenerated", false);
        course.add("IsPaymentEnabled", program.has("paymentEnabled") ? program.get("paymentEnabled") : new JsonPrimitive(false));
        boolean master = program.has("masterClass") && program.get("masterClass").isJsonPrimitive() && program.get("masterClass").getAsBoolean();
        course.addProperty("IsMasterClass", master);
        if (master && detail != null && detail.has("masterClass")) {
            JsonObject offer = detail.getAsJsonObject("masterClass");
            boolean bought = false;
            for (JsonObject t : user == null ? new java.util.ArrayList<JsonObject>() : s.transactions) {
                if (t.get("email").getAsString().equals(State.key(user.get("email").getAsString()))
                        && t.get("MasterClassId").getAsInt() == offer.get("masterClassId").getAsInt()) bought = true;
            }
            JsonObject details = new JsonObject();
            details.addProperty("IsPurchased", bought);
            details.add("MasterDescription", offer.get("descriptions"));
            details.add("Amount", offer.get("amount"));
            details.add("Currency", offer.get("currency"));
            details.add("IsPaymentEnabled", course.get("IsPaymentEnabled"));
            details.add("MasterClassId", offer.get("masterClassId"));
            details.add("CurrencyType", offer.get("currencyType"));
            course.add("MasterClassDetails", details);
        } else {
            course.add("MasterClassDetails", null);
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : videos(program)) {
            JsonObject video = e.getAsJsonObject();
            int vid = video.get("id").getAsInt();
            JsonObject extra = videoDetail(s, program, vid);
            JsonObject state = me.getAsJsonObject("videoProgress").getAsJsonObject(String.valueOf(vid));
            boolean done = videoCompleted(me, program, vid);
            boolean vimeo = extra.has("vimeo");
            JsonObject item = new JsonObject();
            item.addProperty("ID", vid);
            item.add("Name", video.get("name"));
            item.addProperty("Description", extra.has("description") ? extra.get("description").getAsString() : "");
            item.addProperty("KeyLearning", extra.has("keyLearning") ? extra.get("keyLearning").getAsString() : null);
            item.addProperty("HasLiked", hasId(me.getAsJsonArray("favouriteVideos"), vid));
            item.addProperty("IsUserCompleted", done);
            item.addProperty("Type", "Video");
            item.addProperty("UserClassStatus", done ? "Completed"
                    : state != null && state.has("assigned") || playedSeconds(me, program, vid) > 0 ? "Assigned" : "NotAssigned");
            item.add("VideoDuration", video.get("videoDuration"));
            item.addProperty("VideoDurationPlayed", hms(playedSeconds(me, program, vid)));
            item.addProperty("IsVideoEncrypted", !vimeo);
            item.add("AssessmentSet", null);
            item.addProperty("VideoThumbnailUrl", MEDIA + "images/video-" + vid + ".png");
            item.addProperty("AssetId", vimeo ? null : "asset-" + vid);
            item.addProperty("ShotClassType", 1);
            item.addProperty("VideoUrl", vimeo ? extra.get("vimeo").getAsString() : MEDIA + "asset-" + vid + "/manifest");
            item.addProperty("Mediatype", vimeo ? 8 : 1);
            list.add(item);
        }
        if (detail != null && detail.has("quiz")) {
            JsonObject quiz = detail.getAsJsonObject("quiz");
            JsonObject state = me.getAsJsonObject("videoProgress").getAsJsonObject(quiz.get("id").getAsString());
            JsonObject item = new JsonObject();
            item.add("ID", quiz.get("id"));
            item.add("Name", quiz.get("name"));
            item.addProperty("Type", "Quiz");
            item.addProperty("ShotClassType", 6);
            item.addProperty("UserClassStatus", quizPassed(s, user, quiz.get("id").getAsInt()) ? "Completed"
                    : state != null && state.has("assigned") ? "Assigned" : "NotAssigned");
            item.addProperty("VideoThumbnailUrl", MEDIA + "images/quiz-" + quiz.get("id").getAsInt() + ".png");
            item.add("AssessmentSet", assessment(quiz));
            list.add(item);
        }
        course.addProperty("ShotClassesCount", videos(program).size());
        course.add("ListShotClass", list);
        return course;
    }

    /** A quiz as the app's QuizAssessmentSet reads it. */
    static JsonObject assessment(JsonObject quiz) {
        JsonObject set = new JsonObject();
        set.add("ID", quiz.get("id"));
        set.add("Name", quiz.get("name"));
        set.add("MinScore", quiz.get("minScore"));
        set.addProperty("MaxScore", 100);
        set.add("AssessmentDuration", quiz.get("duration"));
        set.addProperty("AllowReattempt", true);
        JsonArray questions = new JsonArray();
        for (JsonElement q : quiz.getAsJsonArray("questions")) questions.add(question(q.getAsJsonObject()));
        set.add("QuestionList", questions);
        return set;
    }

    static JsonObject question(JsonObject q) {
        JsonObject question = new JsonObject();
        question.add("ID", q.get("id"));
        question.add("Text", q.get("text"));
        question.addProperty("Type", 1);
        question.addProperty("PositiveMark", 1);
        question.addProperty("NegativeMark", 0);
        question.addProperty("IsDeleted", false);
        JsonArray choices = new JsonArray();
        for (JsonElement e : q.getAsJsonArray("choices")) {
            JsonObject ch = e.getAsJsonObject();
            JsonObject choice = new JsonObject();
            choice.add("ID", ch.get("id"));
            choice.add("BaseChoiceId", ch.get("id"));
            choice.add("QuestionId", q.get("id"));
            choice.add("Text", ch.get("text"));
            choice.add("IsAnswer", ch.get("answer"));
            choice.addProperty("IsDeleted", false);
            if (ch.has("image")) {
                JsonObject image = new JsonObject();
                image.add("ID", ch.get("id"));
                image.add("ChoiceId", ch.get("id"));
                image.addProperty("FileName", "choice-" + ch.get("id").getAsInt() + ".png");
                image.addProperty("FileType", "image/png");
                image.add("MediaUri", ch.get("image"));
                choice.add("ChoiceImageList", image);
            } else {
                choice.add("ChoiceImageList", null);
            }
            choices.add(choice);
        }
        question.add("ChoiceList", choices);
        return question;
    }

    private static Object favouriteProgram(State s, Backend.Call c, boolean add) {
        JsonObject me = home(s, s.userOfAcademyToken(c.header("Authorization")));
        JsonObject program = program(s, c.intParam("programId", -1));
        if (program == null) return false;
        if (add) addId(me.getAsJsonArray("favouritePrograms"), program.get("id").getAsInt());
        else removeId(me.getAsJsonArray("favouritePrograms"), program.get("id").getAsInt());
        return true;
    }

    private static Object favouriteVideo(State s, Backend.Call c, boolean add) {
        JsonObject me = home(s, s.userOfAcademyToken(c.header("Authorization")));
        int programId = c.intParam("programId", -1);
        int videoId = c.intParam("videoId", -1);
        JsonObject program = programOfVideo(s, videoId);
        if (program == null || program.get("id").getAsInt() != programId) return false;
        if (add) addId(me.getAsJsonArray("favouriteVideos"), videoId);
        else removeId(me.getAsJsonArray("favouriteVideos"), videoId);
        return true;
    }

    private static Object guestEvent(State s, Backend.Call c, String kind) {
        String session = c.header("Authorization");
        if (session == null || !s.sessions.containsKey(session.trim())) throw new Backend.Reply(401, "no guest session");
        JsonObject event = new JsonObject();
        event.addProperty("kind", kind);
        event.addProperty("sessionId", session.trim());
        event.addProperty("courseId", c.intParam("eventId", -1));
        if (c.query("sessionId") != null) event.addProperty("videoId", c.intParam("sessionId", -1));
        s.guestEvents.add(event);
        return new JsonObject();
    }

    // ---- small helpers ----

    static boolean hasId(JsonArray list, int id) {
        for (JsonElement e : list) if (e.getAsInt() == id) return true;
        return false;
    }

    static void addId(JsonArray list, int id) {
        if (!hasId(list, id)) list.add(id);
    }

    static void removeId(JsonArray list, int id) {
        for (int i = list.size() - 1; i >= 0; i--) if (list.get(i).getAsInt() == id) list.remove(i);
    }

    /** "HH:MM:SS" in seconds; -1 when it is not such a time. */
    static int seconds(String hms) {
        String[] parts = hms == null ? new String[0] : hms.trim().split(":");
        if (parts.length != 3) return -1;
        try {
            return Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Integer.parseInt(parts[2]);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static String hms(int seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** The media files: MPEG transport streams of silent AAC, and PNG images. */
    static final class Media {
        /** AAC frames of 1024 samples at 8 kHz: 128 ms each, 11520 ticks of the 90 kHz clock. */
        static final double FRAME_SECONDS = 0.128;
        static final int FRAME_TICKS = 11520;
        static final int SEGMENT_FRAMES = 80;
        /** One ADTS frame (AAC LC, 8 kHz, mono, 11 bytes) holding a silent raw data block. */
        private static final byte[] FRAME = {(byte) 0xFF, (byte) 0xF1, 0x6C, 0x40, 0x01, 0x7F, (byte) 0xFC, 0x00, 0x00, 0x00, 0x07};
        private static final int FRAMES_PER_PACKET = 14;
        private static final int AUDIO_PID = 0x100;
        private static final int PMT_PID = 0x1000;

        static int frames(int seconds) {
            return (int) Math.ceil(Math.max(1, seconds) / FRAME_SECONDS);
        }

        /** Frames [first, first + count) of the stream: PAT, PMT, then PES packets with PCR. */
        static byte[] transportStream(int first, int count) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.writeBytes(psiPacket(0, new byte[] {0x00, (byte) 0xB0, 0x0D, 0x00, 0x01, (byte) 0xC1, 0x00, 0x00,
                    0x00, 0x01, (byte) (0xE0 | PMT_PID >> 8), (byte) PMT_PID}));
            out.writeBytes(psiPacket(PMT_PID, new byte[] {0x02, (byte) 0xB0, 0x12, 0x00, 0x01, (byte) 0xC1, 0x00, 0x00,
                    (byte) (0xE0 | AUDIO_PID >> 8), (byte) AUDIO_PID, (byte) 0xF0, 0x00,
                    0x0F, (byte) (0xE0 | AUDIO_PID >> 8), (byte) AUDIO_PID, (byte) 0xF0, 0x00}));
            int continuity = 0;
            for (int f = first; f < first + count; f += FRAMES_PER_PACKET) {
                out.writeBytes(audioPacket(90000L + (long) f * FRAME_TICKS, Math.min(FRAMES_PER_PACKET, first + count - f), continuity++ & 0xF));
            }
            return out.toByteArray();
        }

        private static byte[] psiPacket(int pid, byte[] section) {
            byte[] packet = new byte[188];
            java.util.Arrays.fill(packet, (byte) 0xFF);
            packet[0] = 0x47;
            packet[1] = (byte) (0x40 | pid >> 8 & 0x1F);
            packet[2] = (byte) pid;
            packet[3] = 0x10;
            packet[4] = 0x00;
            System.arraycopy(section, 0, packet, 5, section.length);
            int crc = crc32Mpeg(section);
            for (int i = 0; i < 4; i++) packet[5 + section.length + i] = (byte) (crc >>> 24 - 8 * i);
            return packet;
        }

        private static byte[] audioPacket(long pts, int frames, int continuity) {
            byte[] pes = new byte[14 + frames * FRAME.length];
            pes[2] = 0x01;
            pes[3] = (byte) 0xC0;
            pes[4] = (byte) (pes.length - 6 >> 8);
            pes[5] = (byte) (pes.length - 6);
            pes[6] = (byte) 0x80;
            pes[7] = (byte) 0x80;
            pes[8] = 0x05;
            pes[9] = (byte) (0x21 | pts >> 29 & 0x0E);
            pes[10] = (byte) (pts >> 22);
            pes[11] = (byte) (pts >> 14 & 0xFE | 1);
            pes[12] = (byte) (pts >> 7);
            pes[13] = (byte) (pts << 1 & 0xFE | 1);
            for (int i = 0; i < frames; i++) System.arraycopy(FRAME, 0, pes, 14 + i * FRAME.length, FRAME.length);
            byte[] packet = new byte[188];
            packet[0] = 0x47;
            packet[1] = (byte) (0x40 | AUDIO_PID >> 8);
            packet[2] = (byte) AUDIO_PID;
            packet[3] = (byte) (0x30 | continuity);
            int adaptation = 188 - 4 - pes.length - 1;
            packet[4] = (byte) adaptation;
            packet[5] = 0x10;
            packet[6] = (byte) (pts >> 25);
            packet[7] = (byte) (pts >> 17);
            packet[8] = (byte) (pts >> 9);
            packet[9] = (byte) (pts >> 1);
            packet[10] = (byte) ((pts & 1) << 7 | 0x7E);
            packet[11] = 0x00;
            for (int i = 12; i < 5 + adaptation; i++) packet[i] = (byte) 0xFF;
            System.arraycopy(pes, 0, packet, 5 + adaptation, pes.length);
            return packet;
        }

        /** The CRC of MPEG-2 sections (polynomial 0x04C11DB7, not reflected, no final xor). */
        private static int crc32Mpeg(byte[] data) {
            int crc = 0xFFFFFFFF;
            for (byte b : data) {
                crc ^= (b & 0xFF) << 24;
                for (int i = 0; i < 8; i++) crc = crc < 0 ? crc << 1 ^ 0x04C11DB7 : crc << 1;
            }
            return crc;
        }

        static String vttTime(int seconds) {
            return hms(seconds) + ".000";
        }

        /**
         * A 64x64 PNG of four squares, white and a colour that comes from the name, so each image
         * differs and a blur of it shows.
         */
        static byte[] png(String name) {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < 64; y++) {
                raw.write(0);
                for (int x = 0; x < 64; x++) {
                    int rgb = (x < 32) == (y < 32) ? 0xFFFFFF : name.hashCode() * 0x9E3779B1 & 0xFFFFFF;
                    raw.write(rgb >> 16 & 0xFF);
                    raw.write(rgb >> 8 & 0xFF);
                    raw.write(rgb & 0xFF);
                }
            }
            Deflater deflater = new Deflater();
            deflater.setInput(raw.toByteArray());
            deflater.finish();
            byte[] buffer = new byte[raw.size() + 1024];
            int length = deflater.deflate(buffer);
            deflater.end();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A});
            chunk(out, "IHDR", new byte[] {0, 0, 0, 64, 0, 0, 0, 64, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", java.util.Arrays.copyOf(buffer, length));
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        }

        private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
            byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
            out.writeBytes(new byte[] {(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
            out.writeBytes(typeBytes);
            out.writeBytes(data);
            CRC32 crc = new CRC32();
            crc.update(typeBytes);
            crc.update(data);
            long v = crc.getValue();
            out.writeBytes(new byte[] {(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v});
        }
    }
}

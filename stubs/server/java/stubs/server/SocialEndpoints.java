package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import static stubs.server.StubServer.error;
import static stubs.server.StubServer.ok;

/**
 * The social feed (SharingApi, SubscriberApi, DailyTalmetraApi): members share their played
 * coupons, follow each other, like, congratulate, play and comment on shared coupons, and search
 * members and races. Everything lives in {@link Social}; accounts and sessions are
 * MemberEndpoints', played coupons CouponEndpoints', races {@link RaceData}'s.
 * Maintenance answers status 1100, a member queued for profile deletion 1112.
 */
public final class SocialEndpoints implements Endpoints {

    private static final int MAINTENANCE = 1100;
    private static final int PENDING_DELETE = 1112;
    private static final int DEFAULT_PAGE_SIZE = 20;
    private static final int MEMBER_PAGE_SIZE = 10;
    private static final String[] FLAGGED_WORDS = {"bedava", "garanti"};

    private State state;
    private Social social;

    @Override
    public void register(StubServer server) {
        state = server.state;
        social = state.social;
        // Members share their played coupons to the feed (the play result's share action).
        state.appSpecs.putIfAbsent("tjkShareMyCouponEnabled", true);
        String s = "/api/v1/Sharing/";
        server.route("GET", "/api/v1/Tjk/GetFollowingCouponDetails", r -> withMember(r, m -> ok(page(r,
                followingFeed(m), DEFAULT_PAGE_SIZE, m))));
        server.route("GET", "/api/v1/Tjk/GetMemberCouponDetails", r -> withMember(r, m -> memberFeed(r, m)));
        server.route("GET", "/api/v1/Tjk/GetPublicFeedsWithDetailsFilter", r -> withMember(r, m -> ok(page(r,
                publicFeed(r, m), intParam(r, "PageSize", DEFAULT_PAGE_SIZE), m))));
        server.route("POST", "/api/v1/Tjk/ShareCoupon", r -> withMember(r, m -> share(m, r.json())));
        server.route("POST", s + "ChangeFeedPrivacy", r -> withMember(r, m -> onOwnPost(m, string(r.json(), "FeedId"), p -> {
            p.privacyLevel = p.privacyLevel == 1 ? 0 : 1;
            return ok(true);
        })));
        server.route("POST", s + "ChangeCommentPrivacy", r -> withMember(r, m -> onOwnPost(m, string(r.json(), "feedId"), p -> {
            p.commentPrivacy = r.json().get("privacyLevel").getAsInt();
            return ok(true);
        })));
        server.route("POST", s + "AddComment", r -> withMember(r, m -> addComment(m, r.json())));
        server.route("POST", s + "SetLike", r -> withMember(r, m -> onVisiblePost(m, string(r.json(), "feedId"), p -> {
            p.likes.add(m.id);
            return ok(p.likes.size());
        })));
        server.route("POST", s + "Congratulate", r -> withMember(r, m -> onVisiblePost(m, string(r.json(), "feedId"), p -> {
            p.congratulations.add(m.id);
            return ok(p.congratulations.size());
        })));
        server.route("GET", s + "GetCouponComments", r -> withMember(r, m -> onVisiblePost(m, r.param("feedId"),
                p -> ok(comments(m, p, r.param("lastTick"))))));
        server.route("GET", s + "GetMembersPoints", r -> withMember(r, m -> ok(ranking(r, m, this::points))));
        server.route("GET", s + "GetMembersFollows", r -> withMember(r, m -> ok(ranking(r, m, this::followerCount))));
        server.route("GET", s + "GetMemberFollowings", r -> withMember(r, m -> memberFollowings(r, m)));
        server.route("GET", s + "GetSearchMatch", r -> withMember(r, m -> ok(matches(r.param("SearchedText")))));
        server.route("GET", "/api/v1/Tjk/GetSearchUsers", r -> withMember(r, m -> ok(searchUsers(r, m))));
        server.route("GET", s + "GetSearchUser", r -> withMember(r, m -> ok(members(r.param("key")).stream()
                .map(x -> Map.of("userName", profile(x).username, "encryptedMemberId", x.encryptedId(),
                        "profileImageUri", profile(x).profileImageUri))
                .collect(Collectors.toList()))));
        server.route("GET", s + "GetMemberProfile", r -> withMember(r, m -> onMember(r.param("RequestedMemberId"),
                x -> ok(memberProfile(m, x)))));
        server.route("GET", s + "Follow", r -> withMember(r, m -> onMember(r.param("FollowingMemberId"), x -> follow(m, x, true))));
        server.route("GET", s + "UnFollow", r -> withMember(r, m -> onMember(r.param("FollowingMemberId"), x -> follow(m, x, false))));
        server.route("GET", s + "GetShowcase", r -> withMember(r, m -> ok(showcase(m, intParam(r, "ShowcaseType", 1)))));
        server.route("GET", s + "GetCongratulateMemberList", r -> withMember(r, m -> onVisiblePost(m, r.param("feedId"),
                p -> ok(memberList(r, p.congratulations)))));
        server.route("GET", s + "GetPlayedMemberList", r -> withMember(r, m -> onVisiblePost(m, r.param("feedId"),
                p -> ok(memberList(r, p.players)))));
        server.route("GET", s + "GetLikedMemberList", r -> withMember(r, m -> onVisiblePost(m, r.param("feedId"),
                p -> ok(memberList(r, p.likes)))));
        server.route("POST", s + "ApproveAlert", r -> withMember(r, m -> {
            String alertId = string(r.json(), "alertId");
            Map.Entry<String, Social.Comment> held = alertId == null ? null : social.alerts.remove(alertId);
            if (held == null || held.getValue().memberId != m.id) {
                return error(400, "400", "Uyarı bulunamadı");
            }
            // The approved comment goes under the share now.
            return onVisiblePost(m, held.getKey(), p -> {
                held.getValue().tick = social.ticks.incrementAndGet();
                synchronized (p.comments) {
                    p.comments.add(held.getValue());
                }
                return ok(null);
            });
        }));
        server.route("GET", s + "deleteFeed", r -> withMember(r, m -> onOwnPost(m, r.param("feedId"), p -> {
            social.posts.remove(p.feedId);
            return ok(true);
        })));
        server.route("GET", s + "CancelStatusToPermanentlyDeletedProfileQueue", r -> {
            Member m = state.member(r);
            if (m == null) {
                return new StubServer.Reply(401, error(401, "401", "Oturum süreniz doldu"));
            }
            return ok(social.deletionQueue.remove(m.id) != null);
        });
        server.route("GET", "/api/v1/GetDailyHippodromeSummary", r -> withMember(r, m -> ok(Map.of("cards", hippodromes()))));
        server.route("POST", "/api/v1/Notification/AddSubscriber", r -> withMember(r, m -> subscribe(m, r.json(), true)));
        server.route("POST", "/api/v1/Notification/RemoveSubscriber", r -> withMember(r, m -> subscribe(m, r.json(), false)));
        server.route("POST", "/api/v1/Notification/SetEventGroupSubscriberStatus", r -> withMember(r, m -> {
            profile(m).eventGroupSubscribed = r.json().get("isActive").getAsBoolean();
            return ok(true);
        }));
    }

    private interface MemberHandler {
        Object handle(Member member) throws Exception;
    }

    private interface PostHandler {
        Object handle(Social.Post post) throws Exception;
    }

    /**
     * Runs the handler for the session's member: 401 without a session, status 1100 during
     * maintenance and 1112 while the member's profile waits for deletion.
     */
    private Object withMember(StubServer.Request r, MemberHandler handler) throws Exception {
        Member m = state.member(r);
        if (m == null) {
            return new StubServer.Reply(401, error(401, "401", "Oturum süreniz doldu"));
        }
        if (social.maintenance) {
            return error(MAINTENANCE, String.valueOf(MAINTENANCE), "Ganyan Kulübü bakımda");
        }
        Long deletion = social.deletionQueue.get(m.id);
        if (deletion != null) {
            long days = Math.max(1, (deletion - now() + 86_399) / 86_400);
            Map<String, Object> body = error(PENDING_DELETE, String.valueOf(PENDING_DELETE),
                    "Profiliniz #time# sonra kalıcı olarak silinecek");
            List<Map<String, Object>> errors = new ArrayList<>((List<Map<String, Object>>) body.get("exceptionInfoList"));
            errors.add(Map.of("code", String.valueOf(PENDING_DELETE), "message", days + " gün"));
            body.put("exceptionInfoList", errors);
            return body;
        }
        profile(m);
        return handler.handle(m);
    }

    private Object onMember(String encryptedId, Function<Member, Object> handler) {
        Member x = byEncryptedId(encryptedId);
        return x == null ? error(404, "404", "Üye bulunamadı") : handler.apply(x);
    }

    private Object onVisiblePost(Member m, String feedId, PostHandler handler) throws Exception {
        Social.Post p = feedId == null ? null : social.posts.get(feedId);
        if (p == null || !canSee(m, p)) {
            return error(404, "404", "Paylaşım bulunamadı");
        }
        return handler.handle(p);
    }

    private Object onOwnPost(Member m, String feedId, PostHandler handler) throws Exception {
        Social.Post p = feedId == null ? null : social.posts.get(feedId);
        if (p == null || p.ownerId != m.id) {
            return error(404, "404", "Paylaşım bulunamadı");
        }
        return handler.handle(p);
    }

    // -------------------- members --------------------

    private Social.Profile profile(Member m) {
        return social.profiles.computeIfAbsent(m.id, id -> {
            Social.Profile p = new Social.Profile();
            p.memberId = id;
            p.username = m.name == null || m.name.isEmpty() ? "uye" + id
                    : m.name + (m.surname == null || m.surname.isEmpty() ? "" : " " + m.surname.charAt(0) + ".");
            return p;
        });
    }

    private Member byEncryptedId(String encryptedId) {
        if (encryptedId == null) {
            return null;
        }
        return state.members.values().stream().filter(x -> x.encryptedId().equalsIgnoreCase(encryptedId))
                .findFirst().orElse(null);
    }

    private boolean follows(Member follower, int memberId) {
        return social.followingsOf(follower.id).contains(memberId);
    }

    private int followerCount(Member m) {
        return (int) social.followings.values().stream().filter(set -> set.contains(m.id)).count();
    }

    /** Likes, plays and congratulations the member's shared coupons collected. */
    private int points(Member m) {
        return postsOf(m.id).stream().mapToInt(p -> p.likes.size() + 2 * p.players.size() + 3 * p.congratulations.size()).sum();
    }

    private List<Member> members(String text) {
        String key = text == null ? "" : text.trim().toLowerCase(new Locale("tr"));
        return state.members.values().stream()
                .filter(x -> !key.isEmpty() && profile(x).username.toLowerCase(new Locale("tr")).contains(key))
                .sorted(Comparator.comparing(x -> profile(x).username))
                .collect(Collectors.toList());
    }

    private Map<String, Object> memberProfile(Member viewer, Member x) {
        Social.Profile p = profile(x);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("username", p.username);
        json.put("encryptedMemberId", x.encryptedId());
        json.put("profileImageUri", p.profileImageUri);
        json.put("followingCount", String.valueOf(social.followingsOf(x.id).size()));
        json.put("followerCount", String.valueOf(followerCount(x)));
        json.put("couponCount", postsOf(x.id).size());
        json.put("cupLevel", p.cupLevel);
        json.put("isSharingCouponSubscribing", p.couponSubscribers.containsKey(viewer.id));
        json.put("isEventGroupSubscribing", profile(viewer).eventGroupSubscribed);
        json.put("isFollowed", follows(viewer, x.id));
        json.put("isFollowing", follows(x, viewer.id));
        json.put("avatarStatus", p.avatarStatus);
        return json;
    }

    private Object follow(Member m, Member x, boolean follow) {
        if (x.id == m.id) {
            return error(400, "400", "Kendinizi takip edemezsiniz");
        }
        if (follow) {
            social.followingsOf(m.id).add(x.id);
        } else {
            social.followingsOf(m.id).remove(x.id);
            profile(x).couponSubscribers.remove(m.id);
        }
        Map<String, Object> statistics = new LinkedHashMap<>();
        statistics.put("couponCount", postsOf(x.id).size());
        statistics.put("followerCount", followerCount(x));
        statistics.put("followingCount", social.followingsOf(x.id).size());
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("followingCount", social.followingsOf(m.id).size());
        json.put("statistics", statistics);
        return ok(json);
    }

    private Object memberFollowings(StubServer.Request r, Member viewer) {
        Member x = r.param("RequestedMemberId") == null || r.param("RequestedMemberId").isEmpty()
                ? viewer : byEncryptedId(r.param("RequestedMemberId"));
        if (x == null) {
            return error(404, "404", "Üye bulunamadı");
        }
        List<Member> list = social.followingsOf(x.id).stream().map(state.members::get).filter(o -> o != null)
                .sorted(Comparator.comparing(o -> profile(o).username)).collect(Collectors.toList());
        if (intParam(r, "Order", 1) == 0) {
            java.util.Collections.reverse(list);
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Member o : slice(list, intParam(r, "PageNo", 1), intParam(r, "PageSize", DEFAULT_PAGE_SIZE))) {
            Social.Profile p = profile(o);
            List<Social.Post> posts = postsOf(o.id);
            Social.Post last = posts.isEmpty() ? null : posts.get(posts.size() - 1);
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("username", p.username);
            json.put("encryptedMemberId", o.encryptedId());
            json.put("followStatus", follows(viewer, o.id));
            json.put("followerCount", followerCount(o));
            json.put("profileImageUri", p.profileImageUri);
            json.put("avatarStatus", p.avatarStatus);
            json.put("cupLevel", p.cupLevel);
            json.put("playableCouponCount", (int) posts.stream().filter(q -> q.playable).count());
            json.put("couponAmount", last == null ? "" : money(last.amount));
            json.put("system", last == null ? "" : last.betTypeText);
            json.put("totalOdd", "");
            json.put("totalGain", "");
            json.put("eventCount", last == null ? 0 : last.legs.size());
            json.put("commentCount", last == null ? 0 : last.comments.size());
            json.put("playCount", last == null ? 0 : last.players.size());
            json.put("isMostPlayed", false);
            json.put("isSystemCoupon", false);
            json.put("likeCount", last == null ? 0 : last.likes.size());
            json.put("congratulateCount", last == null ? 0 : last.congratulations.size());
            json.put("couponResult", 0);
            json.put("isPlayable", last != null && last.playable);
            json.put("ticks", last == null ? "0" : String.valueOf(last.tick));
            json.put("isSharingCouponSubscribing", p.couponSubscribers.containsKey(viewer.id));
            json.put("isEventGroupSubscribing", profile(viewer).eventGroupSubscribed);
            items.add(json);
        }
        return ok(items);
    }

    /** GetMembersPoints and GetMembersFollows: the viewer, then every member by the score, 10 a page. */
    private Map<String, Object> ranking(StubServer.Request r, Member viewer, java.util.function.ToIntFunction<Member> score) {
        List<Member> all = state.members.values().stream()
                .sorted(Comparator.comparingInt(score).reversed().thenComparing(x -> profile(x).username))
                .collect(Collectors.toList());
        int page = intParam(r, "PageNo", 1);
        List<Member> slice = slice(all, page, MEMBER_PAGE_SIZE);
        List<Map<String, Object>> members = new ArrayList<>();
        for (Member x : slice) {
            members.add(rankedMember(viewer, x, all.indexOf(x) + 1, score.applyAsInt(x)));
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("currentMember", page == 1 ? rankedMember(viewer, viewer, all.indexOf(viewer) + 1, score.applyAsInt(viewer)) : null);
        json.put("isShowLoadButton", page * MEMBER_PAGE_SIZE < all.size());
        json.put("showCountMemberPoints", all.size());
        json.put("members", members);
        json.put("order", String.valueOf(all.indexOf(viewer) + 1));
        return json;
    }

    private Map<String, Object> rankedMember(Member viewer, Member x, int order, int score) {
        Social.Profile p = profile(x);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("bringPoint", String.valueOf(postsOf(x.id).stream().mapToInt(q -> q.players.size()).sum()));
        json.put("followBlockedStatus", false);
        json.put("followStatus", follows(viewer, x.id));
        json.put("bannedStatus", false);
        json.put("gainPoint", String.valueOf(postsOf(x.id).stream().mapToInt(q -> q.congratulations.size()).sum()));
        json.put("encryptedMemberId", x.encryptedId());
        json.put("cupLevel", p.cupLevel);
        json.put("playableCouponCount", (int) postsOf(x.id).stream().filter(q -> q.playable).count());
        json.put("isAvatarMask", false);
        json.put("oddPoint", String.valueOf(postsOf(x.id).stream().mapToInt(q -> q.likes.size()).sum()));
        json.put("avatarStatus", p.avatarStatus);
        json.put("totalPoint", String.valueOf(score));
        json.put("isOwner", x.id == viewer.id);
        json.put("allowFollowPrivacyLevel", true);
        json.put("userOrder", order);
        json.put("profileImageUri", p.profileImageUri);
        json.put("followerCount", String.valueOf(followerCount(x)));
        json.put("username", p.username);
        return json;
    }

    private Map<String, Object> searchUsers(StubServer.Request r, Member viewer) {
        List<Member> found = members(r.param("SearchedText"));
        List<Map<String, Object>> list = new ArrayList<>();
        List<Member> slice = r.param("PageNo") == null ? found : slice(found, intParam(r, "PageNo", 1), MEMBER_PAGE_SIZE);
        for (Member x : slice) {
            Social.Profile p = profile(x);
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("userName", p.username);
            json.put("profileImageUri", p.profileImageUri);
            json.put("cupLevel", p.cupLevel);
            json.put("isFollowed", follows(viewer, x.id));
            json.put("followerCount", String.valueOf(followerCount(x)));
            json.put("isAvatarMask", false);
            json.put("encryptedMemberId", x.encryptedId());
            list.add(json);
        }
        List<Map<String, Object>> matches = matches(r.param("SearchedText"));
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("memberProfileList", list);
        json.put("memberProfileCount", found.size());
        json.put("matchList", matches);
        json.put("matchCount", matches.size());
        return json;
    }

    /** Races of today's and the coming programmes whose hippodrome or race name holds the text. */
    private List<Map<String, Object>> matches(String text) {
        String key = text == null ? "" : text.trim().toLowerCase(new Locale("tr"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (key.isEmpty()) {
            return list;
        }
        RaceData data = RaceData.get();
        for (JsonObject program : data.programs()) {
            LocalDate date = data.date(program);
            if (date.isBefore(RaceData.today())) {
                continue;
            }
            String hippodrome = program.get("name").getAsString();
            for (JsonElement element : program.getAsJsonArray("races")) {
                JsonObject race = element.getAsJsonObject();
                String name = hippodrome + " " + race.get("no").getAsInt() + ". Koşu";
                if (!name.toLowerCase(new Locale("tr")).contains(key)
                        && !race.get("name").getAsString().toLowerCase(new Locale("tr")).contains(key)) {
                    continue;
                }
                int programId = program.get("id").getAsInt();
                int raceNo = race.get("no").getAsInt();
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("matchName", name);
                json.put("leagueName", race.get("name").getAsString());
                json.put("sportType", 1);
                json.put("matchDate", date.toString());
                json.put("matchIsLive", false);
                json.put("bid", programId * 100 + raceNo);
                json.put("matchTime", race.get("hour").getAsString());
                json.put("matchDay", date.getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, new Locale("tr")));
                json.put("isFinished", data.result(programId, raceNo) != null);
                list.add(json);
            }
        }
        return list;
    }

    private Map<String, Object> showcase(Member viewer, int type) {
        long since = now() - (type == 2 ? 7 : 1) * 86_400L;
        List<Social.Post> recent;
        synchronized (social.posts) {
            recent = social.posts.values().stream().filter(p -> p.created >= since).collect(Collectors.toList());
        }
        Map<Integer, Double> amount = new LinkedHashMap<>();
        Map<Integer, Integer> likes = new LinkedHashMap<>();
        Map<Integer, Integer> plays = new LinkedHashMap<>();
        for (Social.Post p : recent) {
            amount.merge(p.ownerId, p.amount, Double::sum);
            likes.merge(p.ownerId, p.likes.size() + p.congratulations.size(), Integer::sum);
            plays.merge(p.ownerId, p.players.size(), Integer::sum);
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("topProfit", showcaseList(viewer, amount, v -> money(v.doubleValue())));
        json.put("topRatio", showcaseList(viewer, likes, v -> String.valueOf(v.intValue())));
        json.put("topPlayedCount", showcaseList(viewer, plays, v -> String.valueOf(v.intValue())));
        json.put("showcaseType", type);
        json.put("inDeletedPermanentlyQueue", social.deletionQueue.containsKey(viewer.id));
        return json;
    }

    private <N extends Number> List<Map<String, Object>> showcaseList(Member viewer, Map<Integer, N> values, Function<N, String> text) {
        List<Map.Entry<Integer, N>> entries = values.entrySet().stream()
                .filter(e -> e.getValue().doubleValue() > 0 && state.members.containsKey(e.getKey()))
                .sorted((a, b) -> Double.compare(b.getValue().doubleValue(), a.getValue().doubleValue()))
                .limit(10).collect(Collectors.toList());
        List<Map<String, Object>> list = new ArrayList<>();
        int order = 1;
        for (Map.Entry<Integer, N> e : entries) {
            Member x = state.members.get(e.getKey());
            Social.Profile p = profile(x);
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("valueText", text.apply(e.getValue()));
            json.put("avatarPassive", false);
            json.put("followStatus", follows(viewer, x.id));
            json.put("bannedStatus", false);
            json.put("encryptedMemberId", x.encryptedId());
            json.put("cupLevel", p.cupLevel);
            json.put("playableCouponCount", (int) postsOf(x.id).stream().filter(q -> q.playable).count());
            json.put("followTitle", follows(viewer, x.id) ? "Takip Ediliyor" : "Takip Et");
            json.put("isAllow", true);
            json.put("avatarStatus", p.avatarStatus);
            json.put("isOwner", x.id == viewer.id);
            json.put("profileImageUri", p.profileImageUri);
            json.put("value", String.valueOf(e.getValue()));
            json.put("followerCount", String.valueOf(followerCount(x)));
            json.put("order", order++);
            json.put("username", p.username);
            list.add(json);
        }
        return list;
    }

    private Map<String, Object> memberList(StubServer.Request r, Set<Integer> ids) {
        List<Member> all = ids.stream().map(state.members::get).filter(x -> x != null)
                .sorted(Comparator.comparing(x -> profile(x).username)).collect(Collectors.toList());
        List<Map<String, Object>> profiles = new ArrayList<>();
        for (Member x : slice(all, intParam(r, "PageNo", 1), MEMBER_PAGE_SIZE)) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("profileImageUri", profile(x).profileImageUri);
            json.put("username", profile(x).username);
            json.put("isAvatarMask", false);
            profiles.add(json);
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("memberProfiles", profiles);
        json.put("currentCount", profiles.size());
        json.put("totalCount", all.size());
        return json;
    }

    private Object subscribe(Member m, JsonObject body, boolean add) {
        Member x = byEncryptedId(string(body, "value"));
        if (x == null) {
            return error(404, "404", "Üye bulunamadı");
        }
        if (add) {
            profile(x).couponSubscribers.put(m.id, String.valueOf(string(body, "deviceId")));
        } else {
            profile(x).couponSubscribers.remove(m.id);
        }
        return ok(true);
    }

    // -------------------- shared coupons --------------------

    private List<Social.Post> postsOf(int memberId) {
        synchronized (social.posts) {
            return social.posts.values().stream().filter(p -> p.ownerId == memberId).collect(Collectors.toList());
        }
    }

    private boolean canSee(Member viewer, Social.Post p) {
        return p.ownerId == viewer.id || p.privacyLevel == 1 || follows(viewer, p.ownerId);
    }

    private List<Social.Post> followingFeed(Member m) {
        Set<Integer> followed = social.followingsOf(m.id);
        synchronized (social.posts) {
            return social.posts.values().stream().filter(p -> followed.contains(p.ownerId))
                    .sorted(Comparator.comparingLong((Social.Post p) -> p.tick).reversed()).collect(Collectors.toList());
        }
    }

    private Object memberFeed(StubServer.Request r, Member viewer) {
        Member x = byEncryptedId(r.param("RequestedMemberId"));
        if (x == null) {
            return error(404, "404", "Üye bulunamadı");
        }
        List<Social.Post> posts = postsOf(x.id);
        posts.sort(Comparator.comparingLong((Social.Post p) -> p.tick).reversed());
        return ok(page(r, posts, DEFAULT_PAGE_SIZE, viewer));
    }

    /** All public shares, filtered and ordered by the query's filter and OrderBy/Order. */
    private List<Social.Post> publicFeed(StubServer.Request r, Member viewer) {
        int couponType = intParam(r, "FilterParams.CouponType", -1);
        int betType = intParam(r, "FilterParams.BetTypes", -1);
        int programId = intParam(r, "FilterParams.ProgramId", -1);
        String legs = r.param("FilterParams.LegsCount");
        String talmetra = r.param("FilterParams.TalmetraCode");
        String races = r.param("FilterParams.RacesText");
        boolean onlyPlayable = Boolean.parseBoolean(r.param("FilterParams.IsPlayable"));
        List<Social.Post> list;
        synchronized (social.posts) {
            list = social.posts.values().stream()
                    .filter(p -> p.privacyLevel == 1 || p.ownerId == viewer.id || follows(viewer, p.ownerId))
                    .filter(p -> couponType < 0 || p.couponType == couponType)
                    .filter(p -> betType < 0 || p.betType == betType)
                    .filter(p -> programId < 0 || p.programId == programId)
                    .filter(p -> legs == null || legs.isEmpty() || String.valueOf(p.legs.size()).equals(legs))
                    .filter(p -> talmetra == null || talmetra.isEmpty() || talmetra.equalsIgnoreCase(p.talmetraCode))
                    .filter(p -> races == null || races.isEmpty() || races.contains(String.valueOf(p.raceNo)))
                    .filter(p -> !onlyPlayable || p.playable)
                    .collect(Collectors.toList());
        }
        Comparator<Social.Post> order;
        switch (intParam(r, "OrderBy", 1)) {
            case 2:
                order = Comparator.comparingDouble(p -> p.amount);
                break;
            case 3:
                order = Comparator.comparingLong(p -> RaceData.get().raceEpoch(p.programId, p.raceNo));
                break;
            case 4:
                order = Comparator.comparingInt(p -> p.players.size());
                break;
            default:
                order = Comparator.comparingLong(p -> p.tick);
        }
        list.sort(intParam(r, "Order", 1) == 0 ? order : order.reversed());
        return list;
    }

    /** A page of feed items; a LastTick other than "0" leaves out what was shared after it. */
    private List<Map<String, Object>> page(StubServer.Request r, List<Social.Post> posts, int size, Member viewer) {
        long lastTick = longParam(r, "LastTick", 0);
        List<Social.Post> seen = lastTick <= 0 ? posts
                : posts.stream().filter(p -> p.tick <= lastTick).collect(Collectors.toList());
        List<Map<String, Object>> items = new ArrayList<>();
        for (Social.Post p : slice(seen, intParam(r, "PageNo", 1), size)) {
            items.add(feedItem(viewer, p));
        }
        return items;
    }

    private Map<String, Object> feedItem(Member viewer, Social.Post p) {
        Member owner = state.members.get(p.ownerId);
        Social.Profile op = owner == null ? new Social.Profile() : profile(owner);
        boolean following = follows(viewer, p.ownerId);
        boolean own = p.ownerId == viewer.id;
        int viewStatus = own || p.privacyLevel == 1 || following ? 1 : 2;
        Map<String, Object> feed = new LinkedHashMap<>();
        feed.put("avatarStatus", op.avatarStatus);
        feed.put("bannedStatus", false);
        feed.put("commentCount", p.comments.size());
        feed.put("commentPrivacyLevel", p.commentPrivacy);
        feed.put("betTypeOrderText", p.betTypeText);
        feed.put("congratulateCount", p.congratulations.size());
        feed.put("couponAmount", money(p.amount));
        feed.put("couponResult", 0);
        feed.put("couponType", p.couponType);
        feed.put("createDate", p.created);
        feed.put("cupLevel", op.cupLevel);
        feed.put("encryptedMemberId", owner == null ? "" : owner.encryptedId());
        feed.put("eventStart", p.programId == 0 ? p.created : RaceData.get().raceEpoch(p.programId, Math.max(1, p.raceNo)));
        feed.put("feedId", p.feedId);
        feed.put("feedPrivacyLevel", p.privacyLevel);
        feed.put("feedTick", String.valueOf(p.tick));
        feed.put("feedViewStatus", viewStatus);
        feed.put("followStatus", following);
        feed.put("followerCount", owner == null ? "0" : String.valueOf(followerCount(owner)));
        feed.put("isCommentBlocked", p.commentPrivacy == 0);
        feed.put("isCongratulated", p.congratulations.contains(viewer.id));
        feed.put("isCreatedBySystem", false);
        feed.put("isLiked", p.likes.contains(viewer.id));
        feed.put("isMostPlayed", false);
        feed.put("isOwner", own);
        feed.put("isPlayable", p.playable);
        feed.put("likeCount", p.likes.size());
        feed.put("multiply", p.multiplier);
        feed.put("playCount", p.players.size());
        feed.put("playableCouponCount", owner == null ? 0 : (int) postsOf(owner.id).stream().filter(q -> q.playable).count());
        feed.put("profileImageUri", op.profileImageUri);
        feed.put("totalCouponAmount", money(p.amount));
        feed.put("totalCouponAmountNum", p.amount);
        feed.put("totalCouponCount", 1);
        feed.put("totalGain", "-");
        feed.put("totalGainNum", 0.0);
        feed.put("username", op.username);

        Map<String, Object> coupon = new LinkedHashMap<>();
        coupon.put("complete", false);
        coupon.put("costText", money(p.amount));
        coupon.put("couponId", p.tjkCouponId);
        coupon.put("couponType", p.couponType);
        coupon.put("multiplier", p.multiplier);
        coupon.put("multipleCouponCount", 1);
        coupon.put("racesText", p.raceNo == 0 ? "" : String.valueOf(p.raceNo));
        coupon.put("singleCostAmount", p.amount);
        coupon.put("singleCostText", money(p.amount));
        coupon.put("statusText", p.playable ? "Oynanabilir" : "Sonuçlandı");
        coupon.put("tjkCouponId", p.tjkCouponId);
        coupon.put("selectionDetails", List.of(selectionDetail(p)));
        coupon.put("filterHelper", Map.of("legsCount", p.legs.size(), "isPlayable", p.playable,
                "totalAmount", p.amount, "betTypes", p.betType));

        Map<String, Object> item = new LinkedHashMap<>();
        item.put("feed", feed);
        item.put("coupon", coupon);
        return item;
    }

    private Map<String, Object> selectionDetail(Social.Post p) {
        RaceData data = RaceData.get();
        List<Map<String, Object>> legs = new ArrayList<>();
        for (int i = 0; i < p.legs.size(); i++) {
            int raceNo = p.raceNo + i;
            JsonObject race = data.race(p.programId, raceNo);
            List<Map<String, Object>> selections = new ArrayList<>();
            for (String no : p.legs.get(i)) {
                JsonObject horse = no.matches("\\d+") ? data.horse(p.programId, raceNo, Integer.parseInt(no)) : null;
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("runnerNo", no.matches("\\d+") ? Integer.parseInt(no) : 0);
                s.put("name", horse == null ? no : horse.get("name").getAsString());
                s.put("ganyan", horse == null ? 0.0 : horse.get("ganyan").getAsDouble());
                s.put("status", true);
                selections.add(s);
            }
            Map<String, Object> leg = new LinkedHashMap<>();
            leg.put("raceNo", raceNo);
            leg.put("raceName", race == null ? "" : race.get("name").getAsString());
            leg.put("raceTime", race == null ? "" : race.get("hour").getAsString());
            leg.put("title", (i + 1) + ". Ayak");
            leg.put("hasResult", data.result(p.programId, raceNo) != null);
            leg.put("selections", selections);
            legs.add(leg);
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("betTypeId", p.betType);
        detail.put("legs", legs);
        detail.put("raceNo", p.raceNo);
        detail.put("raceDate", p.programId == 0 ? p.created : data.raceEpoch(p.programId, Math.max(1, p.raceNo)));
        detail.put("talmetraId", p.programId);
        detail.put("talmetraName", p.talmetraName);
        return detail;
    }

    /**
     * ShareCoupon: the member's played coupon (CouponEndpoints' record) goes into the feed with the
     * asked privacy; a coupon the member does not hold is refused.
     */
    private Object share(Member m, JsonObject body) {
        String couponId = string(body, "tjkCouponId");
        Coupon coupon = couponId == null ? null : state.coupons.get(couponId);
        if (coupon == null || coupon.memberId != m.id || coupon.kind != Coupon.Kind.PLAYED) {
            return error(400, "400", "Kupon bulunamadı");
        }
        synchronized (social.posts) {
            if (social.posts.values().stream().anyMatch(p -> couponId.equals(p.tjkCouponId))) {
                return error(400, "400", "Bu kupon zaten paylaşıldı");
            }
        }
        Social.Post p = new Social.Post();
        p.feedId = UUID.randomUUID().toString();
        p.ownerId = m.id;
        p.tjkCouponId = couponId;
        p.couponType = body.has("couponType") && body.get("couponType").getAsInt() > 0 ? body.get("couponType").getAsInt() : 1;
        p.privacyLevel = body.has("privacyLevel") ? body.get("privacyLevel").getAsInt() : 1;
        p.created = now();
        p.tick = social.ticks.incrementAndGet();
        p.programId = coupon.programId;
        p.raceNo = coupon.raceNo;
        p.betType = coupon.betType;
        p.betTypeText = coupon.betTypeText;
        p.legs = coupon.legs;
        p.amount = coupon.amount;
        p.multiplier = coupon.multiplier;
        p.playable = !coupon.isSettled();
        JsonObject program = RaceData.get().program(coupon.programId);
        if (program != null) {
            p.talmetraCode = program.get("code").getAsString();
            p.talmetraName = program.get("name").getAsString();
        }
        social.posts.put(p.feedId, p);
        return ok(true);
    }

    /** The post's comments, oldest first; a lastTick other than "0" asks for those before that tick (the next page). */
    private Map<String, Object> comments(Member viewer, Social.Post p, String lastTick) {
        long before = lastTick == null || lastTick.isEmpty() || "0".equals(lastTick) ? Long.MAX_VALUE : Long.parseLong(lastTick);
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (p.comments) {
            for (Social.Comment c : p.comments) {
                if (c.tick < before) {
                    list.add(commentJson(p, c));
                }
            }
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("commentList", list);
        json.put("isAvatarMask", false);
        json.put("avatarStatus", profile(viewer).avatarStatus);
        json.put("encryptedCurrentMemberId", viewer.encryptedId());
        json.put("totalCommentCount", p.comments.size());
        json.put("currentMemberProfilImageUri", profile(viewer).profileImageUri);
        return json;
    }

    private Map<String, Object> commentJson(Social.Post p, Social.Comment c) {
        Member author = state.members.get(c.memberId);
        Member owner = state.members.get(p.ownerId);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("commentColour", c.memberId == p.ownerId ? 1 : 0);
        json.put("ticks", String.valueOf(c.tick));
        json.put("bannedStatus", false);
        json.put("encryptedMemberId", author == null ? "" : author.encryptedId());
        json.put("userName", author == null ? "" : profile(author).username);
        json.put("commentText", c.text);
        json.put("avatarStatus", author == null ? 0 : profile(author).avatarStatus);
        json.put("encryptedContentOwnerId", owner == null ? "" : owner.encryptedId());
        json.put("feedId", p.feedId);
        json.put("timeString", ago(c.created));
        json.put("commentEpochTime", String.valueOf(c.created));
        json.put("commentId", c.commentId);
        json.put("profileImageUri", author == null ? "" : profile(author).profileImageUri);
        json.put("createDateTicks", String.valueOf(c.tick));
        json.put("originalFeedId", p.feedId);
        return json;
    }

    /**
     * AddComment: an empty text or a closed comment section is refused; a text with a flagged word
     * is held and answered with error code 11 and the comment (with the alert id the member
     * approves through ApproveAlert) as data.
     */
    private Object addComment(Member m, JsonObject body) throws Exception {
        String text = string(body, "commentText");
        return onVisiblePost(m, string(body, "feedId"), p -> {
            if (text == null || text.trim().isEmpty()) {
                return error(400, "400", "Yorum boş olamaz");
            }
            if (p.commentPrivacy == 0 && p.ownerId != m.id) {
                return error(403, "403", "Bu paylaşım yoruma kapalı");
            }
            Social.Comment c = new Social.Comment();
            c.commentId = UUID.randomUUID().toString();
            c.memberId = m.id;
            c.text = text.trim();
            c.created = now();
            c.tick = social.ticks.incrementAndGet();
            String lower = c.text.toLowerCase(new Locale("tr"));
            String alertId = null;
            for (String word : FLAGGED_WORDS) {
                if (lower.contains(word)) {
                    alertId = UUID.randomUUID().toString();
                }
            }
            if (alertId == null) {
                synchronized (p.comments) {
                    p.comments.add(c);
                }
            }
            Map<String, Object> json = commentJson(p, c);
            json.put("commentCount", p.comments.size());
            json.put("alertId", alertId);
            if (alertId == null) {
                return ok(json);
            }
            social.alerts.put(alertId, Map.entry(p.feedId, c));
            Map<String, Object> answer = error(400, "11",
                    "Yorumunuz topluluk kurallarına aykırı olabilecek ifadeler içeriyor. Yine de yayınlansın mı?");
            answer.put("data", json);
            return answer;
        });
    }

    /** The day's hippodromes with the bet types shares can be filtered by, from RaceData. */
    private List<Map<String, Object>> hippodromes() {
        RaceData data = RaceData.get();
        List<Map<String, Object>> cards = new ArrayList<>();
        boolean first = true;
        for (JsonObject program : data.programsOn(RaceData.today())) {
            Map<String, Object> card = data.talmetra(program);
            card.put("isSelected", first);
            first = false;
            JsonArray races = program.getAsJsonArray("races");
            List<Map<String, Object>> bets = new ArrayList<>();
            bets.add(bet(1, "Ganyan", races));
            bets.add(bet(8, "Sıralı İkili", races));
            bets.add(bet(18, "Altılı Ganyan", races));
            card.put("bets", bets);
            cards.add(card);
        }
        return cards;
    }

    private static Map<String, Object> bet(int type, String name, JsonArray races) {
        List<Map<String, Object>> runs = new ArrayList<>();
        for (JsonElement race : races) {
            int no = race.getAsJsonObject().get("no").getAsInt();
            runs.add(Map.of("text", no + ". Koşu", "value", no));
        }
        Map<String, Object> bet = new LinkedHashMap<>();
        bet.put("poolUnit", 1);
        bet.put("type", type);
        bet.put("name", name);
        bet.put("isSelected", false);
        bet.put("minCouponAmount", 1.0);
        bet.put("maxCouponAmount", 10000.0);
        bet.put("racesOfBets", runs);
        return bet;
    }

    // -------------------- helpers --------------------

    private static <T> List<T> slice(List<T> list, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private static int intParam(StubServer.Request r, String name, int fallback) {
        try {
            return r.param(name) == null || r.param(name).isEmpty() ? fallback : Integer.parseInt(r.param(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static long longParam(StubServer.Request r, String name, long fallback) {
        try {
            return r.param(name) == null || r.param(name).isEmpty() ? fallback : Long.parseLong(r.param(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String string(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f TL", amount);
    }

    private static String ago(long epochSecond) {
        long minutes = Math.max(0, now() - epochSecond) / 60;
        if (minutes < 1) {
            return "Az önce";
        }
        return minutes < 60 ? minutes + " dk önce" : minutes / 60 + " sa önce";
    }
}
